/*
 * Serves GuideActivity's list of page views to a ViewPager. A view is added to the container when
 * its position is requested, and removed when that position is destroyed.
 */
package com.fenriro.beilyton;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GuidePagerAdapter extends PagerAdapter {
   final GuideActivity activity;

   GuidePagerAdapter(GuideActivity activity) {
      this.activity = activity;
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      View page = this.activity.pages.get(position);
      container.addView(page);
      // The page view itself is returned as the item key, which lets isViewFromObject use a plain
      // identity check.
      return this.activity.pages.get(position);
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      View page = this.activity.pages.get(position);
      container.removeView(page);
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      boolean isSame;
      if(view == object) {
         isSame = true;
      } else {
         isSame = false;
      }

      return isSame;
   }

   @Override
   public int getCount() {
      // The page count comes straight from the activity's list, so the list must not change size
      // without the adapter being told.
      return this.activity.pages.size();
   }
}

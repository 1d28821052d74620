/*
 * Watches page changes in GuideActivity's pager so the start button's visibility follows the
 * current page. Scroll events are ignored.
 */
package com.fenriro.beilyton;

import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
   final GuideActivity activity;

   GuidePageChangeListener(GuideActivity activity) {
      this.activity = activity;
   }

   // Shows the start button only on the last guide page
   @Override
   public void onPageSelected(int position) {
      // With three pages only position 2 matches. An empty list gives -1, which no position
      // equals, so the button stays invisible.
      if(position == this.activity.pages.size() - 1) {
         this.activity.startButton.setVisibility(View.VISIBLE);
      } else {
         this.activity.startButton.setVisibility(View.INVISIBLE);
      }
   }

   @Override
   public void onPageScrolled(int position, float offset, int offsetPixels) {
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }
}

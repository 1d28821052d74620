package com.fenriro.beilyton;

import android.support.v4.view.at;
import android.view.View;
import android.view.ViewGroup;

class GuidePagerAdapter extends at {
   final GuideActivity activity;

   GuidePagerAdapter(GuideActivity activity) {
      this.activity = activity;
   }

   @Override
   public Object a(ViewGroup container, int position) {
      View page = (View)this.activity.pages.get(position);
      container.addView(page);
      return this.activity.pages.get(position);
   }

   @Override
   public void a(ViewGroup container, int position, Object object) {
      View page = (View)this.activity.pages.get(position);
      container.removeView(page);
   }

   @Override
   public boolean a(View view, Object object) {
      boolean isSame;
      if(view == object) {
         isSame = true;
      } else {
         isSame = false;
      }

      return isSame;
   }

   @Override
   public int b() {
      return this.activity.pages.size();
   }
}

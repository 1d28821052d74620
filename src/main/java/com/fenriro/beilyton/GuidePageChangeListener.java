package com.fenriro.beilyton;

import android.support.v4.view.ViewPager;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
   final GuideActivity activity;

   GuidePageChangeListener(GuideActivity activity) {
      this.activity = activity;
   }

   // Shows the start button only on the last guide page
   @Override
   public void onPageSelected(int position) {
      if(position == this.activity.pages.size() - 1) {
         this.activity.startButton.setVisibility(0);
      } else {
         this.activity.startButton.setVisibility(4);
      }
   }

   @Override
   public void onPageScrolled(int position, float offset, int offsetPixels) {
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }
}

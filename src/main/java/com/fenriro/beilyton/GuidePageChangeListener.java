package com.fenriro.beilyton;

import android.support.v4.view.ch_2;

class GuidePageChangeListener implements ch_2 {
   final GuideActivity activity;

   GuidePageChangeListener(GuideActivity activity) {
      this.activity = activity;
   }

   // Shows the start button only on the last guide page
   @Override
   public void a(int position) {
      if(position == this.activity.pages.size() - 1) {
         this.activity.startButton.setVisibility(0);
      } else {
         this.activity.startButton.setVisibility(4);
      }
   }

   @Override
   public void a(int position, float offset, int offsetPixels) {
   }

   @Override
   public void b(int state) {
   }
}

/*
 * Drives the send-code button countdown in ForgetPasswordActivity, rescheduling itself once a
 * second through the button's postDelayed. It keeps counting while isCounting is false and seconds
 * remain. At zero, or once isCounting is true, it restores the button text, re-enables it, clears
 * isCounting and resets the counter to 30.
 */
package com.fenriro.beilyton;

class CountdownRunnable implements Runnable {
   final ForgetPasswordActivity activity;

   CountdownRunnable(ForgetPasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      if(!this.activity.isCounting) {
         // Starting from 30, the label shows 30 down to 1. The 31st run finds 0 and resets.
         if(this.activity.countdownSeconds > 0) {
            this.activity.sendCodeButton.setText("发送中(" + this.activity.countdownSeconds + ")");
            this.activity.sendCodeButton.setEnabled(false);
            this.activity.sendCodeButton.postDelayed(this, 1000L);
            this.activity.countdownSeconds--;
         } else {
            this.activity.sendCodeButton.setText("重新获取");
            this.activity.sendCodeButton.setEnabled(true);
            this.activity.isCounting = false;
            this.activity.countdownSeconds = 30;
         }
      } else {
         this.activity.sendCodeButton.setText("重新获取");
         this.activity.sendCodeButton.setEnabled(true);
         this.activity.isCounting = false;
         this.activity.countdownSeconds = 30;
      }

   }
}

package com.fenriro.beilyton;

class CountdownRunnable implements Runnable {
   final ForgetPasswordActivity activity;

   CountdownRunnable(ForgetPasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      if(!this.activity.isCounting) {
         if(this.activity.countdownSeconds > 0) {
            StringBuilder textBuilder = (new StringBuilder()).append("发送中(");
            int seconds = this.activity.countdownSeconds;
            StringBuilder fullBuilder = textBuilder.append(seconds).append(")");
            String buttonText = fullBuilder.toString();
            this.activity.sendCodeButton.setText(buttonText);
            this.activity.sendCodeButton.setEnabled(false);
            this.activity.sendCodeButton.postDelayed(this, 1000L);
            ForgetPasswordActivity forgetActivity = this.activity;
            forgetActivity.countdownSeconds = forgetActivity.countdownSeconds - 1;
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

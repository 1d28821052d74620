package com.fenriro.beilyton;

import android.widget.CompoundButton;

import com.fenriro.beilyton.utils.ChatSettingPrefs;
import com.easemob.chat.EMChatManager;

class ChatSettingNotificationListener implements CompoundButton.OnCheckedChangeListener {
   final ChatSettingActivity activity;

   ChatSettingNotificationListener(ChatSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      if (isChecked) {
         this.activity.notificationOnText.setVisibility(8);
         this.activity.notificationOffText.setVisibility(0);
         this.activity.notificationLayout.setVisibility(8);
         this.activity.vibrateLayout.setVisibility(8);
         this.activity.notificationTitleText.setVisibility(8);
         this.activity.soundTitleText.setVisibility(8);
         this.activity.chatOptions.setNotificationEnable(false);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setNotificationEnabled(false);
      } else {
         this.activity.notificationOnText.setVisibility(0);
         this.activity.notificationOffText.setVisibility(8);
         this.activity.notificationLayout.setVisibility(0);
         this.activity.vibrateLayout.setVisibility(0);
         this.activity.notificationTitleText.setVisibility(0);
         this.activity.soundTitleText.setVisibility(0);
         this.activity.chatOptions.setNotificationEnable(true);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setNotificationEnabled(true);
      }

   }
}

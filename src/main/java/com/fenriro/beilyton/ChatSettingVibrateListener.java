package com.fenriro.beilyton;

import android.widget.CompoundButton;

import com.fenriro.beilyton.utils.ChatSettingPrefs;
import com.easemob.chat.EMChatManager;

class ChatSettingVibrateListener implements CompoundButton.OnCheckedChangeListener {
   final ChatSettingActivity activity;

   ChatSettingVibrateListener(ChatSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      if (isChecked) {
         this.activity.vibrateOnText.setVisibility(8);
         this.activity.vibrateOffText.setVisibility(0);
         this.activity.chatOptions.setNoticedByVibrate(false);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setVibrateEnabled(false);
      } else {
         this.activity.vibrateOnText.setVisibility(0);
         this.activity.vibrateOffText.setVisibility(8);
         this.activity.chatOptions.setNoticedByVibrate(true);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setVibrateEnabled(true);
      }

   }
}

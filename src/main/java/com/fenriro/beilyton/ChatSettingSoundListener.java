package com.fenriro.beilyton;

import android.widget.CompoundButton;

import com.fenriro.beilyton.utils.ChatSettingPrefs;
import com.easemob.chat.EMChatManager;

class ChatSettingSoundListener implements CompoundButton.OnCheckedChangeListener {
   final ChatSettingActivity activity;

   ChatSettingSoundListener(ChatSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      if (isChecked) {
         this.activity.soundOnText.setVisibility(8);
         this.activity.soundOffText.setVisibility(0);
         this.activity.chatOptions.setNoticeBySound(false);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setSoundEnabled(false);
      } else {
         this.activity.soundOnText.setVisibility(0);
         this.activity.soundOffText.setVisibility(8);
         this.activity.chatOptions.setNoticeBySound(true);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setSoundEnabled(true);
      }

   }
}

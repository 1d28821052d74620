/*
 * Reacts to the sound switch in ChatSettingActivity, where checked means sound off. It swaps the
 * on/off labels, sets noticeBySound on the shared chatOptions, applies those options through
 * EMChatManager and stores the same value in ChatSettingPrefs.
 */
package com.fenriro.beilyton;

import android.view.View;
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
         this.activity.soundOnText.setVisibility(View.GONE);
         this.activity.soundOffText.setVisibility(View.VISIBLE);
         // The flag is the inverse of isChecked, so a checked switch stores false everywhere.
         this.activity.chatOptions.setNoticeBySound(false);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setSoundEnabled(false);
      } else {
         this.activity.soundOnText.setVisibility(View.VISIBLE);
         this.activity.soundOffText.setVisibility(View.GONE);
         this.activity.chatOptions.setNoticeBySound(true);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setSoundEnabled(true);
      }

   }
}

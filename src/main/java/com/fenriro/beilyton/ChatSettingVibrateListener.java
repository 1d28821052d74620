/*
 * Reacts to the vibrate switch in ChatSettingActivity, where checked means vibration off. It swaps
 * the on/off labels, sets noticedByVibrate on the shared chatOptions, applies them through
 * EMChatManager and saves the same value in ChatSettingPrefs.
 */
package com.fenriro.beilyton;

import android.view.View;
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
         this.activity.vibrateOnText.setVisibility(View.GONE);
         this.activity.vibrateOffText.setVisibility(View.VISIBLE);
         // The flag is the inverse of isChecked, so a checked switch stores false everywhere.
         this.activity.chatOptions.setNoticedByVibrate(false);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setVibrateEnabled(false);
      } else {
         this.activity.vibrateOnText.setVisibility(View.VISIBLE);
         this.activity.vibrateOffText.setVisibility(View.GONE);
         this.activity.chatOptions.setNoticedByVibrate(true);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setVibrateEnabled(true);
      }

   }
}

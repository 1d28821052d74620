/*
 * Reacts to the speaker switch in ChatSettingActivity, where checked means the speaker is off. It
 * swaps the on/off labels, sets useSpeaker on the shared chatOptions, applies them through
 * EMChatManager and saves the same value in ChatSettingPrefs.
 */
package com.fenriro.beilyton;

import android.view.View;
import android.widget.CompoundButton;

import com.fenriro.beilyton.utils.ChatSettingPrefs;
import com.easemob.chat.EMChatManager;

class ChatSettingSpeakerListener implements CompoundButton.OnCheckedChangeListener {
   final ChatSettingActivity activity;

   ChatSettingSpeakerListener(ChatSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      if (isChecked) {
         this.activity.speakerOnText.setVisibility(View.GONE);
         this.activity.speakerOffText.setVisibility(View.VISIBLE);
         // The flag is the inverse of isChecked, so a checked switch stores false everywhere.
         this.activity.chatOptions.setUseSpeaker(false);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setSpeakerEnabled(false);
      } else {
         this.activity.speakerOnText.setVisibility(View.VISIBLE);
         this.activity.speakerOffText.setVisibility(View.GONE);
         this.activity.chatOptions.setUseSpeaker(true);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setSpeakerEnabled(true);
      }

   }
}

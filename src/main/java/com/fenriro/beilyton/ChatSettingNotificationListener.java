/*
 * Reacts to the notification switch in ChatSettingActivity, where a checked switch means
 * notifications off. Each change swaps the on/off labels, hides or shows the vibrate and sound
 * rows with their titles, and writes the flag into the activity's shared chatOptions. It then
 * passes those options to EMChatManager.setChatOptions and saves the same flag in
 * ChatSettingPrefs.
 */
package com.fenriro.beilyton;

import android.view.View;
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
      // Checked turns notifications off, and the notification, vibrate and title rows are hidden
      // along with it. Unchecked restores every one of them.
      if (isChecked) {
         this.activity.notificationOnText.setVisibility(View.GONE);
         this.activity.notificationOffText.setVisibility(View.VISIBLE);
         this.activity.notificationLayout.setVisibility(View.GONE);
         this.activity.vibrateLayout.setVisibility(View.GONE);
         this.activity.notificationTitleText.setVisibility(View.GONE);
         this.activity.soundTitleText.setVisibility(View.GONE);
         // chatOptions is changed first and then handed to setChatOptions, so the chat manager
         // receives the updated object.
         this.activity.chatOptions.setNotificationEnable(false);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setNotificationEnabled(false);
      } else {
         this.activity.notificationOnText.setVisibility(View.VISIBLE);
         this.activity.notificationOffText.setVisibility(View.GONE);
         this.activity.notificationLayout.setVisibility(View.VISIBLE);
         this.activity.vibrateLayout.setVisibility(View.VISIBLE);
         this.activity.notificationTitleText.setVisibility(View.VISIBLE);
         this.activity.soundTitleText.setVisibility(View.VISIBLE);
         this.activity.chatOptions.setNotificationEnable(true);
         EMChatManager.getInstance().setChatOptions(this.activity.chatOptions);
         ChatSettingPrefs.getInstance(this.activity).setNotificationEnabled(true);
      }

   }
}

/*
 * Click handler for a voice message in a chat list that plays, stops or reports on the message's
 * audio. The playing instance is tracked through the static isPlaying flag and the current field,
 * and the ChatActivity's playMsgId marks which message is playing. onClick uses these to stop the
 * current playback before starting another, or to stop only, when the same message is tapped
 * again. play sets up a MediaPlayer on the speaker or earpiece, starts an icon animation and marks
 * a received message read. stopPlaying and PlayerCompletionListener undo that state.
 */
package com.fenriro.beilyton.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenriro.beilyton.im.ChatActivity;
import com.easemob.chat.EMChatDB;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VoiceMessageBody;

import java.io.File;

public class VoicePlayer
  implements View.OnClickListener
{
  VoiceMessageBody voiceBody;
  EMMessage message;
  BaseAdapter adapter;
  ImageView iconView;
  ImageView unreadIcon;
  Activity activity;
  private EMMessage.ChatType chatType;
  private AnimationDrawable animation = null;

  /**
   * Shared by every VoicePlayer, so a tap on any voice row can find and stop the one that is
   * playing.
   */
  public static boolean isPlaying = false;
  public static VoicePlayer current = null;
  /**
   * Created in play. It is set to null by PlayerCompletionListener when playback completes, or by
   * play when setup fails.
   */
  MediaPlayer mediaPlayer = null;
  /**
   * The message body is cast to VoiceMessageBody, so only voice messages can be passed here.
   */
  public VoicePlayer(EMMessage message, ImageView v, ImageView iv_read_status, BaseAdapter adapter, Activity activity, String username)
  {
    this.message = message;
    this.voiceBody = ((VoiceMessageBody)message.getBody());

    this.unreadIcon = iv_read_status;
    this.adapter = adapter;
    this.iconView = v;
    this.activity = activity;
    this.chatType = message.getChatType();
  }

  /**
   * Picks the animated drawable for the message direction and starts it. The drawable must be an
   * AnimationDrawable, and stopPlaying later depends on the animation saved here.
   */
  private void startAnimation() {
    if (this.message.direct == EMMessage.Direct.RECEIVE)
      this.iconView.setImageResource(2131034161);
    else {
      this.iconView.setImageResource(2131034162);
    }
    this.animation = ((AnimationDrawable)this.iconView.getDrawable());

    this.animation.start();
  }

  /**
   * Stops the animation and restores the still icon for the message direction. It then stops and
   * releases the player if one is still set, clears the shared flag and the activity's playMsgId,
   * and redraws the list. animation is dereferenced first, so startAnimation must have run before
   * this is called.
   */
  public void stopPlaying() {
    this.animation.stop();

    if (this.message.direct == EMMessage.Direct.RECEIVE)
      this.iconView.setImageResource(2130837711);
    else {
      this.iconView.setImageResource(2130837726);
    }

    if (mediaPlayer != null) {
      this.mediaPlayer.stop();
      this.mediaPlayer.release();
    }
    isPlaying = false;

    ((ChatActivity)this.activity).playMsgId = null;
    this.adapter.notifyDataSetChanged();
  }

  public void play(String filePath)
  {
    File file = new File(filePath);
    // A missing file makes play return without touching any state or telling the user.
    if (file.exists()) {
      ((ChatActivity)this.activity).playMsgId = this.message.getMsgId();
      AudioManager audioManager = (AudioManager)this.activity.getSystemService(Context.AUDIO_SERVICE);
      this.mediaPlayer = new MediaPlayer();
      // The speaker option chooses the output path. With it, playback uses normal mode,
      // speakerphone on and the ring stream. Without it, playback uses in-call mode, speakerphone
      // off and the voice-call stream, which routes sound to the earpiece.
      if (EMChatManager.getInstance().getChatOptions().getUseSpeaker())
      {
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
      }
      else {
        audioManager.setSpeakerphoneOn(false);

        audioManager.setMode(AudioManager.MODE_IN_CALL);
        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
      }

      try
      {
        this.mediaPlayer.setDataSource(filePath);
        this.mediaPlayer.prepare();
        // The completion listener is registered before start so that the natural end of playback
        // resets the player and the icon.
        this.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
        // The shared state is set before start so that a tap during playback finds this instance
        // as current.
        isPlaying = true;
        VoicePlayer.current = this;
        this.mediaPlayer.start();
        startAnimation();
        // a received voice message counts as read once it has been played
        try
        {
          // The local ack flag is set first. If any later step throws, the inner catch clears the
          // flag so the message counts as unread again.
          if ((!this.message.isAcked) && (this.message.direct == EMMessage.Direct.RECEIVE)) {
            this.message.isAcked = true;

            // The database ack is written only when a visible unread marker is actually hidden. A
            // row with no marker, or with a marker already hidden, skips the write.
            if ((this.unreadIcon != null) && (this.unreadIcon.getVisibility() == View.VISIBLE)) {
              this.unreadIcon.setVisibility(View.INVISIBLE);
              EMChatDB.getInstance().updateMessageAck(this.message.getMsgId(), true);
            }
            // A read receipt goes back to the sender only outside group chats.
            if (this.chatType != EMMessage.ChatType.GroupChat)
              EMChatManager.getInstance().ackMessageRead(this.message.getFrom(), this.message.getMsgId());
          }
        }
        catch (Exception e1)
        {
          this.message.isAcked = false;
        }
      } catch (Exception e) {
        // A failure in setDataSource, prepare or the steps after it releases the player and clears
        // the playing state, so the next tap starts fresh.
        this.mediaPlayer.release();
        this.mediaPlayer = null;
        isPlaying = false;
        ((ChatActivity)this.activity).playMsgId = null;
      }
    }
  }

  @Override
  public void onClick(View v)
  {
    // If this message is the one playing, the tap only stops it. Otherwise the other playback is
    // stopped, and this message starts below.
    if (isPlaying) {
      if ((((ChatActivity)this.activity).playMsgId != null) && (((ChatActivity)this.activity).playMsgId.equals(this.message.getMsgId())))
      {
        VoicePlayer.current.stopPlaying(); return;
      }

      VoicePlayer.current.stopPlaying();
    }

    // Sent messages play straight from their local path; play itself checks that the file exists.
    if (this.message.direct == EMMessage.Direct.SEND)
    {
      String st = this.voiceBody.getLocalUrl();
      play(st);
    } else if (this.message.status == EMMessage.Status.SUCCESS) {
      File file = new File(this.voiceBody.getLocalUrl());
      if ((file.exists()) && (file.isFile()))
        play(this.voiceBody.getLocalUrl());
      else
        System.err.println("file not exist");
    }
    else if (this.message.status == EMMessage.Status.INPROGRESS)
    {
      // While the download is still in progress, the user is asked to tap again later.
      Toast.makeText(this.activity, "正在下载语音，稍后点击", Toast.LENGTH_SHORT).show();
    }
    else if (this.message.status == EMMessage.Status.FAIL)
    {
      Toast.makeText(this.activity, "正在下载语音，稍后点击", Toast.LENGTH_SHORT).show();
      // For a failed download, the same toast is shown, and AckMessageTask asks the chat SDK to
      // fetch the message in the background and then redraws the list.
      new AckMessageTask(this).execute();
    }
  }
}

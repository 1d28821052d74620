/*
 * When playback ends, releases and clears the owner's MediaPlayer before calling stopPlaying.
 * Because the player is already null, stopPlaying skips its own stop and release.
 */
package com.fenriro.beilyton.adapter;

import android.media.MediaPlayer;

class PlayerCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final VoicePlayer owner;

  PlayerCompletionListener(VoicePlayer owner)
  {
    this.owner = owner;
  }
  @Override
  public void onCompletion(MediaPlayer mp) {
    owner.mediaPlayer.release();
    owner.mediaPlayer = null;
    owner.stopPlaying();
  }
}

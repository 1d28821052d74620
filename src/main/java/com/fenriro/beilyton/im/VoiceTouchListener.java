/*
 * Records AMR voice while the button is held and hands the file and its whole seconds to
 * ChatActivity.sendVoice on release. recorder is non-null only between a successful press and its
 * release or cancel; that is how those events are matched to a started recording.
 */
package com.fenriro.beilyton.im;

import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.easemob.util.PathUtil;

import java.io.File;

/**
 * 按住说话：按下开始录音，松开发送语音，不足一秒不发
 */
class VoiceTouchListener implements View.OnTouchListener {
	final ChatActivity activity;
	private MediaRecorder recorder;
	private File voiceFile;
	private long start;

	VoiceTouchListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A fresh file is made for each press, named from the chat username and the current
			// time in milliseconds.
			voiceFile = new File(PathUtil.getInstance().getVoicePath(), activity.toChatUsername + System.currentTimeMillis() + ".amr");
			try {
				recorder = new MediaRecorder();
				recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
				recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
				recorder.setOutputFile(voiceFile.getAbsolutePath());
				recorder.prepare();
				recorder.start();
			} catch (Exception e) {
				if (recorder != null) {
					recorder.release();
				}
				recorder = null;
				Toast.makeText(activity, "录音失败", Toast.LENGTH_SHORT).show();
				// With recorder null, the release that follows is ignored.
				return true;
			}
			start = SystemClock.elapsedRealtime();
			((Button) v).setText("松开 发送");
		} else if (recorder != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
			((Button) v).setText("按住 说话");
			// Whole seconds, truncated: a 1999 ms hold gives 1 and is sent, while a 999 ms hold
			// gives 0 and is discarded.
			int seconds = (int) ((SystemClock.elapsedRealtime() - start) / 1000);
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				// stop() throws when no audio was captured, and zero seconds then drops the file
				// as too short.
				seconds = 0;
			}
			recorder.release();
			recorder = null;
			// A cancelled gesture discards the recording without a message.
			if (event.getAction() == MotionEvent.ACTION_CANCEL) {
				voiceFile.delete();
			} else if (seconds < 1 || !voiceFile.exists()) {
				voiceFile.delete();
				Toast.makeText(activity, "录音时间太短", Toast.LENGTH_SHORT).show();
			} else {
				activity.sendVoice(voiceFile.getAbsolutePath(), seconds);
			}
		}
		// Consuming every event keeps the button receiving the release.
		return true;
	}
}

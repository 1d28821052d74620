/*
 * Shows the name of the file held in the "msgbody" extra, which must be a FileMessageBody, then
 * starts a FileDownloadTask bound to this activity to fetch the file.
 */
package com.fenriro.beilyton.im;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.easemob.chat.FileMessageBody;
import com.fenriro.beilyton.R;

/**
 * 收到的文件不在本地时：下载后打开
 */
public class ShowNormalFileActivity extends Activity {
	FileMessageBody messageBody;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_file);
		messageBody = (FileMessageBody) getIntent().getSerializableExtra("msgbody");
		((TextView) findViewById(R.id.file_name)).setText(messageBody.getFileName());
		new FileDownloadTask(this).execute();
	}
}

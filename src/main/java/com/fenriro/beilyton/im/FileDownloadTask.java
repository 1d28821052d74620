/*
 * Downloads a file message's attachment into the SDK's file directory off the UI thread. On
 * success it records the local path on the message body and opens the file. The activity closes
 * afterwards either way.
 */
package com.fenriro.beilyton.im;

import android.os.AsyncTask;
import android.widget.Toast;

import com.easemob.util.FileUtils;
import com.easemob.util.PathUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 把文件消息的附件下载到文件目录，然后打开它
 */
class FileDownloadTask extends AsyncTask<Void, Void, File> {
	final ShowNormalFileActivity activity;

	FileDownloadTask(ShowNormalFileActivity activity) {
		this.activity = activity;
	}

	@Override
	protected File doInBackground(Void... params) {
		// Only the last path element of the message's file name is kept, and empty, "." and ".."
		// names are rejected. The file therefore goes directly into the files directory; for
		// example, "a/b/report.pdf" becomes report.pdf.
		String name = new File(activity.messageBody.getFileName()).getName();
		if (name.isEmpty() || name.equals(".") || name.equals("..")) {
			return null;
		}
		File file = new File(PathUtil.getInstance().getFilePath(), name);
		try (InputStream in = new URL(activity.messageBody.getRemoteUrl()).openStream()) {
			// An existing file with the same name is overwritten.
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return file;
		} catch (Exception e) {
			// On any failure the partly written file is deleted and null is returned, which
			// onPostExecute reports as a failed download.
			file.delete();
			return null;
		}
	}

	@Override
	protected void onPostExecute(File file) {
		if (file == null) {
			Toast.makeText(activity, "下载文件失败", Toast.LENGTH_SHORT).show();
		} else {
			activity.messageBody.setLocalUrl(file.getAbsolutePath());
			FileUtils.openFile(file, activity);
		}
		// The activity finishes after both success and failure.
		activity.finish();
	}
}

/*
 * Shows a success toast only for messages whose data has an uploadPicture entry; a message sent
 * without data gets an empty bundle from getData, so nothing is shown for it.
 */
package moudle.common;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UploadPictureHandler extends Handler {
	final MyActivity activity;
	
	UploadPictureHandler(final MyActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		String updateResult = msg.getData().getString("uploadPicture");
		if(updateResult!=null){
			Toast toast = Toast.makeText(activity, "头像更改成功!", Toast.LENGTH_LONG);
			toast.show();
		}
	}
}

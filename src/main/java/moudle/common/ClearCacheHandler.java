/*
 * Receives the cache-clearing result on the thread whose looper was current when it was built:
 * what 1 resets the shown size to 0KB and toasts success, 0 toasts failure, other codes are
 * ignored.
 */
package moudle.common;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ClearCacheHandler extends Handler {
	final MyActivity activity;
	
	ClearCacheHandler(final MyActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Toast.makeText(activity, "清除失败", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.cacheSizeView.setText("0KB");
			Toast.makeText(activity, "清除成功", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}

/*
 * Settings screen for the employee. onCreate shows the saved head image, the image disk cache size
 * and the silent period stored in the beilyton_config preferences, then wires seven views to
 * onClick. onClick opens the picture picker (request 1), the password, feedback or share screens,
 * or the time picker (request 2), or it starts ClearCacheTask on a new thread. onActivityResult
 * either stores the silent period and passes it to PushManager, or saves the picked image as the
 * head file and starts HeadImageUploader. clearCacheHandler receives ClearCacheTask's result.
 */
package moudle.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.utils.ToastUtils;
import com.igexin.sdk.PushManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import config.CacheUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/** 员工的个人设置：换头像、修改密码、意见反馈、分享、消息免打扰时段、清除图片缓存 */
public class MyActivity extends Activity implements View.OnClickListener {
	Context context;
	ImageView headImage;
	TextView cacheSizeView;
	Handler uploadHandler;
	Handler clearCacheHandler;
	private TextView silentTimeView;
	private SharedPreferences settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my);
		context = this;
		settings = getSharedPreferences("beilyton_config", Context.MODE_PRIVATE);
		uploadHandler = new UploadPictureHandler(this);
		clearCacheHandler = new ClearCacheHandler(this);
		headImage = (ImageView) findViewById(R.id.my_head_image);
		// imageDir and the file name are joined directly, so imageDir must end with a path
		// separator to find the file saved in onActivityResult; a missing file or undecodable data
		// gives null and leaves the layout's image.
		Bitmap head = BitmapFactory.decodeFile(CacheUtils.imageDir + "headImg.jpg");
		if (head != null) {
			headImage.setImageBitmap(head);
		}
		ImageLoader imageLoader = ImageLoader.getInstance();
		// The loader must be initialized before getDiskCache below; this is skipped when it has
		// already been initialized.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		}
		long size = 0;
		// Sums only the files directly inside the cache directory; if listing fails, listFiles
		// gives null and the size stays 0.
		File[] cached = imageLoader.getDiskCache().getDirectory().listFiles();
		for (File f : cached == null ? new File[0] : cached) {
			size += f.length();
		}
		cacheSizeView = (TextView) findViewById(R.id.my_cache_size);
		// Integer division, e.g. 1,536,000 bytes shows "1500KB", and anything under 1024 bytes
		// shows "0KB".
		cacheSizeView.setText(size / 1024 + "KB");
		silentTimeView = (TextView) findViewById(R.id.my_silent_time_text);
		showSilentTime();
		for (int id : new int[] { R.id.my_back, R.id.my_head_layout, R.id.my_change_pwd, R.id.my_feedback, R.id.my_share,
				R.id.my_silent_time, R.id.my_clear_cache }) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_head_layout:
			startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 1);
			break;
		case R.id.my_change_pwd:
			startActivity(new Intent(context, ChangePwdActivity.class));
			break;
		case R.id.my_feedback:
			startActivity(new Intent(context, FeedBackActivity.class));
			break;
		case R.id.my_share:
			startActivity(new Intent(context, SharePageActivity.class));
			break;
		case R.id.my_silent_time:
			// Passes the stored times, or null when none are saved, so the picker can start from
			// them.
			startActivityForResult(new Intent(context, TimePickerActivity.class)
					.putExtra("timeStart", settings.getString("timeStart", null)).putExtra("timeEnd", settings.getString("timeEnd", null)), 2);
			break;
		case R.id.my_clear_cache:
			// Runs off the main thread; the outcome comes back through clearCacheHandler.
			new Thread(new ClearCacheTask(this)).start();
			break;
		// my_back and any other id not listed close the screen.
		default:
			finish();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or picker leaves everything unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 2) {
			// 免打扰：从开始的整点起若干小时不接收推送；结束的 24 即午夜
			String start = data.getStringExtra("timeStart");
			String end = data.getStringExtra("timeEnd");
			settings.edit().putString("timeStart", start).putString("timeEnd", end).commit();
			// Both extras must be whole-hour decimal strings; the length is end minus start, e.g.
			// 22 and 24 give 2 silent hours from 22:00.
			PushManager.getInstance().setSilentTime(getApplicationContext(), Integer.parseInt(start),
					Integer.parseInt(end) - Integer.parseInt(start));
			showSilentTime();
			return;
		}
		// 选中的图片存为头像文件，显示出来，再上传
		try {
			// Any failure below ends in the toast, including an unreadable stream or data that
			// decodes to null and then fails in compress.
			InputStream in = getContentResolver().openInputStream(data.getData());
			Bitmap bitmap;
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				// Closed in finally, so the stream is released even when decoding throws.
				in.close();
			}
			// Creates the directory if it is missing; the result isn't checked, and a failure
			// shows up when the file is opened.
			new File(CacheUtils.imageDir).mkdirs();
			FileOutputStream out = new FileOutputStream(CacheUtils.imageDir + "headImg.jpg");
			try {
				// JPEG at quality 90, written over any earlier head file.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} finally {
				out.close();
			}
			headImage.setImageBitmap(bitmap);
			// Started only after the file is closed, so the uploader finds it complete.
			new Thread(new HeadImageUploader(this)).start();
		} catch (Exception e) {
			ToastUtils.showToast(context, "图片读取失败");
		}
	}

	private void showSilentTime() {
		String start = settings.getString("timeStart", null);
		// Shows e.g. "22:00-24:00", or 未设置 when no start time was saved.
		silentTimeView.setText(start == null ? "未设置" : start + ":00-" + settings.getString("timeEnd", null) + ":00");
	}
}

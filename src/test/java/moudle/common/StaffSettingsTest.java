/*
 * Robolectric tests of the staff Me tab and the settings screen reached from it, run as employee
 * 3. meTab saves the login and the avatar path into the prefs, starts MainActivity and swipes
 * three times to the Me tab; settings then opens MyActivity. The tests confirm results on the
 * server through Stored.first, on files on disk, or on the intents recorded in phone.outside.
 */
package moudle.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriro.beilyton.LoginActivity;
import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.StaffAccountTest;
import com.fenriro.beilyton.utils.PasswordEncoder;
import com.igexin.sdk.PushManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** The staff Me tab and settings: avatar, image cache, password, feedback, share, quiet hours. */
@RunWith(RobolectricTestRunner.class)
public class StaffSettingsTest {

	/** sale1's main screen on its Me tab. */
	private static Phone meTab() {
		// Builds the login prefs for employee 3 with StaffAccountTest.staff.
		Phone phone = StaffAccountTest.staff(3, "孙销售", "销售");
		// commit writes the avatar path synchronously, so it is in the prefs before MainActivity
		// starts.
		phone.app().getSharedPreferences("login_info", Context.MODE_PRIVATE).edit().putString("head_img", "avatar/e3.png").commit();
		phone.start(new Intent(phone.app(), MainActivity.class));
		// The staff pager needs three swipes to reach the Me tab.
		for (int i = 0; i < 3; i++) {
			phone.swipe("pager", true);
		}
		return phone;
	}

	private static Phone settings() {
		Phone phone = meTab();
		phone.click("个人设置");
		phone.waitFor(MyActivity.class);
		return phone;
	}

	private static String text(Phone phone, String id) {
		return ((TextView) phone.view(id)).getText().toString();
	}

	@Test
	public void theMeTabShowsTheEmployeeAndLeadsToTheSettings() {
		Phone phone = meTab();
		assertTrue(phone.shows("孙销售") && phone.shows("销售"));
		phone.click("个人设置");
		phone.waitFor(MyActivity.class);
		assertTrue(phone.texts().containsAll(java.util.Arrays.asList("头像", "修改密码", "意见反馈", "分享给好友", "消息免打扰", "未设置", "清除图片缓存")));
	}

	@Test
	public void aPickedPictureBecomesTheAvatarOnTheServer() throws Exception {
		Phone phone = settings();
		phone.click("头像");
		// Choosing a picture leaves the app with ACTION_PICK; the test then plays the picker's
		// part.
		assertEquals(Intent.ACTION_PICK, phone.outside.get(phone.outside.size() - 1).getAction());
		File picked = File.createTempFile("picked", ".jpg");
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(picked)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// Hands the picked file back to the top activity as the result of request 1, as the picker
		// would.
		Phone.result(phone.top(), 1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		phone.waitFor("uploaded", 10000, () -> "头像更改成功!".equals(phone.lastToast()));
		String imgUrl = Stored.first("employee", "id", 3).get("imgUrl").getAsString();
		// The new path differs from the old avatar/e3.png but keeps the employee's prefix.
		assertTrue(imgUrl, imgUrl.startsWith("avatar/e3-"));
		try (InputStream in = new URL("http://images.example/" + imgUrl).openStream()) {
			byte[] jpeg = in.readAllBytes();
			// 0xFF 0xD8 opens every JPEG file; & 0xFF turns the signed byte into 0–255 before
			// comparing.
			assertEquals(0xFF, jpeg[0] & 0xFF);
			assertEquals(0xD8, jpeg[1] & 0xFF);
		}
	}

	@Test
	public void clearingTheImageCacheEmptiesIt() throws Exception {
		Phone phone = meTab();
		File dir = ImageLoader.getInstance().getDiskCache().getDirectory();
		try (FileOutputStream out = new FileOutputStream(new File(dir, "cached"))) {
			// A 5 KB file in the image loader's disk cache gives the settings screen something to
			// count.
			out.write(new byte[5 * 1024]);
		}
		phone.click("个人设置");
		phone.waitFor(MyActivity.class);
		// The range 5–9 KB tolerates other files or rounding in the shown size.
		assertTrue(text(phone, "my_cache_size"), text(phone, "my_cache_size").matches("[5-9]KB"));
		phone.click("清除图片缓存");
		phone.waitFor("cleared", 5000, () -> "清除成功".equals(phone.lastToast()));
		assertEquals("0KB", text(phone, "my_cache_size"));
		assertEquals(0, dir.list().length);
	}

	@Test
	public void thePasswordChangesOnlyWithTheRightOldOneAndTheNewOneLogsIn() {
		Phone phone = settings();
		phone.click("修改密码");
		phone.waitFor(ChangePwdActivity.class);
		phone.type("old_pwd_input", "111111");
		phone.type("new_pwd_input", "654321");
		phone.click("确定");
		phone.waitFor("refused", 5000, () -> "原密码错误".equals(phone.lastToast()));
		phone.type("old_pwd_input", "123456");
		phone.click("确定");
		phone.waitFor("changed", 5000, () -> "更改成功".equals(phone.lastToast()));
		// A successful change clears the new password field.
		assertEquals("", text(phone, "new_pwd_input"));
		assertEquals(PasswordEncoder.encode("654321"), Stored.first("employee", "id", 3).get("password").getAsString());
		phone.start(new Intent(phone.app(), LoginActivity.class));
		phone.type("user_name_input", "sale1");
		phone.type("password_input", "654321");
		phone.click("login_btn");
		// Logging in again with the new password and reaching MainActivity shows the server
		// accepts it.
		phone.waitFor(MainActivity.class);
	}

	@Test
	public void feedbackIsSentAndAnEmptyOneRefused() {
		Phone phone = settings();
		phone.click("意见反馈");
		phone.waitFor(FeedBackActivity.class);
		phone.click("发送");
		phone.waitFor("refused", 5000, () -> "反馈内容不能为空".equals(phone.lastToast()));
		phone.type("feedback_input", "希望能查看上月的考勤");
		phone.click("发送");
		phone.waitFor("sent", 5000, () -> "感谢您的反馈".equals(phone.lastToast()));
		// Sending clears the input.
		assertEquals("", ((EditText) phone.view("feedback_input")).getText().toString());
		// The feedback is stored under the logged-in employee, 3.
		assertEquals(3, Stored.first("feedback", "content", "希望能查看上月的考勤").get("employeeId").getAsInt());
	}

	@Test
	public void theAppIsSharedThroughThePhonesShareChooser() {
		Phone phone = settings();
		phone.click("分享给好友");
		phone.waitFor(SharePageActivity.class);
		phone.click("QQ");
		Intent chooser = phone.outside.get(phone.outside.size() - 1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("我在贝乐通健身，快来和我一起运动吧！ http://www.shareapp.example", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("image/jpeg", send.getType());
	}

	@Test
	public void quietHoursArePickedAsAnHourRange() {
		Phone phone = settings();
		try {
			phone.click("消息免打扰");
			phone.waitFor(TimePickerActivity.class);
			((NumberPicker) phone.view("start_hour_picker")).setValue(10);
			((NumberPicker) phone.view("end_hour_picker")).setValue(9);
			phone.click("确定");
			// A start hour after the end hour is refused in the picker.
			assertTrue(phone.shows("错误的时间段"));
			((NumberPicker) phone.view("start_hour_picker")).setValue(22);
			((NumberPicker) phone.view("end_hour_picker")).setValue(0);
			phone.click("确定");
			phone.waitFor(MyActivity.class);
			// An end hour of 0 is read as midnight at the day's end, so 22 to 0 is shown as
			// 22:00-24:00.
			assertEquals("22:00-24:00", text(phone, "my_silent_time_text"));
		} finally {
			// PushManager's silent time lives outside the test's views, so it is set back to 0–0
			// even when an assertion fails.
			PushManager.getInstance().setSilentTime(phone.app(), 0, 0);
		}
	}
}

/*
 * Signs employees in by writing the prefs the employee login saves, then opens staff screens
 * directly. It checks their effects on screen, in toasts, in the server's stored records and in
 * intents sent outside the app. The tests cover the front-desk more menu, a full attendance day,
 * logging out from the Me tab, and the version check that offers an update, downloads it and hands
 * it to the installer.
 */
package com.fenriro.beilyton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;

import com.fenriro.beilyton.bean.LoginBean;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** The front desk's more menu, attendance, staff logout, the app update. */
@RunWith(RobolectricTestRunner.class)
public class StaffAccountTest {

	/** A phone with the prefs the employee login saves for employee id of club 1. */
	public static Phone staff(int id, String nickName, String roleName) {
		// Each call makes a fresh Phone, so the login info is saved into empty prefs.
		Phone phone = new Phone();
		LoginBean bean = new LoginBean();
		bean.setClubId(1);
		bean.setEmployeeId(id);
		bean.setNickName(nickName);
		bean.setRoleName(roleName);
		PrefsUtil.saveLoginInfo(phone.app(), bean);
		return phone;
	}

	private static Phone frontDeskMore() {
		Phone phone = staff(7, "冯前台", "前台");
		phone.start(new Intent(phone.app(), FrontDeskTitleMoreActivity.class));
		return phone;
	}

	@Test
	public void theFrontDeskMenuOpensAttendanceAndTheMessageCenter() {
		Phone phone = frontDeskMore();
		phone.click("消息中心");
		phone.waitFor(MessageCenterActivity.class);
		phone.back();
		phone.click("考勤");
		phone.waitFor(AttendanceActivity.class);
		phone.back();
		phone.click("footer_layout");
		// Tapping the footer finishes the menu screen, leaving no activity on top.
		assertEquals(null, phone.top());
	}

	@Test
	public void anEmployeeChecksInThenOutAndIsDoneForTheDay() {
		Phone phone = frontDeskMore();
		phone.click("考勤");
		// The check-in button appears only once the location has resolved to the address, so the
		// wait needs both.
		phone.waitFor("located", 5000, () -> phone.shows("北京市东城区东长安街1号") && phone.view("check_in_button").isShown());
		String clock = ((TextView) phone.view("attendance_clock_text")).getText().toString();
		assertTrue(clock, clock.matches("\\d\\d:\\d\\d:\\d\\d"));
		// Keeps the first clock text and waits for a different one, which proves the clock keeps
		// updating rather than showing a fixed time.
		phone.waitFor("the clock ticks", 3000, () -> !clock.equals(((TextView) phone.view("attendance_clock_text")).getText().toString()));
		// Before check-in, only the check-in button is shown.
		assertFalse(phone.view("check_out_button").isShown());
		phone.click("签到");
		phone.waitFor("checked in", 5000, () -> "签到成功".equals(phone.lastToast()) && phone.view("check_out_button").isShown());
		phone.click("签退");
		phone.waitFor("checked out", 5000, () -> "签退成功".equals(phone.lastToast()) && !phone.view("check_out_button").isShown());
		assertFalse(phone.view("check_in_button").isShown());
		// The stored attendance row of employee 7 carries the resolved address as its check-out
		// address.
		assertEquals("北京市东城区东长安街1号", Stored.first("attendance", "employeeId", 7).get("checkOutAddress").getAsString());
		phone.back();
		// Reopening attendance after both check-in and check-out gives the finished-day toast and
		// hides both buttons.
		phone.click("考勤");
		phone.waitFor("done", 5000, () -> "今日考勤完毕".equals(phone.lastToast()));
		assertFalse(phone.view("check_in_button").isShown() || phone.view("check_out_button").isShown());
	}

	@Test
	public void anEmployeeLogsOutFromTheMeTab() {
		Phone phone = staff(3, "孙销售", "销售");
		// Any non-empty saved password serves; the check is that logout resets it to the empty
		// string.
		PrefsUtil.setLoginPassword(phone.app(), "e14fcd72fc01736928c70c08a0328de5");
		phone.start(new Intent(phone.app(), MainActivity.class));
		// Three swipes from the first page of the main pager reach the page that holds the logout
		// item.
		for (int i = 0; i < 3; i++) {
			phone.swipe("pager", true);
		}
		phone.click("退出登录");
		phone.waitFor(LoginActivity.class);
		assertEquals("", PrefsUtil.getLoginPassword(phone.app()));
	}

	@Test
	public void theSameVersionOnTheServerOffersNoUpdate() {
		Phone phone = staff(3, "孙销售", "销售");
		phone.start(new Intent(phone.app(), MainActivity.class));
		// With the stored version code unchanged, 1500 ms is long enough for the check to answer,
		// and no update dialog is shown.
		phone.settle(1500);
		assertFalse(phone.shows("软件版本更新"));
	}

	@Test
	public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
		Phone phone = staff(3, "孙销售", "销售");
		// Raising the first stored appVersion's code to 2 makes the server report a version newer
		// than the installed one.
		Stored.list("appVersion").get(0).addProperty("versionCode", 2);
		// this machine can't sign a package: the downloaded one counts as signed like the app
		String pkg = phone.app().getPackageName();
		// The same one-element signature array is set on the installed package and on the archive
		// info, so the two compare equal.
		Signature[] signed = { new Signature("0102") };
		shadowOf(phone.app().getPackageManager()).getInternalMutablePackageInfo(pkg).signatures = signed;
		PackageInfo archive = new PackageInfo();
		archive.packageName = pkg;
		archive.signatures = signed;
		// The archive info is registered for the path the download is written to, under the cache
		// path, so that file reads as a package of this app.
		File apk = new File(cache.CacheUtils.cachePath + "app_update.apk");
		shadowOf(phone.app().getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
		phone.start(new Intent(phone.app(), MainActivity.class));
		phone.waitFor("the update dialog", 5000, () -> phone.shows("软件版本更新") && phone.shows("有最新的软件包哦，亲快下载吧~"));
		phone.click("下载");
		// The download ends by sending an install intent outside the app; the most recent one is
		// checked.
		phone.waitFor("the installer", 10000, () -> !phone.outside.isEmpty());
		Intent install = phone.outside.get(phone.outside.size() - 1);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The saved file has the same length as the package file the server serves, so it was
		// downloaded whole.
		assertEquals(new File("stubs/server/files/apk/beilyton.apk").length(), apk.length());
		assertFalse(phone.shows("软件版本更新"));
	}
}

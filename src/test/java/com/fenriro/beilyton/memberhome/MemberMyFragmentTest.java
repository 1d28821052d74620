/*
 * Robolectric tests of the member's Me tab, driven through the Phone helper: meTab writes member
 * 2's login straight into the prefs, starts MainActivity, waits for the home tab and swipes to the
 * Me tab. Each test then acts on that tab and checks both what the screen shows and the record the
 * test server keeps, read back through Stored.first.
 */
package com.fenriro.beilyton.memberhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.bean.MemberInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.PasswordEncoder;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** The member's Me tab: summary (41), nickname (42), password (43). */
@RunWith(RobolectricTestRunner.class)
public class MemberMyFragmentTest {

	/** Main screen of member 2 (club 1, counted card) as login leaves the prefs, on its Me tab once the home tab has loaded. */
	private Phone meTab() {
		Phone phone = new Phone();
		PrefsUtil.saveMemberLoginInfo(phone.app(), JsonUtil.fromJson(
				"{clubId:1,clubName:'总店',memberId:2,easemobNickName:'李四',fitnessInfoCount:1}", MemberInfoBean.class));
		PrefsUtil.setLoginUsername(phone.app(), "13800000002");
		phone.start(new Intent(phone.app(), MainActivity.class));
		// The swipes only start once the home tab shows the card's remaining count, so its load
		// has finished before the pager moves.
		phone.waitFor("home", 5000, () -> phone.shows("仅剩8次"));
		// Two swipes from the home tab reach the Me tab; the count follows the pager's tab order.
		phone.swipe("pager", true);
		phone.swipe("pager", true);
		return phone;
	}

	@Test
	public void theMeTabShowsTheMembersSummary() {
		Phone phone = meTab();
		// containsAll ignores order and extra texts, and phone.screen() is the failure message so
		// a miss shows everything displayed. "138*******2" is the login username 13800000002 with
		// only its first three digits and last digit kept.
		assertTrue(phone.screen(), phone.texts().containsAll(Arrays.asList("李四", "女", "剩余次数", "8", "0.0", "138*******2", "坚持就是胜利")));
	}

	@Test
	public void aNewNicknameIsSavedAndAnEmptyOneRefused() {
		Phone phone = meTab();
		phone.click("change_nickname_btn");
		// The empty input is refused with a toast while the dialog stays open, which the next step
		// relies on when it types into the same nickname field.
		phone.click("alert_ok_btn");
		assertEquals("昵称不能为空", phone.lastToast());
		phone.type("alert_nick_input", "小李");
		phone.click("alert_ok_btn");
		phone.waitFor("saved", 5000, () -> "昵称修改成功".equals(phone.lastToast()));
		assertTrue(phone.shows("小李"));
		// The server copy is checked as well, so a rename that only changes the screen fails.
		assertEquals("小李", Stored.first("member", "id", 2).get("nickName").getAsString());
	}

	@Test
	public void thePasswordChangesOnlyWithTheRightOldOne() {
		Phone phone = meTab();
		phone.click("change_pass_btn");
		phone.type("old_password", "999999");
		phone.type("new_password", "654321");
		// The wrong old password goes first; after the refusal only the old password is retyped,
		// so the new one must survive in the still-open dialog.
		phone.click("alert_ok_btn");
		phone.waitFor("refused", 5000, () -> "原密码错误".equals(phone.lastToast()));
		phone.type("old_password", "123456");
		phone.click("alert_ok_btn");
		phone.waitFor("changed", 5000, () -> "密码修改成功".equals(phone.lastToast()));
		// The server stores the encoded form, so the expected value is run through the same
		// PasswordEncoder.
		assertEquals(PasswordEncoder.encode("654321"), Stored.first("member", "id", 2).get("password").getAsString());
	}
}

/*
 * Tests the member's account screens under Robolectric against the collections kept by
 * server.Stored. Each test builds a fresh Phone and writes a member login into prefs with the
 * login helper. It starts one screen by explicit intent and acts through view id names or visible
 * text. It then checks what the screen shows and what reached prefs or the stored collections.
 * Timed waits cover screens that load their data asynchronously, so assertions run only once the
 * expected text or state has appeared.
 */
package com.fenriro.beilyton.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.bean.MemberInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.google.gson.JsonObject;

import java.util.Arrays;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** The member's account screens: club choice (6), first-login profile (9), Me tab's card (44), sport info (45), signature (46), consumption (47). */
@RunWith(RobolectricTestRunner.class)
public class MemberAccountTest {

	/** Member login's prefs, as MemberLoginCallback saves them for one membership. */
	static MemberInfoBean login(Phone phone, int memberId, int clubId, String clubName, String user) {
		// The JSON is concatenated from the arguments: memberId 3, clubId 1 and user "13800000003"
		// give memberId:3, clubId:1 and easemobUserName "m13800000003", with fitnessInfoCount
		// fixed at 1.
		MemberInfoBean m = JsonUtil.fromJson("{clubId:" + clubId + ",clubName:'" + clubName + "',memberId:" + memberId
				+ ",easemobUserName:'m" + user + "',easemobNickName:'n',fitnessInfoCount:1}", MemberInfoBean.class);
		// Two writes are needed because the login info carries the club and member ids while the
		// login username is stored on its own.
		PrefsUtil.saveMemberLoginInfo(phone.app(), m);
		PrefsUtil.setLoginUsername(phone.app(), user);
		return m;
	}

	@Test
	public void aMemberOfTwoClubsPicksOne() {
		Phone phone = new Phone();
		MyApplication app = (MyApplication) phone.app();
		// Two memberships of the same member 2 in different clubs are set on the application
		// before the club screen starts, so the list has exactly two rows.
		app.setMemberInfos(Arrays.asList(JsonUtil.fromJson("[{clubId:1,clubName:'总店',memberId:2,easemobUserName:'m13800000002',fitnessInfoCount:1},"
				+ "{clubId:2,clubName:'东城店',memberId:2,easemobUserName:'m13800000002',fitnessInfoCount:1}]", MemberInfoBean[].class)));
		phone.start(new Intent(app, SelectClubsActivity.class));
		assertTrue(phone.shows("总店") && phone.shows("东城店"));
		// Row index 1 is the second club, so the prefs must then hold club id 2 and its name
		// rather than club 1's.
		phone.pick("lv_select_clubs", 1);
		phone.waitFor(MainActivity.class);
		assertEquals(2, PrefsUtil.getClubId(app));
		assertEquals("东城店", PrefsUtil.getLoginMemberClub(app));
	}

	@Test
	public void theFirstLoginProfileIsSavedAndThenTheMainScreenOpens() {
		Phone phone = new Phone();
		login(phone, 3, 1, "总店", "13800000003");
		// The first-login screens follow each other in a fixed order, each reached only through
		// the previous one's button; height, frequency and week goal keep their pickers' defaults.
		phone.start(new Intent(phone.app(), SelectGenderActivity.class));
		phone.click("iv_select_gender_female");
		phone.click("button_next_step");
		phone.waitFor(SelectBirthdayActivity.class);
		((NumberPicker) phone.view("np_select_year")).setValue(1992);
		phone.click("button_next_step");
		phone.waitFor(SelectWeightActivity.class);
		((NumberPicker) phone.view("picker_weight")).setValue(55);
		phone.click("button_submit");
		phone.waitFor(SelectHeightActivity.class);
		phone.click("button_next_step");
		phone.waitFor(SelectFrequencyActivity.class);
		phone.click("button_next_step");
		phone.waitFor(SelectWeekGoalActivity.class);
		phone.click("button_next_step");
		phone.waitFor(MainActivity.class);
		// The stored fitnessInfo must combine the chosen values with the untouched defaults:
		// female becomes gender 2, weight is 55, and height 170, frequency 1 and weekly goal 1500
		// come from the skipped screens.
		JsonObject f = Stored.first("fitnessInfo", "memberId", 3);
		assertEquals("2 55 170 1 1500", f.get("gender") + " " + f.get("weight") + " " + f.get("height") + " "
				+ f.get("exerciseFrequencyWeekly") + " " + f.get("weeklyGoal"));
		// Only the year is checked because month and day stay at the picker's defaults.
		assertTrue(f.get("birthday").getAsString().startsWith("1992-"));
	}

	@Test
	public void theCardDetailsShowWhatTheHomePageSaved() {
		Phone phone = new Phone();
		login(phone, 1, 1, "总店", "13800000001");
		// The card details are written straight into the member_card_info preferences with commit,
		// so the screen finds them on start; begin and end are epoch milliseconds that it must
		// format as yyyy-MM-dd.
		phone.app().getSharedPreferences("member_card_info", Context.MODE_PRIVATE).edit().putString("member_real_name", "张三")
				.putString("member_card_num", "BLT0001").putString("member_card_type_name", "年卡")
				.putLong("member_card_begin", 1420113600000L).putLong("member_card_end", 1451563200000L).commit();
		phone.start(new Intent(phone.app(), MemberCardInfoActivity.class));
		assertTrue(phone.texts().containsAll(Arrays.asList("张三", "BLT0001", "年卡", "2015-01-01", "2015-12-31")));
	}

	@Test
	public void anEditedSportProfileShowsAndStays() {
		Phone phone = new Phone();
		login(phone, 1, 1, "总店", "13800000001");
		phone.start(new Intent(phone.app(), MemberSportInfoActivity.class));
		// The profile comes from the server, so the test waits up to 5000 ms for the height with
		// its unit before reading the other fields.
		phone.waitFor("profile", 5000, () -> phone.shows("175cm"));
		assertTrue(phone.texts().containsAll(Arrays.asList("男", "1990-05-01", "70kg", "每天", "2000卡")));
		phone.click("ll_height");
		phone.waitFor(SelectHeightActivity.class);
		((NumberPicker) phone.view("np_select_height")).setValue(180);
		phone.click("确定");
		phone.waitFor(MemberSportInfoActivity.class);
		assertTrue(phone.shows("180"));
		phone.click("ll_frequency");
		phone.waitFor(SelectFrequencyActivity.class);
		((NumberPicker) phone.view("np_select_frequency")).setValue(2);
		phone.click("确定");
		phone.waitFor(MemberSportInfoActivity.class);
		// Going back and starting a new instance forces a fresh load, so "180cm" and the changed
		// frequency appear only if both edits were saved.
		phone.back();
		phone.start(new Intent(phone.app(), MemberSportInfoActivity.class));
		phone.waitFor("profile", 5000, () -> phone.shows("180cm"));
		assertTrue(phone.shows("2-3次/每周"));
	}

	@Test
	public void aSavedSignatureIsHandedBack() {
		Phone phone = new Phone();
		login(phone, 1, 1, "总店", "13800000001");
		phone.start(new Intent(phone.app(), PersonalSignatureActivity.class));
		phone.type("signature_input", "每天进步一点点");
		phone.click("ll_right");
		// The screen finishes itself after saving, so a null top means the save completed; the
		// signature must then be in prefs and in member 1's stored record.
		phone.waitFor("saved", 5000, () -> phone.top() == null);
		assertEquals("每天进步一点点", PrefsUtil.getPersonSign(phone.app()));
		assertEquals("每天进步一点点", Stored.first("member", "id", 1).get("sign").getAsString());
	}

	@Test
	public void theConsumptionRecordsListNewestFirst() {
		Phone phone = new Phone();
		login(phone, 1, 1, "总店", "13800000001");
		phone.start(new Intent(phone.app(), MyConsumeActivity.class));
		// An amount text marks the end of loading; the joined texts are then compared by indexOf,
		// so the three item names must appear in the asserted order.
		phone.waitFor("records", 5000, () -> phone.shows("¥2800.0"));
		String all = String.join("|", phone.texts());
		assertTrue(all, all.indexOf("毛巾租用") < all.indexOf("蛋白粉") && all.indexOf("蛋白粉") < all.indexOf("私教课程"));
	}
}

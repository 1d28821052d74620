/*
 * Tests the member home page inside MainActivity and the screens it opens. The home helper writes
 * the login prefs for a member of club 1 and waits for the notices header, so each test starts on
 * a loaded page. The member id chosen selects which stored card, visit and records the page
 * receives. Tests then check visible text, toasts, prefs written by the page and documents stored
 * through server.Stored, some only after waiting for an asynchronous load or a push.
 */
package com.fenriro.beilyton.memberhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.MemberInfoBean;
import com.fenriro.beilyton.member.ActivitiesActivity;
import com.fenriro.beilyton.member.ClubActivitiesActivity;
import com.fenriro.beilyton.member.ClubNoticesActivity;
import com.fenriro.beilyton.member.QRcode;
import com.fenriro.beilyton.member.TimeTableActivity;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** The member's home tab (the week's timetable opens from a row of today's classes). */
@RunWith(RobolectricTestRunner.class)
public class MemberHomeTest {

	/** The main screen of a member of club 1 as the member login leaves the prefs. */
	private static void home(Phone phone, int memberId) {
		// Only club, member id and fitnessInfoCount are set; calling the helper again with another
		// id restarts MainActivity for that member, as the card test does.
		PrefsUtil.saveMemberLoginInfo(phone.app(), JsonUtil.fromJson(
				"{clubId:1,clubName:'贝乐通健身(总店)',memberId:" + memberId + ",fitnessInfoCount:1}", MemberInfoBean.class));
		phone.start(new Intent(phone.app(), MainActivity.class));
		phone.waitFor("home page", 5000, () -> phone.shows("会所公告"));
	}

	private static String card(Phone phone) {
		return ((TextView) phone.view("card_info")).getText().toString();
	}

	@Test
	public void theHomePageShowsClubCardAndNotices() {
		Phone phone = new Phone();
		home(phone, 1);
		assertTrue(phone.screen(), phone.shows("贝乐通健身(总店)") && phone.shows("本周六上午十点"));
		assertEquals(4, ((ListView) phone.view("listView")).getCount());
		// The remaining-day count may differ by one between runs; the page must also copy the card
		// number into prefs.
		assertTrue(card(phone), card(phone).matches("年卡 剩余30[45]天"));
		assertEquals("BLT0001", PrefsUtil.getMemberCardNum(phone.app()));
	}

	@Test
	public void aCountedCardWarnsBelowAFifthAndAnEndedCardIsExpired() {
		Phone phone = new Phone();
		home(phone, 2);
		// Member 2's counted card with 8 uses left shows a warning in red, and member 3's ended
		// card shows the expired text instead of a count.
		assertEquals("次卡 仅剩8次，请及时续卡", card(phone));
		assertEquals(phone.app().getResources().getColor(R.color.red), ((TextView) phone.view("card_info")).getCurrentTextColor());
		home(phone, 3);
		assertEquals("该卡已过期", card(phone));
	}

	@Test
	public void theQrButtonShowsTheCardNumberAsCode() {
		Phone phone = new Phone();
		home(phone, 1);
		phone.click("qr_scan");
		phone.waitFor(QRcode.class);
		assertTrue(phone.shows("BLT0001"));
		// The QR screen must show the card number and render a code image.
		assertNotNull(((ImageView) phone.view("iv_qr_code")).getDrawable());
	}

	@Test
	public void askingToEnterQueuesOnceAndTheEntryPushShowsEntered() throws InterruptedException {
		Phone phone = new Phone();
		home(phone, 1);
		// The page starts out showing the member as exited, and the first click must create one
		// entryQueue document for member 1.
		assertTrue(phone.shows("您已出场成功"));
		phone.click("in_out_icon");
		phone.waitFor("queued", 5000, () -> Stored.first("entryQueue", "memberId", 1) != null);
		Thread.sleep(600); // past the 0.5 s the app keeps the last answer
		phone.click("in_out_icon");
		// A second request after the wait is answered with the already-queued toast; the push then
		// switches the status to entered, shown with a class name.
		phone.waitFor("already queued", 5000, () -> "您已在入场队列中，请稍候".equals(phone.lastToast()));
		phone.waitFor("let in by the front desk, told by push", 10000, () -> phone.shows("您已入场成功") && phone.shows("燃脂训练"));
	}

	@Test
	public void aTodaysClassCanBeMarkedInteresting() {
		Phone phone = new Phone();
		// The visit is updated before the home page opens, so the first load already sees the new
		// entrance time.
		Stored.first("visit", "memberId", 1).addProperty("lastEntranceTime", System.currentTimeMillis());
		home(phone, 1);
		phone.waitFor("today's classes", 5000, () -> phone.shows("拉伸放松") && phone.shows("燃脂训练"));
		phone.click("感兴趣");
		phone.type("future_sport_name", "普拉提");
		phone.click("done");
		phone.waitFor("chosen", 5000, () -> "选择成功".equals(phone.lastToast()));
		// Marking interest must store a curriculumFeedback for class 7 once the success toast
		// appears.
		assertEquals(7, Stored.first("curriculumFeedback", "memberId", 1).get("curriculumId").getAsInt());
		phone.pick("list_today", 0);
		phone.waitFor(TimeTableActivity.class);
		// getValue runs from 1 for Monday to 7 for Sunday, so a Thursday (4) steps back three days
		// to Monday.
		LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
		phone.waitFor("the week", 5000, () -> phone.shows("拉伸放松"));
		assertEquals("" + monday.getDayOfMonth(), ((TextView) phone.view("text_tab_1")).getText().toString());
		// Picks a tab other than today's: tab 2 on Mondays, tab 1 on any other day.
		int other = LocalDate.now().getDayOfWeek().getValue() == 1 ? 2 : 1;
		phone.click("layout_tab_" + other);
		assertTrue(phone.view("text_tab_" + other).isEnabled());
	}

	@Test
	public void afterLeavingTheServiceIsRatedWithAComment() {
		Phone phone = new Phone();
		home(phone, 1);
		phone.waitFor("rating form", 5000, () -> phone.shows("提交评价"));
		phone.click("today_comment_submit_button");
		// Submitting with no scores shows a toast about the environment; once all three bars have
		// values the comment form follows, and attributeScore must hold the service-attitude value
		// 2.
		assertEquals("环境还没有评分", phone.lastToast());
		phone.type("comment_environment_ratingbar", "4");
		phone.type("comment_course_content_ratingbar", "5");
		phone.type("comment_service_attitude_ratingbar", "2");
		phone.click("today_comment_submit_button");
		phone.type("comment_editText", "前台态度需要改进");
		phone.click("comment_subimt_button");
		phone.waitFor("rated", 5000, () -> "评论成功".equals(phone.lastToast()));
		assertEquals(2, Stored.first("evaluation", "memberId", 1).get("attributeScore").getAsInt());
		assertEquals("前台态度需要改进", Stored.first("evaluation", "memberId", 1).get("comment").getAsString());
	}

	@Test
	public void aNoticeRowOpensTheNotice() {
		Phone phone = new Phone();
		home(phone, 1);
		// Row index 3 is the fourth notice.
		phone.pick("listView", 3);
		phone.waitFor(ClubNoticesActivity.class);
		// substring(5) drops the year and dash from the ISO date, leaving the MM-dd shown for a
		// notice three days old.
		assertTrue(phone.shows("泳池将于下周一进行例行清洁") && phone.shows(LocalDate.now().minusDays(3).toString().substring(5)));
	}

	@Test
	public void theClubActivitiesListOpensAnActivity() {
		Phone phone = new Phone();
		home(phone, 1);
		phone.click("clubActivity");
		phone.waitFor(ActivitiesActivity.class);
		assertTrue(phone.shows("春季续卡优惠") && phone.shows("带朋友来健身"));
		phone.pick("activities_list", 1);
		phone.waitFor(ClubActivitiesActivity.class);
		assertTrue(phone.shows("带朋友来健身") && phone.shows("双方各得一次免费团课"));
	}

	@Test
	public void theShopBannerOpensTheBrowser() {
		Phone phone = new Phone();
		home(phone, 1);
		phone.click("club_notice_image_container");
		// The banner must send an external intent whose data string is the shop address with its
		// fixed query parameters.
		assertEquals("http://shop.example/?userid=000000000&wfr=c", phone.outside.get(phone.outside.size() - 1).getDataString());
	}
}

/*
 * Robolectric tests of the sales rep's maintenance screens, run as sale1. Lists load from the test
 * server, so each check waits for the expected names. The tests that write then compare the saved
 * record with Stored.first, and call SalePrefs.pause before a reload that must see the change.
 */
package com.fenriro.beilyton.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenriro.beilyton.Phone;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** Care records with each one's history, an old member's maintenance remark, all old members. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

	@Test
	public void careRecordsOpenEachOnesHistory() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, CareRecordActivity.class);
		// Both the name and the status must appear, since the status comes with the same row data.
		phone.waitFor("the new customers", 5000, () -> phone.shows("赵敏") && phone.shows("考虑中"));
		phone.click("赵敏");
		phone.waitFor(MaintainRecordCheck.class);
		phone.waitFor("the history", 5000, () -> phone.shows("第一次到店参观") && phone.shows("考虑中"));
		phone.back();
		// Switches the care records to the old-member tab.
		phone.click("care_member_tab");
		phone.waitFor("the old members", 5000, () -> phone.shows("续卡意向强") && phone.shows("推荐私教课"));
		phone.click("张三");
		phone.waitFor(MemberMaintainRecord.class);
		phone.waitFor("the history", 5000, () -> phone.shows("续卡意向强") && phone.shows("13800000001"));
	}

	@Test
	public void oldMemberRemarkIsSavedAndShownAsMaintained() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, TodayMainTain.class);
		phone.click("tv_old_member");
		phone.waitFor("the old members", 5000, () -> phone.shows("王五"));
		// No old member is marked maintained before the remark is saved.
		assertTrue(!phone.shows("已维护"));
		phone.click("王五");
		phone.waitFor(SaleMaintainDetailOldActivity.class);
		phone.click("old_detail_submit");
		assertEquals("请填写维护备注", phone.lastToast());
		// The text is 21 characters; the field keeps the first 20 and warns with a toast.
		phone.type("old_detail_feedback", "一二三四五六七八九十一二三四五六七八九十多");
		assertEquals("最多不能超过20个字", phone.lastToast());
		assertEquals(20, SalePrefs.text(phone, "old_detail_feedback").length());
		phone.type("old_detail_feedback", "约了周六体测");
		SalePrefs.pause();
		phone.click("old_detail_submit");
		phone.waitFor(TodayMainTain.class);
		phone.waitFor("the maintained member", 5000, () -> phone.shows("已维护"));
		// Member 3 is 王五, whose remark was just saved.
		assertEquals("约了周六体测", Stored.first("maintainRecord", "memberId", 3).get("feedBack").getAsString());
	}

	@Test
	public void allOldMembersRefresh() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, CareRecordActivity.class);
		phone.click("care_all_members");
		phone.waitFor(AllOldMember.class);
		phone.waitFor("the members", 5000, () -> phone.shows("张三") && phone.shows("李四") && phone.shows("王五") && phone.shows("赵六"));
		String today = LocalDate.now().toString();
		// Changes member 4's last entrance on the server side to midnight today, in epoch
		// milliseconds, so only a fresh request can show today's date.
		Stored.first("member", "id", 4).addProperty("lastEntranceTime",
				LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
		// The refresh must reach the server, not the answer kept from the first load.
		SalePrefs.pause();
		phone.click("all_member_refresh");
		phone.waitFor("the new entrance", 5000, () -> phone.shows(today));
	}
}

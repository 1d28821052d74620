/*
 * Robolectric tests of today's maintenance and a new customer's detail, run as sale1 through the
 * Phone helper. Each test waits for the server's list or toast before acting, and checks writes on
 * the record Stored.first returns. SalePrefs.pause comes before any step whose reload must see a
 * change.
 */
package com.fenriro.beilyton.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenriro.beilyton.Phone;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** Today's maintenance (new customers, old members, search, swipe to delete) and a new customer's detail. */
@RunWith(RobolectricTestRunner.class)
public class TodayMainTainTest {

	@Test
	public void newCustomersShowAndASwipeDeletesOne() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, TodayMainTain.class);
		phone.waitFor("this week's customers", 5000, () -> phone.shows("王小明"));
		assertTrue(phone.shows("刘芳"));
		assertTrue(phone.shows("已维护"));
		assertFalse(phone.shows("许静"));
		SalePrefs.pause();
		// The swipe is expected to expose the delete button on 刘芳's row, customer 2.
		phone.swipe("qqListView1", true);
		phone.click("删除");
		phone.waitFor("the deletion", 5000, () -> "删除成功".equals(phone.lastToast()) && !phone.shows("刘芳"));
		// Deleting only sets the flag on the stored customer, so the record is still there for the
		// recycle bin.
		assertTrue(Stored.first("customer", "id", 2).get("deleted").getAsBoolean());
		SalePrefs.open(phone, CustomerRecycleBinActivity.class);
		phone.waitFor("the recycle bin", 5000, () -> phone.shows("刘芳"));
	}

	@Test
	public void oldMembersAreFoundByNameOrPhone() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, TodayMainTain.class);
		phone.click("tv_old_member");
		phone.waitFor("the old members", 5000, () -> phone.shows("张三") && phone.shows("赵六"));
		phone.click("rl_search_bar");
		// Clicking the bar opens the search section.
		assertTrue(phone.find("ll_search_section").isShown());
		phone.type("et_search_term", "李");
		phone.click("iv_search_button");
		phone.waitFor("the name search", 5000, () -> phone.shows("李四") && !phone.shows("张三"));
		// Switches the search to phone numbers before the number is typed.
		phone.click("tv_search_by_phone");
		phone.type("et_search_term", "13800000003");
		phone.click("iv_search_button");
		phone.waitFor("the phone search", 5000, () -> phone.shows("王五") && !phone.shows("李四"));
		phone.type("et_search_term", "13999");
		phone.click("iv_search_button");
		// A number that matches no one is answered with a toast, not an empty list.
		phone.waitFor("no one", 5000, () -> "查无此人，请重新输入查询信息...".equals(phone.lastToast()));
	}

	@Test
	public void followUpFeedbackAndVisitTimeAreSaved() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, TodayMainTain.class);
		phone.waitFor("this week's customers", 5000, () -> phone.shows("王小明"));
		phone.click("王小明");
		phone.waitFor(SeeInfieldCustomerDetailActivity.class);
		phone.click("btn_submit_see_customer");
		// The expected toast text ends with a space, so the comparison must keep it.
		assertEquals("请填写备注信息 ", phone.lastToast());
		phone.click("btn_popup_entrance");
		phone.waitFor(MakeAnAppointmentActivity.class);
		phone.click("appointment_ok");
		phone.waitFor(SeeInfieldCustomerDetailActivity.class);
		String visit = LocalDate.now().plusDays(1) + " 10:00";
		// The appointment screen's default, tomorrow 10:00, is written onto the button.
		assertEquals(visit, SalePrefs.text(phone, "btn_popup_entrance"));
		phone.type("et_feedback_see_customer", "明天带朋友来");
		SalePrefs.pause();
		phone.click("btn_submit_see_customer");
		phone.waitFor(TodayMainTain.class);
		assertEquals("提交成功", phone.lastToast());
		JsonObject c = Stored.first("customer", "id", 1);
		assertEquals("明天带朋友来", c.get("feedback").getAsString());
		// The visit time is stored as epoch milliseconds of tomorrow 10:00 in the device's zone.
		assertEquals(LocalDate.now().plusDays(1).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
				c.get("presetTime").getAsLong());
		// Submitting also writes a maintenance record, whose field is spelled feedBack.
		assertEquals("明天带朋友来", Stored.first("maintainRecord", "customerId", 1).get("feedBack").getAsString());
	}

	@Test
	public void contactDetailsAreEditedAndCallAndSmsLeaveTheApp() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, CustomerDevelopmentActivity.class);
		phone.waitFor("the customers", 5000, () -> phone.shows("王小明"));
		phone.click("王小明");
		phone.waitFor(SeeInfieldCustomerDetailActivity.class);
		phone.click("iv_edit_detail");
		phone.type("et_QQ", "888888");
		phone.type("et_email", "new@example.com");
		phone.type("et_remark", "改了备注");
		phone.click("iv_confirm");
		phone.waitFor("the save", 5000, () -> "修改成功".equals(phone.lastToast()));
		assertEquals("888888", SalePrefs.text(phone, "tv_QQ"));
		// Both the shown field and the stored record must change.
		assertEquals("888888", Stored.first("customer", "id", 1).get("customerQq").getAsString());
		assertEquals("改了备注", Stored.first("customer", "id", 1).get("remark").getAsString());
		phone.click("iv_call");
		// phone.outside records intents that leave the app; the last one is the newest.
		Intent call = phone.outside.get(phone.outside.size() - 1);
		// ACTION_DIAL only opens the dialer with the number filled in and places no call.
		assertEquals(Intent.ACTION_DIAL, call.getAction());
		assertEquals("tel:13911110001", call.getDataString());
		phone.click("iv_sms");
		assertEquals("smsto:13911110001", phone.outside.get(phone.outside.size() - 1).getDataString());
	}
}

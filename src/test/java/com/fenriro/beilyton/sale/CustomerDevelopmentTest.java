/*
 * Robolectric tests of the sales rep's customer development screens, each starting from sale1's
 * saved login (employee 3). They fill forms through the Phone helper, wait for the server's toast
 * and then check the stored customer with Stored.first. SalePrefs.pause comes before steps whose
 * reload must reach the server rather than a kept GET answer.
 */
package com.fenriro.beilyton.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenriro.beilyton.Phone;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** Adding a walk-in customer and an outside lead, the development list and its search. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDevelopmentTest {

	@Test
	public void walkInCustomerIsAddedAndListed() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, CustomerDevelopmentActivity.class);
		phone.waitFor("the customers", 5000, () -> phone.shows("王小明"));
		phone.click("development_inner");
		phone.waitFor(FieldDataOfDevelopment.class);
		phone.type("field_name", "林新");
		phone.type("field_age", "26");
		phone.type("field_phone", "13911119999");
		// Two reasons are picked and confirmed; the screen joins them with "、".
		phone.click("field_reason_row");
		phone.click("减脂");
		phone.click("塑形");
		phone.click("确定");
		assertEquals("减脂、塑形", SalePrefs.text(phone, "field_reason"));
		phone.click("field_reason_row");
		phone.click("增肌");
		// A third reason picked and then cancelled must not stick: the stored reasons stay the two
		// confirmed ones.
		phone.click("取消");
		phone.click("field_preset_row");
		phone.waitFor(MakeAnAppointmentActivity.class);
		phone.click("appointment_ok");
		phone.waitFor(FieldDataOfDevelopment.class);
		// Confirming the appointment screen without changes gives tomorrow at 10:00.
		assertEquals(LocalDate.now().plusDays(1) + " 10:00", SalePrefs.text(phone, "field_preset_time"));
		phone.click("field_submit");
		phone.waitFor("the answer", 5000, () -> "添加成功".equals(phone.lastToast()));
		// A successful add clears the form.
		assertEquals("", SalePrefs.text(phone, "field_name"));
		JsonObject c = Stored.first("customer", "customerPhone", "13911119999");
		assertEquals("林新", c.get("customerName").getAsString());
		// The new customer belongs to the logged-in rep, employee 3 from sale1.
		assertEquals(3, c.get("employeeId").getAsInt());
		// The server copy joins the reasons with a comma, unlike the screen.
		assertEquals("减脂,塑形", c.get("fitnessReason").getAsString());
		// Without the pause the list could show the answer kept from its first load, which lacks
		// 林新.
		SalePrefs.pause();
		phone.back();
		phone.waitFor("the new customer", 5000, () -> phone.shows("林新"));
	}

	@Test
	public void emptyNameAndKnownPhoneAreRefused() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, FieldDataOfDevelopment.class);
		phone.click("field_submit");
		// Checks run in order: name first, then the phone format, which an empty phone fails.
		assertEquals("请输入客户姓名", phone.lastToast());
		phone.type("field_name", "重复");
		phone.click("field_submit");
		assertEquals("请输入正确的手机号码", phone.lastToast());
		phone.type("field_phone", "13911110001");
		phone.click("field_submit");
		// 13911110001 is a seeded customer's number, so only the server can refuse it; the typed
		// name stays in the form afterwards.
		phone.waitFor("the answer", 5000, () -> "该客户信息已存在".equals(phone.lastToast()));
		assertEquals("重复", SalePrefs.text(phone, "field_name"));
	}

	@Test
	public void outsideLeadShowsAmongTodaysCustomersAndAKnownNumberIsRefused() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, FieldDevelopmentActivity.class);
		phone.waitFor("today's customers", 5000, () -> phone.shows("刘芳"));
		phone.type("outer_name", "马路");
		phone.type("outer_phone", "13911118888");
		SalePrefs.pause();
		phone.click("outer_submit");
		phone.waitFor("the new lead", 5000, () -> phone.shows("马路"));
		assertEquals("添加成功", phone.lastToast());
		// A lead added from outside is stored with status 1.
		assertEquals(1, Stored.first("customer", "customerPhone", "13911118888").get("status").getAsInt());
		phone.type("outer_name", "会员");
		phone.type("outer_phone", "13800000001");
		phone.click("outer_submit");
		// The server refuses a number it already knows, here one the other tests show as a
		// member's.
		phone.waitFor("the answer", 5000, () -> "添加失败，该号码已存在".equals(phone.lastToast()));
	}

	@Test
	public void searchFindsByNameOrPhone() {
		Phone phone = SalePrefs.sale1();
		CustomerDevelopmentActivity development = SalePrefs.open(phone, CustomerDevelopmentActivity.class);
		phone.waitFor("the customers", 5000, () -> phone.shows("王小明"));
		// All 12 of the rep's customers are in the list before any search.
		assertEquals(12, development.customerList.size());
		phone.type("development_search_input", "刘");
		phone.click("development_search");
		assertTrue(phone.shows("刘芳"));
		assertFalse(phone.shows("王小明"));
		// A partial number matches: "10003" finds 陈强 through 13911110003, and his row carries the
		// 外场 label.
		phone.type("development_search_input", "10003");
		phone.click("development_search");
		assertTrue(phone.shows("陈强"));
		assertTrue(phone.shows("外场"));
		assertFalse(phone.shows("刘芳"));
		phone.click("陈强");
		phone.waitFor(SeeInfieldCustomerDetailActivity.class);
		assertEquals("13911110003", SalePrefs.text(phone, "tv_phone_number"));
	}
}

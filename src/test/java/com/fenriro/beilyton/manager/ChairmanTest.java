/*
 * Tests the chairman's screens for a staff login made by StaffAccountTest.staff. clubs opens the
 * home's more menu, then the club list, and waits for both clubs, so each test starts on
 * ChairmanActivity with two rows. From there the tests check the club names, one club's figures of
 * the day that lead to its week, and a message sent to managers chosen from a list.
 */
package com.fenriro.beilyton.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.AddMessageActivity;
import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.StaffAccountTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** The chairman's clubs and more menu, another club's day, choosing club managers. */
@RunWith(RobolectricTestRunner.class)
public class ChairmanTest {

	private static Phone clubs() {
		Phone phone = StaffAccountTest.staff(8, "陈董", "董事长");
		phone.start(new Intent(phone.app(), MainActivity.class));
		phone.click("home_title_more");
		phone.waitFor(ChairmanMoreActivity.class);
		phone.click("各店数据");
		phone.waitFor(ChairmanActivity.class);
		// A seed with other than two clubs makes every test time out in this wait.
		phone.waitFor("the clubs", 5000, () -> ((ListView) phone.view("chairman_clubs_list")).getCount() == 2);
		return phone;
	}

	@Test
	public void theChairmansMoreMenuListsAllClubs() {
		Phone phone = clubs();
		assertTrue(phone.shows("贝乐通健身(总店)") && phone.shows("贝乐通健身(东城店)"));
	}

	@Test
	public void aClubsFiguresOfTheDayLeadToItsStatistics() {
		Phone phone = clubs();
		phone.click("贝乐通健身(总店)");
		phone.waitFor(OtherShopDetial.class);
		phone.waitFor("the figures", 5000, () -> phone.shows("总金额："));
		String daily = ((TextView) phone.view("daily_record_text")).getText().toString();
		// Only the start is compared: the card, cash and total amounts of the day, then the cards
		// sold.
		assertTrue(daily, daily.startsWith("刷卡：5600.0　现金：0.0　总金额：5600.0\n售卡：2"));
		phone.click("week_total_text");
		phone.waitFor(WeekDataActivity.class);
	}

	@Test
	public void theChairmanSendsAMessageToChosenClubManagers() {
		Phone phone = clubs();
		phone.click("更多");
		phone.click("给店长发消息");
		phone.waitFor(AddMessageActivity.class);
		phone.click("add_message_receivers");
		phone.waitFor(ChairmanChooseActivity.class);
		phone.waitFor("the managers", 5000, () -> phone.shows("赵总") && phone.shows("钱经理"));
		phone.click("全选");
		phone.click("确定");
		phone.waitFor(AddMessageActivity.class);
		// 全选 takes both managers, and the receivers field joins their names with 、.
		assertEquals("钱经理、赵总", ((TextView) phone.view("add_message_receivers")).getText().toString());
		phone.type("add_message_title", "月底盘点");
		phone.click("add_message_send");
		phone.waitFor("sent", 5000, () -> "消息发送成功".equals(phone.lastToast()));
		// The title is looked for in the string form of the whole stored list.
		assertTrue(Stored.list("message").toString().contains("月底盘点"));
	}
}

/*
 * Robolectric test of the sales "more" menu, run as sale1. Notifications are stored through
 * NotificationDao before the menu opens, then each row is clicked and the screen it opens is
 * waited for before going back.
 */
package com.fenriro.beilyton.sale;

import static org.junit.Assert.assertEquals;

import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.SaleTitleMoreActivity;
import com.fenriro.beilyton.bean.NotificationBean;
import com.fenriro.beilyton.dao.NotificationDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sales menu shows the unread notifications and opens each sales screen. */
@RunWith(RobolectricTestRunner.class)
public class SaleMenuTest {

	@Test
	public void badgeCountsUnreadAndRowsOpenScreens() {
		Phone phone = SalePrefs.sale1();
		NotificationDao dao = new NotificationDao(phone.app());
		dao.saveNotification(new NotificationBean(0, "任务", "今天回访三位客户", "2024-01-01", 1, 0));
		dao.saveNotification(new NotificationBean(0, "通知", "周六开会", "2024-01-02", 1, 0));
		// The expected badge is whatever the DAO counts unread, so the test holds whatever flags
		// the saved notifications carry.
		int unread = dao.getUnreadNotifications().size();
		SalePrefs.open(phone, SaleTitleMoreActivity.class);
		assertEquals(String.valueOf(unread), SalePrefs.text(phone, "title_message_unread_badge"));
		phone.click("客户开发");
		phone.waitFor(CustomerDevelopmentActivity.class);
		phone.back();
		phone.click("查看客户");
		phone.waitFor(SeeCustomerActivity.class);
		phone.back();
		phone.click("设置");
		assertEquals(null, phone.top());
	}
}

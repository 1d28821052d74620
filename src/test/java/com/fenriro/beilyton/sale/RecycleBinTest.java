/*
 * Robolectric test of the recycle bin, run as sale1: a deleted seeded customer is restored, its
 * flag is checked on the server and it shows up again on the development list.
 */
package com.fenriro.beilyton.sale;

import static org.junit.Assert.assertFalse;

import com.fenriro.beilyton.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** The recycle bin lists deleted customers and restores one to the customer list. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {

	@Test
	public void restoredCustomerShowsAgain() {
		Phone phone = SalePrefs.sale1();
		SalePrefs.open(phone, CustomerRecycleBinActivity.class);
		phone.waitFor("the deleted customers", 5000, () -> phone.shows("杨洋"));
		// The pause lets the reloads after the restore reach the server instead of the kept
		// answer.
		SalePrefs.pause();
		phone.click("杨洋");
		phone.click("还原");
		// toasts.contains looks at every toast so far, not only the last one.
		phone.waitFor("the restore", 5000, () -> phone.toasts.contains("还原成功") && phone.shows("回收站里没有客户"));
		// Customer 13 is 杨洋; restoring clears the deleted flag on the same record.
		assertFalse(Stored.first("customer", "id", 13).get("deleted").getAsBoolean());
		SalePrefs.open(phone, CustomerDevelopmentActivity.class);
		phone.waitFor("the restored customer", 5000, () -> phone.shows("杨洋"));
	}
}

/*
 * Drives a member's contact list in Robolectric. It checks the sections and rows on opening, then
 * a search that filters and is cleared. It then deletes one contact and blacklists another from
 * the row's context menu. menu opens that menu on a named row and clicks the item with the given
 * title. After each step the test waits on the screen, then checks the stored records and the
 * application's contact map.
 */
package com.fenriro.beilyton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.MenuItem;
import android.widget.ListView;

import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.Phone;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Stored;

/** The member's contacts under their letters, the search, deleting one and moving one to the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class ContactListTest {

	/**
	 * Clicks every item whose title equals item exactly; with no match nothing is clicked, and the
	 * caller's wait times out.
	 */
	private static void menu(Phone phone, String contact, String item) {
		ListView list = (ListView) phone.view("chat_list");
		list.showContextMenuForChild(Chat.row(phone, "chat_list", contact));
		phone.settle(300);
		// the context menu's dialog belongs to the window, not the activity: picked in its list
		ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		for (int i = 0; i < items.getCount(); i++) {
			// The title is a CharSequence, so String.valueOf turns it into a String that equals
			// can compare.
			if (item.equals(String.valueOf(((MenuItem) items.getItemAtPosition(i)).getTitle()))) {
				items.performItemClick(null, i, i);
			}
		}
		phone.settle(100);
	}

	@Test
	public void contactsAreSearchedDeletedAndBlacklisted() {
		Phone phone = Chat.phone();
		Chat.login(phone, "13800000001");
		phone.click("通讯录");
		phone.top(ContactListActivity.class);
		assertTrue(phone.screen(), phone.texts().containsAll(Arrays.asList("申请与通知", "群聊", "E", "ecoach1", "esale1")));
		phone.type("query", "esa");
		// Only esale1 matches 'esa', so the wait ends once ecoach1 is gone.
		phone.waitFor("the search", 3000, () -> !phone.shows("ecoach1"));
		assertTrue(phone.shows("esale1"));
		phone.click("search_clear");
		phone.waitFor("all again", 3000, () -> phone.shows("ecoach1"));
		phone.back();
		phone.click("通讯录");
		phone.waitFor(ContactListActivity.class);

		menu(phone, "esale1", "删除联系人");
		phone.waitFor("deleted", 5000, () -> !phone.shows("esale1"));
		// The deletion must reach the stored contacts and the application's map, not only the list
		// on screen.
		assertNull(Stored.first("im_contact", "name", "esale1"));
		assertFalse(MyApplication.getInstance().getContacts().containsKey("esale1"));

		menu(phone, "ecoach1", "加入黑名单");
		phone.waitFor("blacklisted", 5000, () -> "移入黑名单成功".equals(phone.lastToast()));
		assertFalse(phone.shows("ecoach1"));
		assertNotNull(Stored.first("im_black", "name", "ecoach1"));
		// The blacklist entry belongs to the logged-in member's account, which is the phone number
		// with an m in front.
		assertEquals("m13800000001", Stored.first("im_black", "name", "ecoach1").get("user").getAsString());
	}
}

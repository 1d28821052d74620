/*
 * Checks that the contacts and groups reach the phone after an IM login. The test logs in to the
 * chat SDK, starts ImService twice with the same Intent as type 1 and then type 2, and lets Phone
 * run the started services while it waits. It then expects exactly the two contacts plus the two
 * fixed list entries, and the group's name stored as a temporary user. login() is shared with
 * other tests that need an IM session first.
 */
package com.fenriro.beilyton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.fenriro.beilyton.dao.UserTempDao;
import com.fenriro.beilyton.service.ImService;
import com.fenriro.beilyton.utils.PasswordEncoder;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After the IM login, ImService (type 1, then 2) brings the contacts and the groups onto the phone. */
@RunWith(RobolectricTestRunner.class)
public class ImServiceTest {

	@Test
	public void contactsAndGroupsAreSyncedAfterTheImLogin() throws Exception {
		Phone phone = new Phone();
		login(phone, "m13800000001");
		MyApplication.getInstance().setUsername("m13800000001");
		// as ImLoginSuccessRunnable does it
		Intent serviceIntent = new Intent(phone.app(), ImService.class);
		serviceIntent.putExtra("type", 1);
		serviceIntent.putExtra("isLogin", true);
		// The same Intent object is changed and started again below; ParcelledStartService copies
		// it on each start, so this start keeps type 1.
		phone.app().startService(serviceIntent);
		EMGroupManager.getInstance().getGroupsFromServer();
		serviceIntent.putExtra("type", 2);
		serviceIntent.putExtra("isLogin", true);
		phone.app().startService(serviceIntent);

		// Started services only run while Phone settles, so waiting here is what drives both
		// service starts.
		phone.waitFor("the contacts", 5000, () -> MyApplication.getInstance().getContacts().containsKey("ecoach1"));
		Map<String, ?> contacts = MyApplication.getInstance().getContacts();
		assertTrue(contacts.keySet().toString(), contacts.keySet().containsAll(java.util.Arrays.asList("ecoach1", "esale1", "item_new_friends", "item_groups")));
		// Four entries: the two contacts, plus the new-friends and groups rows the list always
		// carries.
		assertEquals(4, contacts.size());
		phone.waitFor("the groups", 5000, () -> "燃脂训练营".equals(new UserTempDao(phone.app()).getTempUser("1001").getNick()));
	}

	/**
	 * The IM password is the encoded user name. The one-element array lets the callback hand back
	 * "ok" or the error message; asserting "ok" puts any error message into the failure.
	 */
	static void login(Phone phone, String user) {
		String[] outcome = new String[1];
		EMChatManager.getInstance().login(user, PasswordEncoder.encode(user), new EMCallBack() {
			public void onSuccess() {
				outcome[0] = "ok";
			}

			public void onError(int code, String message) {
				outcome[0] = message;
			}

			public void onProgress(int progress, String status) {
			}
		});
		phone.waitFor("IM login of " + user, 5000, () -> outcome[0] != null);
		assertEquals("ok", outcome[0]);
	}
}

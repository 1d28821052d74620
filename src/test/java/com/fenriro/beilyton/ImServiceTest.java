package com.fenriro.beilyton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.easemob.chat.EMGroupManager;
import com.fenriro.beilyton.dao.UserTempDao;
import com.fenriro.beilyton.service.ImService;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: after the IM login, ImService (type 1, then 2) brings the contacts and the groups onto the phone. */
@RunWith(RobolectricTestRunner.class)
public class ImServiceTest {

	@Test
	public void contactsAndGroupsAreSyncedAfterTheImLogin() throws Exception {
		Phone phone = new Phone();
		ImMessageTest.login(phone, "m13800000001");
		MyApplication.getInstance().setUsername("m13800000001");
		// as ImLoginSuccessRunnable does it
		Intent serviceIntent = new Intent(phone.app(), ImService.class);
		serviceIntent.putExtra("type", 1);
		serviceIntent.putExtra("isLogin", true);
		phone.app().startService(serviceIntent);
		EMGroupManager.getInstance().getGroupsFromServer();
		serviceIntent.putExtra("type", 2);
		serviceIntent.putExtra("isLogin", true);
		phone.app().startService(serviceIntent);

		phone.waitFor("the contacts", 5000, () -> MyApplication.getInstance().getContacts().containsKey("ecoach1"));
		Map<String, ?> contacts = MyApplication.getInstance().getContacts();
		assertTrue(contacts.keySet().toString(), contacts.keySet().containsAll(java.util.Arrays.asList("ecoach1", "esale1", "item_new_friends", "item_groups")));
		assertEquals(4, contacts.size());
		phone.waitFor("the groups", 5000, () -> "燃脂训练营".equals(new UserTempDao(phone.app()).getTempUser("1001").getNick()));
	}
}

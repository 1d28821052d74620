/*
 * Runs two chat scenarios on one phone, changing accounts with Chat.login and Chat.logout. In the
 * first, a member creates a group and applies to a public one. coach1 then sees an invitation sent
 * while away, coach2 approves the application, and the member finally finds itself in group 1002.
 * The second starts a voice call and leaves it with Back while it rings.
 */
package com.fenriro.beilyton.im;

import static org.junit.Assert.assertTrue;

import com.easemob.chat.EMGroupManager;
import com.fenriro.beilyton.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** A new group after a search, an invitation sent while the invitee is away, a group that needs its owner's approval, a call left with Back. */
@RunWith(RobolectricTestRunner.class)
public class GroupAndCallTest {

	@Test
	public void groupsAreMadeAppliedToAndAcceptedAcrossLogins() {
		Phone phone = Chat.phone();
		Chat.login(phone, "13800000001");
		phone.click("通讯录");
		phone.click("群聊");
		phone.type("query", "燃脂");
		phone.click("新建群组");
		phone.type("group_name", "周末训练营");
		phone.pick("group_members", 0);
		phone.click("save_group");
		phone.waitFor("the new group after the search", 5000, () -> phone.top() instanceof GroupsActivity && phone.shows("周末训练营"));
		phone.click("公开群");
		phone.waitFor("the public groups", 5000, () -> phone.shows("瑜伽晨练群"));
		phone.click("瑜伽晨练群");
		phone.waitFor("the application", 5000, () -> "已发送加群申请，等待群主同意".equals(phone.lastToast()));
		// The accounts log in in this order because each later step acts on what the one before
		// left in the store.
		Chat.logout(phone);

		// ecoach1 was invited while away
		Chat.login(phone, "coach1");
		phone.waitFor("the invitation", 5000, () -> phone.shows("m13800000001邀请你加入了群聊"));
		Chat.logout(phone);

		Chat.login(phone, "coach2");
		phone.click("通讯录");
		phone.click("申请与通知");
		phone.waitFor("the application", 5000, () -> phone.shows("瑜伽晨练群"));
		phone.click("同意");
		phone.waitFor("accepted", 5000, () -> phone.shows("已同意"));
		Chat.logout(phone);

		Chat.login(phone, "13800000001");
		// The wait polls the chat SDK's group manager for group 1002, the group applied to; after
		// that, the stored members must include the applicant.
		phone.waitFor("the group that took the member in", 5000, () -> EMGroupManager.getInstance().getGroup("1002") != null);
		assertTrue(Stored.first("im_group", "groupId", "1002").getAsJsonArray("members").toString().contains("m13800000001"));
	}

	@Test
	public void aCallLeftWithBackEndsAndNeverRings() {
		Phone phone = Chat.phone();
		Chat.login(phone, "13800000001");
		phone.click("通讯录");
		phone.click("ecoach1");
		phone.waitFor(ChatActivity.class);
		phone.click("语音通话");
		phone.waitFor("ringing", 5000, () -> phone.shows("等待对方接听..."));
		phone.back();
		phone.waitFor("the call's record", 5000, () -> phone.top() instanceof ChatActivity && phone.shows("未接通"));
		// No stored im_event may have kind call after a call left while ringing.
		assertTrue(Stored.list("im_event").stream().noneMatch(e -> "call".equals(e.get("kind").getAsString())));
	}
}

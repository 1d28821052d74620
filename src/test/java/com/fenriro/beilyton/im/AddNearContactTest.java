/*
 * A member logs in and opens the people of the same club after the radar, where staff are listed
 * by name and members by phone number. The invite button is refused with a dialog on the member's
 * own row and on a friend's row. On another member's row, a request from this member's IM name to
 * the other's is stored on the server.
 */
package com.fenriro.beilyton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** People of the member's club listed after the radar; oneself and friends are refused, another member gets the request. */
@RunWith(RobolectricTestRunner.class)
public class AddNearContactTest {

	@Test
	public void theClubsPeopleAreListedAndOneIsAsked() {
		Phone phone = Chat.phone();
		Chat.login(phone, "13800000001");
		phone.click("通讯录");
		phone.click("附近的人（同一会所）");
		phone.waitFor("the club's people", 5000, () -> phone.shows("赵总"));
		assertTrue(phone.screen(), phone.texts().containsAll(Arrays.asList("赵总", "13900000001", "吴教练")));

		// Chat.row scrolls until it finds the row holding the text, so the button tapped belongs
		// to that person.
		Chat.row(phone, "add_friend_list", "张三").findViewById(R.id.invite_friend).performClick();
		phone.waitFor(AlertDialog.class);
		assertTrue(phone.shows("不能添加自己"));
		phone.click("确定");
		Chat.row(phone, "add_friend_list", "吴教练").findViewById(R.id.invite_friend).performClick();
		phone.waitFor(AlertDialog.class);
		assertTrue(phone.shows("此用户已是你的好友"));
		phone.click("确定");

		Chat.row(phone, "add_friend_list", "李四").findViewById(R.id.invite_friend).performClick();
		phone.waitFor("the request", 5000, () -> "发送请求成功，等待对方验证".equals(phone.lastToast()));
		// Member IM names are the phone number with m in front, so the request goes from
		// m13800000001 to m13800000002.
		assertEquals("m13800000002", Stored.first("im_invite", "from", "m13800000001").get("to").getAsString());
	}
}

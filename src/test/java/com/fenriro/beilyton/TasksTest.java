/*
 * Runs tasks and messages across several employees on one simulated phone. Each tasksTab call
 * overwrites the saved login with another employee and reopens the main screen on the Tasks tab,
 * so a later call sees what an earlier employee published or changed. Some checks read or change
 * the server's stored records directly. Others count the pushes and posted notifications, or fill
 * the local notification store to test its limit.
 */
package com.fenriro.beilyton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.fenriro.beilyton.bean.LoginBean;
import com.fenriro.beilyton.bean.MemberInfoBean;
import com.fenriro.beilyton.bean.NotificationBean;
import com.fenriro.beilyton.dao.NotificationDao;
import com.fenriro.beilyton.manager.AddTaskActivity;
import com.fenriro.beilyton.manager.MangeTaskPublishedDetial;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.io.InputStream;
import java.net.URL;

import moudle.common.TaskTimeChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** Tasks, the message center, internal messages and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

	/** Employee 1 manager 赵总, 2 钱经理, 3 孙销售, 4 周销售, 5 吴教练, 7 冯前台, 8 陈董, as the employee login saves them. */
	private static final String[][] STAFF = { {}, { "赵总", "总经理" }, { "钱经理", "销售经理" }, { "孙销售", "销售" }, { "周销售", "销售" },
			{ "吴教练", "教练" }, {}, { "冯前台", "前台" }, { "陈董", "董事长" } };

	/** The main screen of employee id on its Tasks tab. */
	private static void tasksTab(Phone phone, int id) {
		// Names come from STAFF by id, so the id must be 1 to 5, 7 or 8; rows 0 and 6 are empty
		// and would throw an index error.
		LoginBean bean = new LoginBean();
		bean.setClubId(1);
		bean.setEmployeeId(id);
		bean.setNickName(STAFF[id][0]);
		bean.setRoleName(STAFF[id][1]);
		PrefsUtil.saveLoginInfo(phone.app(), bean);
		phone.start(new Intent(phone.app(), MainActivity.class));
		phone.waitFor(MainActivity.class);
		// The Tasks tab is reached through its label view; the 500 ms settle lets the tab switch
		// finish before the list is read.
		phone.click("coach_tab_label");
		phone.settle(500);
	}

	private static void menu(Phone phone, String item) {
		// Opens the list's overflow, then taps the item by its text, so the item must be in the
		// menu the current employee gets.
		phone.click("task_list_more");
		phone.click(item);
	}

	private static int rows(Phone phone, String list) {
		// Counts the adapter's items, not only the rows on screen.
		return ((ListView) phone.view(list)).getCount();
	}

	@Test
	public void theTasksTabListsMyTasksTheNotCompleteOnesAndTheChairmansView() {
		Phone phone = new Phone();
		tasksTab(phone, 3);
		// Employee 3 sees both tasks assigned to them, each with the feedback action.
		phone.waitFor("my tasks", 5000, () -> phone.shows("回访三位老会员") && phone.shows("整理本周新客户名单"));
		assertTrue(phone.shows("去反馈"));
		// Giving employee 3's part in task 2 the status 3 on the server drops that task from the
		// not-complete list, leaving one row.
		Stored.first("taskParticipant", "taskId", 2).addProperty("tpStatus", 3);
		menu(phone, "未完成任务");
		phone.waitFor("not complete", 5000, () -> rows(phone, "task_list") == 1);
		assertTrue(phone.shows("整理本周新客户名单") && !phone.shows("回访三位老会员"));
		phone.click("task_list_more");
		// A sales employee's menu has no publish item.
		assertFalse(phone.shows("布置任务"));
		// Employee 8 sees tasks of the whole club, including ones assigned to others, without the
		// feedback action.
		tasksTab(phone, 8);
		phone.waitFor("the club's tasks", 5000, () -> phone.shows("检查前台宣传物料") && phone.shows("回访三位老会员"));
		assertFalse(phone.shows("去反馈"));
	}

	@Test
	public void aManagerPublishesATaskToTwoEmployeesWhoSeeItInTheirTasksTabs() {
		Phone phone = new Phone();
		tasksTab(phone, 1);
		menu(phone, "布置任务");
		phone.waitFor(AddTaskActivity.class);
		// Publishing with an empty title is refused with a toast.
		phone.click("add_task_publish");
		assertEquals("请输入任务标题", phone.lastToast());
		phone.type("add_task_title", "盘点器械");
		phone.type("add_task_description", "清点器械区的哑铃和杠铃片");
		// Choosing daily repetition is stored as frequency 1, as the check after publishing shows.
		phone.click("每天");
		phone.click("add_task_time");
		phone.waitFor(TaskTimeChooseActivity.class);
		phone.click("确定");
		phone.click("add_task_employees");
		phone.waitFor(ChooseEmployeeForMessageActivity.class);
		phone.waitFor("employees", 5000, () -> phone.shows("孙销售"));
		phone.click("孙销售");
		phone.click("吴教练");
		phone.click("确定");
		phone.waitFor(AddTaskActivity.class);
		// The chosen names are joined with 、 in either order.
		assertTrue(phone.shows("孙销售、吴教练") || phone.shows("吴教练、孙销售"));
		phone.click("add_task_publish");
		phone.waitFor("published", 5000, () -> "任务发布成功".equals(phone.lastToast()));
		assertEquals(1, Stored.first("task", "titile", "盘点器械").get("frequency").getAsInt());
		// Employees 3 and 5, the two chosen, each find the new task with its description in their
		// own Tasks tab.
		for (int id : new int[] { 3, 5 }) {
			tasksTab(phone, id);
			phone.waitFor("the new task for " + id, 5000, () -> phone.shows("盘点器械") && phone.shows("清点器械区的哑铃和杠铃片"));
		}
	}

	@Test
	public void aParticipantsStatusChangeShowsInThePublishersDetail() {
		Phone phone = new Phone();
		tasksTab(phone, 3);
		phone.waitFor("my tasks", 5000, () -> phone.shows("回访三位老会员"));
		phone.click("回访三位老会员");
		phone.waitFor(TaskDetailActivity.class);
		// Before the change, the detail shows the running status, an earlier feedback and the
		// assignment record.
		phone.waitFor("feedback", 5000, () -> phone.shows("任务执行中") && phone.shows("已回访两位") && phone.shows("任务已分配"));
		phone.click("task_done");
		phone.type("remark_input", "三位都已回访");
		phone.click("提交");
		phone.waitFor("done", 5000, () -> "任务状态已更新".equals(phone.lastToast()) && phone.shows("任务已完成"));
		// Employee 2 published this task, so their published list's detail shows each
		// participant's status. The one just updated shows as done with the new remark; the other
		// is still assigned.
		tasksTab(phone, 2);
		// Waiting for the adapter makes sure the first load has finished before the menu switches
		// the list.
		phone.waitFor("my tasks", 5000, () -> ((ListView) phone.view("task_list")).getAdapter() != null);
		menu(phone, "已发布任务");
		phone.waitFor("published", 5000, () -> phone.shows("回访三位老会员"));
		phone.click("回访三位老会员");
		phone.waitFor(MangeTaskPublishedDetial.class);
		phone.waitFor("participants", 5000, () -> phone.shows("孙销售") && phone.shows("已完成") && phone.shows("三位都已回访")
				&& phone.shows("周销售") && phone.shows("已分配"));
	}

	@Test
	public void aMessageSentReachesTheReceiversMessageCenter() {
		Phone phone = new Phone();
		tasksTab(phone, 1);
		menu(phone, "发送消息");
		phone.waitFor(AddMessageActivity.class);
		phone.type("add_message_title", "周六全员大会");
		phone.click("add_message_send");
		// Sending with a title but no receivers is refused with a toast.
		assertEquals("请选择接收人", phone.lastToast());
		phone.type("add_message_content", "周六上午九点在操房开会");
		phone.click("add_message_receivers");
		phone.waitFor("employees", 5000, () -> phone.shows("孙销售"));
		phone.click("孙销售");
		phone.click("冯前台");
		phone.click("确定");
		phone.waitFor(AddMessageActivity.class);
		phone.click("add_message_send");
		phone.waitFor("sent", 5000, () -> "消息发送成功".equals(phone.lastToast()));
		// One push is stored per receiver, so two chosen receivers give two pushes whose payload
		// carries the title.
		assertEquals(2, Stored.list("push").stream().filter(p -> p.has("payload") && p.get("payload").getAsString().contains("周六全员大会")).count());
		tasksTab(phone, 3);
		NotificationManager nm = (NotificationManager) phone.app().getSystemService(Context.NOTIFICATION_SERVICE);
		// After switching to employee 3, that employee's push arrives as exactly one posted
		// notification.
		phone.waitFor("pushed", 5000, () -> shadowOf(nm).size() == 1);
		phone.start(new Intent(phone.app(), MessageCenterActivity.class));
		assertTrue(phone.shows("周六全员大会"));
		// The unread counter reads 1 until the message is opened; back in the center it is hidden.
		assertEquals("1", String.valueOf(((android.widget.TextView) phone.view("message_center_unread")).getText()));
		phone.click("周六全员大会");
		phone.waitFor(MessageDetailActivity.class);
		phone.click("message_detail_back");
		phone.waitFor(MessageCenterActivity.class);
		assertEquals(View.INVISIBLE, phone.view("message_center_unread").getVisibility());
	}

	@Test
	public void theMessageCenterKeepsTheLatestTwenty() {
		Phone phone = new Phone();
		NotificationDao dao = new NotificationDao(phone.app());
		// Saves 21 notifications, one more than the center keeps.
		for (int i = 1; i <= 21; i++) {
			dao.saveNotification(new NotificationBean(0, "通知" + i, "http://server.example/x", "2024-01-01", 1, 0));
		}
		phone.start(new Intent(phone.app(), MessageCenterActivity.class));
		// Both the list and the store hold 20: the newest, 通知21, is shown, and the last kept, at
		// index 19, is 通知2, so 通知1 is gone.
		assertEquals(20, rows(phone, "message_center_list"));
		assertTrue(phone.shows("通知21"));
		assertEquals(20, dao.getNotifications().size());
		assertEquals("通知2", dao.getNotifications().get(19).getTitle());
		// A 22nd is added while the center is closed; after reopening, the 20 kept run down to
		// 通知3.
		dao.saveNotification(new NotificationBean(0, "通知22", "", "2024-01-02", 1, 0));
		phone.back();
		phone.start(new Intent(phone.app(), MessageCenterActivity.class));
		assertEquals("通知3", dao.getNotifications().get(19).getTitle());
	}

	@Test
	public void aMembersEntryAtTheFrontDeskReachesTheHomeThroughThePush() throws Exception {
		Phone phone = new Phone();
		// A member login is saved instead of an employee one, so the main screen opens on the
		// member home, which first shows the exited state.
		PrefsUtil.saveMemberLoginInfo(phone.app(), JsonUtil.fromJson("{clubId:1,clubName:'贝乐通健身(总店)',memberId:1,fitnessInfoCount:1}",
				MemberInfoBean.class));
		phone.start(new Intent(phone.app(), MainActivity.class));
		phone.waitFor("home", 5000, () -> phone.shows("您已出场成功"));
		// Calling the server's admit endpoint for member 1 makes the server push the entry, and
		// the home switches to the entered text.
		try (InputStream in = new URL("http://api.fitclub.example/approachMember/admit?memberId=1").openStream()) {
			in.readAllBytes();
		}
		phone.waitFor("entered", 5000, () -> phone.shows("您已入场成功"));
	}
}

/*
 * Runs on the IntentService worker thread, one intent at a time, and picks a sync by the "type"
 * extra; a missing or other type does nothing. Type 1 rebuilds the contact table from the chat
 * server's contact names plus two fixed entries, then reloads the application's contact cache from
 * that table. Type 2 stores every server group as an id and name pair in the temporary user table.
 */
package com.fenriro.beilyton.service;

import android.app.IntentService;
import android.content.Intent;

import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.dao.UserDao;
import com.fenriro.beilyton.dao.UserTempDao;
import com.fenriro.beilyton.utils.LogUtil;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.List;

/**
 * 环信登录后同步：type 1 好友列表（连同"申请与通知"、"群聊"两项）存入联系人表和 MyApplication 的缓存，
 * type 2 群组存入临时联系人表（群id与群名）
 */
public class ImService extends IntentService {

	public ImService() {
		super("ImService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			if (intent.getIntExtra("type", 0) == 1) {
				syncContacts();
			} else if (intent.getIntExtra("type", 0) == 2) {
				syncGroups();
			}
		} catch (EaseMobException e) {
			LogUtil.log("ImService:" + e.getMessage());
		}
	}

	private void syncContacts() throws EaseMobException {
		UserTempDao tempDao = new UserTempDao(this);
		List<User> users = new ArrayList<User>();
		for (String username : EMContactManager.getInstance().getContactUserNames()) {
			// 昵称和头像来自临时联系人表（搜索好友时存下的）
			User user = tempDao.getTempUser(username);
			user.setUsername(username);
			users.add(user);
		}
		// These two fixed keys sit in the saved list alongside real usernames.
		users.add(entry("item_new_friends", "申请与通知"));
		users.add(entry("item_groups", "群聊"));
		UserDao dao = new UserDao(this);
		dao.saveUsers(users);
		// The cache is refreshed from what the DAO returns after saving, so it reflects the stored
		// table rather than the in-memory list.
		MyApplication.getInstance().setContacts(dao.getUserMap());
	}

	private void syncGroups() throws EaseMobException {
		List<User> groups = new ArrayList<User>();
		for (EMGroup group : EMGroupManager.getInstance().getGroupsFromServer()) {
			groups.add(entry(group.getGroupId(), group.getGroupName()));
		}
		// Groups go into the temporary table, the same table syncContacts reads user entries from.
		new UserTempDao(this).saveTempUsers(groups);
	}

	private static User entry(String username, String nick) {
		User user = new User();
		user.setUsername(username);
		user.setNick(nick);
		return user;
	}
}

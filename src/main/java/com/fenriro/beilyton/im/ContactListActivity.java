/*
 * Shows the user's contacts from the application-wide map as a sorted list with a sidebar index.
 * Two pinned entries, new-friend notices and groups, sit at the top. refreshContacts rebuilds the
 * contacts list in place, and the adapter was built on that same list. onResume calls refreshList,
 * which sends RefreshListRunnable to the UI thread. A long press shows a context menu for delete
 * or blacklist, and each action runs a runnable on a background thread, passing it the progress
 * dialog.
 */
package com.fenriro.beilyton.im;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenriro.beilyton.BaseActivity;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ContactAdapter;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.dao.InviteMessageDao;
import com.fenriro.beilyton.widget.Sidebar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class ContactListActivity extends BaseActivity {
	Context context;
	InputMethodManager inputManager;
	private Sidebar sidebar;
	ListView contactList;
	ContactAdapter adapter;
	LinearLayout headerLayout;
	private List<User> contacts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fenriro_contact_activity);
		context = this;
		
		headerLayout = (LinearLayout)findViewById(R.id.contact_header);
		headerLayout.setOnClickListener(new ContactHeaderClickListener(this));
		

		inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		contactList = (ListView) findViewById(R.id.chat_list);
		sidebar = (Sidebar) findViewById(R.id.sidebar);
		// Binding the sidebar to the list lets it scroll the list when an index letter is touched.
		sidebar.setListView(contactList);

		contacts = new ArrayList<User>();
		// Filled before the adapter is created, so the first draw already shows the data.
		refreshContacts();
		adapter = new ContactAdapter(context, R.layout.fenriro_row_contact, contacts,sidebar,contactList); 
		contactList.setAdapter(adapter);
		contactList.setOnItemClickListener(new ContactItemClickListener(this));

		contactList.setOnTouchListener(new ContactTouchListener(this));

		ImageView addContactView = (ImageView) findViewById(R.id.add_contact);
		addContactView.setOnClickListener(new ContactAddClickListener(this));
		registerForContextMenu(contactList);
	}
	
	/**
	 * 刷新好友列表
	 */
	final void refreshContacts() {
		// Cleared in place instead of replaced, because the adapter holds this same list object.
		contacts.clear();
		Map<String, User> userlist = MyApplication.getInstance().getContacts();
		for (Entry<String, User> entry : userlist.entrySet()) {
			// The two pinned keys are left out here so that sorting cannot move them.
			if (!entry.getKey().equals("item_new_friends")&& !entry.getKey().equals("item_groups"))
				contacts.add(entry.getValue());
		}
		

		// 排序
		Collections.sort(contacts, new ContactNameComparator(this));

		// Each insert goes to index 0, so the entries end up as new friends at 0, groups at 1 and
		// sorted contacts from 2. A missing key adds a null entry.
		contacts.add(0, userlist.get("item_groups"));
		// 把"申请与通知"添加到首位
		contacts.add(0, userlist.get("item_new_friends"));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		refreshList();
	}
	public void refreshList(){
		try{
			// runOnUiThread runs the runnable at once when called on the UI thread and otherwise
			// posts it.
			runOnUiThread(new RefreshListRunnable(this));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onContextItemSelected(final MenuItem item) {
		if (item.getItemId() == R.id.delete_contact) {
			AdapterContextMenuInfo dm = (AdapterContextMenuInfo) item.getMenuInfo();
			// dm.position is the position of the row that was long-pressed, read back through the
			// adapter.
			User user = adapter.getUser(dm.position);
			deleteContact(user);
			// Also removes the stored invite messages for that username once the delete thread has
			// started.
			InviteMessageDao dao = new InviteMessageDao(this);
			dao.deleteMessage(user.getUsername());
			return true;
		} else if (item.getItemId() == R.id.add_to_blacklist) {
			AdapterContextMenuInfo dm = (AdapterContextMenuInfo) item.getMenuInfo();
			User user = adapter.getUser(dm.position);
			moveToBlacklist(user.getUsername());
			return true;
		}
		return super.onContextItemSelected(item);
	}
	public void deleteContact(final User tobeDeleteUser) {
		ProgressDialog progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("正在删除...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		new Thread(new DeleteContactRunnable(this,tobeDeleteUser,progressDialog)).start();
	}
  
	/**
	 * 把user移入到黑名单
	 */
	private void moveToBlacklist(final String username) {
		ProgressDialog progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("正在移入黑名单...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		new Thread(new MoveToBlacklistRunnable(this,username,progressDialog)).start();
	}

	// 返回
	public void back(View view) {
		finish();
	}

	

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		AdapterContextMenuInfo info = (AdapterContextMenuInfo) menuInfo;
		// Rows 0 to 2 get no menu, so the pinned new-friends and groups entries cannot be deleted
		// or blacklisted.
		if (info.position > 2) {
			getMenuInflater().inflate(R.menu.context_contact_list, menu);
		}
	}
	
}

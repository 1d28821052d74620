/*
 * Screen where the user types a name, searches the server for matching members and sends a friend
 * request to one of the results. A click on the search button reaches searchContact, which hides
 * the keyboard, checks the button label and the input, and calls searchUsers. searchUsers sends a
 * GET request with the name, member id and club id and passes the response and its progress dialog
 * to FriendListCallback. addContact takes a row position, reads that member's id from friends,
 * refuses the user's own id and existing contacts, and otherwise runs AddContactRunnable on a new
 * thread.
 */
package com.fenriro.beilyton.im;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.BaseActivity;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.FindFriendAdapter;
import com.fenriro.beilyton.adapter.FindFriendItemListener;
import com.fenriro.beilyton.bean.FindFriendBean;
import com.fenriro.beilyton.bean.FindFrindInfoBean;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.dao.UserTempDao;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.util.List;
import java.util.Map;

/**
 * 添加好友，查找界面
 * 
 */
public class AddContactActivity extends BaseActivity {
	

	private EditText searchInput;
	private TextView titleView;
	private Button searchButton;
	private ImageView backButton;
	  /**
	   * Built with a reference to this activity, so the row listener can call back into it.
	   */
	  FindFriendItemListener listener = new AddContactItemListener(this);
	


	private InputMethodManager inputManager;
	ProgressDialog requestDialog;
	Context context;
	ListView friendList;
	FindFriendAdapter adapter;
	FindFrindInfoBean friendInfo;
	/**
	 * Package-private so helper classes in this package can fill it; addContact indexes it by row
	 * position, so it must be non-null and hold that position.
	 */
	List<FindFriendBean> friends;
	UserTempDao dbHelper;
	/**
	 * Last search term that passed the empty check in searchContact.
	 */
	private String keyword;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fenriro_addcontact_activity);
		// Kept so dialogs, preferences and the DAO can be given this activity as their Context.
		context = this;
		dbHelper = new UserTempDao(context);
		searchInput = (EditText) findViewById(R.id.search_contact);
		titleView = (TextView)findViewById(R.id.title);
		searchButton = (Button) findViewById(R.id.add_search_btn);
		backButton = (ImageView)findViewById(R.id.back_indicator);
		friendList = (ListView)findViewById(R.id.add_friend_list);
		inputManager =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

	}

	/*
	 * 搜索好友
	 */
	public void searchContact(View v) {
		
		// getCurrentFocus returns null when no view has focus, so it is checked before reading the
		// window token.
		if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
			// inputMethodManager is inherited from BaseActivity
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		String name = searchInput.getText().toString();
		String buttonLabel = searchButton.getText().toString();
		// Searches only while the button shows the search label; with any other label the click
		// does nothing.
		if(getString(R.string.fenriro_new_friend_search_button).equals(buttonLabel)){
			
			keyword = name;
			// Empty input opens the alert screen with a prompt message, and no request is sent.
			if (TextUtils.isEmpty(name)) {
				startActivity(new Intent(AddContactActivity.this,AlertDialog.class).putExtra("msg", "请输入用户名"));
			} else {
				searchUsers(keyword);
			}
		}
		
	}
	
	private void searchUsers(final String username){

		// The dialog is handed to the callback, which can close it once the response arrives.
		ProgressDialog progress=new ProgressDialog(context);
		progress.setMessage("正在加载...");
		progress.show();
		HttpUtils httpUtils=new HttpUtils();
		RequestParams params=new RequestParams();
		params.addQueryStringParameter("userName", username);
		// The empty-string prefix turns the stored ids into query text, e.g. employee id 42
		// becomes "42".
		params.addQueryStringParameter("memberId", ""+PrefsUtil.getEmployeeId(context));
		params.addQueryStringParameter("clubId", ""+PrefsUtil.getClubId(context));
		httpUtils.send(HttpMethod.GET, "http://api.fitclub.example/friend/findList", params, 
				new FriendListCallback(AddContactActivity.this,progress));
		
		
	}
	
	public void addContact(final int position) {
		// The id is converted to text because it is compared with the username and used as the
		// contacts map key, e.g. id 7 becomes "7".
		String addUserName=""+friends.get(position).getId();
		LogUtil.log("addUserName:"+addUserName);
		
		if (MyApplication.getInstance().getUsername().equals(addUserName)) {
			startActivity(new Intent(AddContactActivity.this,AlertDialog.class).putExtra("msg", "不能添加自己"));
			return;

		}

		Map<String, User> list = MyApplication.getInstance().getContacts();
		// The contacts map is keyed by username, so a key that is already present means this
		// member is already a friend.
		if(list.containsKey(addUserName)){
			startActivity(new Intent(AddContactActivity.this,AlertDialog.class).putExtra("msg", "此用户已是你的好友"));
		}else{

			requestDialog = new ProgressDialog(AddContactActivity.this);
			requestDialog.setMessage("正在发送请求...");
			// Touching outside the dialog does not close it, so it stays up while the request
			// thread runs.
			requestDialog.setCanceledOnTouchOutside(false);
			requestDialog.show();
			// The request runs off the UI thread, and the runnable also gets the row position.
			new Thread(new AddContactRunnable(this,addUserName,position)).start();
	
		}
	}
	

	public void back(View v) {
		finish();
	}
}

/*
 * Screen that looks for nearby members with no typed input and lets the user send a friend request
 * to one of them. onCreate hides the result list, starts the searching animation and calls
 * loadNearbyFriends at once. loadNearbyFriends sends a GET request with only the member id and
 * club id and passes the response to NearFriendListCallback. addContact makes the same checks as
 * the name-search screen and runs NearAddContactRunnable on a new thread.
 */
package com.fenriro.beilyton.im;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.fenriro.beilyton.view.SearchDevicesView;

import java.util.List;
import java.util.Map;

/**
 * 添加好友，查找界面
 * 
 */
public class AddNearContactActivity extends BaseActivity {
	


	private TextView titleView;
	private ImageView backButton;
	SearchDevicesView searchView;
	/**
	 * Built with a reference to this activity, so row clicks can reach back into it.
	 */
	FindFriendItemListener listener = new NearFindFriendListener(this);
	
	

	ProgressDialog requestDialog;
	Context context;
	ListView friendList;
	
	FindFriendAdapter adapter;
	FindFrindInfoBean friendInfo;
	/**
	 * Package-private list that addContact indexes by row position; it must be filled before any
	 * row can be tapped.
	 */
	List<FindFriendBean> friends;
	UserTempDao dbHelper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fenriro_nearby_activity);
		context = this;
		dbHelper = new UserTempDao(context);

		titleView = (TextView)findViewById(R.id.title);
		backButton = (ImageView)findViewById(R.id.back_indicator);
		friendList = (ListView)findViewById(R.id.add_friend_list);
		// The list starts hidden while the searching view runs its animation.
		friendList.setVisibility(View.INVISIBLE);
		searchView = (SearchDevicesView)findViewById(R.id.circlebg_ui);
		// Clears the view's no-draw flag so that its own drawing code runs.
		searchView.setWillNotDraw(false);
		searchView.setSearching(true);
		loadNearbyFriends();
	}
	
	private void loadNearbyFriends(){

		HttpUtils httpUtils=new HttpUtils();
		RequestParams params=new RequestParams();
		// No userName parameter is sent here, unlike the name search, so the server gets only
		// member and club.
		params.addQueryStringParameter("memberId", ""+PrefsUtil.getEmployeeId(context));
		params.addQueryStringParameter("clubId", ""+PrefsUtil.getClubId(context));
		httpUtils.send(HttpMethod.GET, "http://api.fitclub.example/friend/findList", params, 
				new NearFriendListCallback(AddNearContactActivity.this));
		
		
	}
	public void addContact(final int position) {
		// The member id is turned into text so it can be compared with the username and the
		// contacts map keys.
		String addUserName=""+friends.get(position).getId();
		LogUtil.log("addUserName:"+addUserName);
		
		if (MyApplication.getInstance().getUsername().equals(addUserName)) {
			startActivity(new Intent(AddNearContactActivity.this,AlertDialog.class).putExtra("msg", "不能添加自己"));
			return;

		}

		Map<String, User> list = MyApplication.getInstance().getContacts();
		// The contacts map is keyed by username; a key that is already present shows an alert and
		// sends no request.
		if(list.containsKey(addUserName)){
			startActivity(new Intent(AddNearContactActivity.this,AlertDialog.class).putExtra("msg", "此用户已是你的好友"));
		}else{

			requestDialog = new ProgressDialog(AddNearContactActivity.this);
			requestDialog.setMessage("正在发送请求...");
			// Touching outside the dialog does not close it, so the user cannot dismiss it while
			// the thread runs.
			requestDialog.setCanceledOnTouchOutside(false);
			requestDialog.show();
			// The network work runs on a separate thread; the runnable gets this activity, the id
			// and the row position.
			new Thread(new NearAddContactRunnable(this,addUserName,position)).start();
	
		}
	}
	

	public void back(View v) {
		finish();
	}
}

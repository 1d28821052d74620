/*
 * Lists the member records held by MyApplication so one can be chosen, and offers a helper that
 * logs in to the Easemob chat server. MemberAdapter supplies the rows, and clicks go to
 * ClubItemClickListener, which receives this activity. loginChat derives the password from the
 * user name with PasswordEncoder and passes the name and the updateUser flag to ImLoginCallback.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.MemberAdapter;
import com.fenriro.beilyton.bean.MemberInfoBean;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PasswordEncoder;
import com.easemob.chat.EMChatManager;

import java.util.List;

public class SelectClubsActivity extends Activity{
	private ListView clubListView;
	private MyApplication app;
	private MemberAdapter adapter;
	List<MemberInfoBean> memberInfos;

	MemberInfoBean currentMember;
	Context context;

	protected void loginChat(final String username,final boolean updateUser) {
        // The same username is both encoded into the password and sent as the login name.
        final String password = PasswordEncoder.encode(username);

        // 调用sdk登陆方法登陆聊天服务器
        EMChatManager.getInstance().login(username, password, new ImLoginCallback(this,username,updateUser));
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_select_clubs);
		app = (MyApplication) getApplication();
		// The list is read once here and shared with the adapter; it must be non-null, since its
		// size is logged before the adapter is attached.
		memberInfos = app.getMemberInfos();
		clubListView = (ListView)this.findViewById(R.id.lv_select_clubs);
		adapter = new MemberAdapter(this,memberInfos);
		LogUtil.log("memberInfos size:"+memberInfos.size());
		clubListView.setAdapter(adapter);
		clubListView.setOnItemClickListener(new ClubItemClickListener(this));
	}
}

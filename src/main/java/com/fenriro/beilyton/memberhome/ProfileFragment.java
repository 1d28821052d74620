/*
 * Builds the staff profile page from values saved in PrefsUtil: nickname, role and, when one is
 * stored, an avatar loaded over HTTP into a circular image. The fragment is its own click handler
 * for logout, personal settings and, for coaches only, coach settings. Chat settings get a
 * separate listener.
 */
package com.fenriro.beilyton.memberhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriro.beilyton.LoginActivity;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.coach.CoachSettingActivity;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import moudle.common.MyActivity;

/** 员工的“我”页 */
public class ProfileFragment extends Fragment implements View.OnClickListener {
	Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		View rootView = inflater.inflate(R.layout.profile, container, false);
		((TextView) rootView.findViewById(R.id.profile_nick_name)).setText(PrefsUtil.getNickName(context));
		((TextView) rootView.findViewById(R.id.profile_role_name)).setText(PrefsUtil.getRoleName(context));
		String headImg = PrefsUtil.getHeadImg(context);
		// With no stored head image, the avatar view keeps its layout image and no loader is set
		// up.
		if (!TextUtils.isEmpty(headImg)) {
			ImageLoader imageLoader = ImageLoader.getInstance();
			// The loader is initialised with a default configuration each time the view is built,
			// before displayImage uses it.
			imageLoader.init(ImageLoaderConfiguration.createDefault(context));
			imageLoader.displayImage("http://images.example/" + headImg, (CircleImageView) rootView.findViewById(R.id.profile_avatar));
		}
		rootView.findViewById(R.id.logout_layout).setOnClickListener(this);
		rootView.findViewById(R.id.profile_my_setting).setOnClickListener(this);
		rootView.findViewById(R.id.chat_setting_layout).setOnClickListener(new com.fenriro.beilyton.ChatSettingLinkListener());
		// The coach settings row is shown and wired only for role 教练, so the third branch of
		// onClick is reachable only for coaches.
		if ("教练".equals(PrefsUtil.getRoleName(context))) {
			View coachSetting = rootView.findViewById(R.id.profile_coach_setting);
			coachSetting.setVisibility(View.VISIBLE);
			coachSetting.setOnClickListener(this);
		}
		return rootView;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.logout_layout) {
			// 退出：清除保存的密码，回到登录界面（MainActivity.onDestroy 退出聊天）
			PrefsUtil.setLoginPassword(context, "");
			startActivity(new Intent(context, LoginActivity.class));
			// Finishing the host activity keeps the back button from returning to the logged-in
			// screens.
			getActivity().finish();
		} else if (v.getId() == R.id.profile_my_setting) {
			startActivity(new Intent(context, MyActivity.class));
		} else if (v.getId() == R.id.profile_coach_setting) {
			startActivity(new Intent(context, CoachSettingActivity.class));
		}
	}
}

/*
 * Draws invite and application rows held by an ArrayAdapter, looking up each sender's nick and
 * avatar in a local temp-user table. The row's status decides both the text and the button.
 * Incoming friend or group requests get an enabled accept button wired to InviteClickListener,
 * handled requests show a disabled result label, and replies to the user's own requests hide the
 * button. acceptInvitation shows a progress dialog and hands the work to AcceptInviteTask on a new
 * thread.
 */
package com.fenriro.beilyton.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.InviteMessage;
import com.fenriro.beilyton.bean.InviteMessage.InviteMesageStatus;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.dao.InviteMessageDao;
import com.fenriro.beilyton.dao.UserTempDao;
import com.fenriro.beilyton.utils.ImageLoader;

import java.util.List;

/**
 * 申请与通知：好友申请、入群申请可以同意；同意过的、对方同意了我的，只显示结果
 */
public class InviteAdapter extends ArrayAdapter<InviteMessage> {
	Context context;
	ListView listView;
	InviteMessageDao messageDao;
	private final UserTempDao userDao;
	private final ImageLoader imageLoader;

	public InviteAdapter(Context context, List<InviteMessage> messages, ListView listView) {
		// Resource id 0 is harmless because getView inflates its own layout and never calls the
		// super implementation.
		super(context, 0, messages);
		this.context = context;
		this.listView = listView;
		messageDao = new InviteMessageDao(context);
		userDao = new UserTempDao(context);
		imageLoader = new ImageLoader(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InviteViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.row_invite_msg, null);
			holder = new InviteViewHolder();
			holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
			holder.title = (TextView) convertView.findViewById(R.id.name);
			holder.subtitle = (TextView) convertView.findViewById(R.id.message);
			holder.container = (LinearLayout) convertView.findViewById(R.id.ll_group);
			holder.groupNameText = (TextView) convertView.findViewById(R.id.tv_groupName);
			holder.acceptButton = (Button) convertView.findViewById(R.id.user_state);
			convertView.setTag(holder);
		} else {
			holder = (InviteViewHolder) convertView.getTag();
		}
		InviteMessage message = getItem(position);
		// getTempUser must return a non-null user, because its nick and head image are read
		// immediately.
		User user = userDao.getTempUser(message.getFrom());
		// An empty or null nick falls back to the sender's id.
		holder.title.setText(TextUtils.isEmpty(user.getNick()) ? message.getFrom() : user.getNick());
		// The placeholder is set first, so a recycled row never keeps another sender's avatar.
		holder.avatar.setImageResource(R.drawable.default_avatar);
		if (!TextUtils.isEmpty(user.getHeadImg())) {
			// The head image path is appended to the image host after a double slash.
			String url = "http://images.example//" + user.getHeadImg();
			holder.avatar.setTag(url);
			// The URL tag records which image this view now expects. A non-null bitmap returned
			// here is shown at once; otherwise the placeholder stays.
			Bitmap bitmap = imageLoader.loadImage(url, new TagImageCallback(this));
			if (bitmap != null) {
				holder.avatar.setImageBitmap(bitmap);
			}
		}
		// The group line is shown only for messages that carry a group id.
		holder.container.setVisibility(message.getGroupId() == null ? View.GONE : View.VISIBLE);
		holder.groupNameText.setText(message.getGroupName());
		InviteMesageStatus status = message.getStatus();
		// The button is reset on every draw (shown, disabled, no listener), so a recycled row
		// never keeps another message's accept handler.
		holder.acceptButton.setVisibility(View.VISIBLE);
		holder.acceptButton.setEnabled(false);
		holder.acceptButton.setOnClickListener(null);
		// BEAPPLYED, a group-join application, shows the join text plus the reason. BEINVITEED, a
		// friend request, shows the reason, or a default request text when the reason is empty.
		// Only these two statuses enable the button.
		if (status == InviteMesageStatus.BEINVITEED || status == InviteMesageStatus.BEAPPLYED) {
			holder.subtitle.setText(status == InviteMesageStatus.BEAPPLYED ? "申请加入群聊：" + message.getReason()
					: TextUtils.isEmpty(message.getReason()) ? "请求加你为好友" : message.getReason());
			holder.acceptButton.setText("同意");
			holder.acceptButton.setEnabled(true);
			holder.acceptButton.setOnClickListener(new InviteClickListener(this, holder, message));
		} else if (status == InviteMesageStatus.AGREED || status == InviteMesageStatus.REFUSED) {
			// AGREED and REFUSED keep the disabled button as a result label. Their subtitle
			// depends only on whether a group id is present.
			holder.subtitle.setText(message.getGroupId() == null ? "请求加你为好友" : "申请加入群聊");
			holder.acceptButton.setText(status == InviteMesageStatus.AGREED ? "已同意" : "已拒绝");
		} else {
			// Any other status is a reply: BEAGREED shows the acceptance text, every other value
			// shows the refusal text, and the button is hidden.
			holder.subtitle.setText(status == InviteMesageStatus.BEAGREED ? "已同意你的好友请求" : "拒绝了你的好友请求");
			holder.acceptButton.setVisibility(View.GONE);
		}
		return convertView;
	}

	/** 同意好友申请或入群申请 */
	void acceptInvitation(Button button, InviteMessage message) {
		// The dialog is shown on the calling thread before the work starts on a new thread, cannot
		// be dismissed by touching outside it, and is passed to AcceptInviteTask together with the
		// button.
		ProgressDialog progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("正在同意...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		new Thread(new AcceptInviteTask(this, message, progressDialog, button)).start();
	}
}

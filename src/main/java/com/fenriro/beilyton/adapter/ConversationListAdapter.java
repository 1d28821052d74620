package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.MyEMConversation;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.utils.ImageLoader;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.SmileUtils;
import com.easemob.chat.EMContact;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * Shows one row per chat conversation: title, avatar, unread count, last-message preview and its
 * time. The ListView is kept so a late avatar load can find its row by tag.
 */
public class ConversationListAdapter extends ArrayAdapter<MyEMConversation> {

	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	ListView listView;

	public ConversationListAdapter(Context context, int textViewResourceId,
			List<MyEMConversation> objects,ListView listView) {
		super(context, textViewResourceId, objects);
		inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(context);
		this.listView = listView;
	}

	/**
	 * Builds the one-line preview of a message. A received location returns at once, with the
	 * sender's id filled into the location_recv format. A text flagged "is_voice_call" gets the
	 * voice_call label in front. Unknown types give an empty string.
	 */
	private String getMessageSummary(EMMessage message,Context context) {
		String digest="";
        switch (message.getType()) {
        case LOCATION: // 位置消息
            if (message.direct == EMMessage.Direct.RECEIVE) {
                digest = getResString(context, R.string.location_recv);
                digest = String.format(digest, message.getFrom());
                return digest;
            } else {
                digest = getResString(context, R.string.location_prefix);
            }
            break;
        case IMAGE: // 图片消息
            ImageMessageBody imageBody = (ImageMessageBody) message.getBody();
            digest = getResString(context, R.string.picture) + imageBody.getFileName();
            break;
        case VOICE:// 语音消息
            digest = getResString(context, R.string.voice);
            break;
        case VIDEO: // 视频消息
            digest = getResString(context, R.string.video);
            break;
        case TXT: // 文本消息
            if(!message.getBooleanAttribute("is_voice_call",false)){
            TextMessageBody txtBody = (TextMessageBody) message.getBody();
            digest = txtBody.getMessage();
            }else{
                TextMessageBody txtBody = (TextMessageBody) message.getBody();
                digest = getResString(context, R.string.voice_call) + txtBody.getMessage();
            }
            break;
        case FILE: //普通文件消息
            digest = getResString(context, R.string.file);
            break;
        default:
            System.err.println("error, unknow type");
            return "";
        }

        return digest;
    }
	
	String getResString(Context context,int resId) {
		return context.getResources().getString(resId);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.chat_history_item,
					parent, false);
		}
		// Whether a holder exists is decided by the tag, not by convertView being null, so a
		// passed-in view without a holder still gets one.
		ConversationViewHolder holder = (ConversationViewHolder) convertView.getTag();

		if (holder == null) {
			holder = new ConversationViewHolder();
			holder.titleText = ((TextView) convertView.findViewById(R.id.title));
			holder.unreadBadge = ((TextView) convertView
					.findViewById(R.id.unread_Badge));
			holder.lastMessageText = ((TextView) convertView
					.findViewById(R.id.message));
			holder.timeText = ((TextView) convertView.findViewById(R.id.time));
			holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
			holder.failedIcon = convertView.findViewById(R.id.msg_state);
			holder.container = (RelativeLayout) convertView.findViewById(R.id.base_item_container);
			convertView.setTag(holder);
		}
		
		// Even and odd rows get different backgrounds. It is set on every bind because a recycled
		// row may come from the other parity.
		if (position % 2 == 0) {
			holder.container.setBackgroundResource(R.drawable.chat_item_background_color);
		} else {
			holder.container.setBackgroundResource(R.drawable.list_item_background_color);
		}

		MyEMConversation myEmconversation = getItem(position);
		if (myEmconversation == null) {
			LogUtil.log("myEmconversation == null");
		}
		EMConversation conversation = getItem(position).getEmConversation();
		if (conversation == null) {
			LogUtil.log("conversation == null");
		}
		// 获取用户username或者群组groupid
		String username = conversation.getUserName();
		EMContact contact = null;
		boolean isGroup = false;
		// The conversation's user name holds either a user id or a group id. It counts as a group
		// only if it equals the id of a group known to EMGroupManager. The scan runs over all
		// groups for every row.
		List<EMGroup> list = EMGroupManager.getInstance().getAllGroups();
		for(EMGroup group : list){
			if(group.getGroupId().equals(username)){
				isGroup = true;
				contact = group;
				break;
			}
		}
		if(isGroup){
			holder.avatar.setImageResource(R.drawable.group_icon);
			// A group with no nick is titled by its id.
			String groupName = contact.getNick()!=null?contact.getNick():username;
            holder.titleText.setText(groupName); 
		}else{
			holder.avatar.setImageResource(R.drawable.default_avatar);
			//设置标题
			if (username.equals("item_groups")){
				holder.titleText.setText("群聊");
			}else if(username.equals("item_new_friends")){
				holder.titleText.setText("申请与通知");
			}
			// In a single chat the title is the user's nick, or the user name when the nick is
			// empty. The avatar stays on the default image unless a head image path is set.
			User user = myEmconversation.getUser();
			if(user != null){
				String nickName = user.getNick();
				LogUtil.log("conversation ----- nickName:"+nickName);
				if(!TextUtils.isEmpty(nickName)){
					holder.titleText.setText(nickName);
				}else{
					holder.titleText.setText(username);
				}
				
				if(!TextUtils.isEmpty(user.getHeadImg())){
					LogUtil.log("url:http://images.example//" + user.getHeadImg());
					String url = "http://images.example//" + user.getHeadImg();
					try {
						// The URL tag marks which image this row is waiting for. After the row is
						// recycled under a new URL, a callback for the old one cannot find it.
						holder.avatar.setTag(url);
						Bitmap bm = imageLoader.loadBitmap(url.replaceAll("[^\\w]", ""));
						if (bm != null) {
							holder.avatar.setImageBitmap(bm);
						} else {
							imageLoader.loadImage(url, new ConversationAvatarCallback(this));
						}
					} catch (Exception e) {
						LogUtil.log("Exception:" + e.toString());
						holder.avatar.setImageResource(R.drawable.default_avatar);
					}
				}
			}else{
				holder.titleText.setText(username);
			}
		}
		

		if (conversation.getUnreadMsgCount() > 0) {
			// 显示与此用户的消息未读数
			holder.unreadBadge.setText(String.valueOf(conversation
					.getUnreadMsgCount()));
			holder.unreadBadge.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the badge's space, so the row layout does not shift.
			holder.unreadBadge.setVisibility(View.INVISIBLE);
		}

		if (conversation.getMsgCount() != 0) {
			// 把最后一条消息的内容作为item的message内容
			EMMessage lastMessage = conversation.getLastMessage();
			// SPANNABLE lets the emoticon spans from SmileUtils render in the preview.
			holder.lastMessageText.setText(SmileUtils.getSmiledText(getContext(), getMessageSummary(lastMessage, getContext())),
                    TextView.BufferType.SPANNABLE);

			holder.timeText.setText(DateUtils.getTimestampString(new Date(lastMessage
					.getMsgTime())));
			// The failure marker shows only when the last message was outgoing and its status is
			// FAIL.
			if (lastMessage.direct == EMMessage.Direct.SEND && lastMessage.status == EMMessage.Status.FAIL) {
				holder.failedIcon.setVisibility(View.VISIBLE);
			} else {
				holder.failedIcon.setVisibility(View.GONE);
			}

		}

		return convertView;
	}

}

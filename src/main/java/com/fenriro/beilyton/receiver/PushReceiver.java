/*
 * Acts only on push message-data broadcasts that carry a payload. The two member strings are
 * re-broadcast as intents with that action. Any other payload is saved through NotificationDao and
 * announced with a notification.
 */
package com.fenriro.beilyton.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenriro.beilyton.MessageCenterActivity;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.NotificationBean;
import com.fenriro.beilyton.bean.PushMessageBean;
import com.fenriro.beilyton.dao.NotificationDao;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.igexin.sdk.PushConsts;

/**
 * 个推透传消息：会员入场/出场转成 com.fenriro.beilyton.member.enter/exit 广播；任务和消息（PushMessageBean，
 * comment 是消息页的地址）存进消息中心并在通知栏提示
 */
public class PushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// Other push commands, and a message without payload bytes, are ignored.
		if (bundle == null || bundle.getInt(PushConsts.CMD_ACTION) != PushConsts.GET_MSG_DATA || bundle.getByteArray("payload") == null) {
			return;
		}
		// The bytes are decoded with the platform default charset.
		String data = new String(bundle.getByteArray("payload"));
		LogUtil.log("push:" + data);
		if (data.equals("com.fenriro.beilyton.member.enter") || data.equals("com.fenriro.beilyton.member.exit")) {
			context.sendBroadcast(new Intent(data));
			return;
		}
		// Every payload that is not one of the two member strings is taken to be PushMessageBean
		// JSON.
		PushMessageBean message = JsonUtil.fromJson(data, PushMessageBean.class);
		new NotificationDao(context).saveNotification(new NotificationBean(0, message.getTitle(), message.getComment(),
				DateHelper.getNowDateTime(), 1, 0));
		PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MessageCenterActivity.class),
				0);
		// Tapping opens the message centre and clears the notification. Its id is cut from the
		// current time, so successive messages usually get separate entries instead of replacing
		// one another.
		Notification notification = new Notification.Builder(context).setSmallIcon(R.drawable.app_icon)
				.setContentTitle(message.getTitle()).setContentText("您有一条新消息，请到消息中心查看").setContentIntent(open)
				.setAutoCancel(true).build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify((int) System.currentTimeMillis(),
				notification);
	}
}

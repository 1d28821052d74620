/*
 * Stand-in for the Easemob chat SDK 2.x's EMChatManager (the IM cloud can't be had here). It logs in against the IM
 * part of the replacement server (stubs/server/ImRoutes.java, host im.easemob.example), sends messages there
 * (attachments uploaded first), and while logged in polls it on a background thread for the user's events:
 * messages (into the local conversations, attachments downloaded, then the new-message broadcast), read acks (the
 * ack broadcast), contact and group events (to the listeners), voice calls (the incoming-call broadcast and the call
 * state) and "conflict" when the user logs in elsewhere. Conversations are kept in memory, per user, until
 * EMChat.init.
 */
package com.easemob.chat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.easemob.EMCallBack;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.easemob.util.PathUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
	static final String SERVER = "http://im.easemob.example/im/";
	static final Gson GSON = new Gson();
	private static final String TAG = "EMChatManager";
	private static final EMChatManager INSTANCE = new EMChatManager();

	private Context context;
	private EMChatOptions options = new EMChatOptions();
	private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<ConnectionListener>();
	private final List<EMCallStateChangeListener> callListeners = new CopyOnWriteArrayList<EMCallStateChangeListener>();
	private final Map<String, Hashtable<String, EMConversation>> conversationsByUser = new HashMap<String, Hashtable<String, EMConversation>>();
	private final List<Intent> heldBroadcasts = new ArrayList<Intent>();
	private final List<JsonObject> heldEvents = new ArrayList<JsonObject>();
	private long nextBroadcastAt;
	private boolean appInited;
	private volatile String user;
	private volatile String token;
	private String callPeer;
	volatile EMMessage lastReceived;

	public static EMChatManager getInstance() {
		return INSTANCE;
	}

	synchronized void init(Context context) {
		this.context = context.getApplicationContext();
		options = new EMChatOptions();
		connectionListeners.clear();
		callListeners.clear();
		conversationsByUser.clear();
		heldBroadcasts.clear();
		heldEvents.clear();
		nextBroadcastAt = 0;
		appInited = false;
		user = null;
		token = null;
		lastReceived = null;
		EMContactManager.getInstance().reset();
		EMGroupManager.getInstance().reset();
		PathUtil.getInstance().initDirs(this.context, "");
	}

	public EMChatOptions getChatOptions() {
		return options;
	}

	public void setChatOptions(EMChatOptions options) {
		this.options = options;
	}

	public void addConnectionListener(ConnectionListener listener) {
		connectionListeners.add(listener);
	}

	public String getCurrentUser() {
		return user;
	}

	public String getNewMessageBroadcastAction() {
		return "easemob.newmsg." + context.getPackageName();
	}

	public String getAckMessageBroadcastAction() {
		return "easemob.ackmsg." + context.getPackageName();
	}

	public String getIncomingVoiceCallBroadcastAction() {
		return "easemob.incomingvoicecall." + context.getPackageName();
	}

	/** Logs in on a background thread; the callback hears the outcome there. */
	public void login(final String username, final String password, final EMCallBack callback) {
		new Thread(() -> {
			try {
				JsonObject answer = post("login", "username", username, "password", password);
				EMGroupManager.getInstance().groups.clear();
				user = username;
				token = answer.get("token").getAsString();
				PathUtil.getInstance().initDirs(context, username);
				Thread poller = new Thread(this::poll, "easemob-poll");
				poller.setDaemon(true);
				poller.start();
				for (ConnectionListener l : connectionListeners) {
					l.onConnected();
				}
				callback.onSuccess();
			} catch (EaseMobException e) {
				callback.onError(e.getErrorCode(), e.getMessage());
			}
		}, "easemob-login").start();
	}

	public void logout() {
		if (token != null) {
			try {
				post("logout");
			} catch (EaseMobException e) {
				EMLog.d(TAG, "logout: " + e.getMessage());
			}
		}
		token = null;
		user = null;
		// the session's UI goes with it: listeners and receivers are set again by the next one, which says so
		synchronized (this) {
			appInited = false;
			heldEvents.clear();
		}
		EMContactManager.getInstance().reset();
		EMGroupManager.getInstance().reset();
	}

	synchronized void appInited() {
		appInited = true;
		for (JsonObject e : heldEvents) {
			handle(e);
		}
		heldEvents.clear();
		for (Intent i : heldBroadcasts) {
			broadcast(i);
		}
		heldBroadcasts.clear();
	}

	/** Whether this contact or group event waits, as broadcasts do, until the app says its listeners are there. */
	private synchronized boolean held(JsonObject event) {
		if (!appInited) {
			heldEvents.add(event);
		}
		return !appInited;
	}

	/** The current user's conversations by user name or group id. */
	public synchronized Hashtable<String, EMConversation> getAllConversations() {
		Hashtable<String, EMConversation> all = conversationsByUser.get(String.valueOf(user));
		if (all == null) {
			all = new Hashtable<String, EMConversation>();
			conversationsByUser.put(String.valueOf(user), all);
		}
		return all;
	}

	/** The conversation with a user or in a group (by its id), made empty if there was none. */
	public synchronized EMConversation getConversation(String username) {
		EMConversation c = getAllConversations().get(username);
		if (c == null) {
			c = new EMConversation(username);
			getAllConversations().put(username, c);
		}
		return c;
	}

	public boolean deleteConversation(String username) {
		return getAllConversations().remove(username) != null;
	}

	public EMMessage getMessage(String msgId) {
		for (EMConversation c : getAllConversations().values()) {
			EMMessage m = c.getMessage(msgId);
			if (m != null) {
				return m;
			}
		}
		return null;
	}

	/** Puts a message into its conversation: a group's by id, else the other user's. */
	public void saveMessage(EMMessage message) {
		boolean toOther = message.chatType == EMMessage.ChatType.GroupChat || message.direct == EMMessage.Direct.SEND;
		getConversation(toOther ? message.to : message.from).addMessage(message);
	}

	public int getUnreadMsgsCount() {
		int count = 0;
		for (EMConversation c : getAllConversations().values()) {
			count += c.getUnreadMsgCount();
		}
		return count;
	}

	/** An activity of the app is in front: the new-message notification goes. */
	public void activityResumed() {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(EMNotifier.NOTIFY_ID);
	}

	/**
	 * Sends on a background thread: the message joins its conversation, an attachment is uploaded, then the server
	 * takes the message; status, progress and the callback follow.
	 */
	public void sendMessage(final EMMessage message, final EMCallBack callback) {
		message.from = user;
		message.status = EMMessage.Status.INPROGRESS;
		saveMessage(message);
		new Thread(() -> {
			try {
				if (message.body instanceof FileMessageBody) {
					FileMessageBody body = (FileMessageBody) message.body;
					File file = new File(body.localUrl);
					String ext = file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf('.') + 1) : "";
					body.remoteUrl = exchange("file?token=" + token + "&ext=" + ext, Files.readAllBytes(file.toPath()), "application/octet-stream")
							.get("url").getAsString();
					message.progress = 100;
					if (callback != null) {
						callback.onProgress(100, "");
					}
				}
				JsonObject json = message.toJson();
				json.addProperty("token", token);
				exchange("send", json.toString().getBytes(StandardCharsets.UTF_8), "application/json");
				message.status = EMMessage.Status.SUCCESS;
				message.isDelivered = true;
				if (callback != null) {
					callback.onSuccess();
				}
			} catch (EaseMobException | IOException e) {
				message.status = EMMessage.Status.FAIL;
				if (callback != null) {
					callback.onError(e instanceof EaseMobException ? ((EaseMobException) e).getErrorCode() : -1, e.getMessage());
				}
			}
		}, "easemob-send").start();
	}

	/** Downloads a received message's attachment again (it runs on the caller's thread). */
	public void asyncFetchMessage(EMMessage message) {
		if (message.body instanceof FileMessageBody) {
			download(message);
		}
	}

	/** Tells the sender that the message was read. */
	public void ackMessageRead(String from, String msgId) throws EaseMobException {
		post("ack", "to", from, "msgId", msgId);
	}

	public void acceptInvitation(String username) throws EaseMobException {
		post("contact/accept", "name", username);
	}

	public void addVoiceCallStateChangeListener(EMCallStateChangeListener listener) {
		callListeners.add(listener);
	}

	public void makeVoiceCall(String username) throws EaseMobException {
		callPeer = username;
		callState(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
		post("call", "to", username, "action", "call");
		callState(EMCallStateChangeListener.CallState.CONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
	}

	public void answerCall() throws EaseMobException {
		post("call", "to", callPeer, "action", "accept");
		callState(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
	}

	public void rejectCall() throws EaseMobException {
		post("call", "to", callPeer, "action", "reject");
		callState(EMCallStateChangeListener.CallState.DISCONNNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
	}

	public void endCall() throws EaseMobException {
		post("call", "to", callPeer, "action", "end");
		callState(EMCallStateChangeListener.CallState.DISCONNNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
	}

	private void callState(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
		for (EMCallStateChangeListener l : callListeners) {
			l.onCallStateChanged(state, error);
		}
	}

	private void poll() {
		String mine = token;
		while (mine != null && mine.equals(token)) {
			try {
				for (JsonElement e : post("poll").getAsJsonArray("events")) {
					if (mine.equals(token)) {
						handle(e.getAsJsonObject());
					}
				}
			} catch (EaseMobException e) {
				if (e.getErrorCode() == 409 || e.getErrorCode() == 401) {
					if (mine.equals(token)) {
						token = null;
						for (ConnectionListener l : connectionListeners) {
							l.onDisConnected(e.getErrorCode() == 409 ? "conflict" : e.getMessage());
						}
					}
					return;
				}
				EMLog.d(TAG, "poll: " + e.getMessage());
			}
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void handle(JsonObject event) {
		String kind = str(event, "kind");
		String from = str(event, "from");
		if (kind.equals("msg")) {
			receive(EMMessage.fromJson(event.getAsJsonObject("msg")));
		} else if (kind.equals("ack")) {
			EMConversation c = getAllConversations().get(from);
			EMMessage m = c == null ? null : c.getMessage(str(event, "msgId"));
			if (m != null) {
				m.isAcked = true;
			}
			broadcast(new Intent(getAckMessageBroadcastAction()).putExtra("msgid", str(event, "msgId")).putExtra("from", from));
		} else if (kind.equals("call")) {
			String action = str(event, "action");
			if (action.equals("call")) {
				callPeer = from;
				broadcast(new Intent(getIncomingVoiceCallBroadcastAction()).putExtra("from", from).putExtra("type", "audio"));
			} else {
				boolean accepted = action.equals("accept");
				callState(accepted ? EMCallStateChangeListener.CallState.ACCEPTED : EMCallStateChangeListener.CallState.DISCONNNECTED,
						action.equals("reject") ? EMCallStateChangeListener.CallError.REJECTED : EMCallStateChangeListener.CallError.ERROR_NONE);
			}
		} else if (!held(event) && !EMContactManager.getInstance().handle(kind, from, event)) {
			EMGroupManager.getInstance().handle(kind, from, event);
		}
	}

	private void receive(EMMessage message) {
		if (message.body instanceof FileMessageBody) {
			download(message);
		} else {
			message.status = EMMessage.Status.SUCCESS;
		}
		saveMessage(message);
		lastReceived = message;
		broadcast(new Intent(getNewMessageBroadcastAction()).putExtra("msgid", message.msgId).putExtra("from", message.from)
				.putExtra("type", message.type.ordinal()));
	}

	/** Fetches the attachment into the SDK's folder for its kind (a picture also as its "th" thumbnail). */
	private void download(EMMessage message) {
		FileMessageBody body = (FileMessageBody) message.body;
		String name = body.remoteUrl.substring(body.remoteUrl.lastIndexOf('/') + 1);
		PathUtil paths = PathUtil.getInstance();
		File dir = message.type == EMMessage.Type.IMAGE ? paths.getImagePath() : message.type == EMMessage.Type.VOICE ? paths.getVoicePath()
				: message.type == EMMessage.Type.VIDEO ? paths.getVideoPath() : paths.getFilePath();
		File file = new File(dir, message.type == EMMessage.Type.FILE ? body.fileName : name);
		message.status = EMMessage.Status.INPROGRESS;
		try (InputStream in = new URL(body.remoteUrl).openStream()) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			if (message.type == EMMessage.Type.IMAGE) {
				Files.copy(file.toPath(), new File(dir, "th" + name).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			body.localUrl = file.getAbsolutePath();
			message.progress = 100;
			message.status = EMMessage.Status.SUCCESS;
		} catch (IOException e) {
			message.status = EMMessage.Status.FAIL;
		}
	}

	/** Sends now, or once the app has said its receivers are there; ordered broadcasts 50 ms apart, in the order they came. */
	private synchronized void broadcast(Intent intent) {
		if (!appInited) {
			heldBroadcasts.add(intent);
			return;
		}
		final Context target = context;
		long at = Math.max(SystemClock.uptimeMillis(), nextBroadcastAt);
		nextBroadcastAt = at + 50;
		new Handler(Looper.getMainLooper()).postAtTime(() -> target.sendOrderedBroadcast(intent, null), at);
	}

	static String str(JsonObject o, String name) {
		JsonElement e = o.get(name);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	/** Calls the IM server with the session's token and these name/value pairs. */
	JsonObject post(String path, Object... pairs) throws EaseMobException {
		JsonObject body = new JsonObject();
		body.addProperty("token", token);
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			body.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
		}
		return exchange(path, body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
	}

	private JsonObject exchange(String path, byte[] body, String contentType) throws EaseMobException {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
			c.setConnectTimeout(5000);
			c.setReadTimeout(20000);
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", contentType);
			try (OutputStream out = c.getOutputStream()) {
				out.write(body);
			}
			InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
			JsonObject answer = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			in.close();
			if (!answer.get("resultFlag").getAsBoolean()) {
				throw new EaseMobException(answer.get("msg").getAsInt(), str(answer, "error"));
			}
			return answer;
		} catch (IOException | RuntimeException e) {
			throw new EaseMobException(-1, "连接聊天服务器失败: " + e);
		}
	}
}

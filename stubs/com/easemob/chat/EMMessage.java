/*
 * Stand-in for the Easemob chat SDK 2.x's EMMessage: one message of a type with its body, its ends, time, chat type,
 * extra attributes, and its state (direction, send status, acked, delivered, progress, unread). It travels to and
 * from the IM server as JSON.
 */
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public class EMMessage {
	public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE }

	public enum Direct { SEND, RECEIVE }

	public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

	public enum ChatType { Chat, GroupChat }

	private static final Class<?>[] BODIES = { TextMessageBody.class, ImageMessageBody.class, VideoMessageBody.class,
			LocationMessageBody.class, VoiceMessageBody.class, NormalFileMessageBody.class };

	public Direct direct;
	public Status status = Status.CREATE;
	public boolean isAcked;
	public boolean isDelivered;
	public int progress;
	boolean unread;
	final Type type;
	MessageBody body;
	String msgId = UUID.randomUUID().toString();
	String from;
	String to;
	long msgTime = System.currentTimeMillis();
	ChatType chatType = ChatType.Chat;
	JsonObject attributes = new JsonObject();

	private EMMessage(Type type) {
		this.type = type;
	}

	public static EMMessage createSendMessage(Type type) {
		EMMessage message = new EMMessage(type);
		message.direct = Direct.SEND;
		message.from = EMChatManager.getInstance().getCurrentUser();
		return message;
	}

	public static EMMessage createReceiveMessage(Type type) {
		EMMessage message = new EMMessage(type);
		message.direct = Direct.RECEIVE;
		message.unread = true;
		return message;
	}

	public Type getType() {
		return type;
	}

	public MessageBody getBody() {
		return body;
	}

	public void addBody(MessageBody body) {
		this.body = body;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	/** The user or group (by id) the message goes to. */
	public void setReceipt(String to) {
		this.to = to;
	}

	public long getMsgTime() {
		return msgTime;
	}

	public ChatType getChatType() {
		return chatType;
	}

	public void setChatType(ChatType chatType) {
		this.chatType = chatType;
	}

	public void setAttribute(String name, String value) {
		attributes.addProperty(name, value);
	}

	public void setAttribute(String name, boolean value) {
		attributes.addProperty(name, value);
	}

	public void setAttribute(String name, int value) {
		attributes.addProperty(name, value);
	}

	/**
	 * Only boolean attributes can be read back in this stub; the SDK's EMMessage also has string
	 * and int attribute getters.
	 */
	public boolean getBooleanAttribute(String name, boolean otherwise) {
		JsonElement e = attributes.get(name);
		return e == null ? otherwise : e.getAsBoolean();
	}

	public boolean getBooleanAttribute(String name) throws EaseMobException {
		return attribute(name).getAsBoolean();
	}

	private JsonElement attribute(String name) throws EaseMobException {
		JsonElement e = attributes.get(name);
		if (e == null) {
			throw new EaseMobException("no attribute " + name);
		}
		return e;
	}

	JsonObject toJson() {
		JsonObject o = new JsonObject();
		o.addProperty("msgId", msgId);
		o.addProperty("to", to);
		o.addProperty("chatType", chatType.name());
		o.addProperty("type", type.name());
		o.addProperty("time", msgTime);
		o.add("attrs", attributes);
		o.add("body", EMChatManager.GSON.toJsonTree(body));
		return o;
	}

	static EMMessage fromJson(JsonObject o) {
		EMMessage m = createReceiveMessage(Type.valueOf(o.get("type").getAsString()));
		m.msgId = o.get("msgId").getAsString();
		m.from = o.get("from").getAsString();
		m.to = o.get("to").getAsString();
		m.chatType = ChatType.valueOf(o.get("chatType").getAsString());
		m.msgTime = o.get("time").getAsLong();
		m.attributes = o.getAsJsonObject("attrs");
		m.body = (MessageBody) EMChatManager.GSON.fromJson(o.get("body"), BODIES[m.type.ordinal()]);
		return m;
	}
}

/*
 * Stores friend and group requests in the new_friends_msgs table and reads them back. saveMessage
 * inserts a request and writes the new row id into it, and updateMessage changes columns of one
 * row by id. getMessagesList loads every row newest first, and deleteMessage removes all rows from
 * one user. Every method goes through the helper obtained in the constructor.
 */
package com.fenriro.beilyton.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenriro.beilyton.bean.InviteMessage;
import com.fenriro.beilyton.bean.InviteMessage.InviteMesageStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友申请与群申请（new_friends_msgs 表）
 */
public class InviteMessageDao {
	private ImDatabaseHelper dbHelper;

	public InviteMessageDao(Context context) {
		dbHelper = ImDatabaseHelper.getInstance(context);
	}

	/**
	 * 保存一条申请，返回它的id
	 */
	public int saveMessage(InviteMessage message) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("username", message.getFrom());
		values.put("groupid", message.getGroupId());
		values.put("groupname", message.getGroupName());
		values.put("reason", message.getReason());
		// time is stored as text, and getMessagesList parses it back with Long.parseLong.
		values.put("time", String.valueOf(message.getTime()));
		// Status is stored as the enum ordinal and mapped back with values() in getMessagesList.
		// Reordering the constants of InviteMesageStatus would therefore change the meaning of
		// stored rows.
		values.put("status", message.getStatus().ordinal());
		values.put("isInviteFromMe", 0);
		// SQLiteDatabase.insert returns -1 when the insert fails, so in that case the message gets
		// id -1.
		int id = (int) db.insert("new_friends_msgs", null, values);
		message.setId(id);
		return id;
	}

	/**
	 * 更新申请，如状态
	 */
	public void updateMessage(int msgId, ContentValues values) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Only the columns present in values change. If no row has msgId, nothing changes.
		db.update("new_friends_msgs", values, "id = ?", new String[]{String.valueOf(msgId)});
	}

	/**
	 * 所有申请，新的在前
	 */
	public List<InviteMessage> getMessagesList() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		List<InviteMessage> list = new ArrayList<InviteMessage>();
		// Ordering by id descending puts the most recently inserted request first.
		Cursor cursor = db.rawQuery("select * from new_friends_msgs order by id desc", null);
		while (cursor.moveToNext()) {
			InviteMessage message = new InviteMessage();
			message.setId(cursor.getInt(cursor.getColumnIndex("id")));
			message.setFrom(cursor.getString(cursor.getColumnIndex("username")));
			message.setGroupId(cursor.getString(cursor.getColumnIndex("groupid")));
			message.setGroupName(cursor.getString(cursor.getColumnIndex("groupname")));
			message.setReason(cursor.getString(cursor.getColumnIndex("reason")));
			message.setTime(Long.parseLong(cursor.getString(cursor.getColumnIndex("time"))));
			message.setStatus(InviteMesageStatus.values()[cursor.getInt(cursor.getColumnIndex("status"))]);
			list.add(message);
		}
		cursor.close();
		return list;
	}

	/**
	 * 删除某人的所有申请
	 */
	public void deleteMessage(String from) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Every row whose username equals from is removed, whatever its group fields hold.
		db.delete("new_friends_msgs", "username = ?", new String[]{from});
	}
}

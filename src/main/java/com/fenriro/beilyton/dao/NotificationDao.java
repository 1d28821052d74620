/*
 * Reads and writes the notification table of the per-user IM database through the shared
 * ImDatabaseHelper. saveNotification adds rows with status 0 (unread), and markAsRead sets status
 * 1 for one id. getUnreadNotifications and getNotifications each read at most 20 rows, and
 * deleteNotificationsBefore trims old ids. Each method fetches the database from the helper on
 * every call and skips its work, returning an empty list where it has one, if the database is not
 * open.
 */
package com.fenriro.beilyton.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.fenriro.beilyton.bean.NotificationBean;
import com.fenriro.beilyton.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Message Notification
 */
public class NotificationDao {
    /**
     * Shared helper from ImDatabaseHelper.getInstance, so all DAOs use the same connection.
     */
    private ImDatabaseHelper dbHelper;

    public NotificationDao(Context context) {
        dbHelper = ImDatabaseHelper.getInstance(context);
    }

    /**
     * 获取系统消息
     */
    public List<NotificationBean> getNotifications() {
        LogUtil.log("进入getNotificationList");
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<NotificationBean> list = new ArrayList<>();
        if (db.isOpen()) {
            // Newest first, capped at 20 and regardless of read status: with ids 1..25 stored,
            // this returns ids 25 down to 6.
            Cursor cursor = db.rawQuery("select * from notification order by id desc LIMIT 20 ", null);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String createDate = cursor.getString(cursor.getColumnIndex("create_date"));
                int type = cursor.getInt(cursor.getColumnIndex("type"));
                int status = cursor.getInt(cursor.getColumnIndex("status"));

                NotificationBean notificationBean = new NotificationBean(id, title, content, createDate, type, status);
                list.add(notificationBean);
            }
            // Closed after the loop; an exception inside the loop would leave it open.
            cursor.close();
        }
        return list;
    }


    /**
     * 保存信息
     */
    public void saveNotification(NotificationBean bean) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Empty or null title, content and date are left out, so those columns stay NULL in the
        // new row.
        if (!TextUtils.isEmpty(bean.getTitle()))
            values.put("title", bean.getTitle());
        if (!TextUtils.isEmpty(bean.getContent()))
            values.put("content", bean.getContent());
        if (!TextUtils.isEmpty(bean.getCreateDate()))
            values.put("create_date", bean.getCreateDate());
        values.put("type", bean.getType());
        // Always stored as unread; the bean's own status is ignored.
        values.put("status", 0);
        if (db.isOpen()) {
            // No id is put, so AUTOINCREMENT assigns a new one and each call adds a row rather
            // than replacing an existing one.
            db.replace("notification", null, values);
        }
    }


    /**
     * 修改为已读信息
     */
    public void markAsRead(String id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put("status", 1);
            // The string id is bound against the INTEGER column, and SQLite's column affinity lets
            // "5" match row 5; an id with no row changes nothing.
            db.update("notification", values, "id = ?", new String[]{id});
        }
    }

    /**
     * 获取未读通知
     */
    public List<NotificationBean> getUnreadNotifications() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<NotificationBean> list = new ArrayList<>();
        if (db.isOpen()) {
            // Oldest unread first: with 30 unread rows, this returns the 20 with the smallest ids.
            Cursor cursor = db.rawQuery("select * from notification where status =0 order by id LIMIT 20 ", null);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String createDate = cursor.getString(cursor.getColumnIndex("create_date"));
                int type = cursor.getInt(cursor.getColumnIndex("type"));
                int status = cursor.getInt(cursor.getColumnIndex("status"));
                NotificationBean notificationBean = new NotificationBean(id, title, content, createDate, type, status);
                list.add(notificationBean);
            }
            cursor.close();
        }
        return list;
    }

    // 删除 id 小于指定值的数据
    public void deleteNotificationsBefore(String beforeId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // Strictly less than: beforeId "10" removes ids 1..9 and keeps 10.
            db.delete("notification", "id < ?", new String[]{beforeId});
        }
    }
}

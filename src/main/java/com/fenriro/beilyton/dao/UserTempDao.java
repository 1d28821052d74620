/*
 * Stores temporary contacts in the user_temp table, which has the same columns as the friend
 * table. Values are put the same way as in UserDao: a non-null nick is kept, and empty head_img
 * and phone are dropped. saveTempUser and saveTempUsers replace rows by username, deleteTempUser
 * removes one row, and getTempUser reads one row back.
 */
package com.fenriro.beilyton.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.fenriro.beilyton.bean.User;

import java.util.List;

/**
 * 临时好友
 */
public class UserTempDao {
    /**
     * Shared helper from ImDatabaseHelper.getInstance.
     */
    private ImDatabaseHelper dbHelper;

    public UserTempDao(Context context) {
        dbHelper = ImDatabaseHelper.getInstance(context);
    }

    /**
     * 保存或更新单个好友信息
     */
    public void saveTempUser(User friend) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", friend.getUsername());
        if (friend.getNick() != null) {
            values.put("nick", friend.getNick());
        }
        if (!TextUtils.isEmpty(friend.getHeadImg()))
            values.put("head_img", friend.getHeadImg());
        if (!TextUtils.isEmpty(friend.getPhone()))
            values.put("phone", friend.getPhone());
        if (db.isOpen()) {
            // REPLACE on the username primary key: an existing row is deleted and reinserted, so
            // columns left out here become NULL.
            db.replace("user_temp", null, values);
        }
    }

    /**
     * 删除单个联系人
     *
     * @param username 要删除用户的用户名
     */
    public void deleteTempUser(String username) {
        // An unknown username deletes nothing.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            db.delete("user_temp", "username = ?", new String[]{username});
        }
    }

    /**
     * 保存好友list
     */
    public void saveTempUsers(List<User> users) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // Unlike UserDao.saveUsers, the table is not cleared first, so these rows are merged
            // with those already stored.
            for (User friend : users) {
                ContentValues values = new ContentValues();
                values.put("username", friend.getUsername());
                if (friend.getNick() != null) {
                    values.put("nick", friend.getNick());
                }
                if (!TextUtils.isEmpty(friend.getHeadImg()))
                    values.put("head_img", friend.getHeadImg());
                if (!TextUtils.isEmpty(friend.getPhone()))
                    values.put("phone", friend.getPhone());
                db.replace("user_temp", null, values);
            }
        }
    }

    /**
     * 获取联系人信息
     */
    public User getTempUser(String username) {
        // Unlike the other reads, this one does not check isOpen.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // A User is returned even when no row matches, with every field left unset, so callers
        // cannot detect "not found" by checking for null.
        User user = new User();
        Cursor cursor = db.rawQuery("select * from user_temp where username=?", new String[]{username});
        // username is the primary key, so at most one row can match.
        if (cursor.moveToFirst()) {
            String usernameTemp = cursor.getString(cursor.getColumnIndex("username"));
            String nick = cursor.getString(cursor.getColumnIndex("nick"));
            String headImg = cursor.getString(cursor.getColumnIndex("head_img"));
            String phone = cursor.getString(cursor.getColumnIndex("phone"));
            user.setUsername(usernameTemp);
            user.setNick(nick);
            user.setHeadImg(headImg);
            user.setPhone(phone);
        }
        cursor.close();
        return user;
    }
}

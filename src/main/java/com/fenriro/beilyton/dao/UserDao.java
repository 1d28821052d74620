/*
 * Keeps the friend list in the uers table of the per-user IM database. saveUser and deleteUser
 * change single rows, and saveUsers replaces the whole table. getUserMap reads every row into a
 * map keyed by username. For each user it also derives a one-character index header from the nick,
 * or from the username when the nick is empty.
 */
package com.fenriro.beilyton.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.utils.LogUtil;
import com.easemob.util.HanziToPinyin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的好友
 */
public class UserDao {
    /**
     * Shared helper from ImDatabaseHelper.getInstance.
     */
    private ImDatabaseHelper dbHelper;

    public UserDao(Context context) {
        LogUtil.log("UserDao Constructor");
        dbHelper = ImDatabaseHelper.getInstance(context);
    }

    /**
     * 获取所有的联系人
     */
    public Map<String, User> getUserMap() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Map<String, User> map = new HashMap<>();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from uers", null);
            while (cursor.moveToNext()) {
                String username = cursor.getString(cursor.getColumnIndex("username"));
                String nick = cursor.getString(cursor.getColumnIndex("nick"));
                String headImg = cursor.getString(cursor.getColumnIndex("head_img"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                User user = new User();
                user.setUsername(username);
                user.setNick(nick);
                user.setHeadImg(headImg);
                user.setPhone(phone);
                // The nick is preferred; the username is used only when the nick is null or empty.
                String headerName = null;
                if (!TextUtils.isEmpty(user.getNick()))
                    headerName = user.getNick();
                else
                    headerName = user.getUsername();
                // These two usernames get an empty header rather than a letter or "#".
                if (username.equals("item_new_friends") || username.equals("item_groups")) {
                    user.setHeader("");
                } else if (Character.isDigit(headerName.charAt(0))) {
                    user.setHeader("#");
                } else {
                    // Converts only the first character with HanziToPinyin and keeps the first
                    // character of its result, uppercased.
                    user.setHeader(HanziToPinyin.getInstance().get(headerName.substring(0, 1)).get(0).target.substring(0, 1).toUpperCase());
                    char header = user.getHeader().toLowerCase().charAt(0);
                    // Whatever that character is, a non-letter result falls back to "#", so the
                    // header is always A–Z, "#" or empty.
                    if (header < 'a' || header > 'z') {
                        user.setHeader("#");
                    }
                }
                // username is the table's primary key, so no map entry is overwritten.
                map.put(username, user);
            }
            cursor.close();
        }
        return map;
    }


    /**
     * 保存或更新单个用户
     */
    public void saveUser(User user) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", user.getUsername());
        // A non-null nick is stored even when empty, whereas empty head_img and phone are omitted.
        if (user.getNick() != null) {
            values.put("nick", user.getNick());
        }
        if (!TextUtils.isEmpty(user.getHeadImg()))
            values.put("head_img", user.getHeadImg());
        if (!TextUtils.isEmpty(user.getPhone()))
            values.put("phone", user.getPhone());
        if (db.isOpen()) {
            // REPLACE deletes the existing row with this username and inserts a new one, so an
            // omitted column becomes NULL instead of keeping its old value.
            db.replace("uers", null, values);
        }
    }

    /**
     * 删除单个联系人
     */
    public void deleteUser(String username) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // An unknown username deletes nothing.
            db.delete("uers", "username = ?", new String[]{username});
        }
    }

    /**
     * 保存好友list
     */
    public void saveUsers(List<User> users) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // The table is cleared first, so friends missing from the list are dropped; an empty
            // list leaves the table empty.
            db.delete("uers", null, null);
            for (User user : users) {
                ContentValues values = new ContentValues();
                values.put("username", user.getUsername());
                if (user.getNick() != null) {
                    values.put("nick", user.getNick());
                }
                if (!TextUtils.isEmpty(user.getHeadImg()))
                    values.put("head_img", user.getHeadImg());
                if (!TextUtils.isEmpty(user.getPhone()))
                    values.put("phone", user.getPhone());
                db.replace("uers", null, values);
            }
        }
    }
}

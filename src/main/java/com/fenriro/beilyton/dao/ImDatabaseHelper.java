/*
 * Opens a per-user SQLite database, named from the current username, that holds four tables:
 * friends (uers), temporary contacts (user_temp), friend requests (new_friends_msgs) and
 * notifications. getInstance lazily builds one shared helper, and the DAO classes use it.
 * closeDatabase closes that helper's connection and drops it, so the next getInstance builds a
 * fresh helper and re-reads the username. The name is computed in the constructor, so the username
 * must already be set in MyApplication before the first getInstance call.
 */
package com.fenriro.beilyton.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenriro.beilyton.MyApplication;

/**
 * IM 数据库：联系人、临时联系人、好友请求与通知
 */
public class ImDatabaseHelper extends SQLiteOpenHelper {
    //sqlite的版本
    public static final int version = 1;
    /**
     * Shared helper that every DAO gets from getInstance; it is null until the first call and
     * again after closeDatabase.
     */
    private static ImDatabaseHelper instance;


    private ImDatabaseHelper(Context context) {
        super(context, getDbName(), null, version);
    }

    /**
     * Builds with the application context rather than the caller's, so the shared helper does not
     * keep an Activity alive.
     */
    public static ImDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ImDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }


    /**
     * Example: username "alice" gives "alice_IM.db"; a null username gives "null_IM.db" through
     * string concatenation.
     */
    private static String getDbName() {
        String username = MyApplication.getInstance().getUsername();
        return username + "_IM" + ".db";
    }

    /**
     * Acts on the static instance rather than on this, then clears it; a failure while closing is
     * printed and the instance is still cleared.
     */
    public void closeDatabase() {
        if (instance!=null){
            try {
                SQLiteDatabase db = instance.getWritableDatabase();
                db.close();
            }catch (Exception e){
                e.printStackTrace();
            }
            instance=null;
        }
    }

    /**
     * Runs only when the database file does not exist yet. username is the primary key of both
     * contact tables, which is what lets the DAOs' replace() calls overwrite a row for each user.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //uers表：username（用户名），nick（昵称），head_img（头像地址），phone（电话号码）
        String sql = "CREATE TABLE uers (nick TEXT, head_img TEXT,phone TEXT,username TEXT PRIMARY KEY);";
        db.execSQL(sql);
        //user_temp表：username（用户名），nick（昵称），head_img（头像地址），phone（电话号码）
        String user_temp="CREATE TABLE user_temp (nick TEXT, head_img TEXT,phone TEXT,username TEXT PRIMARY KEY);";
        db.execSQL(user_temp);
        //new_friends_msgs：好友请求表
        String newFriends = "CREATE TABLE new_friends_msgs (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, groupid TEXT, " + "groupname TEXT, reason TEXT, status INTEGER, isInviteFromMe INTEGER, time TEXT); ";
        db.execSQL(newFriends);
        // 存放通知信息表
        String notification = "CREATE TABLE notification (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, " + "create_date TEXT, type INTEGER, status INTEGER); ";
        db.execSQL(notification);
    }

    /**
     * With version fixed at 1, this callback has no migration steps to run.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

/*
 * Extends the Easemob EMContact to add phone, head image, header and unread count. Equality and
 * hashing rely only on the inherited username.
 */
package com.fenriro.beilyton.bean;

import com.easemob.chat.EMContact;

public class User extends EMContact {

    private String phone;
    private String headImg;
    private String header;
    private int unreadMsgCount;

    /**
     * Requires a non-null username on this object, or the call throws NullPointerException. If the
     * other User's username is null, String.equals returns false.
     */
    public boolean equals(Object o) {
        if (o != null && o instanceof User) {
            return getUsername().equals(((User)o).getUsername());
        } else {
            return false;
        }
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getHeader() {
        return header;
    }

    /**
     * 获取电话号码
     * @return
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 获取未读消息数
     * @return
     */
    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    /**
     * Consistent with equals because equal usernames give equal hashes. For example, username "a"
     * has hash 97, so this returns 17 * 97 = 1649.
     */
    public int hashCode() {
        return 17 * getUsername().hashCode();
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHeader(String headerName) {
        this.header = headerName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    @Override
    public String toString() {
        // Reads the inherited nick and username fields directly. It returns nick whenever it is
        // non-null, even if it is empty, and falls back to username otherwise.
        return nick == null ? username : nick;
    }
}

/*
 * Holds an id, mobile number, pinyinName and userName with plain accessors; it implements
 * Serializable, so instances can be written with Java object serialization.
 */
package com.fenriro.beilyton.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field changes it.
 */
public class CoachTodayCareMemberBean implements Serializable {
    private int id;
    private String mobileNumber;
    private String pinyinName;
    private String userName;

    public int getId() {
        return id;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Four String fields with plain accessors carry the values for this request; no field is checked
 * or combined with another, and all four read null until set.
 */
package com.fenriro.beilyton.bean;

/**
 *修改密码
 */
public class ChangePasswordBean {

    private String codeNum;
    private  String deviceId;
    /**
     * The value is held exactly as given; this class never hashes or masks it.
     */
    private  String  userPsw;
    private  String  userTel;

    public String getCodeNum() {
        return codeNum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserPsw() {
        return userPsw;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setCodeNum(String codeNum) {
        this.codeNum = codeNum;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserPsw(String userPsw) {
        this.userPsw = userPsw;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }
}

/*
 * Pairs a member id with a sign string as a plain holder; memberId starts at 0 and sign at null
 * until set.
 */
package com.fenriro.beilyton.bean;

public class PersonSignPost {
    private int memberId;
    private String sign;

    public int getMemberId() {
        return memberId;
    }

    public String getSign() {
        return sign;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

/*
 * Holds two int counts, privateNum and scheduleNum, with msg and resultFlag; accessors store and
 * return values unchanged and nothing adds the counts together.
 */
package com.fenriro.beilyton.bean;

public class CoachServerSalaryBean {
    private int msg;
    /**
     * Both counts default to 0, so an unset count looks the same as a real zero.
     */
    private int privateNum;
    private boolean resultFlag;
    private int scheduleNum;

    public int getMsg() {
        return msg;
    }

    public int getPrivateNum() {
        return privateNum;
    }

    public int getScheduleNum() {
        return scheduleNum;
    }

    public boolean isResultFlag() {
        return resultFlag;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public void setPrivateNum(int privateNum) {
        this.privateNum = privateNum;
    }

    public void setResultFlag(boolean resultFlag) {
        this.resultFlag = resultFlag;
    }

    public void setScheduleNum(int scheduleNum) {
        this.scheduleNum = scheduleNum;
    }
}

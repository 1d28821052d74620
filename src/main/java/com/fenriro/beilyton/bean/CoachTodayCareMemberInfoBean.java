/*
 * Wraps a list of CoachTodayCareMemberBean entries with two counts, count and maintenanceCounts,
 * plus msg and resultFlag; all accessors store and return values unchanged.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class CoachTodayCareMemberInfoBean {
    /**
     * count and maintenanceCounts are set independently and never checked against the size of
     * memberMaintainRecord, so they can differ from it.
     */
    private int count;
    private int maintenanceCounts;
    /**
     * Null until set, and kept by reference rather than copied.
     */
    private List<CoachTodayCareMemberBean> memberMaintainRecord;
    private int msg;
    private boolean resultFlag;

    public int getCount() {
        return count;
    }

    public int getMaintenanceCounts() {
        return maintenanceCounts;
    }

    public List<CoachTodayCareMemberBean> getMemberMaintainRecord() {
        return memberMaintainRecord;
    }

    public int getMsg() {
        return msg;
    }

    public boolean isResultFlag() {
        return resultFlag;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMaintenanceCounts(int maintenanceCounts) {
        this.maintenanceCounts = maintenanceCounts;
    }

    public void setMemberMaintainRecord(List<CoachTodayCareMemberBean> memberMaintainRecord) {
        this.memberMaintainRecord = memberMaintainRecord;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public void setResultFlag(boolean resultFlag) {
        this.resultFlag = resultFlag;
    }
}

/*
 * Holds one page of running-account records together with currentPage and totalPage counters, a
 * resultFlag, an int msg and a totalAmount, all set and read independently.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class RunningAccountInfoBean {
    /**
     * Nothing keeps currentPage and totalPage consistent with each other or with the record list;
     * any pair of ints is accepted.
     */
    private int currentPage;
    /**
     * An int, not text; this class attaches no meaning to its values.
     */
    private int msg;
    private boolean resultFlag;
    private List<RunningAccountRecordBean> runningAccountRecordView;
    /**
     * Stored next to the records, not recomputed from them, so it can disagree with the list if
     * only one of the two is changed.
     */
    private double totalAmount;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getMsg() {
        return msg;
    }

    public List<RunningAccountRecordBean> getRunningAccountRecordView() {
        return runningAccountRecordView;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isResultFlag() {
        return resultFlag;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public void setResultFlag(boolean resultFlag) {
        this.resultFlag = resultFlag;
    }

    public void setRunningAccountRecordView(List<RunningAccountRecordBean> runningAccountRecordView) {
        this.runningAccountRecordView = runningAccountRecordView;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}

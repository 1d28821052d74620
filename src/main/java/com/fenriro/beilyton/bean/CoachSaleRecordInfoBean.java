/*
 * Holds one page of sale records as CoachDailySaleRecordBean groups, along with currentPage,
 * totalPage, totalMoney, msg and resultFlag; each accessor stores or returns its field unchanged.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class CoachSaleRecordInfoBean {
    private List<CoachDailySaleRecordBean> coachSaleRecords;
    private int currentPage;
    private int msg;
    private boolean resultFlag;
    /**
     * Set separately and never checked against the singleMoney values of the groups in
     * coachSaleRecords, so the two can disagree.
     */
    private double totalMoney;
    /**
     * Independent of currentPage; both read 0 when unset, and nothing keeps currentPage within
     * totalPage.
     */
    private int totalPage;

    public List<CoachDailySaleRecordBean> getCoachSaleRecords() {
        return coachSaleRecords;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getMsg() {
        return msg;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isResultFlag() {
        return resultFlag;
    }

    public void setCoachSaleRecords(List<CoachDailySaleRecordBean> coachSaleRecords) {
        this.coachSaleRecords = coachSaleRecords;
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

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}

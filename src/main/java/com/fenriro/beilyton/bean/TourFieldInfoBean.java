/*
 * Holds one page of TourFieldRecordBean entries along with currentPage, totalPage, an int msg and
 * a boolean result flag. Nothing here checks that currentPage stays within totalPage or that the
 * list matches either number.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class TourFieldInfoBean {

    private int currentPage;
    /**
     * The setter stores the caller's list reference, not a copy. The field stays null until it is
     * set.
     */
    private List<TourFieldRecordBean> inspectionTourRecords;
    /**
     * msg is an int, not text, and it reads 0 when unset.
     */
    private int msg;
    private boolean resultFlag;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<TourFieldRecordBean> getInspectionTourRecords() {
        return inspectionTourRecords;
    }

    public int getMsg() {
        return msg;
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

    public void setInspectionTourRecords(List<TourFieldRecordBean> inspectionTourRecords) {
        this.inspectionTourRecords = inspectionTourRecords;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public void setResultFlag(boolean resultFlag) {
        this.resultFlag = resultFlag;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}

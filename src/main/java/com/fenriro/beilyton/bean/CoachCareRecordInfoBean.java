/*
 * Holds one page of care records, grouped as CoachDailyCareRecordBean entries, plus currentPage
 * and totalPage counters, msg and resultFlag; accessors store and return values unchanged.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class CoachCareRecordInfoBean {
    /**
     * currentPage and totalPage are independent ints with no check that one does not exceed the
     * other; both read 0 when unset.
     */
    private int currentPage;
    private int msg;
    private boolean resultFlag;
    /**
     * The element type is CoachDailyCareRecordBean, so each element carries its own time string
     * and a nested list of records.
     */
    private List<CoachDailyCareRecordBean> returnNameAndIdForm;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getMsg() {
        return msg;
    }

    public List<CoachDailyCareRecordBean> getReturnNameAndIdForm() {
        return returnNameAndIdForm;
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

    public void setReturnNameAndIdForm(List<CoachDailyCareRecordBean> returnNameAndIdForm) {
        this.returnNameAndIdForm = returnNameAndIdForm;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}

/*
 * Holds one page of maintenance records as SaleDailyMaintainRecordBean day groups in nameIds, with
 * currentPage, totalPage, resultFlag and msg alongside; all are plain fields with no checks.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class SaleMaintainRecordInfoBean {
    private int currentPage;
    /**
     * An int, not a message text; its values have no meaning given here.
     */
    private int msg;
    /**
     * Each element groups one day's records. The list is stored by reference and is null until
     * set.
     */
    private List<SaleDailyMaintainRecordBean> nameIds;
    private boolean resultFlag;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getMsg() {
        return msg;
    }

    public List<SaleDailyMaintainRecordBean> getNameIds() {
        return nameIds;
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

    public void setNameIds(List<SaleDailyMaintainRecordBean> nameIds) {
        this.nameIds = nameIds;
    }

    public void setResultFlag(boolean resultFlag) {
        this.resultFlag = resultFlag;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}

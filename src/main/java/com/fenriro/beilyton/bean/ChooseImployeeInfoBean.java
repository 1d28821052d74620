/*
 * Wraps a list of ChooseImployeeBean entries together with an int msg and a boolean resultFlag,
 * all set and read through plain accessors.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class ChooseImployeeInfoBean {
    /**
     * Null until set; the list is kept by reference, not copied.
     */
    private List<ChooseImployeeBean> employee;
    private int msg;
    private boolean resultFlag;

    public List<ChooseImployeeBean> getEmployee() {
        return employee;
    }

    public int getMsg() {
        return msg;
    }

    public boolean isResultFlag() {
        return resultFlag;
    }

    public void setEmployee(List<ChooseImployeeBean> employee) {
        this.employee = employee;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public void setResultFlag(boolean resultFlag) {
        this.resultFlag = resultFlag;
    }
}

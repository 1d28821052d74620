/*
 * Holds one page of CustomerInfoBean entries with currentPage, totalPage, an int msg and a boolean
 * result flag, with the same shape as TourFieldInfoBean. There is no check that the page numbers
 * fit the list.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class ViewCustomerInfoBean {

    private int currentPage;
    /**
     * The setter stores the caller's list reference, not a copy. The field is null until set.
     */
    private List<CustomerInfoBean> customers;
    private int msg;
    private boolean resultFlag;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<CustomerInfoBean> getCustomers() {
        return customers;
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

    public void setCustomers(List<CustomerInfoBean> customers) {
        this.customers = customers;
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

/*
 * Groups CoachSaleRecordBean entries under a createDate string with a singleMoney amount;
 * singleMoney is stored as given and never computed from the entries in beanform.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class CoachDailySaleRecordBean {
    private List<CoachSaleRecordBean> beanform;
    private String createDate;
    /**
     * Held as a double, so decimal amounts such as 0.1 are only approximate.
     */
    private double singleMoney;

    public List<CoachSaleRecordBean> getBeanform() {
        return beanform;
    }

    public String getCreateDate() {
        return createDate;
    }

    public double getSingleMoney() {
        return singleMoney;
    }

    public void setBeanform(List<CoachSaleRecordBean> beanform) {
        this.beanform = beanform;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setSingleMoney(double singleMoney) {
        this.singleMoney = singleMoney;
    }
}

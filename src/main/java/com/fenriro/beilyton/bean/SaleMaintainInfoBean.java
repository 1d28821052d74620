/*
 * Holds a customer list of SaleMaintainBean with count, recommendSize, resultFlag and msg values.
 * The clone, equals, hashCode, finalize and toString overrides only call the Object versions, so
 * behaviour is exactly Object's.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class SaleMaintainInfoBean {
    /**
     * Stored separately from customer and not derived from its size, so the two can differ.
     */
    private int count;
    private List<SaleMaintainBean> customer;
    private int msg;
    private int recommendSize;
    private boolean resultFlag;

    /**
     * Delegates to Object.clone, which throws CloneNotSupportedException because this class does
     * not implement Cloneable.
     */
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Identity comparison, so two beans holding equal values are still unequal and will not match
     * as set members or map keys.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    protected void finalize() throws Throwable {
        super.finalize();
    }

    public int getCount() {
        return count;
    }

    public List<SaleMaintainBean> getCustomer() {
        return customer;
    }

    public int getMsg() {
        return msg;
    }

    public int getRecommendSize() {
        return recommendSize;
    }

    /**
     * Identity hash, which stays consistent with the identity-based equals above.
     */
    public int hashCode() {
        return super.hashCode();
    }

    public boolean isResultFlag() {
        return resultFlag;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCustomer(List<SaleMaintainBean> customer) {
        this.customer = customer;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public void setRecommendSize(int recommendSize) {
        this.recommendSize = recommendSize;
    }

    public void setResultFlag(boolean resultFlag) {
        this.resultFlag = resultFlag;
    }

    /**
     * Returns Object's class-name-and-hash text, not the field values.
     */
    public String toString() {
        return super.toString();
    }
}

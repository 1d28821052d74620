/*
 * Extends NewBaseBean with a list of Success entries and a totalMoney double; each Success holds
 * one amount, a createDate long and an employeeId.
 */
package com.fenriro.beilyton.bean;

import java.math.BigDecimal;
import java.util.List;

public class CoachSaleRecordNewBean extends NewBaseBean{

    private List<Success> success;
    /**
     * totalMoney is a double while each entry's amount is a BigDecimal; the class never sums the
     * entries, so totalMoney holds whatever was set.
     */
    private double totalMoney;

    public List<Success> getSuccess() {
        return success;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setSuccess(List<Success> success) {
        this.success = success;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public static class Success {

        /**
         * BigDecimal keeps the amount exact and is null until set, so callers need a null check
         * before arithmetic.
         */
        private BigDecimal amount;
        private long createDate;
        private int employeeId;

        public BigDecimal getAmount() {
            return amount;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getEmployeeId() {
            return employeeId;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setEmployeeId(int employeeId) {
            this.employeeId = employeeId;
        }
    }
}

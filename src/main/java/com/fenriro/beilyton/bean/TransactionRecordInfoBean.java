/*
 * Wraps a list of records in a nested Success class under NewBaseBean. Each record holds money
 * amounts and time values, with plain accessors and no arithmetic. Amounts mix BigDecimal with one
 * boxed Double, and times are long values with no Date conversion. Unlike
 * TodayMaintainOldMemberBean, neither class here implements Serializable.
 */
package com.fenriro.beilyton.bean;

import java.math.BigDecimal;
import java.util.List;

public class TransactionRecordInfoBean extends NewBaseBean {

    /**
     * Stored by reference and null until setSuccess runs.
     */
    private List<Success> success;

    public List<Success> getSuccess() {
        return success;
    }

    public void setSuccess(List<Success> success) {
        this.success = success;
    }


    public static class Success {
        /**
         * BigDecimal fields are null when unset. BigDecimal.equals also compares scale, so 2.0 and
         * 2.00 are not equal, while compareTo returns 0 for them. Use compareTo when checking
         * amounts.
         */
        private BigDecimal balance;
        private int cardTypeId;
        /**
         * The accessor pair getClub_id and setClub_id keeps the underscore, so bean tools see the
         * property as club_id, not clubId.
         */
        private int club_id;
        private long createDate;
        /**
         * The delay start and end, like startDate, endDate, createDate and updateDate, are long
         * values that read 0L when unset. Nothing checks that a start comes before its end.
         */
        private long delayEndDate;
        private long delayStartDate;
        private long endDate;
        private int id;
        private int memberId;
        private BigDecimal point;
        private int present;
        private BigDecimal presentBalance;
        private BigDecimal salePrice;
        private long startDate;
        private int status;
        /**
         * Boxed Double, so this can be null. Unboxing a null into a double throws
         * NullPointerException. Binary arithmetic also applies, so 0.1 + 0.2 gives
         * 0.30000000000000004, unlike the BigDecimal amounts beside it.
         */
        private Double totalsalePrice;
        private long updateDate;

        /**
         * May return null. Guard before calling methods such as add on the result.
         */
        public BigDecimal getBalance() {
            return balance;
        }

        public int getCardTypeId() {
            return cardTypeId;
        }

        public int getClub_id() {
            return club_id;
        }

        public long getCreateDate() {
            return createDate;
        }

        public long getDelayEndDate() {
            return delayEndDate;
        }

        public long getDelayStartDate() {
            return delayStartDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public BigDecimal getPoint() {
            return point;
        }

        public int getPresent() {
            return present;
        }

        public BigDecimal getPresentBalance() {
            return presentBalance;
        }

        public BigDecimal getSalePrice() {
            return salePrice;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns the boxed value, which may be null, so assigning it straight to a double can
         * throw.
         */
        public Double getTotalsalePrice() {
            return totalsalePrice;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setBalance(BigDecimal balance) {
            this.balance = balance;
        }

        public void setCardTypeId(int cardTypeId) {
            this.cardTypeId = cardTypeId;
        }

        public void setClub_id(int club_id) {
            this.club_id = club_id;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDelayEndDate(long delayEndDate) {
            this.delayEndDate = delayEndDate;
        }

        public void setDelayStartDate(long delayStartDate) {
            this.delayStartDate = delayStartDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setPoint(BigDecimal point) {
            this.point = point;
        }

        public void setPresent(int present) {
            this.present = present;
        }

        public void setPresentBalance(BigDecimal presentBalance) {
            this.presentBalance = presentBalance;
        }

        public void setSalePrice(BigDecimal salePrice) {
            this.salePrice = salePrice;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalsalePrice(Double totalsalePrice) {
            this.totalsalePrice = totalsalePrice;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }
    }
}

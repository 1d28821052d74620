/*
 * Holds a list of consumption records as the payload of a response type built on NewBaseBean. The
 * outer class only stores and returns the list. Each nested Success item is a flat set of fields
 * with plain getters and setters that do no checking or conversion. Money values use BigDecimal,
 * timestamps use long and status-like values use int codes.
 */
package com.fenriro.beilyton.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 消费记录
 */

public class ConsumeRecordBean extends NewBaseBean {


    /**
     * Stays null until setSuccess is called. Callers that iterate it must handle both null and an
     * empty list.
     */
    private List<Success> success;



    public List<Success> getSuccess() {
        return success;
    }

    public void setSuccess(List<Success> success) {
        this.success = success;
    }

    /**
     * One consumption entry. It is a static nested class, so it can be created without an outer
     * ConsumeRecordBean instance.
     */
    public static class Success{

        /**
         * The amount and the other BigDecimal fields default to null, not zero, until set.
         * Arithmetic such as getAmount().add(x) throws NullPointerException on a record whose
         * amount was never filled.
         */
        private BigDecimal amount;
        private int cardInstanceId;
        /**
         * The underscore is kept in the accessor names getClub_id and setClub_id, so renaming this
         * field changes the public method names that other code calls.
         */
        private int club_id;
        private String comments;
        private String consumedListId;
        /**
         * Stored as a long, as is updateDate. The class does no parsing or conversion of these
         * values.
         */
        private long createDate;
        private int employeeId;
        private int id;
        /**
         * An int code rather than a boolean, and it defaults to 0 when never set. Any test on it
         * has to compare against the specific values the data uses.
         */
        private int isRecharge;
        private String name;
        private int payMethod;
        private int payType;
        private BigDecimal remainingBalance;
        private BigDecimal remainingPoints;
        private int status;
        private BigDecimal totalCashConsumed;
        /**
         * type, status, payMethod and payType are all raw ints defaulting to 0, so an unset field
         * cannot be told apart from an explicit 0.
         */
        private int type;
        private long updateDate;

        public BigDecimal getAmount() {
            return amount;
        }

        public int getCardInstanceId() {
            return cardInstanceId;
        }

        public int getClub_id() {
            return club_id;
        }

        public String getComments() {
            return comments;
        }

        public String getConsumedListId() {
            return consumedListId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getEmployeeId() {
            return employeeId;
        }

        public int getId() {
            return id;
        }

        public int getIsRecharge() {
            return isRecharge;
        }

        public String getName() {
            return name;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public int getPayType() {
            return payType;
        }

        public BigDecimal getRemainingBalance() {
            return remainingBalance;
        }

        public BigDecimal getRemainingPoints() {
            return remainingPoints;
        }

        public int getStatus() {
            return status;
        }

        public BigDecimal getTotalCashConsumed() {
            return totalCashConsumed;
        }

        public int getType() {
            return type;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setCardInstanceId(int cardInstanceId) {
            this.cardInstanceId = cardInstanceId;
        }

        public void setClub_id(int club_id) {
            this.club_id = club_id;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setConsumedListId(String consumedListId) {
            this.consumedListId = consumedListId;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setEmployeeId(int employeeId) {
            this.employeeId = employeeId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRecharge(int isRecharge) {
            this.isRecharge = isRecharge;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setRemainingBalance(BigDecimal remainingBalance) {
            this.remainingBalance = remainingBalance;
        }

        public void setRemainingPoints(BigDecimal remainingPoints) {
            this.remainingPoints = remainingPoints;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalCashConsumed(BigDecimal totalCashConsumed) {
            this.totalCashConsumed = totalCashConsumed;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }
    }
}

/*
 * Holds a list of customer entries as the payload of a response type built on NewBaseBean. It has
 * the same field names as CustomerDevelopmentInfoBean.SuccessEntity but is a separate class. The
 * nested Success class is not Serializable, and its createDate is an int where the other class
 * uses a String.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 *
 * 维护客户界面实体类
 */
public class MaintainCustomerBean extends NewBaseBean {

    /**
     * Null until setSuccess is called. Iteration must handle both null and an empty list.
     */
    private List<Success> success;


    public List<Success> getSuccess() {
        return success;
    }

    public void setSuccess(List<Success> success) {
        this.success = success;
    }

    /**
     * Static nested record with plain accessors and no Serializable marker, so it cannot pass
     * through Java serialization as the similar SuccessEntity can.
     */
    public static class Success{
        private int clubId;
        /**
         * Declared int, so it holds at most 2147483647. Its getter and setter also use int, so
         * values cannot be exchanged directly with the String field of the same name in
         * CustomerDevelopmentInfoBean.
         */
        private int createDate;
        private int customerAge;
        private String customerEmail;
        private String customerName;
        private String customerPhone;
        private String customerQq;
        private String customerSex;
        private int employeeId;
        private String feedback;
        private String fitnessReason;
        private int id;
        private String initials;
        private int memberId;
        /**
         * presetTime and updateTime are longs that stay 0 when unset. The class applies no unit or
         * conversion to them.
         */
        private long presetTime;
        private String remark;
        /**
         * source and status are int codes defaulting to 0, whereas type is a String. This matches
         * the types in CustomerDevelopmentInfoBean.
         */
        private int source;
        private int status;
        private String type;
        private long updateTime;

        public int getClubId() {
            return clubId;
        }

        public int getCreateDate() {
            return createDate;
        }

        public int getCustomerAge() {
            return customerAge;
        }

        public String getCustomerEmail() {
            return customerEmail;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getCustomerQq() {
            return customerQq;
        }

        public String getCustomerSex() {
            return customerSex;
        }

        public int getEmployeeId() {
            return employeeId;
        }

        public String getFeedback() {
            return feedback;
        }

        public String getFitnessReason() {
            return fitnessReason;
        }

        public int getId() {
            return id;
        }

        public String getInitials() {
            return initials;
        }

        public int getMemberId() {
            return memberId;
        }

        public long getPresetTime() {
            return presetTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setClubId(int clubId) {
            this.clubId = clubId;
        }

        public void setCreateDate(int createDate) {
            this.createDate = createDate;
        }

        public void setCustomerAge(int customerAge) {
            this.customerAge = customerAge;
        }

        public void setCustomerEmail(String customerEmail) {
            this.customerEmail = customerEmail;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setCustomerQq(String customerQq) {
            this.customerQq = customerQq;
        }

        public void setCustomerSex(String customerSex) {
            this.customerSex = customerSex;
        }

        public void setEmployeeId(int employeeId) {
            this.employeeId = employeeId;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public void setFitnessReason(String fitnessReason) {
            this.fitnessReason = fitnessReason;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInitials(String initials) {
            this.initials = initials;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setPresetTime(long presetTime) {
            this.presetTime = presetTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}

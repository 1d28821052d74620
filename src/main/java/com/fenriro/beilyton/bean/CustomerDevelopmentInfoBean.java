/*
 * Holds a list of customer entries as the payload of a response type built on NewBaseBean. The
 * outer class only stores the list. Each nested SuccessEntity is a flat record of customer
 * contact, follow-up and tracking fields with plain accessors. SuccessEntity implements
 * Serializable, so its instances can go through Java serialization. Every one of its fields is a
 * primitive or a String, so nothing else in it blocks serialization.
 */
package com.fenriro.beilyton.bean;

import java.io.Serializable;
import java.util.List;

/**
*
*新开发界面
*
*/
public class CustomerDevelopmentInfoBean extends NewBaseBean {

    /**
     * Null until setSuccess is called. Readers must handle null as well as an empty list.
     */
    private List<SuccessEntity> success;

    public List<SuccessEntity> getSuccess() {
        return success;
    }

    public void setSuccess(List<SuccessEntity> success) {
        this.success = success;
    }


    /**
     * Implements Serializable but declares no serialVersionUID. The JVM therefore computes one
     * from the class shape, and adding or changing fields makes older serialized forms fail to
     * deserialize.
     */
    public static class SuccessEntity implements Serializable{
        private int clubId;
        /**
         * A String here, while updateTime and presetTime are longs. MaintainCustomerBean.Success
         * declares a field of the same name as int, so values cannot be copied between the two
         * classes without conversion.
         */
        private String createDate;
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
         * A long that stays 0 when unset. The class does not distinguish "no time" from a real
         * value of 0.
         */
        private long presetTime;
        private String remark;
        /**
         * source and status are int codes defaulting to 0, whereas type below is a String. Code
         * that switches on these must match each one's own type.
         */
        private int source;
        private int status;
        private String type;
        private long updateTime;

        public int getClubId() {
            return clubId;
        }

        public String getCreateDate() {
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

        public void setCreateDate(String createDate) {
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

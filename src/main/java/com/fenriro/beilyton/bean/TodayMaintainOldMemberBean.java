/*
 * Holds a list of member records, each in a nested Success object with plain getters and setters
 * and no logic or validation. The outer class adds only that list to what NewBaseBean supplies.
 * Both classes implement Serializable, so Java serialization of an instance needs the list and
 * every element in it to be serializable too. Nothing in either class computes from or across
 * fields: each getter returns what the matching setter last stored, or the Java default (0, 0L or
 * null) if it was never set.
 */
package com.fenriro.beilyton.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TodayMaintainOldMemberBean extends NewBaseBean implements Serializable {

    /**
     * Null until setSuccess is called. The setter stores the caller's list reference, not a copy,
     * so changes the caller later makes through that list show up here, and the reverse.
     */
    private List<Success> success;

    /**
     * Returns the stored reference as it is, which may be null if nothing was set, so iterate only
     * after a null check.
     */
    public List<Success> getSuccess() {
        return success;
    }

    public void setSuccess(List<Success> success) {
        this.success = success;
    }


    /**
     * Static nested class, so it can be created without an outer instance. It is Serializable on
     * its own, which allows one record to be passed around apart from the wrapper.
     */
    public static class Success implements Serializable {
        private int acquireId;
        private int acquireType;
        private String address;
        private int age;
        private String appId;
        private String appPassword;
        /**
         * Times here are held as long values, and so are endDate, startDate, updateTime and the
         * entrance and departure times. An unset one reads 0L, which cannot be told apart from a
         * real value of 0.
         */
        private long birthday;
        private String cardNumber;
        private int channelId;
        private int clubId;
        private String comments;
        private String consumedListId;
        /**
         * createDate and modifyDate use java.util.Date instead of long, so this record mixes two
         * time representations. Nothing here converts between them or keeps them consistent with
         * createTime or updateTime.
         */
        private Date createDate;
        private long createTime;
        private int dazhongId;
        private String dazhongQuickmark;
        private int deviceType;
        private String email;
        private long endDate;
        private String feedback;
        /**
         * Held as a raw int with no mapping to meaning here. The same goes for acquireType,
         * deviceType, idType, master and status. An unset value reads 0.
         */
        private int gender;
        /**
         * A missing id reads 0, because int has no null. Code that tells records apart by id
         * cannot tell an unset id from a real 0.
         */
        private int id;
        private String idNumber;
        private int idType;
        private String identityCard;
        private String imageUrl;
        private String initials;
        private long lastDepartureTime;
        private long lastEntranceTime;
        private int legencyMemberId;
        private int master;
        private int memberCanalId;
        private String mobileNumber;
        private Date modifyDate;
        private String name;
        private String nationality;
        private String nickName;
        private String password;
        private String paymentPassword;
        private String phoneNumber;
        private String realName;
        /**
         * remainderHours is a long, while remainderTimes below is an int. Both hold whatever the
         * setter gave, negative values included.
         */
        private long remainderHours;
        private int remainderTimes;
        private String sign;
        private long startDate;
        private int status;
        private long updateTime;
        private String userId;
        private String userName;

        /**
         * The getters from here on return fields unchanged. String getters may return null, and
         * numeric ones return 0 when unset.
         */
        public int getAcquireId() {
            return acquireId;
        }

        public int getAcquireType() {
            return acquireType;
        }

        public String getAddress() {
            return address;
        }

        public int getAge() {
            return age;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppPassword() {
            return appPassword;
        }

        public long getBirthday() {
            return birthday;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public int getChannelId() {
            return channelId;
        }

        public int getClubId() {
            return clubId;
        }

        public String getComments() {
            return comments;
        }

        public String getConsumedListId() {
            return consumedListId;
        }

        /**
         * Returns the internal Date itself. Because Date is mutable, calling setTime on the result
         * changes this record's value.
         */
        public Date getCreateDate() {
            return createDate;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDazhongId() {
            return dazhongId;
        }

        public String getDazhongQuickmark() {
            return dazhongQuickmark;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public String getEmail() {
            return email;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getFeedback() {
            return feedback;
        }

        public int getGender() {
            return gender;
        }

        public int getId() {
            return id;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public int getIdType() {
            return idType;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getInitials() {
            return initials;
        }

        public long getLastDepartureTime() {
            return lastDepartureTime;
        }

        public long getLastEntranceTime() {
            return lastEntranceTime;
        }

        public int getLegencyMemberId() {
            return legencyMemberId;
        }

        public int getMaster() {
            return master;
        }

        public int getMemberCanalId() {
            return memberCanalId;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        /**
         * Returns the internal Date object, so the same sharing applies as for getCreateDate.
         */
        public Date getModifyDate() {
            return modifyDate;
        }

        public String getName() {
            return name;
        }

        public String getNationality() {
            return nationality;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPassword() {
            return password;
        }

        public String getPaymentPassword() {
            return paymentPassword;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getRealName() {
            return realName;
        }

        public long getRemainderHours() {
            return remainderHours;
        }

        public int getRemainderTimes() {
            return remainderTimes;
        }

        public String getSign() {
            return sign;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * The setters from here on assign without any check. Null, empty, negative or out-of-range
         * values, such as an age of -1, are stored exactly as given.
         */
        public void setAcquireId(int acquireId) {
            this.acquireId = acquireId;
        }

        public void setAcquireType(int acquireType) {
            this.acquireType = acquireType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppPassword(String appPassword) {
            this.appPassword = appPassword;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public void setClubId(int clubId) {
            this.clubId = clubId;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setConsumedListId(String consumedListId) {
            this.consumedListId = consumedListId;
        }

        /**
         * Keeps the passed Date reference, not a copy, so later changes the caller makes to that
         * Date also change this field.
         */
        public void setCreateDate(Date createDate) {
            this.createDate = createDate;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDazhongId(int dazhongId) {
            this.dazhongId = dazhongId;
        }

        public void setDazhongQuickmark(String dazhongQuickmark) {
            this.dazhongQuickmark = dazhongQuickmark;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setIdType(int idType) {
            this.idType = idType;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setInitials(String initials) {
            this.initials = initials;
        }

        public void setLastDepartureTime(long lastDepartureTime) {
            this.lastDepartureTime = lastDepartureTime;
        }

        public void setLastEntranceTime(long lastEntranceTime) {
            this.lastEntranceTime = lastEntranceTime;
        }

        public void setLegencyMemberId(int legencyMemberId) {
            this.legencyMemberId = legencyMemberId;
        }

        public void setMaster(int master) {
            this.master = master;
        }

        public void setMemberCanalId(int memberCanalId) {
            this.memberCanalId = memberCanalId;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        /**
         * Stores the caller's Date instance as it is, just as setCreateDate does.
         */
        public void setModifyDate(Date modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPaymentPassword(String paymentPassword) {
            this.paymentPassword = paymentPassword;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRemainderHours(long remainderHours) {
            this.remainderHours = remainderHours;
        }

        public void setRemainderTimes(int remainderTimes) {
            this.remainderTimes = remainderTimes;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}

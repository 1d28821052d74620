/*
 * Holds a list of participant records as plain data: a ParticipantBean carries the success list,
 * and each Success element stores one participant's profile, account, membership-period and visit
 * fields through matching getter/setter pairs. Nothing here is computed; each getter returns
 * exactly what its setter last stored, or the Java default when nothing was stored. Because
 * Success is a non-static inner class, each element is tied to an enclosing ParticipantBean
 * instance and must be created through one, as in bean.new Success(). Nothing checks ranges,
 * formats or consistency between fields, so that is left to whoever fills and reads the bean.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * Extends NewBaseBean, so whatever that class declares sits in the same object next to success;
 * only the success list is added here.
 */
public class ParticipantBean extends NewBaseBean {
    /**
     * Null until setSuccess is called, because nothing here initialises it; readers must handle
     * null as well as an empty list.
     */
    private List<Success> success;

    public List<Success> getSuccess() {
        return success;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes made through that
     * list show up in getSuccess.
     */
    public void setSuccess(List<Success> success) {
        this.success = success;
    }

    /**
     * Not static, so its constructor implicitly takes the enclosing ParticipantBean as a hidden
     * parameter. Code outside this class must write outer.new Success(), and a reflective lookup
     * for a true no-argument constructor finds none.
     */
    public class Success {

        /**
         * The int and long fields start at 0 and the String fields at null, so a 0 read back
         * cannot be told apart from a value that was never set. Only master and salePrice are
         * boxed and can report absence as null.
         */
        private int acquireId;
        private int acquireType;
        private String address;
        private int age;
        private String appId;
        private String appPassword;
        /**
         * Held as a long, like createDate, startDate, endDate and the other time fields here; this
         * code fixes no unit or epoch, so the writer and the reader must agree on one.
         */
        private long birthday;
        private String cardNumber;
        private long channelId;
        private int clubId;
        private String comments;
        private String consumedListId;
        private long createDate;
        private long createTime;
        private int dazhongId;
        private String dazhongQuickmark;
        private int deviceType;
        private String email;
        private long endDate;
        private String feedback;
        private int gender;
        private int id;
        private String idNumber;
        private int idType;
        private String identityCard;
        private String imageUrl;
        private String initials;
        private long lastDepartureTime;
        private long lastEntranceTime;
        private int legencyMemberId;
        /**
         * Boxed Boolean with three states: true, false, or null when never set.
         */
        private Boolean master;
        private int memberCanalId;
        private String mobileNumber;
        private long modifyDate;
        private String name;
        private String nationality;
        private String nickName;
        private String password;
        private String paymentPassword;
        private String phoneNumber;
        private String realName;
        /**
         * A long, while remainderTimes is an int; both setters copy the value as given, so
         * negative counts are accepted.
         */
        private long remainderHours;
        private int remainderTimes;
        /**
         * Boxed Double, so it is null when unset, and arithmetic on getSalePrice() unboxes it and
         * throws NullPointerException in that case.
         */
        private Double salePrice;
        private String sign;
        private long startDate;
        private int status;
        private long updateTime;
        private String userId;
        private String userName;
               /**
                * Does no initialisation, so a fresh Success has all-zero numbers, a null master
                * and null strings until its setters run.
                */
               public Success(){

        }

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

        public long getChannelId() {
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

        public long getCreateDate() {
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

        /**
         * Returns the boxed value; assigning the result to a boolean unboxes it and throws
         * NullPointerException when master was never set.
         */
        public Boolean getMaster() {
            return master;
        }

        public int getMemberCanalId() {
            return memberCanalId;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public long getModifyDate() {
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

        /**
         * Returns the stored Double, which can be null; check it before using it in arithmetic or
         * comparing it with ==.
         */
        public Double getSalePrice() {
            return salePrice;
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

        /**
         * userId is a String kept separately from the int id field; neither accessor updates the
         * other.
         */
        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * This setter and all the ones after it assign their argument unchanged, with no
         * validation, so negative ids, empty strings and null references are stored as given.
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

        /**
         * appPassword, password and paymentPassword are ordinary String fields; their setters
         * store the text as given and their getters return the same reference, with no
         * transformation in this class.
         */
        public void setAppPassword(String appPassword) {
            this.appPassword = appPassword;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setChannelId(long channelId) {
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

        public void setCreateDate(long createDate) {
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

        /**
         * Accepts null, which puts master back into the unset state that getMaster then reports.
         */
        public void setMaster(Boolean master) {
            this.master = master;
        }

        public void setMemberCanalId(int memberCanalId) {
            this.memberCanalId = memberCanalId;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public void setModifyDate(long modifyDate) {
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

        /**
         * Accepts null, which clears a previously stored price back to the unset state.
         */
        public void setSalePrice(Double salePrice) {
            this.salePrice = salePrice;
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

        /**
         * userName is independent of name, nickName and realName; setting one never changes the
         * others.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }




    }
}

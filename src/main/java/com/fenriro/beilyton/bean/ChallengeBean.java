/*
 * Carries a list of Success records on top of whatever NewBaseBean supplies, and each Success is a
 * flat set of private fields with one getter and one setter per field. Nothing is computed or
 * checked: each setter stores its argument as given and each getter returns the stored value or
 * reference, so a caller reads back exactly what was last written. The outer list is kept by
 * reference, so changes made to the list passed to setSuccess, or to the one getSuccess returns,
 * show up in this bean as well.
 */
package com.fenriro.beilyton.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Adds only the success list; any other state or behavior comes from NewBaseBean.
 */
public class ChallengeBean extends NewBaseBean{

    /**
     * Null until setSuccess is called, and an empty list is also possible, so callers iterating it
     * need to handle both cases.
     */
    private List<Success> success;

    public List<Success> getSuccess() {
        return success;
    }

    public void setSuccess(List<Success> success) {
        this.success = success;
    }

    /**
     * Declared static, so instances are created without an outer ChallengeBean and hold no
     * reference back to the bean or list that contains them.
     */
    public static class Success {
        /**
         * Each int and long field reads 0 when never set, so a getter returning 0 cannot be told
         * apart from an unset value; the String and BigDecimal fields read null instead.
         */
        private int acquireId;
        private int acquireType;
        private String address;
        private int age;
        private String appId;
        private String appPassword;
        /**
         * birthday and the other date and time fields are plain longs; the setters accept any
         * value, including negative ones, and nothing here converts them to dates.
         */
        private long birthday;
        private String cardNumber;
        private int channelId;
        private int clubId;
        private String comments;
        /**
         * Unlike id, clubId and the other numeric identifiers, this one is a String, so comparing
         * two values needs equals rather than ==.
         */
        private String consumedListId;
        private long createDate;
        private long createTime;
        private int dazhongId;
        private String dazhongQuickmark;
        private int deviceType;
        private String email;
        private int gender;
        private int id;
        /**
         * idNumber, idType and identityCard are independent fields; setting one never updates or
         * checks the others.
         */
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
        /**
         * mobileNumber and phoneNumber are kept apart, and nothing copies one into the other when
         * only one is set.
         */
        private String mobileNumber;
        private long modifyDate;
        private String nationality;
        private String nickName;
        /**
         * password, paymentPassword and appPassword are stored and returned as ordinary Strings,
         * unchanged by this class.
         */
        private String password;
        private String paymentPassword;
        private String phoneNumber;
        private String realName;
        /**
         * BigDecimal keeps the remaining hours exact, so 1.5 stays 1.5 and 0.1 plus 0.2 gives
         * exactly 0.3; it reads null when unset, whereas remainderTimes, an int, reads 0.
         */
        private BigDecimal remainderHours;
        private int remainderTimes;
        private String sign;
        private int status;
        private long updateTime;
        private String userId;
        /**
         * The only field here with an underscore; its accessors are getUser_name and setUser_name,
         * so tools that derive property names from accessors see user_name rather than userName.
         */
        private String user_name;

        /**
         * Getters hand back the field itself; for the String and BigDecimal fields that is the
         * same reference that was set, and both types are immutable, so callers cannot alter the
         * stored value through it.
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

        /**
         * Returns whatever was set, with no computation from birthday; the two values are never
         * reconciled.
         */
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

        public int getGender() {
            return gender;
        }

        /**
         * id is separate from userId, acquireId and legencyMemberId; the class keeps no link
         * between them.
         */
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

        public long getModifyDate() {
            return modifyDate;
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

        /**
         * May return null, so callers doing arithmetic with it need a null check before calling
         * methods such as add.
         */
        public BigDecimal getRemainderHours() {
            return remainderHours;
        }

        public int getRemainderTimes() {
            return remainderTimes;
        }

        public String getSign() {
            return sign;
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

        public String getUser_name() {
            return user_name;
        }

        /**
         * Setters do no validation, so out-of-range input such as a negative age or count is
         * stored unchanged.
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

        public void setModifyDate(long modifyDate) {
            this.modifyDate = modifyDate;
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

        /**
         * Stores the given reference; passing null clears the value and getRemainderHours then
         * returns null.
         */
        public void setRemainderHours(BigDecimal remainderHours) {
            this.remainderHours = remainderHours;
        }

        /**
         * A negative count is accepted as is; nothing keeps remainderTimes at or above zero.
         */
        public void setRemainderTimes(int remainderTimes) {
            this.remainderTimes = remainderTimes;
        }

        public void setSign(String sign) {
            this.sign = sign;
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
         * Named to match the field exactly, so code calling setUserName will not find this method.
         */
        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}

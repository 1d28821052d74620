/*
 * Wraps a list of records under NewBaseBean. Each record pairs a member's fields, with the m
 * prefix, with a second member's fields, with the pkM prefix, and adds counts, a date, a result
 * and a calorie total. There is only plain storage: no counts are totalled and no result is worked
 * out from them. Unset numbers read 0 and unset objects read null.
 */
package com.fenriro.beilyton.bean;

import java.util.Date;
import java.util.List;

public class WeekRankResultBean extends NewBaseBean {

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
         * The underscore carries into the accessor names, so bean tools see the property as
         * exercise_frequency_weekly.
         */
        private int exercise_frequency_weekly;
        /**
         * failCount, flatCount and successCount are stored separately. Nothing keeps them in step
         * with each other or with pkResult.
         */
        private int failCount;
        private int flatCount;
        private int id;
        private int memberId;
        /**
         * A mutable Date shared by reference through the getter and setter, so changes made to it
         * on either side affect this record.
         */
        private Date pkDate;
        private int pkMAge;
        private int pkMGender;
        private String pkMImageUrl;
        private String pkMNickName;
        private String pkMRealName;
        private int pkMemberId;
        /**
         * Held as a raw int with no mapping to meaning here, and it reads 0 when unset.
         */
        private int pkResult;
        private String sign;
        private int successCount;
        /**
         * A boxed Float that may be null. Unboxing null into a float throws NullPointerException.
         */
        private Float totalcalories;
        /**
         * The m-prefixed fields mirror the pkM-prefixed ones field for field: age, gender, image
         * URL, nick name and real name.
         */
        private int mAge;
        private int mGender;
        private String mImageUrl;
        private String mNickName;
        private String mRealName;

        public int getExercise_frequency_weekly() {
            return exercise_frequency_weekly;
        }

        public int getFailCount() {
            return failCount;
        }

        public int getFlatCount() {
            return flatCount;
        }

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public Date getPkDate() {
            return pkDate;
        }

        public int getPkMAge() {
            return pkMAge;
        }

        public int getPkMGender() {
            return pkMGender;
        }

        public String getPkMImageUrl() {
            return pkMImageUrl;
        }

        public String getPkMNickName() {
            return pkMNickName;
        }

        public String getPkMRealName() {
            return pkMRealName;
        }

        public int getPkMemberId() {
            return pkMemberId;
        }

        public int getPkResult() {
            return pkResult;
        }

        public String getSign() {
            return sign;
        }

        public int getSuccessCount() {
            return successCount;
        }

        /**
         * May return null, so check before doing arithmetic with it.
         */
        public Float getTotalcalories() {
            return totalcalories;
        }

        /**
         * The getter keeps the lower-case m (getmAge), so JavaBeans introspection names the
         * property mAge. The other m-prefixed accessors follow the same pattern.
         */
        public int getmAge() {
            return mAge;
        }

        public int getmGender() {
            return mGender;
        }

        public String getmImageUrl() {
            return mImageUrl;
        }

        public String getmNickName() {
            return mNickName;
        }

        public String getmRealName() {
            return mRealName;
        }

        public void setExercise_frequency_weekly(int exercise_frequency_weekly) {
            this.exercise_frequency_weekly = exercise_frequency_weekly;
        }

        public void setFailCount(int failCount) {
            this.failCount = failCount;
        }

        public void setFlatCount(int flatCount) {
            this.flatCount = flatCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setPkDate(Date pkDate) {
            this.pkDate = pkDate;
        }

        public void setPkMAge(int pkMAge) {
            this.pkMAge = pkMAge;
        }

        public void setPkMGender(int pkMGender) {
            this.pkMGender = pkMGender;
        }

        public void setPkMImageUrl(String pkMImageUrl) {
            this.pkMImageUrl = pkMImageUrl;
        }

        public void setPkMNickName(String pkMNickName) {
            this.pkMNickName = pkMNickName;
        }

        public void setPkMRealName(String pkMRealName) {
            this.pkMRealName = pkMRealName;
        }

        public void setPkMemberId(int pkMemberId) {
            this.pkMemberId = pkMemberId;
        }

        public void setPkResult(int pkResult) {
            this.pkResult = pkResult;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setSuccessCount(int successCount) {
            this.successCount = successCount;
        }

        public void setTotalcalories(Float totalcalories) {
            this.totalcalories = totalcalories;
        }

        /**
         * Setting mAge here leaves pkMAge unchanged. The two sides are always set independently.
         */
        public void setmAge(int mAge) {
            this.mAge = mAge;
        }

        public void setmGender(int mGender) {
            this.mGender = mGender;
        }

        public void setmImageUrl(String mImageUrl) {
            this.mImageUrl = mImageUrl;
        }

        public void setmNickName(String mNickName) {
            this.mNickName = mNickName;
        }

        public void setmRealName(String mRealName) {
            this.mRealName = mRealName;
        }
    }
}

/*
 * Holds a list of pk records as plain data: ParticipantMemberBean carries the success list, and
 * each static Success element stores one record with failCount, flatCount and successCount totals,
 * a pkResult, and age, gender, image, nickname and real-name fields for both the m-prefixed and
 * the pkM-prefixed side. Every getter returns what its setter stored, and nothing is derived or
 * cross-checked.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class ParticipantMemberBean extends NewBaseBean {
    /**
     * Public as well as reachable through the accessors, so code can read or replace the list
     * without going through setSuccess; it is null until assigned.
     */
    public List<Success> success;

    public List<Success> getSuccess() {
        return success;
    }

    public void setSuccess(List<Success> success) {
        this.success = success;
    }

    /**
     * Static, unlike ParticipantBean.Success, so it can be created with new
     * ParticipantMemberBean.Success() without an enclosing bean.
     */
    public static class Success {
        /**
         * Keeps a snake_case name among camelCase neighbours, and its accessors are
         * getExercise_frequency_weekly and setExercise_frequency_weekly, so any name-based
         * property mapping has to use exactly this spelling.
         */
        private int exercise_frequency_weekly;
        private int failCount;
        private int flatCount;
        private int id;
        private int memberId;
        private long pkDate;
        private int pkMAge;
        private int pkMGender;
        private String pkMImageUrl;
        private String pkMNickName;
        private String pkMRealName;
        private int pkMemberId;
        /**
         * A plain int; this class gives no meaning to its values and does not relate it to the
         * three count fields.
         */
        private int pkResult;
        private String sign;
        private int successCount;
        /**
         * A float, not a double, so it keeps about seven significant digits; for example 16777217f
         * is stored as 16777216.
         */
        private float totalcalories;
        /**
         * These m-prefixed fields mirror the pkM-prefixed ones above for the other side of the
         * record. Their accessors keep a lower-case m after get and set (getmAge, setmAge), which
         * name-based mapping must match.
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

        public long getPkDate() {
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

        public float getTotalcalories() {
            return totalcalories;
        }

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

        public void setPkDate(long pkDate) {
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

        public void setTotalcalories(float totalcalories) {
            this.totalcalories = totalcalories;
        }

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

/*
 * Challenge list response: success holds entries that each pair one member's data (memberId plus
 * the m-prefixed name, image, age and gender) with a second member's pk-prefixed counterparts,
 * alongside counters, a result code, a date, a sign string, total calories and a weekly exercise
 * frequency. All values pass through getters and setters unchanged; ints read as 0 and strings as
 * null until set.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class NewChallengeBean extends NewBaseBean {

	private List<Success> success;

	public List<Success> getSuccess() {
		return success;
	}

	public void setSuccess(List<Success> success) {
		this.success = success;
	}

	/**
	 * Static nested, so entries can be created without an enclosing NewChallengeBean.
	 */
	public static class Success {
		/**
		 * failCount, flatCount and successCount are separate ints; no relation among them or to
		 * pkResult is enforced.
		 */
		private int failCount;
		private int flatCount;
		private int id;
		private int memberId;
		/**
		 * A raw long with no unit conversion here; it reads as 0 when unset.
		 */
		private long pkDate;
		private String pkMImageUrl;
		private String pkMNickName;
		private String pkMRealName;
		private int pkMemberId;
		/**
		 * A plain int; which values mean which result is not fixed here.
		 */
		private int pkResult;
		private String sign;
		private int successCount;
		/**
		 * Stored as a float, so large or fractional totals are kept to about seven significant
		 * digits.
		 */
		private float totalcalories;
		private String mImageUrl;
		private String mNickName;
		private String mRealName;
		private int mAge;
		private int mGender;
		/**
		 * The snake_case name is mirrored in getExercise_frequency_weekly and
		 * setExercise_frequency_weekly, so the property name matches the field exactly.
		 */
		private int exercise_frequency_weekly;
		private int pkMAge;
		private int pkMGender;

		/**
		 * Accessors keep the lowercase m after get, as in getmAge; if renamed to getMAge,
		 * JavaBeans introspection would derive the property MAge instead of mAge.
		 */
		public int getmAge() {
			return mAge;
		}

		public void setmAge(int mAge) {
			this.mAge = mAge;
		}

		public int getmGender() {
			return mGender;
		}

		public void setmGender(int mGender) {
			this.mGender = mGender;
		}

		public int getExercise_frequency_weekly() {
			return exercise_frequency_weekly;
		}

		public void setExercise_frequency_weekly(int exercise_frequency_weekly) {
			this.exercise_frequency_weekly = exercise_frequency_weekly;
		}

		public int getPkMAge() {
			return pkMAge;
		}

		public void setPkMAge(int pkMAge) {
			this.pkMAge = pkMAge;
		}

		public int getPkMGender() {
			return pkMGender;
		}

		public void setPkMGender(int pkMGender) {
			this.pkMGender = pkMGender;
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

		public String getmImageUrl() {
			return mImageUrl;
		}

		public String getmNickName() {
			return mNickName;
		}

		public String getmRealName() {
			return mRealName;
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

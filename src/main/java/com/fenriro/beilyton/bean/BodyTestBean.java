/*
 * Holds one body-test record for a member: club and employee ids, body measurements and fitness
 * results, with one getter and one setter per field and no other logic. Field names follow the
 * keys of the sample record in the block comment. In that sample the girths, height and weight are
 * whole numbers, while fat percentage, heart rate, oxygen and water come as decimal strings.
 * Paired results such as grip, push-ups, sit-ups and blood pressure are single strings that hold
 * two comma-separated values, and callers must split them themselves.
 */
package com.fenriro.beilyton.bean;

/**
 * 体测 Bean
 *
 */
public class BodyTestBean {

	/*
	 * {"clubId":2,"employeeId":4,"fatPercentage":"18.3","heatRate":"72","grip":"
	 * 32,41","ups":"22,22","situp":"21,22","memberId":3,"weight":70,"waist":75,"
	 * height":172,"blood":"123,111","cardiovascular":"123",
	 * "metabolism":"22.13","calf":40,"thigh":62,"arm":65,"shoulder":78,"chest":
	 * 102,"oxygen":"0.22","water":"24.7","flexibility":"1.0"}
	 */

	private Integer arm;
	/**
	 * Every numeric field here is a boxed Integer, so it is null until set, and unboxing an unset
	 * one to int throws NullPointerException.
	 */
	private String blood;
	private Integer calf;
	private String cardiovascular;
	private Integer chest;
	private Integer clubId;
	private Integer employeeId;
	private String fatPercentage;
	private String flexibility;
	/**
	 * In the sample, grip "32,41" and blood "123,111" each carry two readings in one string; the
	 * setters store whatever text they get, without checking that format.
	 */
	private String grip;
	private String heatRate;
	private Integer height;
	private Integer memberId;
	private String metabolism;
	private String oxygen;
	private Integer shoulder;
	private String situp;
	/**
	 * status has no key in the sample record, so it stays null unless it is set separately.
	 */
	private Integer status;
	private Integer thigh;
	private String ups;
	private Integer waist;
	private String water;
	/**
	 * weight is an Integer, for example 70 in the sample, so a fractional weight cannot be held.
	 */
	private Integer weight;

	/**
	 * 获取臂围
	 * 
	 * @return
	 */
	public Integer getArm() {
		return arm;
	}

	/**
	 * 获取血压
	 * 
	 * @return
	 */
	public String getBlood() {
		return blood;
	}

	/**
	 * 获取小腿围
	 * 
	 * @return
	 */
	public Integer getCalf() {
		return calf;
	}

	/**
	 * 获取心血管
	 * 
	 * @return
	 */
	public String getCardiovascular() {
		return cardiovascular;
	}

	/**
	 * 获取胸围
	 * 
	 * @return
	 */
	public Integer getChest() {
		return chest;
	}

	public Integer getClubId() {
		return clubId;
	}

	/**
	 * 获取教练填写
	 * 
	 * @return
	 */
	public Integer getEmployeeId() {
		return employeeId;
	}

	/**
	 * 获取体脂率
	 * 
	 * @return
	 */
	public String getFatPercentage() {
		return fatPercentage;
	}

	/**
	 * 获取柔韧性
	 * 
	 * @return
	 */
	public String getFlexibility() {
		return flexibility;
	}

	/**
	 * 获取握力
	 * 
	 * @return
	 */
	public String getGrip() {
		return grip;
	}

	/**
	 * 获取心率
	 * 
	 * @return
	 */
	public String getHeatRate() {
		return heatRate;
	}

	public Integer getHeight() {
		return height;
	}

	public Integer getMemberId() {
		return memberId;
	}

	/**
	 * Returns the metabolism text as stored, for example "22.13"; nothing here parses it into a
	 * number.
	 */
	public String getMetabolism() {
		return metabolism;

	}

	/**
	 * Returns the oxygen text as stored, for example "0.22", without parsing it.
	 */
	public String getOxygen() {

		return oxygen;
	}

	/**
	 * 获取肩围
	 * 
	 * @return
	 */
	public Integer getShoulder() {
		return shoulder;
	}

	/**
	 * 获取仰卧起坐
	 * 
	 * @return
	 */
	public String getSitup() {
		return situp;
	}

	/**
	 * 获取体测状态
	 * 
	 * @return
	 */
	public Integer getStatus() {
		return status;
	}

	/**
	 * 获取腿围
	 * 
	 * @return
	 */
	public Integer getThigh() {
		return thigh;
	}

	/**
	 * 获取俯卧撑
	 * 
	 * @return
	 */
	public String getUps() {
		return ups;
	}

	/**
	 * 获取腰围
	 * 
	 * @return
	 */
	public Integer getWaist() {
		return waist;
	}

	/**
	 * 获取身体含水
	 * 
	 * @return
	 */
	public String getWater() {
		return water;
	}

	/**
	 * 获取体重
	 * 
	 * @return
	 */
	public Integer getWeight() {
		return weight;
	}

	public void setArm(Integer arm) {
		this.arm = arm;
	}

	public void setBlood(String blood) {
		this.blood = blood;
	}

	public void setCalf(Integer calf) {
		this.calf = calf;
	}

	public void setCardiovascular(String cardiovascular) {
		this.cardiovascular = cardiovascular;
	}

	public void setChest(Integer chest) {
		this.chest = chest;
	}

	public void setClubId(Integer clubId) {
		this.clubId = clubId;
	}

	public void setEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}

	public void setFatPercentage(String fatPercentage) {
		this.fatPercentage = fatPercentage;
	}

	public void setFlexibility(String flexibility) {
		this.flexibility = flexibility;
	}

	public void setGrip(String grip) {
		this.grip = grip;
	}

	public void setHeatRate(String heatRate) {
		this.heatRate = heatRate;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}

	public void setMetabolism(String metabolism) {
		this.metabolism = metabolism;
	}

	public void setOxygen(String oxygen) {
		this.oxygen = oxygen;
	}

	public void setShoulder(Integer shoulder) {
		this.shoulder = shoulder;
	}

	public void setSitup(String situp) {
		this.situp = situp;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setThigh(Integer thigh) {
		this.thigh = thigh;
	}

	public void setUps(String ups) {
		this.ups = ups;
	}

	public void setWaist(Integer waist) {
		this.waist = waist;
	}

	public void setWater(String water) {
		this.water = water;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

}

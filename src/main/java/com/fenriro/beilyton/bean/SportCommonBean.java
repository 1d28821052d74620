/*
 * Read-only description of one exercise.
 */
package com.fenriro.beilyton.bean;

/**
 * 运动项目：每组 countsPerGroup 个 unit 消耗 caloriesPerGroup 大卡。
 */
public class SportCommonBean {

	private int id;
	private String name;
	/**
	 * A boxed Float, so a missing value stays null, and unboxing a null into a float throws
	 * NullPointerException.
	 */
	private Float caloriesPerGroup;
	private int countsPerGroup;
	private String unit;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Float getCaloriesPerGroup() {
		return caloriesPerGroup;
	}

	public int getCountsPerGroup() {
		return countsPerGroup;
	}

	public String getUnit() {
		return unit;
	}
}

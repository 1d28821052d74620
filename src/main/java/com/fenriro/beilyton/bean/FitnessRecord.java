/*
 * Describes one training record: the project, the member, a count with its unit, calories and a
 * creation time. It is a standalone holder that does not extend NewBaseBean, and its accessors
 * store and return values unchanged. Numeric fields default to 0 and String fields to null when
 * not set.
 */
package com.fenriro.beilyton.bean;

/**
 * 单项训练
 *
 */
public class FitnessRecord {
    /**
     * Stored as a float, so fractional values are kept but with float precision.
     */
    private float calories;
    private int count;
    private long createDate;
    private int id;
    /**
     * index and the isFirst flag are plain stored values. Nothing in the class computes or keeps
     * them consistent across records.
     */
    private int index;
    /**
     * Because the field is named isFirst, its accessors are isFirst() and setFirst(boolean). Under
     * the JavaBeans naming convention the property is therefore "first", not "isFirst".
     */
    private boolean isFirst;
    private int memberId;
    private String name;
    private int projectId;
    private String unit;

    public float getCalories() {
        return calories;
    }

    public int getCount() {
        return count;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

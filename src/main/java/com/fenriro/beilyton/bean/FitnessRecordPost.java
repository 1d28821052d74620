/*
 * Carries the three values sent when submitting a training count: member, project and count. It
 * has no result fields, unlike the response beans.
 */
package com.fenriro.beilyton.bean;

/**
 *
 * 提交的数据信息，不带有成功失败的实体类
 */
public class FitnessRecordPost {
    private int count;
    /**
     * Named fitnessProjectId here but projectId in FitnessRecord. Copying between the two classes
     * has to map the names explicitly.
     */
    private int fitnessProjectId;
    private int memberId;

    public int getCount() {
        return count;
    }

    public int getFitnessProjectId() {
        return fitnessProjectId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFitnessProjectId(int fitnessProjectId) {
        this.fitnessProjectId = fitnessProjectId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}

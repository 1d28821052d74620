/*
 * Carries one member's comment text and three float scores through plain accessors with no
 * validation. An unset score reads 0.0f and an unset comment reads null.
 */
package com.fenriro.beilyton.bean;

public class TodayServiceCommentBean {
    /**
     * A float keeps binary rounding, so a score such as 4.1 is stored only approximately.
     * Comparing scores with == can therefore fail where a small tolerance would match.
     */
    private float attributeScore;

    public float getAttributeScore() {
        return attributeScore;
    }

    public void setAttributeScore(float attributeScore) {
        this.attributeScore = attributeScore;
    }

    private float clubEnvScore;

    public float getClubEnvScore() {
        return clubEnvScore;
    }

    public void setClubEnvScore(float clubEnvScore) {
        this.clubEnvScore = clubEnvScore;
    }

    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    private float courseContentScore;

    public float getCourseContentScore() {
        return courseContentScore;
    }

    public void setCourseContentScore(float courseContentScore) {
        this.courseContentScore = courseContentScore;
    }

    private int memberId;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}

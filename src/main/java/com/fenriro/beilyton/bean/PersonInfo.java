/*
 * Holds one person's profile and weekly calorie target: a birthday String and seven boxed Integer
 * fields, read and written through int getters and setters.
 */
package com.fenriro.beilyton.bean;

public class PersonInfo {
    private String birthday;
    /**
     * Every Integer field stays null until its setter runs, and each int getter unboxes its field,
     * so calling it first throws NullPointerException. getBirthday is the only getter that returns
     * null instead.
     */
    private Integer clubId;
    private Integer exerciseFrequencyWeekly;
    private Integer gender;
    private Integer height;
    private Integer memberId;
    private Integer targetCaloriesThisWeek;
    private Integer weight;

    public String getBirthday() {
        return birthday;
    }

    public int getClubId() {
        return clubId;
    }

    public int getExerciseFrequencyWeekly() {
        return exerciseFrequencyWeekly;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getTargetCaloriesThisWeek() {
        return targetCaloriesThisWeek;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Birthday is kept as text; no format is parsed or checked here.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * The setters take int and autobox it, so once set, a field cannot be put back to null through
     * them.
     */
    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setExerciseFrequencyWeekly(int exerciseFrequencyWeekly) {
        this.exerciseFrequencyWeekly = exerciseFrequencyWeekly;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setTargetCaloriesThisWeek(int targetCaloriesThisWeek) {
        this.targetCaloriesThisWeek = targetCaloriesThisWeek;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}

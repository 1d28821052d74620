/*
 * Pairs a week string with the list of CoachLessonBean entries in it; the list is kept by
 * reference and is null until setCourse is called.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class CoachLessonWeekBean {
    private List<CoachLessonBean> course;
    private String week;

    public List<CoachLessonBean> getCourse() {
        return course;
    }

    public String getWeek() {
        return week;
    }

    public void setCourse(List<CoachLessonBean> course) {
        this.course = course;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}

/*
 * Holds three String values for one lesson, classroomName, courseContent and time, with plain
 * accessors; every field is null until set, and CoachLessonWeekBean collects these under a week.
 */
package com.fenriro.beilyton.bean;

public class CoachLessonBean {
    private String classroomName;
    private String courseContent;
    private String time;

    public String getClassroomName() {
        return classroomName;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public String getTime() {
        return time;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

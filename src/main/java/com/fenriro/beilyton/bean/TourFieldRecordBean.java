/*
 * Holds one record as a flat set of fields, made Serializable so it can travel inside lists or
 * through Java serialization. createTime is kept as a String and is never parsed here. The fields
 * are declared after the accessors, which Java allows because the order of declarations in a class
 * does not affect access from methods.
 */
package com.fenriro.beilyton.bean;

import java.io.Serializable;

public class TourFieldRecordBean implements Serializable {

    private int clubId;
    /**
     * Kept as a String, so any format is accepted as given. Sorting or comparing these values
     * works on the text, not on time.
     */
    private String createTime;

    public int getClubId() {
        return clubId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getStatus() {
        return status;
    }

    /**
     * JavaBeans-style tools derive the property name "tittle" from this getter and its setter, so
     * renaming either changes the name those tools see.
     */
    public String getTittle() {
        return tittle;
    }

    public int getType() {
        return type;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * These fields are read and written by the accessors above. They default to 0 or null until
     * set.
     */
    private int employeeId;
    private String employeeName;
    private int id;
    private String message;
    private String pictureUrl;
    private int status;
    private String tittle;
    private int type;
}

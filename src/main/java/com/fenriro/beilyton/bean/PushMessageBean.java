/*
 * Holds the fields of one outgoing message: sender id, club id, title, comment, a version string
 * and a list of recipient ids in getterId, all plain fields with no checks.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class PushMessageBean {
    private int clubId;
    private String comment;
    /**
     * A list of ids despite the singular name. setGetterId stores the caller's list reference
     * rather than a copy, so later edits to that list change the recipients held here, and null is
     * kept as null.
     */
    private List<Integer> getterId;
    private int senderId;
    private String title;
    /**
     * A String rather than a number, so no ordering or format is imposed by this class.
     */
    private String version;

    public int getClubId() {
        return clubId;
    }

    public String getComment() {
        return comment;
    }

    public List<Integer> getGetterId() {
        return getterId;
    }

    public int getSenderId() {
        return senderId;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setGetterId(List<Integer> getterId) {
        this.getterId = getterId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

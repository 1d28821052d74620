/*
 * Holds one page of photo-album results. Success pairs a list of DayPhotoAlbum groups with a
 * PageInfoBean, and each group lists the PhotoAlbum entries filed under one date, so readers go
 * from success to models to memberPhoto to reach single photos. Any of these levels can be null
 * when never set. PhotoAlbum also has a selected flag that starts false and changes only through
 * setSelected.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class PhotoAlbumResultBean extends NewBaseBean {
    private Success success;

    public Success getSuccess() {
        return success;
    }

    public void setSuccess(Success success) {
        this.success = success;
    }

    /**
     * One day (epoch milliseconds) with the photos listed under it. The date is not checked
     * against each photo's createDate.
     */
    public static class DayPhotoAlbum {
        private long date;
        private List<PhotoAlbum> memberPhoto;

        public long getDate() {
            return date;
        }

        public List<PhotoAlbum> getMemberPhoto() {
            return memberPhoto;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setMemberPhoto(List<PhotoAlbum> memberPhoto) {
            this.memberPhoto = memberPhoto;
        }
    }

    public static class PhotoAlbum {
        /**
         * A long timestamp held as given; it is not compared with the date of the DayPhotoAlbum
         * that lists this photo.
         */
        private long createDate;
        private int id;
        private String imgUrl;
        private int memberId;
        /**
         * Explicitly false, which is also Java's default; nothing else in the class reads or
         * changes it.
         */
        private boolean selected = false;

        public long getCreateDate() {
            return createDate;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getMemberId() {
            return memberId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        /**
         * Changes only this flag; the list holding the photo is not touched, so any count of
         * selected photos must be worked out by scanning the entries.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class Success {
        private List<DayPhotoAlbum> models;
        /**
         * Kept as given; this class does not check it against the number of entries in models.
         */
        private PageInfoBean pagingInfo;

        public List<DayPhotoAlbum> getModels() {
            return models;
        }

        public PageInfoBean getPagingInfo() {
            return pagingInfo;
        }

        public void setModels(List<DayPhotoAlbum> models) {
            this.models = models;
        }

        public void setPagingInfo(PageInfoBean pagingInfo) {
            this.pagingInfo = pagingInfo;
        }
    }
}

/*
 * Holds a list of Success records on top of NewBaseBean, each a flat set of eight fields with
 * plain accessors; nothing is computed or validated, so callers read back exactly what was set.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class ChallengeRecordBean extends NewBaseBean{

    private List<Success> success;

    public List<Success> getSuccess() {
        return success;
    }

    public void setSuccess(List<Success> success) {
        this.success = success;
    }

    public static class Success {
        private int age;
        /**
         * club_id, image_url and real_name keep their underscores in both the field and the
         * accessor names, such as getClub_id, so property names derived from accessors keep the
         * underscore too.
         */
        private int club_id;
        /**
         * gender is a String here, while ChallengeBean.Success holds gender as an int, so values
         * from the two types cannot be compared directly.
         */
        private String gender;
        private int id;
        private String image_url;
        private String real_name;
        private String sign;
        private String state;

        public int getAge() {
            return age;
        }

        public int getClub_id() {
            return club_id;
        }

        public String getGender() {
            return gender;
        }

        public int getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getSign() {
            return sign;
        }

        public String getState() {
            return state;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setClub_id(int club_id) {
            this.club_id = club_id;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}

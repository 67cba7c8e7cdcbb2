/*
 * Holds a status envelope around a DataBean of profile data: user and nickname strings, a phone
 * number, a portrait URI, gender, an invitation code, level, inviter, a creation value, an int
 * android version and a birthday list. Fields are public and are stored without checks or copies,
 * and neither class overrides toString.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.List;

public class UsersBean {

    public int statusCode;
    public DataBean data;
    public String message;

    public DataBean getData() {
        return data;
    }


    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }


    public static class DataBean {

        /**
         * Primitive, so an unset value reads as 0.
         */
        public int androidVersion;
        public String userName;
        public String mobileNum;
        public String portraitUri;
        public String wechatNickName;
        public String gender;
        public String invitationCode;
        public String level;
        /**
         * A boxed Long, so it may be null, and unboxing it into a long while unset throws
         * NullPointerException.
         */
        public Long gmtCreat;
        public String inviter;
        /**
         * Held as a list of Integer, but nothing here fixes its length or the order of its parts,
         * so callers must check the size before indexing.
         */
        public List<Integer> birthday;

        public int getAndroidVersion() {
            return androidVersion;
        }

        public List<Integer> getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public Long getGmtCreat() {
            return gmtCreat;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getInviter() {
            return inviter;
        }

        public Object getLevel() {
            return level;
        }

        public String getMobileNum() {
            return mobileNum;
        }

        public String getPortraitUri() {
            return portraitUri;
        }

        public String getUserName() {
            return userName;
        }

        public String getWechatNickName() {
            return wechatNickName;
        }


        public void setAndroidVersion(int androidVersion) {
            this.androidVersion = androidVersion;
        }

        public void setBirthday(List<Integer> birthday) {
            this.birthday = birthday;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGmtCreat(Long gmtCreat) {
            this.gmtCreat = gmtCreat;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setInviter(String inviter) {
            this.inviter = inviter;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMobileNum(String mobileNum) {
            this.mobileNum = mobileNum;
        }

        public void setPortraitUri(String portraitUri) {
            this.portraitUri = portraitUri;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWechatNickName(String wechatNickName) {
            this.wechatNickName = wechatNickName;
        }
    }
}

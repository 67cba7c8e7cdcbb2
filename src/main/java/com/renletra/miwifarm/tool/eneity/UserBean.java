/*
 * Holds the farm user answer: a status, a message, a text timestamp and a data object. The data
 * object keeps the user's name, level, invitation code and coin count. Every accessor reads or
 * writes its public field directly, so an unset level reads as 0 and unset text or data as null.
 */
package com.renletra.miwifarm.tool.eneity;

/**
 * Farm user response: nickname, level, invitation code and farm coins.
 */
public class UserBean {

    public int statusCode;
    public String message;
    /**
     * Null until set, so callers check it before reading any user detail.
     */
    public DataBean data;
    public String timeStamp;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * The user details; each getter returns its field as stored.
     */
    public static class DataBean {

        public String userName;
        /**
         * An int that defaults to 0 when never set, which matches no level the server might send.
         */
        public int level;
        /**
         * Text, passed through unchanged; nothing here checks its length or format.
         */
        public String invitationCode;
        /**
         * Text rather than a number, so the coin count is parsed before any sum or comparison.
         */
        public String farmCoin;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getFarmCoin() {
            return farmCoin;
        }

        public void setFarmCoin(String farmCoin) {
            this.farmCoin = farmCoin;
        }
    }
}

/*
 * Holds the open level red packet answer: a status, a message, a text timestamp and a data object
 * with only the packet id. Every accessor reads or writes its field directly.
 */
package com.renletra.miwifarm.tool.eneity;

/**
 * The user's open level red packet; data is null when none is open.
 */
public class LevelRedPacketBean {

    public int statusCode;
    public String message;
    /**
     * The field starts as null, so getData() can return null and callers must check it before
     * calling getId().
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
     * Carries only the packet id, which a caller can pass on to take that packet.
     */
    public static class DataBean {

        /**
         * Text, stored as received, with no format check.
         */
        public String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

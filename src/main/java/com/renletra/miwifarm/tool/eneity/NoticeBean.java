/*
 * Holds the latest announcements answer as a status, a message, a timestamp and a list of items
 * that carry only an id. Both this class and its item class implement Serializable, so a whole
 * answer can be written out and read back.
 */
package com.renletra.miwifarm.tool.eneity;

import java.io.Serializable;
import java.util.List;

/**
 * Latest announcements. Serializable, because the screen caches it.
 */
public class NoticeBean implements Serializable {

    public int statusCode;
    /**
     * Java serialization writes this list too, so any list set here must itself be serializable,
     * as ArrayList is.
     */
    public List<DataBean> data;
    public String message;
    public double timeStamp;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(double timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * One announcement, known by its id.
     */
    public static class DataBean implements Serializable {

        /**
         * Serializable is needed on this nested class as well; otherwise writing a NoticeBean that
         * holds items throws NotSerializableException.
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

/*
 * Holds one page of the user's donation records: a status, a message, a timestamp and a list of
 * items, each with a description, a detail and a date text. The getters and setters work directly
 * on the public fields, with no copies or checks.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.List;

/**
 * One page of the user's donation records.
 */
public class RecordBean {

    public int statusCode;
    /**
     * Null until set. The getter returns this same list, so callers that change it change the
     * bean.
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
     * One donation record; dateTime is already formatted text.
     */
    public static class DataBean {

        /**
         * Text stored as received, with no trimming.
         */
        public String desc;
        /**
         * Kept as text, so any amount inside it must be parsed by the caller.
         */
        public String detail;
        /**
         * A String, not a number, so it cannot be sorted by time without parsing; this class keeps
         * it unchanged.
         */
        public String dateTime;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
    }
}

/*
 * Holds the questions of one FAQ group: a status, a message, a timestamp and a list of items, each
 * pairing a title with its content text. Each accessor works directly on its public field.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.List;

/**
 * The questions of one FAQ group.
 */
public class FaqKindBean {

    public int statusCode;
    /**
     * Null until set. The getter returns the same list object, not a copy, so changes made through
     * it change the bean.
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
     * One question and its answer.
     */
    public static class DataBean {

        /**
         * Stored exactly as received, with no trimming or length check.
         */
        public String title;
        /**
         * Text passed through unchanged; any formatting it carries is left for the screen to
         * handle.
         */
        public String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

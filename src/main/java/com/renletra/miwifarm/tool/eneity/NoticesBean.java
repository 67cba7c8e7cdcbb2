/*
 * Holds one full announcement answer: a status, a message, a timestamp and a data object with a
 * subject, a second subject and a body text. The getters and setters pass each field through
 * unchanged.
 */
package com.renletra.miwifarm.tool.eneity;

/**
 * One announcement in full.
 */
public class NoticesBean {

    public int statusCode;
    /**
     * Null until set, so callers check it before reading the texts.
     */
    public DataBean data;
    public String message;
    public double timeStamp;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
     * The texts of the announcement.
     */
    public static class DataBean {

        /**
         * Stored as received; a missing subject leaves the field null.
         */
        public String subject;
        /**
         * A second line of heading text, kept separately from the subject and stored unchanged.
         */
        public String secondSubject;
        /**
         * The body, stored exactly as sent; this class does no formatting.
         */
        public String text;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getSecondSubject() {
            return secondSubject;
        }

        public void setSecondSubject(String secondSubject) {
            this.secondSubject = secondSubject;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}

/*
 * Holds the invitation rewards answer: a status, a message, a timestamp and a list that pairs a
 * friend level with a reward text. The accessors pass each public field through unchanged.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.List;

/**
 * Invitation rewards by friend level.
 */
public class ShareBean {

    public int statusCode;
    /**
     * Null until set. The getter returns the stored list itself, and nothing here sorts it by
     * level.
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
     * The reward gained when a friend reaches level.
     */
    public static class DataBean {

        /**
         * An int that defaults to 0 when never set; nothing here checks for duplicate levels or
         * their order.
         */
        public int level;
        /**
         * Text, so the reward must be parsed before it is compared or summed.
         */
        public String gain;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getGain() {
            return gain;
        }

        public void setGain(String gain) {
            this.gain = gain;
        }
    }
}

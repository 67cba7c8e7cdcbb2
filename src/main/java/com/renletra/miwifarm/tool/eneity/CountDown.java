/*
 * Holds the reply of getCountDown: status, message, time stamp and a DataBean with a time value
 * and the over and canGain flags.
 */
package com.renletra.miwifarm.tool.eneity;

public class CountDown {

    public int statusCode;
    public DataBean data;
    public Object message;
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

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public double getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(double timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * A static nested class, so it needs no CountDown instance; data itself is null until set.
     */
    public static class DataBean {

        /**
         * time and both flags are primitives, so they read as 0 and false when never set.
         */
        public int time;
        public boolean over;
        public boolean canGain;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public boolean isOver() {
            return over;
        }

        public void setOver(boolean over) {
            this.over = over;
        }

        public boolean isCanGain() {
            return canGain;
        }

        public void setCanGain(boolean canGain) {
            this.canGain = canGain;
        }
    }
}

/*
 * Holds the donation state answer: a status, a message, a text timestamp and one data object with
 * a limit, a permission flag and four totals. The totals and the pool are kept as text, while the
 * limit is an int and the flag is a boolean. Every accessor reads or writes its public field with
 * no checks, so an unset answer reads as zero, false or null.
 */
package com.renletra.miwifarm.tool.eneity;

/**
 * Donation state. timeStamp is text with a "." before the fraction (seconds.fraction).
 */
public class ContributeBean {

    public int statusCode;
    /**
     * Null until set, so callers must check it before reading any totals.
     */
    public DataBean data;
    public String message;
    /**
     * Kept as text rather than a double, so the digits after the '.' reach callers exactly as
     * sent. Splitting "12.5" at the '.' gives "12" and "5".
     */
    public String timeStamp;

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

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Donation totals; the getter of canContribute is named get, not is.
     */
    public static class DataBean {

        /**
         * An int that defaults to 0 when never set, which cannot be told apart from a real limit
         * of 0.
         */
        public int v2Limit;
        /**
         * Defaults to false, so a bean whose data was never filled in reads as not allowed to
         * donate.
         */
        public boolean canContribute;
        /**
         * This total and the three fields after it are text, so callers must parse them before
         * summing or comparing.
         */
        public String yesterdayTotalContribute;
        public String totalContribute;
        public String rewardPool;
        public String todayTotalContribute;

        public int getV2Limit() {
            return v2Limit;
        }

        public void setV2Limit(int v2Limit) {
            this.v2Limit = v2Limit;
        }

        public boolean getCanContribute() {
            return canContribute;
        }

        public void setCanContribute(boolean canContribute) {
            this.canContribute = canContribute;
        }

        public String getYesterdayTotalContribute() {
            return yesterdayTotalContribute;
        }

        public void setYesterdayTotalContribute(String yesterdayTotalContribute) {
            this.yesterdayTotalContribute = yesterdayTotalContribute;
        }

        public String getTotalContribute() {
            return totalContribute;
        }

        public void setTotalContribute(String totalContribute) {
            this.totalContribute = totalContribute;
        }

        public String getRewardPool() {
            return rewardPool;
        }

        public void setRewardPool(String rewardPool) {
            this.rewardPool = rewardPool;
        }

        public String getTodayTotalContribute() {
            return todayTotalContribute;
        }

        public void setTodayTotalContribute(String todayTotalContribute) {
            this.todayTotalContribute = todayTotalContribute;
        }
    }
}

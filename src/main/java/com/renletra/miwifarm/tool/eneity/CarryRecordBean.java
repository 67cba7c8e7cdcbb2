/*
 * Holds one page of withdrawal records: a status, a message, a timestamp and a list of items, each
 * with an amount and a creation time. The accessors pass the public fields through unchanged.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.List;

/**
 * One page of withdrawal records.
 */
public class CarryRecordBean {

    public int statusCode;
    /**
     * Null until set. The getter hands out this same list, so changes to it show up in the bean.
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
     * One withdrawal; gmtCreat is in milliseconds.
     */
    public static class DataBean {

        public String amount;
        /**
         * A long is needed here: the largest int is 2,147,483,647, which as milliseconds is only
         * about 24.8 days, far short of a count since the epoch.
         */
        public long gmtCreat;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public long getGmtCreat() {
            return gmtCreat;
        }

        public void setGmtCreat(long gmtCreat) {
            this.gmtCreat = gmtCreat;
        }
    }
}

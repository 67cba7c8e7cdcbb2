/*
 * Holds one server answer as four public fields, each with a getter and setter that read or write
 * it directly, with no checks or conversion.
 */
package com.renletra.miwifarm.tool.eneity;

/**
 * The user's balance; data is the amount in yuan.
 */
public class BalanceBean {

    public int statusCode;
    public String message;
    /**
     * The amount stays text here; nothing in this class parses or rounds it, so callers convert it
     * before doing arithmetic.
     */
    public String data;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}

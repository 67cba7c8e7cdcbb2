package com.renletra.miwifarm.tool.eneity;

/**
 * Answer to the WeChat state request; data is the state to send back with the code.
 */
public class GetStateBean {

    public int statusCode;
    /**
     * This value is text and must be sent back unchanged, or the WeChat login that follows will
     * not match it.
     */
    public String data;
    public String message;
    public double timeStamp;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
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
}

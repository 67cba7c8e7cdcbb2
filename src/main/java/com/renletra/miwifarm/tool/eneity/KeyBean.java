package com.renletra.miwifarm.tool.eneity;

/**
 * Answer to the SMS code check; data is the check code used by the password reset.
 */
public class KeyBean {

    public int statusCode;
    /**
     * This value is text and is passed on unchanged to the password reset call.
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

/*
 * Holds the answer to a message page request as a status, an untyped data value, a message and a
 * numeric timestamp.
 */
package com.renletra.miwifarm.tool.eneity;

/**
 * Answer to a message page request.
 */
public class PageMsgBean {

    public int statusCode;
    /**
     * Declared as Object, so its concrete class is unknown here; test it before casting.
     */
    public Object data;
    public String message;
    public double timeStamp;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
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

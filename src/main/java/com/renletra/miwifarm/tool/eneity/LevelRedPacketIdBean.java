/*
 * Holds the answer to taking a level red packet as a status, a message, a text data value and a
 * text timestamp, each accessed directly.
 */
package com.renletra.miwifarm.tool.eneity;

/**
 * Answer to taking a level red packet; data is the farm coins gained.
 */
public class LevelRedPacketIdBean {

    public int statusCode;
    public String message;
    /**
     * Text, so the coin amount must be parsed before it is added to a balance.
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

/*
 * Holds the reply of getCarryInfo: a status code, message, time stamp and a nested DataBean.
 * Balance and diamondRatio arrive as strings and must be parsed before arithmetic, while
 * serviceCharge is already a double.
 */
package com.renletra.miwifarm.tool.eneity;

public class CarryInfoBean {

    public int statusCode;
    public DataBean data;
    public String message;
    /**
     * Kept as a double here, though LandBean stores its time stamp as a String.
     */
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
     * A static nested class, so it needs no outer instance. data is null until set, so check it
     * before reading these fields.
     */
    public static class DataBean {

        public String balance;
        public String diamondRatio;
        public double serviceCharge;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getDiamondRatio() {
            return diamondRatio;
        }

        public void setDiamondRatio(String diamondRatio) {
            this.diamondRatio = diamondRatio;
        }

        public double getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(double serviceCharge) {
            this.serviceCharge = serviceCharge;
        }
    }
}

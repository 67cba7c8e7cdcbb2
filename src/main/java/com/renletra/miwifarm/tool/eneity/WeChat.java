/*
 * Holds a status envelope whose DataBean carries four strings: attemptTime, jwt, refreshKey and
 * signPub. The last three also appear in WeiXinBean, without the envelope or attemptTime. Nothing
 * here converts between the two types, so any copy between them is done field by field.
 */
package com.renletra.miwifarm.tool.eneity;

public class WeChat {

    public int statusCode;
    public DataBean data;
    public String message;
    public double timeStamp;


    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public double getTimeStamp() {
        return timeStamp;
    }


    public void setData(DataBean data) {
        this.data = data;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTimeStamp(double timeStamp) {
        this.timeStamp = timeStamp;
    }

    public static class DataBean {

        /**
         * Held as a String rather than a number or date, so any time arithmetic needs parsing
         * first.
         */
        public String attemptTime;
        public String jwt;
        public String refreshKey;
        public String signPub;

        public String getAttemptTime() {
            return attemptTime;
        }

        public String getJwt() {
            return jwt;
        }

        public String getRefreshKey() {
            return refreshKey;
        }

        public String getSignPub() {
            return signPub;
        }

        public void setAttemptTime(String attemptTime) {
            this.attemptTime = attemptTime;
        }

        public void setJwt(String jwt) {
            this.jwt = jwt;
        }

        public void setRefreshKey(String refreshKey) {
            this.refreshKey = refreshKey;
        }

        public void setSignPub(String signPub) {
            this.signPub = signPub;
        }
    }
}

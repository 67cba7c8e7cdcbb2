/*
 * Holds a status envelope whose payload is a DataBean of outcome flags, a message string, an extra
 * string and an int state. The outer message is typed Object, so whatever was assigned is kept as
 * is, and callers must check its type before use. There is no toString override, so printing
 * either class gives only the class name and hash code.
 */
package com.renletra.miwifarm.tool.eneity;

public class LandId {

    public int statusCode;
    public DataBean data;
    public Object message;
    public double timeStamp;

    public DataBean getData() {
        return data;
    }

    public Object getMessage() {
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

    public void setMessage(Object message) {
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
         * fail and success are separate fields that are set independently. Nothing here keeps them
         * opposite, and both start as false.
         */
        public boolean fail;
        public String msg;
        public String other;
        public boolean success;
        public int state;

        public String getMsg() {
            return msg;
        }

        public String getOther() {
            return other;
        }

        public int getState() {
            return state;
        }

        public boolean isFail() {
            return fail;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setFail(boolean fail) {
            this.fail = fail;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}

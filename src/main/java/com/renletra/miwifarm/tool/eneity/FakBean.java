/*
 * Holds the FAQ groups answer: a status, a message, a timestamp and a list of groups, each with an
 * id and a name. The accessors read and write the public fields without checks or copies.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.List;

/**
 * FAQ groups.
 */
public class FakBean {

    public int statusCode;
    /**
     * Null until set. The getter returns this exact list, so edits through it reach the bean.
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
     * One FAQ group: its id (used in the path of its questions) and its name.
     */
    public static class DataBean {

        /**
         * Text that is stored as received; nothing here checks that it is present or non-empty.
         */
        public String id;
        /**
         * Display text, stored unchanged.
         */
        public String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

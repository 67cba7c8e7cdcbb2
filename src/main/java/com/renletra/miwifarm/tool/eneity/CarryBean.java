/*
 * Holds the withdrawal options answer: a status, a message, a timestamp and a list of option
 * items. Each item carries an id, a price, a name and a selection flag that the screen can flip
 * through its setter. Every accessor reads or writes its public field directly.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.List;

/**
 * Withdrawal amounts on offer; data is a list of options.
 */
public class CarryBean {

    public int statusCode;
    /**
     * Null until set. The getter returns this same list, not a copy, so edits made through it
     * change the bean.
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
     * One amount. sinfas is the selection state kept by the screen.
     */
    public static class DataBean {

        /**
         * Kept as text and stored unchanged; nothing here checks that it is unique within the
         * list.
         */
        public String id;
        /**
         * Text, not a number, so callers must parse it before comparing or adding amounts.
         */
        public String price;
        public String name;
        /**
         * A boolean field starts as false, so every item built from the answer is unselected until
         * setSinfas(true) is called.
         */
        public boolean sinfas;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Uses the get prefix rather than is, so code looking up a boolean accessor by the is name
         * will not find it.
         */
        public boolean getSinfas() {
            return sinfas;
        }

        public void setSinfas(boolean sinfas) {
            this.sinfas = sinfas;
        }
    }
}

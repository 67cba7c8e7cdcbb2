/*
 * Models the warehouse answer as three nested levels. The top level carries the status, message
 * and timestamp. DataBean holds the sale total and the list of crops, and each ListBean is one
 * crop entry with its level, name, count and price.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.List;

/**
 * Warehouse contents.
 */
public class WarehouseBean {

    public int statusCode;
    /**
     * Holds the whole payload; getData returns this same object, so callers read sum and list
     * straight from it.
     */
    public DataBean data;
    public String message;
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
     * sum is the coins the whole warehouse would sell for.
     */
    public static class DataBean {

        public int sum;
        /**
         * getList hands back this very list, not a copy, so a caller that edits the result also
         * edits the bean.
         */
        public List<ListBean> list;

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One crop in the warehouse, by level.
         */
        public static class ListBean {

            /**
             * Level and name together identify the crop in the list.
             */
            public int level;
            public String name;
            /**
             * Count is how many of this crop are stored; price is kept as a whole int, exactly as
             * the answer gives it.
             */
            public int count;
            public int price;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }
    }
}

/*
 * Holds the seed list answer: a status, a message, a text timestamp and a data object that wraps
 * one ArrayList of seed items. Each item carries a level, a name, a growing time and a reward
 * text. All accessors read or write their public fields directly, so an unset number reads as 0
 * and an unset object as null.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.ArrayList;

/**
 * Seed list response. A seed's level is also its plant id; ripeningTime is its growing time in
 * seconds.
 */
public class PlanBean {

    public int statusCode;
    public String message;
    /**
     * Null until set. Callers must check both this field and its list before iterating over the
     * seeds.
     */
    public DataBean data;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Adds one layer around the list, so the seeds are reached through getData().getList().
     */
    public static class DataBean {

        /**
         * Typed as ArrayList rather than List, so setList accepts only an ArrayList; any other
         * List must be copied into one first.
         */
        public ArrayList<ListBean> list;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        /**
         * One seed entry; its accessors pass values through with no range checks.
         */
        public static class ListBean {

            /**
             * An int that defaults to 0 when never set, which no real level may be able to tell
             * apart.
             */
            public int level;
            public String name;
            /**
             * A long, so large growing times cannot overflow; a value of 3600 would be one hour if
             * read as seconds.
             */
            public long ripeningTime;
            /**
             * Kept as text, so it must be parsed before any arithmetic.
             */
            public String reward;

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

            public long getRipeningTime() {
                return ripeningTime;
            }

            public void setRipeningTime(long ripeningTime) {
                this.ripeningTime = ripeningTime;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }
        }
    }
}

/*
 * Holds the reply of getLand: status, message, a String time stamp and an ArrayList of DataBean
 * entries. Each entry has an id, plant id, plant state, ripening time, land index, mature value
 * and plant name. DataBean.toString prints all of these for logging.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.ArrayList;

public class LandBean {

    public int statusCode;
    public String message;
    public String timeStamp;
    /**
     * Declared as ArrayList rather than List, so code calling setData must pass an ArrayList. It
     * is null until set.
     */
    public ArrayList<DataBean> data;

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

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        @Override
        public String toString() {
            // The String fields and ripeningTime are quoted, so a null prints as 'null' in quotes.
            // For example, id 7, index 2 and state 1 with the rest unset give DataBean{id='7',
            // plantId='null', plantState=1, ripeningTime='null', landIndex=2, mature='null',
            // plantName='null'}.
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", plantId='" + plantId + '\'' +
                    ", plantState=" + plantState +
                    ", ripeningTime='" + ripeningTime + '\'' +
                    ", landIndex=" + landIndex +
                    ", mature='" + mature + '\'' +
                    ", plantName='" + plantName + '\'' +
                    '}';
        }

        public String id;
        public String plantId;
        public int plantState;
        /**
         * Boxed Long, so it can be null. Assigning it to a long or doing arithmetic on it unboxes
         * it and throws NullPointerException when it is null.
         */
        public Long ripeningTime;
        public int landIndex;
        /**
         * mature is a String, not a boolean or number, so callers compare its text.
         */
        public String mature;
        public String plantName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlantId() {
            return plantId;
        }

        public void setPlantId(String plantId) {
            this.plantId = plantId;
        }

        public int getPlantState() {
            return plantState;
        }

        public void setPlantState(int plantState) {
            this.plantState = plantState;
        }

        public Long getRipeningTime() {
            return ripeningTime;
        }

        public void setRipeningTime(Long ripeningTime) {
            this.ripeningTime = ripeningTime;
        }

        public int getLandIndex() {
            return landIndex;
        }

        public void setLandIndex(int landIndex) {
            this.landIndex = landIndex;
        }

        public String getMature() {
            return mature;
        }

        public void setMature(String mature) {
            this.mature = mature;
        }

        public String getPlantName() {
            return plantName;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }
    }
}

/*
 * Holds a land record inside a status envelope. The outer class carries a status code, a message
 * and a timestamp, plus one nested DataBean that describes the plant on that land. Every field is
 * public, so callers can go through the getters and setters or read and write the fields directly;
 * neither path checks or copies values. Printing the outer object also prints the payload, because
 * its toString concatenates data, which calls DataBean.toString.
 */
package com.renletra.miwifarm.tool.eneity;

public class LandBeans {

    public int statusCode;
    public DataBean data;
    public String message;
    /**
     * Kept as a String here, while the other envelope classes in this package that have a
     * timeStamp hold it as a double.
     */
    public String timeStamp;


    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTimeStamp() {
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

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // String concatenation turns each null into the text null, so this never throws on unset
        // fields. For example, with statusCode 1, message "ok" and the rest unset, it yields
        // LandBeans{statusCode=1, data=null, message='ok', timeStamp=null}.
        return "LandBeans{" +
                "statusCode=" + statusCode +
                ", data=" + data +
                ", message='" + message + '\'' +
                ", timeStamp=" + timeStamp +
                '}';
    }

    public static class DataBean {

        public String id;
        public String plantId;
        public int plantState;
        /**
         * A boxed Long, so it reads as null when unset, unlike the int fields beside it, which
         * default to 0; unboxing it into a long while null throws NullPointerException.
         */
        public Long ripeningTime;
        public int landIndex;
        public String mature;
        public String plantName;

        public String getId() {
            return id;
        }

        public int getLandIndex() {
            return landIndex;
        }

        public String getMature() {
            return mature;
        }

        public String getPlantId() {
            return plantId;
        }

        public String getPlantName() {
            return plantName;
        }

        public int getPlantState() {
            return plantState;
        }

        public Long getRipeningTime() {
            return ripeningTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLandIndex(int landIndex) {
            this.landIndex = landIndex;
        }

        public void setMature(String mature) {
            this.mature = mature;
        }

        public void setPlantId(String plantId) {
            this.plantId = plantId;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }

        public void setPlantState(int plantState) {
            this.plantState = plantState;
        }

        public void setRipeningTime(Long ripeningTime) {
            this.ripeningTime = ripeningTime;
        }

        @Override
        public String toString() {
            // Each nested field is printed in turn, and null Strings or a null ripeningTime appear
            // as the text null rather than causing an exception.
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
    }
}

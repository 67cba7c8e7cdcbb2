/*
 * Holds a status envelope whose data is a list of DataBean entries, each pairing an int place id
 * with a place name and an SDK name. The message is typed Object and the timestamp is a double,
 * the same as in LandId.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.List;

public class SdkBean {


    public int statusCode;
    public Object message;
    public double timeStamp;
    /**
     * Unset until setData is called, so getData returns null on a new object rather than an empty
     * list.
     */
    public List<DataBean> data;




    public List<DataBean> getData() {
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



    public void setData(List<DataBean> data) {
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
         * An int, so an unset place reads as 0 and cannot be told apart from a real id of 0.
         */
        public int placeId;
        public String placeName;
        public String sdkName;

        public int getPlaceId() {
            return placeId;
        }

        public String getPlaceName() {
            return placeName;
        }

        public String getSdkName() {
            return sdkName;
        }

        public void setPlaceId(int placeId) {
            this.placeId = placeId;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        public void setSdkName(String sdkName) {
            this.sdkName = sdkName;
        }
    }
}

/*
 * Holds a status envelope whose data is a list of strings, with the message typed Object.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.ArrayList;

public class UploadBean {

    public int statusCode;
    public Object message;
    /**
     * Declared as ArrayList rather than List, so setData accepts only an ArrayList or one of its
     * subclasses.
     */
    public ArrayList<String> data;


    public ArrayList<String> getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }



    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

}

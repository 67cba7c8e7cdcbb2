/*
 * Holds a status envelope whose data is a list of DataBean entries, each with an id, an int
 * creation value, text, a subject, a second subject and a state. Like UserMsgBean, it is
 * Serializable throughout, and its DataBean has the same fields as AnnouncementWithStateBean
 * there.
 */
package com.renletra.miwifarm.tool.eneity;

import java.io.Serializable;
import java.util.List;

public class UserMsgsBean implements Serializable{

    public int statusCode;
    public List<DataBean> data;
    public String message;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public static class DataBean implements Serializable{

        @Override
        public String toString() {
            // Unlike the outer class, which has no toString, DataBean prints every field. An entry
            // built with id 7, gmtCreat 0 and all strings null prints as DataBean{id=7,
            // gmtCreat=0, text='null', subject='null', secondSubject='null', state='null'}.
            return "DataBean{" +
                    "id=" + id +
                    ", gmtCreat=" + gmtCreat +
                    ", text='" + text + '\'' +
                    ", subject='" + subject + '\'' +
                    ", secondSubject='" + secondSubject + '\'' +
                    ", state='" + state + '\'' +
                    '}';
        }

        public long id;
        public int gmtCreat;
        public String text;
        public String subject;
        public String secondSubject;
        public String state;

        /**
         * Declaring this constructor removes the implicit no-argument one, so new DataBean() does
         * not compile and every instance must be given all six values up front; the setters can
         * change them afterwards.
         */
        public DataBean(long id, int gmtCreat, String text, String subject, String secondSubject, String state) {
            this.id = id;
            this.gmtCreat = gmtCreat;
            this.text = text;
            this.subject = subject;
            this.secondSubject = secondSubject;
            this.state = state;
        }

        public int getGmtCreat() {
            return gmtCreat;
        }

        public long getId() {
            return id;
        }

        public String getSecondSubject() {
            return secondSubject;
        }

        public String getState() {
            return state;
        }

        public String getSubject() {
            return subject;
        }

        public String getText() {
            return text;
        }

        public void setGmtCreat(int gmtCreat) {
            this.gmtCreat = gmtCreat;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setSecondSubject(String secondSubject) {
            this.secondSubject = secondSubject;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}

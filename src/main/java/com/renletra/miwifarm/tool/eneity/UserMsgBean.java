/*
 * Holds a status envelope around a DataBean that groups unread counts with two lists, one of
 * MsgWithStateBean messages and one of AnnouncementWithStateBean announcements. The outer class
 * and every nested class implement Serializable, so the whole tree can be written with Java object
 * serialization, provided the List instances assigned to it are serializable too. Counts and lists
 * are stored separately, and nothing here derives a count from a list or keeps the two in step, so
 * code that changes one must also change the other.
 */
package com.renletra.miwifarm.tool.eneity;

import java.io.Serializable;
import java.util.List;

public class UserMsgBean implements Serializable{

    @Override
    public String toString() {
        // The concatenation calls data.toString, but DataBean has no override, so the payload
        // prints as its class name and hash code rather than its fields, for example data=null
        // when unset.
        return "UserMsgBean{" +
                "statusCode=" + statusCode +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

    public int statusCode;
    public DataBean data;
    public String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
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

    /**
     * Any field type added here, or to the nested beans, must also be Serializable, or writing
     * this object throws NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Stored as given, not computed from unReadAnnouncementCount and unreadMsg.
         */
        public int allUnreadCount;//所有未读
        public List<MsgWithStateBean> msgWithState;//所有未读消息
        public List<AnnouncementWithStateBean> announcementWithState;//所有未读公告
        public int unReadAnnouncementCount;//未读公告
        public int unreadMsg;//未读消息数

        public int getAllUnreadCount() {
            return allUnreadCount;
        }

        public List<AnnouncementWithStateBean> getAnnouncementWithState() {
            return announcementWithState;
        }

        public List<MsgWithStateBean> getMsgWithState() {
            return msgWithState;
        }

        public int getUnReadAnnouncementCount() {
            return unReadAnnouncementCount;
        }

        public int getUnreadMsg() {
            return unreadMsg;
        }

        public void setAllUnreadCount(int allUnreadCount) {
            this.allUnreadCount = allUnreadCount;
        }

        public void setAnnouncementWithState(List<AnnouncementWithStateBean> announcementWithState) {
            this.announcementWithState = announcementWithState;
        }

        public void setMsgWithState(List<MsgWithStateBean> msgWithState) {
            this.msgWithState = msgWithState;
        }

        public void setUnReadAnnouncementCount(int unReadAnnouncementCount) {
            this.unReadAnnouncementCount = unReadAnnouncementCount;
        }

        public void setUnreadMsg(int unreadMsg) {
            this.unreadMsg = unreadMsg;
        }

        public static class MsgWithStateBean implements Serializable{

            public String subject;
            public String text;
            /**
             * An int, while UsersBean keeps gmtCreat as a Long, so a value above 2147483647 cannot
             * be held here.
             */
            public int gmtCreat;
            public long id;
            /**
             * Messages carry read state in this boolean, while AnnouncementWithStateBean carries a
             * String state instead, so code that handles both must check each in its own way.
             */
            public boolean alreadyRead;//是否已读


            public int getGmtCreat() {
                return gmtCreat;
            }

            public long getId() {
                return id;
            }



            public String getSubject() {
                return subject;
            }

            public String getText() {
                return text;
            }

            public boolean isAlreadyRead() {
                return alreadyRead;
            }

            public void setAlreadyRead(boolean alreadyRead) {
                this.alreadyRead = alreadyRead;
            }

            public void setGmtCreat(int gmtCreat) {
                this.gmtCreat = gmtCreat;
            }

            public void setId(long id) {
                this.id = id;
            }


            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        public static class AnnouncementWithStateBean implements Serializable{

            public String subject;
            public String text;
            public String secondSubject;
            public int gmtCreat;
            public long id;
            /**
             * A String with no fixed set of values in this code, so comparisons must match the
             * exact text the data holds.
             */
            public String state;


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
}

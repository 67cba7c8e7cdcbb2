/*
 * Holds the reply of getFriendLevel: status, message, time stamp and a DataBean with a count, a
 * code and a list of ListBean rows. Each level overrides toString, so printing the top object
 * prints the whole tree through nested calls.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.List;

public class FriendLevelBean {

    public int statusCode;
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

    @Override
    public String toString() {
        // Prints data through DataBean.toString. For example, status 200, message ok and no data
        // give FriendLevelBean{statusCode=200, data=null, message='ok', timeStamp=0.0}.
        return "FriendLevelBean{" +
                "statusCode=" + statusCode +
                ", data=" + data +
                ", message='" + message + '\'' +
                ", timeStamp=" + timeStamp +
                '}';
    }

    public static class DataBean {


        @Override
        public String toString() {
            // list prints through List.toString, which calls ListBean.toString on each element.
            // For example: DataBean{count=1, code=0, list=[ListBean{reward='5', level='1',
            // count='2'}]}.
            return "DataBean{" +
                    "count=" + count +
                    ", code=" + code +
                    ", list=" + list +
                    '}';
        }

        public int count;
        public int code;
        public List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * All three fields are strings, even count, unlike the int count in DataBean, so
             * numeric use needs parsing.
             */
            public String reward;
            public String level;
            public String count;

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            @Override
            public String toString() {
                return "ListBean{" +
                        "reward='" + reward + '\'' +
                        ", level='" + level + '\'' +
                        ", count='" + count + '\'' +
                        '}';
            }
        }
    }
}

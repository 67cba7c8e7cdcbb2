/*
 * Models a three-level tree. The envelope holds one DataBean, which holds an order level and a
 * list of OrderVOBean. Each OrderVOBean holds an id, a reward string and a list of PlantsBean, and
 * each PlantsBean gives a plant's name, level and two counts. All nested classes are static, so
 * each can be built without an outer instance. Lists are stored and returned by reference, so a
 * caller who edits a list obtained from a getter changes the bean itself.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.List;

public class QrderBean {

    public int statusCode;
    public DataBean data;
    public String message;
    public double timeStamp;


    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public double getTimeStamp() {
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

    public void setTimeStamp(double timeStamp) {
        this.timeStamp = timeStamp;
    }

    public static class DataBean {

        public int orderLevel;
        /**
         * Null until setOrderVO is called, and the getter returns the field as is, so check for
         * null before looping over it.
         */
        public List<OrderVOBean> orderVO;


        public int getOrderLevel() {
            return orderLevel;
        }

        public List<OrderVOBean> getOrderVO() {
            return orderVO;
        }


        public void setOrderLevel(int orderLevel) {
            this.orderLevel = orderLevel;
        }

        public void setOrderVO(List<OrderVOBean> orderVO) {
            this.orderVO = orderVO;
        }

        public static class OrderVOBean {

            public String orderId;
            /**
             * A String rather than a number, so any arithmetic on the reward needs parsing by the
             * caller first.
             */
            public String reward;
            public List<PlantsBean> plants;


            public String getOrderId() {
                return orderId;
            }

            public List<PlantsBean> getPlants() {
                return plants;
            }

            public String getReward() {
                return reward;
            }


            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }


            public void setPlants(List<PlantsBean> plants) {
                this.plants = plants;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public static class PlantsBean {

                /**
                 * nowCount and needCount are plain ints with no checks. Nothing here compares them
                 * or caps nowCount at needCount, so a progress figure such as 3 of 5 has to be
                 * worked out by the caller.
                 */
                public int nowCount;
                public int needCount;
                public String plantName;
                /**
                 * A String here, unlike the int orderLevel one level up in DataBean.
                 */
                public String level;


                public String getLevel() {
                    return level;
                }

                public int getNeedCount() {
                    return needCount;
                }

                public int getNowCount() {
                    return nowCount;
                }

                public String getPlantName() {
                    return plantName;
                }


                public void setLevel(String level) {
                    this.level = level;
                }


                public void setNeedCount(int needCount) {
                    this.needCount = needCount;
                }

                public void setNowCount(int nowCount) {
                    this.nowCount = nowCount;
                }

                public void setPlantName(String plantName) {
                    this.plantName = plantName;
                }
            }
        }
    }
}

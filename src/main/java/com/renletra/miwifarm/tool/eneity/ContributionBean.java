/*
 * Holds the reply of getContribution: status, message, time stamp and a DataBean with totals and a
 * list of entries. Each entry nests a UserBean. The levels are static nested classes, so each can
 * be built on its own and named as ContributionBean.DataBean.ListBean.UserBean. Number fields
 * default to 0 and object fields to null until set.
 */
package com.renletra.miwifarm.tool.eneity;

import java.util.List;

public class ContributionBean {

    public int statusCode;
    public DataBean data;
    /**
     * message is typed Object, so it can hold a string, null or any other value; check its type
     * before casting.
     */
    public Object message;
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

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public double getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(double timeStamp) {
        this.timeStamp = timeStamp;
    }

    public static class DataBean {

        /**
         * The totals are ints and carry no fraction, so an amount such as 1.5 does not fit these
         * fields.
         */
        public int totalCoin;
        public int friendCount;
        public int withdrawalFriendCount;
        public int totalPrice;
        /**
         * Stays null, not empty, when never set, so iterate only after a null check.
         */
        public List<ListBean> list;

        public int getTotalCoin() {
            return totalCoin;
        }

        public void setTotalCoin(int totalCoin) {
            this.totalCoin = totalCoin;
        }

        public int getFriendCount() {
            return friendCount;
        }

        public void setFriendCount(int friendCount) {
            this.friendCount = friendCount;
        }

        public int getWithdrawalFriendCount() {
            return withdrawalFriendCount;
        }

        public void setWithdrawalFriendCount(int withdrawalFriendCount) {
            this.withdrawalFriendCount = withdrawalFriendCount;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            public int level;
            public int coin;
            public int price;
            /**
             * date is an int, so its value must fit 32 bits, with 2147483647 as the largest.
             */
            public int date;
            public UserBean user;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getDate() {
                return date;
            }

            public void setDate(int date) {
                this.date = date;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public static class UserBean {

                public String userName;
                /**
                 * userId is a long, unlike the int fields above, so ids above 2147483647 still
                 * fit.
                 */
                public long userId;
                public String userPic;
                /**
                 * other has no fixed type; cast it only after an instanceof check.
                 */
                public Object other;

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public long getUserId() {
                    return userId;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public String getUserPic() {
                    return userPic;
                }

                public void setUserPic(String userPic) {
                    this.userPic = userPic;
                }

                public Object getOther() {
                    return other;
                }

                public void setOther(Object other) {
                    this.other = other;
                }
            }
        }
    }
}

/*
 * Holds a status envelope with no timestamp. Its DataBean describes a release: a version name,
 * intro text, a release version, a link, a force flag and an int coin reward. All fields are
 * public and are set without checks.
 */
package com.renletra.miwifarm.tool.eneity;

public class UpdateBean {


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


    public static class DataBean {

        public String versionName;
        public String versionIntroduce;
        /**
         * versionName and releaseVersion are both Strings, and nothing here parses or compares
         * them, so any ordering of versions must be done by the caller.
         */
        public String releaseVersion;
        public String link;
        /**
         * A primitive boolean, so it reads as false when never set.
         */
        public boolean forceUpdate;
        /**
         * Defaults to 0 when unset, so a missing reward and a reward of zero look the same.
         */
        public int coinReward;

        public int getCoinReward() {
            return coinReward;
        }

        public String getLink() {
            return link;
        }

        public String getReleaseVersion() {
            return releaseVersion;
        }

        public String getVersionIntroduce() {
            return versionIntroduce;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }


        public void setCoinReward(int coinReward) {
            this.coinReward = coinReward;
        }


        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setReleaseVersion(String releaseVersion) {
            this.releaseVersion = releaseVersion;
        }

        public void setVersionIntroduce(String versionIntroduce) {
            this.versionIntroduce = versionIntroduce;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}

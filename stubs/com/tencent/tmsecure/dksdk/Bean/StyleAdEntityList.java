package com.tencent.tmsecure.dksdk.Bean;

/**
 * Stand-in for the DK ad SDK's task-list row (the "list" of GameDayActivity's launch Bundle): one ad.
 */
public class StyleAdEntityList extends MyStyleAdEntity {

    public String getmIconUrl() {
        return mIconUrl;
    }

    public String getmSubTitle() {
        return mSubTitle;
    }

    public String getmMainTitle() {
        return mMainTitle;
    }
}

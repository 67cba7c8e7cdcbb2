package com.tencent.tmsecure.dksdk.Bean;

/**
 * Stand-in for the DK ad SDK's row of the day-task list: a head row (layout type 0, 2, 4) with its day text,
 * or an item row (1, 3, 5) with its ad.
 */
public class GameDayOneStyleAdEntity {
    public int mLayoutType;
    public String mTime;
    public StyleAdEntityList mAd;

    public GameDayOneStyleAdEntity(int layoutType, String time, StyleAdEntityList ad) {
        mLayoutType = layoutType;
        mTime = time;
        mAd = ad;
    }

    public int getmLayoutType() {
        return mLayoutType;
    }

    public String getmTime() {
        return mTime;
    }

    public String getmThreeTime() {
        return mTime;
    }

    public String getmSevenTime() {
        return mTime;
    }

    public String getmOneGone() {
        return "1";
    }

    public String getmThreeGone() {
        return "1";
    }

    public String getmSevenGone() {
        return "1";
    }

    public String getmIconUrl() {
        return mAd.getmIconUrl();
    }

    public String getmSubTitle() {
        return mAd.getmSubTitle();
    }

    public String getmMainTitle() {
        return mAd.getmMainTitle();
    }

    public String getmThreeIconUrl() {
        return mAd.getmIconUrl();
    }

    public String getmThreeSubTitle() {
        return mAd.getmSubTitle();
    }

    public String getmThreeMainTitle() {
        return mAd.getmMainTitle();
    }

    public String getmSevenIconUrl() {
        return mAd.getmIconUrl();
    }

    public String getmSevenSubTitle() {
        return mAd.getmSubTitle();
    }

    public String getmSevenMainTitle() {
        return mAd.getmMainTitle();
    }
}

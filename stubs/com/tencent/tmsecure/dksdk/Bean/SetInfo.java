package com.tencent.tmsecure.dksdk.Bean;

import java.io.Serializable;

/**
 * Stand-in for the DK ad SDK's task settings (reward, play time, coin name) handed in the launch Bundle ("setInfo").
 */
public class SetInfo implements Serializable {
    private final float point;
    private final int playTime;
    private final String creditName;

    public SetInfo(float point, int playTime, String creditName) {
        this.point = point;
        this.playTime = playTime;
        this.creditName = creditName;
    }

    public float getPoint() {
        return point;
    }

    public int getPlayTime() {
        return playTime;
    }

    public String getCreditName() {
        return creditName;
    }
}

package com.tencent.tmsecure.dksdk.Bean;

import com.tmsdk.module.ad.StyleAdEntity;

import java.io.Serializable;

/**
 * Stand-in for the DK ad SDK's ad entity that the SDK hands its screens in the launch Bundle ("MyAdEntity").
 */
public class MyStyleAdEntity implements Serializable {
    public int mStyleId;
    public int mAdStyle;
    public String mMainTitle;
    public String mSubTitle;
    public String mBtnText;
    public String mIconUrl;
    public String mJumpUrl;
    public String mDownloadUrl;
    public String mVideoUrl;
    public StyleAdEntity.AD_TYPE mAdType;
    public String mPkgName;
}

package com.tencent.tmsecure.dksdk.util;

import com.tmsdk.module.ad.StyleAdEntity;

import java.util.List;

/**
 * Stand-in for the DK ad SDK's ad-list callback, as OnDataListenerManage calls it.
 */
public interface DkOnDataListener {
    void onLoadSuccess(List<StyleAdEntity> list, String key);

    void onLoadFail(String err, String msg);
}

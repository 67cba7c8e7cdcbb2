/*
 * Holds one process-wide DkOnDataListener in an eagerly created singleton and forwards ad load
 * success and failure results to it.
 */
package com.tencent.tmsecure.dksdk.util;

import com.tmsdk.module.ad.StyleAdEntity;

import java.util.List;

public class OnDataListenerManage {
    public static OnDataListenerManage manager = new OnDataListenerManage();
    public DkOnDataListener mListener;
    public static OnDataListenerManage getInstance() {
        return manager;
    }
    public void setDkOnDataListener(DkOnDataListener dkOnDataListener){
        mListener = dkOnDataListener;
    }
    public DkOnDataListener getDkOnDataListener(){
        return mListener;
    }
    /**
     * Both forwarders drop the call silently while no listener is set; each setDkOnDataListener
     * call replaces the previous listener.
     */
    public void onSucess(List<StyleAdEntity> list,String key){
        if(mListener!=null){
            mListener.onLoadSuccess(list,key);
        }
    }
    public void onLoadFail(String err,String msg){
        if(mListener!=null){
            mListener.onLoadFail(err,msg);
        }
    }
}

/*
 * Receives WeChat callbacks. onCreate builds the API object with the app id and hands it the
 * launching intent, which dispatches to onReq or onResp. Each callback finishes the activity, so
 * the screen closes once a callback has run.
 */
package com.renletra.miwifarm.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调：登录授权成功时把 code 发给 SignActivity（LoginWeiXinEvent），然后关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a successful SendAuth answer posts an event; cancelled or failed logins and other
        // response types just close the screen.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Goes to the default EventBus, so a subscriber must already be registered there to
            // receive the code.
            EventBus.getDefault().post(new LoginWeiXinEvent(((SendAuth.Resp) baseResp).code));
        }
        finish();
    }
}

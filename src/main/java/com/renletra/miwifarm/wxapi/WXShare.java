/*
 * Sends an invitation web page to WeChat. share2WX creates and registers a new API object on every
 * call. It stops with a toast when WeChat is missing. Otherwise it builds a link ending in the
 * invite code, with a fixed title and description, and sends it to the chosen scene.
 */
package com.renletra.miwifarm.wxapi;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享邀请链接（网页）：scene 0 发给好友，1 发到朋友圈；code 为自己的邀请码
 */
public class WXShare {

    public Activity activity;
    public int scene;
    public String code;

    public WXShare(Activity activity, int scene, String code) {
        this.activity = activity;
        this.scene = scene;
        this.code = code;
    }

    public void share2WX() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        // Registration uses the same app id the API object was created with, and it comes before
        // the installed check and the send.
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // The code is appended to the link exactly as given.
        WXWebpageObject webpage = new WXWebpageObject("http://share.example/farm-h5/project/index.html#/Share?code=" + code);
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = "一起来农场种菜";
        message.description = "零投入，种菜还能拿红包";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp suffix tells this request apart from earlier ones.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // The scene value is passed through unchanged, so it must be one the SDK accepts.
        req.scene = scene;
        api.sendReq(req);
    }
}

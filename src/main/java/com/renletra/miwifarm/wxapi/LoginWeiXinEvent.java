/*
 * Carries the authorization code, readable through the public field or getCode.
 */
package com.renletra.miwifarm.wxapi;

/**
 * 微信授权成功后由 WXEntryActivity 发出，带微信返回的 code
 */
public class LoginWeiXinEvent {

    public String code;

    public LoginWeiXinEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

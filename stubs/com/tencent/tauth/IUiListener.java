package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's result listener of a share or login.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}

/*
 * Handles three login-side requests and forwards each single response to a View callback.
 * getGetState and getWeChat pass an AcceptJsonVO straight to the service, while getMobile first
 * serializes a string map into a JSON request body. Each chain runs the call on the RxJava io
 * scheduler, observes on the Android main thread, and drops the result when mView is null.
 */
package com.renletra.miwifarm.ui.presenter.signpresenter;

import com.renletra.miwifarm.base.MyObserver;
import com.renletra.miwifarm.tool.eneity.GetStateBean;
import com.renletra.miwifarm.tool.eneity.WeChat;
import com.renletra.miwifarm.tool.network.RetrofitUtils;
import com.renletra.miwifarm.ui.conteract.signconteract.SignConteract;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.Map;

/**
 * 登录模块的接口
 */

public class SignPresenter implements SignConteract.Presenter {
    /**
     * Set by attach and cleared by detach, and read by callbacks when they fire, so a result
     * reaches whichever view is attached at that moment.
     */
    public SignConteract.View mView;


    @Override
    public void detach() {
        mView = null;
    }

    @Override
    public void getGetState(AcceptJsonVO vo) {
        RetrofitUtils.getInstance().getHomeService().getGetState(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<GetStateBean>() {


                    @Override
                    public void onError(Throwable e) {
                        // Guards against a response arriving after detach, which would otherwise
                        // throw a NullPointerException.
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(GetStateBean value) {
                        if (mView != null) {
                            mView.GetState(value);
                        }
                    }
                });
    }

    @Override
    public void getMobile(Map<String, String> map) {
        // Gson writes the map as a flat JSON object. For example, a map holding a→1 becomes
        // {"a":"1"}, an empty map becomes {}, and a null map becomes the text null.
        String strParm = new Gson().toJson(map);
        // Sets an explicit JSON content type with UTF-8, because this request hands the service a
        // prepared body instead of an AcceptJsonVO.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), strParm);

        RetrofitUtils.getInstance().getHomeService().getMobile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<WeChat>() {


                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(WeChat weChat) {
                        if (mView != null) {
                            mView.Mobile(weChat);
                        }
                    }
                });
    }

    @Override
    public void getWeChat(AcceptJsonVO vo) {
        // Uses the same WeChat response type as getMobile but reports to View.WeChat, so the view
        // tells the two results apart only by which callback fires.
        RetrofitUtils.getInstance().getHomeService().getWeChat(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<WeChat>() {


                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(WeChat weChat) {
                        if (mView != null) {
                            mView.WeChat(weChat);
                        }
                    }
                });
    }


    @Override
    public void attach(SignConteract.View mView) {
        // Assigning a new view here also redirects any pending responses to it.
        this.mView = mView;
    }


}

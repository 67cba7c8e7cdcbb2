/*
 * Sends five requests (key, phone, rese, reset password and SMS). Each passes its AcceptJsonVO
 * unchanged to a Retrofit service taken from the RetrofitUtils singleton and relays the single
 * response object to a matching View callback. Every chain makes the network call on the RxJava io
 * scheduler and handles results on the Android main thread. The five share only the mView field,
 * and all of them route failures to View.error.
 */
package com.renletra.miwifarm.ui.presenter.signpresenter;

import com.renletra.miwifarm.base.MyObserver;
import com.renletra.miwifarm.tool.eneity.KeyBean;
import com.renletra.miwifarm.tool.eneity.PhoneBean;
import com.renletra.miwifarm.tool.eneity.ReseBean;
import com.renletra.miwifarm.tool.eneity.SmsBean;
import com.renletra.miwifarm.tool.eneity.WeChat;
import com.renletra.miwifarm.tool.network.RetrofitUtils;
import com.renletra.miwifarm.ui.conteract.signconteract.BindingConteract;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the binding screen. Each request delivers its result or error to mView only while
 * a view is attached, so attach must come before results are expected, and detach drops the view.
 */
public class BindingPresenter implements BindingConteract.Presenter {
    /**
     * The only state the presenter keeps; it stays null until attach runs, so any response that
     * arrives before then is dropped.
     */
    public BindingConteract.View mView;


    @Override
    public void detach() {
        // After this, responses still arriving are discarded by the null checks instead of
        // reaching the old view.
        mView = null;
    }

    @Override
    public void getKey(AcceptJsonVO map) {

        // subscribeOn moves the HTTP call onto the io pool, and observeOn makes onNext and onError
        // run on the main thread, where View methods may touch widgets.
        RetrofitUtils.getInstance().getHomeService().getKeyBean(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<KeyBean>() {


                    @Override
                    public void onError(Throwable e) {
                        // Needed because the response can arrive after detach; without the check,
                        // mView.error would throw a NullPointerException on the main thread.
                        if (mView != null) {
                            // getMessage can return null for exceptions built without a message,
                            // so the view may receive null here.
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(KeyBean value) {
                        if (mView != null) {
                            mView.KeyBean(value);
                        }
                    }
                });
    }

    @Override
    public void getPjone(AcceptJsonVO map) {
        // Same shape as getKey, with the PhoneBean result going to View.Phone.
        RetrofitUtils.getInstance().getHomeService().getphoneBean(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<PhoneBean>() {


                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PhoneBean phoneBean) {
                        if (mView != null) {
                            mView.Phone(phoneBean);
                        }
                    }
                });
    }

    @Override
    public void getRese(AcceptJsonVO map) {
        // Errors from all five requests go to View.error, so the view cannot tell from that
        // callback which request failed.
        RetrofitUtils.getInstance().getHomeService().getRese(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<ReseBean>() {


                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ReseBean reseBean) {
                        if (mView != null) {
                            mView.Rese(reseBean);
                        }
                    }
                });
    }

    @Override
    public void getResetPassword(AcceptJsonVO map) {
        // This is the only request that goes through getHomeServicev2, and its result is typed as
        // WeChat.
        RetrofitUtils.getInstance().getHomeServicev2().getResetPassword(map)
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
                            mView.ResetPassword(weChat);
                        }
                    }
                });
    }

    @Override
    public void getSms(AcceptJsonVO map) {
        // Nothing here blocks a second call while one is pending, so repeated calls make
        // independent requests, and each result reaches View.Sms.
        RetrofitUtils.getInstance().getHomeService().getSms(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<SmsBean>() {


                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(SmsBean smsBean) {
                        if (mView != null) {
                            mView.Sms(smsBean);
                        }
                    }
                });
    }

    @Override
    public void attach(BindingConteract.View mView) {
        // Callbacks read the field when they fire, so replacing the view while a request is
        // pending sends its result to the new view.
        this.mView = mView;
    }



}

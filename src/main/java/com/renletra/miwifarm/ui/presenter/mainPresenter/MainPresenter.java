/*
 * Bridges the main screen's view and the home service for four requests: upgrade, a single notice,
 * notice list and update check. attach stores the view, and each request method builds an RxJava
 * chain from the shared RetrofitUtils instance. Each chain forwards its one result to a matching
 * view method, or its error message to error. detach clears the view. The view is read only when a
 * callback fires, so any result arriving while no view is attached is dropped.
 */
package com.renletra.miwifarm.ui.presenter.mainPresenter;

import com.renletra.miwifarm.base.MyObserver;
import com.renletra.miwifarm.tool.eneity.NoticeBean;
import com.renletra.miwifarm.tool.eneity.NoticesBean;
import com.renletra.miwifarm.tool.eneity.UpdateBean;
import com.renletra.miwifarm.tool.eneity.UpgradeBean;
import com.renletra.miwifarm.tool.network.RetrofitUtils;
import com.renletra.miwifarm.ui.conteract.mainConteract.MianConteract;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainPresenter implements MianConteract.Presenter {
    /**
     * Starts null and changes only through attach and detach, so a request made before attach, or
     * finishing after detach, reaches no view.
     */
    public MianConteract.View mView;

    @Override
    public void GetUpgradeBean(AcceptJsonVO acceptJsonVO) {
        // subscribeOn runs the subscription on RxJava's io scheduler and observeOn moves onNext
        // and onError to the Android main thread, so every view method is called on the UI thread;
        // each request method below uses the same two steps.
        RetrofitUtils.getInstance().getHomeService()
                .getUpgradeBean(acceptJsonVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UpgradeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // A reply can arrive after detach has cleared the view, and without this
                        // check the callback would throw a NullPointerException.
                        if (mView != null) {
                            // getMessage returns null for exceptions created without a message, so
                            // error can receive null.
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UpgradeBean upgradeBean) {
                        if (mView != null) {
                            mView.UpgradeBean(upgradeBean);
                        }
                    }
                });
    }

    @Override
    public void detach() {
        // Only the reference is dropped; subscriptions already made keep running, and their
        // results fall through the null checks in the callbacks.
        mView = null;
    }

    @Override
    public void getNoti(String str) {
        RetrofitUtils.getInstance().getHomeService()
                .getNoti(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<NoticeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(NoticeBean noticeBean) {
                        if (mView != null) {
                            // The notice result is delivered through notice. getNotices reports
                            // through notices instead, so the two must not be mixed up.
                            mView.notice(noticeBean);
                        }
                    }
                });

    }

    @Override
    public void getNotices(String str) {
        // The string argument goes to the service unchanged, and the reply arrives as a
        // NoticesBean.
        RetrofitUtils.getInstance().getHomeService().getnotices(str).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<NoticesBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(NoticesBean noticesBean) {
                        if (mView != null) {
                            mView.notices(noticesBean);
                        }
                    }
                });
    }

    @Override
    public void getUpdate(String url, int ver) {
        // url and ver are passed unchanged to the service and the reply goes to update;
        // DataPersenter makes the same call for its own view.
        RetrofitUtils.getInstance().getHomeService().getUpdate(url, ver).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UpdateBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UpdateBean updateBean) {
                        if (mView != null) {
                            mView.update(updateBean);
                        }

                    }
                });
    }

    @Override
    public void attach(MianConteract.View view) {
        // Replaces any view set before, so later results go to the newest view only.
        mView = view;
    }
}

/*
 * Connects the notice view to the home service for four requests: page messages, a type lookup,
 * one user message and a user message list. Each method passes its string to the service, runs the
 * call on the io scheduler and delivers on the Android main thread. The result goes to one
 * matching view method, or the error message to error. attach sets the view that callbacks read
 * when they fire, and detach clears it so that late replies are dropped.
 */
package com.renletra.miwifarm.ui.presenter.personalpersenter;

import com.renletra.miwifarm.base.MyObserver;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.PageMsgBean;
import com.renletra.miwifarm.tool.eneity.UserMsgBean;
import com.renletra.miwifarm.tool.eneity.UserMsgsBean;
import com.renletra.miwifarm.tool.network.RetrofitUtils;
import com.renletra.miwifarm.ui.conteract.personalconteract.NoticConteract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoticPresenter implements NoticConteract.Presenter {
    /**
     * Null before attach and after detach; each callback checks it before use.
     */
    public NoticConteract.View mView;

    @Override
    public void detach() {
        // Either way mView ends null; requests already running go on, and their results are
        // ignored.
        if(mView!=null){
            mView=null;
        }

    }

    @Override
    public void getPageMsgBean(String str) {
        // The service is called with the string unchanged; observeOn makes PageMsgBean and error
        // run on the UI thread.
        RetrofitUtils.getInstance().getHomeService()
                .getPageMag(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<PageMsgBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // error can receive null when the exception carries no message.
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PageMsgBean pageMsgBean) {
                        if (mView != null) {
                            mView.PageMsgBean(pageMsgBean);
                        }
                    }
                });

    }

    /**
     * The reply is a CurrencyBean and is delivered through TypeId.
     */
    @Override
    public void getType(String str) {
        RetrofitUtils.getInstance().getHomeService()
                .getTypeId(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<CurrencyBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(CurrencyBean currencyBean) {
                        if (mView != null) {
                            mView.TypeId(currencyBean);
                        }
                    }
                });
    }

    @Override
    public void getUserMag(String str) {
        RetrofitUtils.getInstance().getHomeService()
                .getUserMag(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UserMsgBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UserMsgBean userMsgBean) {
                        if (mView != null) {
                            mView.UserMag(userMsgBean);
                        }
                    }
                });
    }

    /**
     * Returns the list type UserMsgsBean through Users, while getUserMag returns UserMsgBean
     * through UserMag; the two must stay paired.
     */
    @Override
    public void getUsers(String str) {
        RetrofitUtils.getInstance().getHomeService()
                .getUsers(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UserMsgsBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }

                    }

                    @Override
                    public void onNext(UserMsgsBean userMsgsBean) {
                        if (mView != null) {
                            mView.Users(userMsgsBean);
                        }

                    }
                });
    }

    @Override
    public void attach(NoticConteract.View view) {
        // Later callbacks deliver to this view, replacing any set earlier.
        mView = view;
    }
}

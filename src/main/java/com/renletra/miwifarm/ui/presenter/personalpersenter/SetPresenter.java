/*
 * Connects the settings view to the home service for two requests, the one named getFak and a FAQ
 * kind lookup. Each passes its string straight to the service, runs on the io scheduler and
 * reports on the Android main thread. The result goes to fak or faqkind, and an error message to
 * error. Callbacks skip delivery whenever no view is attached.
 */
package com.renletra.miwifarm.ui.presenter.personalpersenter;

import com.renletra.miwifarm.base.MyObserver;
import com.renletra.miwifarm.tool.eneity.FakBean;
import com.renletra.miwifarm.tool.eneity.FaqKindBean;
import com.renletra.miwifarm.tool.network.RetrofitUtils;
import com.renletra.miwifarm.ui.conteract.personalconteract.SetConteract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetPresenter implements SetConteract.Presenter {
    public SetConteract.View mView;

    @Override
    public void detach() {
        // mView ends null either way; running requests are not stopped, and their replies are
        // dropped.
        if(mView!=null){
            mView=null;
        }
    }

    @Override
    public void getFak(String str) {
        // The string goes to the service unchanged, and both the result and any error reach the
        // view on the main thread.
        RetrofitUtils.getInstance().getHomeService()
                .getFak(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<FakBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(FakBean fakBean) {
                        if (mView != null) {
                            mView.fak(fakBean);
                        }
                    }
                });
    }

    @Override
    public void getFaqkind(String str) {
        RetrofitUtils.getInstance().getHomeService()
                .getFaqkind(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<FaqKindBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(FaqKindBean faqKindBean) {
                        if (mView != null) {
                            mView.faqkind(faqKindBean);
                        }
                    }
                });
    }

    @Override
    public void attach(SetConteract.View view) {
        // Must precede requests whose results should be shown.
        mView = view;
    }
}

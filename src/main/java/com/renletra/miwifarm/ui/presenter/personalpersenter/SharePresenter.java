/*
 * Fetches share data for the share view. getShareBean calls the service on the io scheduler and
 * passes the ShareBean, or an error message, to the view on the Android main thread, but only
 * while a view is attached.
 */
package com.renletra.miwifarm.ui.presenter.personalpersenter;

import com.renletra.miwifarm.base.MyObserver;
import com.renletra.miwifarm.tool.eneity.ShareBean;
import com.renletra.miwifarm.tool.network.RetrofitUtils;
import com.renletra.miwifarm.ui.conteract.personalconteract.ShareConteract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SharePresenter implements ShareConteract.Presenter {
    public ShareConteract.View mView;

    @Override
    public void detach() {
        // Clearing mView does not cancel a running request; its reply is simply dropped.
        if(mView!=null){
            mView=null;
        }
    }

    @Override
    public void getShareBean(String str) {
        RetrofitUtils.getInstance().getHomeService()
                .getShare(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<ShareBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ShareBean shareBean) {
                        if (mView != null) {
                            mView.share(shareBean);
                        }
                    }
                });
    }

    @Override
    public void attach(ShareConteract.View view) {
        // Results delivered after this call reach this view.
        mView = view;

    }
}

/*
 * Issues requests through RetrofitUtils and forwards each reply to the attached View. Most calls
 * use getHomeService, but the Map overload of getContributeBean uses getHomeServicev2. Url calls
 * pass the string unchanged. Map calls first turn the map into a JSON RequestBody with Gson, and
 * the two-argument getWarehouseBean sends both a url and a body. Each request runs on
 * Schedulers.io and is observed on the Android main thread. Its MyObserver forwards onNext to one
 * View method or passes the error message to error, but only while mView is non-null between
 * attach and detach.
 */
package com.renletra.miwifarm.ui.presenter.farmpreseter;

import com.renletra.miwifarm.base.MyObserver;
import com.renletra.miwifarm.tool.eneity.ContributeBean;
import com.renletra.miwifarm.tool.eneity.ContributionBean;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.FriendLevelBean;
import com.renletra.miwifarm.tool.eneity.QrderBean;
import com.renletra.miwifarm.tool.eneity.QrdersBean;
import com.renletra.miwifarm.tool.eneity.RecordBean;
import com.renletra.miwifarm.tool.eneity.WarehouseBean;
import com.renletra.miwifarm.tool.eneity.WarehouseSaleBean;
import com.renletra.miwifarm.tool.network.RetrofitUtils;
import com.renletra.miwifarm.ui.conteract.farmconteract.DonationConteract;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.Map;

/**
 * getContributeBean and getWarehouseBean each have a url overload and a Map overload, so which
 * request is sent depends on the arguments the caller passes.
 */
public class DonationPresenter implements DonationConteract.Presenter {
    /**
     * Null until attach and after detach; every callback checks it first so late replies are
     * ignored.
     */
    public DonationConteract.View mView;
    @Override
    public void getWarehouseBean(String url) {
        // The reply goes to warehouse; the two-argument getWarehouseBean below reaches a different
        // endpoint and reports through getWarehouseBean on the View instead.
        RetrofitUtils.getInstance().getHomeService().getWarehouse(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<WarehouseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is passed on; the exception type is lost, and
                        // getMessage() may be null for exceptions created without one.
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }
                    @Override
                    public void onNext(WarehouseBean warehouseBean) {
                        if (mView != null) {
                            mView.warehouse(warehouseBean);
                        }
                    }
                });
    }

    @Override
    public void getWarehouseSaleBean(String url) {
        // The url string is handed over as it is, so any parameters the request needs must already
        // be part of it.
        RetrofitUtils.getInstance().getHomeService().getWarehouseSale(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<WarehouseSaleBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }
                    @Override
                    public void onNext(WarehouseSaleBean warehouseSaleBean) {
                        if (mView != null) {
                            mView.warehouseSale(warehouseSaleBean);
                        }
                    }
                });
    }

    @Override
    public void getContributeBean(String url) {
        // Both getContributeBean overloads report to contribute, one with a ContributeBean and one
        // with a CurrencyBean, so contribute on the View has to accept both types.
        RetrofitUtils.getInstance().getHomeService().getContribute(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<ContributeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ContributeBean contributeBean) {
                        if (mView != null) {
                            mView.contribute(contributeBean);
                        }
                    }
                });
    }

    @Override
    public void getFriendLevelBean(String url) {
        RetrofitUtils.getInstance().getHomeService().getFriendLevel(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<FriendLevelBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(FriendLevelBean friendLevelBean) {

                        if (mView != null) {
                            mView.friendLevel(friendLevelBean);
                        }
                    }
                });
    }

    @Override
    public void getRuleBean(String url) {
        // Rule data arrives as CurrencyBean, the same type that getContributeBean(Map) and the
        // two-argument getWarehouseBean deliver, so only the View method, rule, tells these
        // replies apart.
        RetrofitUtils.getInstance().getHomeService().getRule(url)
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
                    public void onNext(CurrencyBean ruleBean) {
                        if (mView != null) {
                            mView.rule(ruleBean);
                        }
                    }
                });
    }

    @Override
    public void getQrder(String url) {
        // getQrder calls getQrderBean and getQrders calls getQrdersBean, so the single and plural
        // forms go to separate service methods and separate View callbacks, qrder and qrders.
        RetrofitUtils.getInstance().getHomeService().getQrderBean(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<QrderBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(QrderBean qrderBean) {
                        if (mView != null) {
                            mView.qrder(qrderBean);
                        }
                    }
                });
    }

    @Override
    public void getQrders(String url) {
        RetrofitUtils.getInstance().getHomeService().getQrdersBean(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<QrdersBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(QrdersBean qrdersBean) {
                        if (mView != null) {
                            mView.qrders(qrdersBean);
                        }
                    }
                });
    }

    /**
     * Integer values serialize as JSON numbers, so a map with page=2 becomes {"page":2}, and an
     * empty map sends {}.
     */
    @Override
    public void getRecordBean(Map<String, Integer> integerMap) {
        //map转JSON请求体
        Gson gson = new Gson();
        String s = gson.toJson(integerMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), s);
        RetrofitUtils.getInstance().getHomeService().getRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<RecordBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(RecordBean recordBean) {
                        if (mView != null) {
                            mView.record(recordBean);
                        }
                    }
                });
    }

    @Override
    public void attach(DonationConteract.View mView) {
        this.mView=mView;
    }

    @Override
    public void detach() {
// Pending requests are not cancelled here; only their callbacks are silenced.
mView=null;
    }

    @Override
    public void getContributeBean(Map<String, String> stringMap) {
        Gson gson = new Gson();
        String s = gson.toJson(stringMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), s);
        RetrofitUtils.getInstance().getHomeServicev2().getContribute(body)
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
                            mView.contribute(currencyBean);
                        }
                    }
                });
    }

    @Override
    public void getContribution(String url) {
        // The View method is also named getContribution, and the ContributionBean is forwarded to
        // it unchanged.
        RetrofitUtils.getInstance().getHomeService().getContribution(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<ContributionBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }
                    @Override
                    public void onNext(ContributionBean contributionBean) {
                        if (mView != null) {
                            mView.getContribution(contributionBean);
                        }
                    }
                });
    }

    @Override
    public void getWarehouseBean(String url, Map<String, String> stringMap) {
        Gson gson = new Gson();
        String s = gson.toJson(stringMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), s);
        RetrofitUtils.getInstance().getHomeService().getWarehouseBean(url,body)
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
                            mView.getWarehouseBean(currencyBean);
                        }
                    }
                });
    }
}

/*
 * Sends five kinds of request through the home service from RetrofitUtils and hands each reply to
 * the attached View. Url-based calls pass the string straight through. The three map-based calls
 * first serialize the map with Gson into a JSON RequestBody. Each request is subscribed on
 * Schedulers.io, and its MyObserver forwards onNext to the matching View method or passes
 * onError's message to error. Replies reach a View only if attach has already stored one.
 */
package com.renletra.miwifarm.ui.presenter.farmpreseter;

import com.renletra.miwifarm.base.MyObserver;
import com.renletra.miwifarm.tool.eneity.CarryBean;
import com.renletra.miwifarm.tool.eneity.CarryInfoBean;
import com.renletra.miwifarm.tool.eneity.CarryRecordBean;
import com.renletra.miwifarm.tool.eneity.CarryWalle;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.network.RetrofitUtils;
import com.renletra.miwifarm.ui.conteract.farmconteract.CarryConteract;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.Map;

public class CarryPresenter implements CarryConteract.Presenter {
    /**
     * Set by attach and cleared by detach; callbacks check it for null so replies that arrive
     * after detach are dropped.
     */
    public CarryConteract.View mView;
    @Override
    public void getCarryBena(String url) {
        // Each call picks its schedulers before subscribing, so the observer callbacks run on the
        // thread that AndroidSchedulers supplies.
        RetrofitUtils.getInstance().getHomeService().getCarry(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<CarryBean>() {
                    // Only the message text reaches the View; the exception type is lost, and
                    // getMessage() may be null for exceptions built without a message.
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(CarryBean carryBean) {
                        if (mView != null) {
                            mView.carry(carryBean);
                        }
                    }
                });
    }

    @Override
    public void getCarryInfoBean(String url) {
        RetrofitUtils.getInstance().getHomeService().getCarryInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new  MyObserver<CarryInfoBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }
                    @Override
                    public void onNext(CarryInfoBean carryInfoBean) {
                        if (mView != null) {
                            mView.carryInfo(carryInfoBean);
                        }
                    }
                });
    }

    /**
     * Serializes the map to JSON and sends it to getCarryRecord; for example, a map holding page=1
     * and size=10 becomes {"page":1,"size":10}, with keys in the map's iteration order.
     */
    @Override
    public void getCarryRecord(Map<String, Integer> map) {
        //map转JSON请求体
        Gson gson = new Gson();
        // A null map serializes to the text null, and that text is still sent as the body.
        String s = gson.toJson(map);
        // The media type sets the Content-Type to JSON, and RequestBody.create with a String
        // encodes the text with the UTF-8 charset named there.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), s);
        RetrofitUtils.getInstance().getHomeService().getCarryRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<CarryRecordBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }
                    @Override
                    public void onNext(CarryRecordBean carryRecordBean) {
                        if (mView != null) {
                            mView.carryRecord(carryRecordBean);
                        }
                    }
                });
    }

    @Override
    public void getCarryWalle(Map<String, Integer> integerMap) {
        Gson gson = new Gson();
        String s = gson.toJson(integerMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), s);
        RetrofitUtils.getInstance().getHomeService().getCarryWalle(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new  MyObserver<CarryWalle>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }
                    @Override
                    public void onNext(CarryWalle carryWalle) {
                        if (mView != null) {
                            mView.carryWalle(carryWalle);
                        }
                    }
                });
    }

    @Override
    public void getTransferBean(Map<String, String> stringMap) {
        Gson gson = new Gson();
        String s = gson.toJson(stringMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), s);
        RetrofitUtils.getInstance().getHomeService().getTransfer(body)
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
                    public void onNext(CurrencyBean transferBean) {
                        if (mView != null) {
                            mView.transfer(transferBean);
                        }
                    }
                });
    }

    @Override
    public void attach(CarryConteract.View mView) {
        // Only the reference is stored and no request is sent. A request made before attach whose
        // reply arrives afterwards is still forwarded, because the check reads mView when the
        // reply lands.
        this.mView=mView;
    }

    @Override
    public void detach() {
        // Subscriptions are not disposed here; the requests keep running and their replies are
        // discarded by the null checks.
        mView=null;
    }
}

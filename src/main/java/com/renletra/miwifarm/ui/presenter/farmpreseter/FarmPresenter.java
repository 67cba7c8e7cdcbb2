/*
 * Routes farm-screen requests from the view to the home service of the RetrofitUtils singleton,
 * and routes each answer back. Every request method follows one path. It builds the service call
 * from a url, from a prepared AcceptJsonVO, or from a url plus a map encoded as a JSON body. It
 * then subscribes on the io scheduler, observes on the Android main thread, and hands the outcome
 * to a MyObserver whose onNext and onError forward to mView only while it is non-null. mView, set
 * by attach and cleared by detach, is the only state the methods share.
 */
package com.renletra.miwifarm.ui.presenter.farmpreseter;

import com.renletra.miwifarm.base.MyObserver;
import com.renletra.miwifarm.tool.eneity.BalanceBean;
import com.renletra.miwifarm.tool.eneity.CountDown;
import com.renletra.miwifarm.tool.eneity.CountDownBean;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.EfurtherBean;
import com.renletra.miwifarm.tool.eneity.IndexBean;
import com.renletra.miwifarm.tool.eneity.LandBean;
import com.renletra.miwifarm.tool.eneity.LandBeans;
import com.renletra.miwifarm.tool.eneity.LevelRedPacketBean;
import com.renletra.miwifarm.tool.eneity.LevelRedPacketIdBean;
import com.renletra.miwifarm.tool.eneity.PlanBean;
import com.renletra.miwifarm.tool.eneity.SdkBean;
import com.renletra.miwifarm.tool.eneity.UserBean;
import com.renletra.miwifarm.tool.network.RetrofitUtils;
import com.renletra.miwifarm.ui.conteract.farmconteract.FarmConteract;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

/**
 * Presenter for the farm screen: each get method issues one request through the shared home
 * service, runs it on the io scheduler and hands the single result or the error message to the
 * attached view on the Android main thread. Calls made before attach or after detach still go out;
 * only their results are dropped.
 */
public class FarmPresenter implements FarmConteract.Presenter {

    /**
     * Only one view is held; attaching again replaces the previous view, and every pending request
     * then reports to the newest one.
     */
    @Override
    public void attach(FarmConteract.View view) {
        // Holds the view strongly until detach clears it, so detach must be called when the screen
        // goes away or the view stays reachable while requests are in flight.
        mView = view ;
    }


    /**
     * Public and unsynchronized; it is read in callbacks on the main thread, so attach and detach
     * are expected to be called from the main thread too.
     */
    public FarmConteract.View mView;



    /**
     * Only the reference is cleared; subscriptions already made keep running, and because each
     * callback reads mView when it fires, a detach followed by a new attach before a response
     * arrives sends that response to the new view.
     */
    @Override
    public void detach() {
        mView = null;

    }

    @Override
    public void getLandBeans(String url) {
        // subscribeOn(Schedulers.io()) moves the service call off the calling thread and
        // observeOn(AndroidSchedulers.mainThread()) moves onNext and onError back to the main
        // thread; every method below repeats this pair, and dropping observeOn would run view
        // callbacks on an io thread.
        RetrofitUtils.getInstance().getHomeService().getLandBeans(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<LandBeans>() {
            // Every request in this class reports failure through the same error callback, so the
            // view cannot tell from it which request failed.
            @Override
            public void onError(Throwable e) {
                // The check runs at delivery time on the main thread, the same thread attach and
                // detach are expected on, so the value read here cannot change before the call
                // below.
                if (mView!=null) {
                    // Only the message text is passed on; Throwable.getMessage returns null when
                    // the exception was built without one, so error may receive null.
                    mView.error(e.getMessage());
                }
            }

            // The parsed LandBeans is forwarded unchanged, leaving any inspection of its contents
            // to the view.
            @Override
            public void onNext(LandBeans landBeans) {

                if (mView!=null) {
                    mView.landBeans(landBeans);
                }
            }
        });
    }

    @Override
    public void getSdkBean(String url) {
        // The view method called on success shares the name getSdkBean with this presenter method,
        // but it lives on the view and receives the SdkBean.
        RetrofitUtils.getInstance().getHomeService().getSdkBean(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<SdkBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(SdkBean sdkBean) {

                if (mView!=null) {
                    mView.getSdkBean(sdkBean);
                }
            }
        });
    }


    @Override
    public void getUser(String url) {
        // The presenter method getUser calls the service method getUserBean and reports through
        // user, so three different names belong to one request.
        RetrofitUtils.getInstance().getHomeService().getUserBean(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<UserBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(UserBean userBean) {

                if (mView!=null) {
                    mView.user(userBean);
                }
            }
        });
    }

    @Override
    public void getBalanceBean(String url) {
        // Each call subscribes anew, so calling getBalanceBean twice sends two requests and the
        // view receives two balance callbacks, in whatever order the responses complete.
        RetrofitUtils.getInstance().getHomeService().getBalanceBean(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<BalanceBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(BalanceBean balanceBean) {

                if (mView!=null) {
                    mView.balance(balanceBean);
                }
            }
        });
    }

    @Override
    public void getPlan(String url) {
        // getPlan is the only request here with PlanBean as its result type, delivered through
        // plan.
        RetrofitUtils.getInstance().getHomeService().getPlan(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<PlanBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(PlanBean planBean) {

                if (mView!=null) {
                    mView.plan(planBean);
                }
            }
        });
    }

    @Override
    public void getLand(String url) {
        // getLand yields a single LandBean through land, while getLandBeans yields LandBeans
        // through landBeans; they are separate requests with separate result types.
        RetrofitUtils.getInstance().getHomeService().getLand(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<LandBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(LandBean landBean) {

                if (mView!=null) {
                    mView.land(landBean);
                }
            }
        });
    }

    @Override
    public void getIndexBean(String url) {
        // The service method here is getIndex, without the Bean suffix of the presenter method.
        RetrofitUtils.getInstance().getHomeService().getIndex(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<IndexBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(IndexBean indexBean) {

                if (mView!=null) {
                    mView.index(indexBean);
                }
            }
        });
    }

    @Override
    public void getCountBean(AcceptJsonVO vo) {
        // Unlike the url-only calls, this one passes the prepared object straight to the
        // service, so building and encoding it is left to the caller.
        RetrofitUtils.getInstance().getHomeService().getCountBean(vo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            // CurrencyBean is the result type of many requests in this class, so the view tells
            // them apart only by which callback fires, here getCountBean.
            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    mView.getCountBean(currencyBean);
                }
            }
        });
    }
    @Override
    public void getAccelerateBean(String url) {
        RetrofitUtils.getInstance().getHomeService().getAccelerateBean(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    mView.accelerateBean(currencyBean);
                }
            }
        });
    }
    @Override
    public void getPackerBean(AcceptJsonVO vo) {
        // The presenter name getPackerBean differs from the service method getPacker and from the
        // callback packer.
        RetrofitUtils.getInstance().getHomeService().getPacker(vo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    mView.packer(currencyBean);
                }
            }
        });
    }
    @Override
    public void getCountDown(String url) {
        // CountDown and CountDownBean are different result types from different service methods,
        // each delivered through its own view method, getCountDown and getCountDownBean
        // respectively.
        RetrofitUtils.getInstance().getHomeService().getCountDown(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CountDown>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CountDown countDown) {

                if (mView!=null) {
                    mView.getCountDown(countDown);
                }
            }
        });
    }
    @Override
    public void getCountDownBean(String url) {
        RetrofitUtils.getInstance().getHomeService().getCountDownBean(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CountDownBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CountDownBean countDownBean) {

                if (mView!=null) {
                    mView.getCountDownBean(countDownBean);
                }
            }
        });
    }

    @Override
    public void getPlantBean(String url) {
        // The service method is getPlant and the callback plant, not to be confused with getPlan
        // and plan above, which carry a PlanBean.
        RetrofitUtils.getInstance().getHomeService().getPlant(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    mView.plant(currencyBean);
                }
            }
        });
    }

    @Override
    public void getUnreadMsg(String url) {
        // getUnreadMsg is the only request here whose result type is EfurtherBean, delivered
        // through unreadMsg.
        RetrofitUtils.getInstance().getHomeService().getUnreadMsg(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<EfurtherBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(EfurtherBean efurtherBean) {

                if (mView!=null) {
                    mView.unreadMsg(efurtherBean);
                }
            }
        });
    }

    @Override
    public void getLandId(String url) {
        RetrofitUtils.getInstance().getHomeService().getLandId(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    mView.landId(currencyBean);
                }
            }
        });
    }

    @Override
    public void getUnlockBean(String url) {
        // getUnlockBean calls the service method getUnlock and reports through unlock, another
        // CurrencyBean result.
        RetrofitUtils.getInstance().getHomeService().getUnlock(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    mView.unlock(currencyBean);
                }
            }
        });
    }

    @Override
    public void getLogIn(AcceptJsonVO vo) {
        // getLogIn and getSystem below both take an AcceptJsonVO and return a CurrencyBean; their
        // results go to getLogIn and getSystem on the view, whose names match the presenter
        // methods.
        RetrofitUtils.getInstance().getHomeService().getLogIn(vo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    mView.getLogIn(currencyBean);
                }
            }
        });
    }

    @Override
    public void getSystem(AcceptJsonVO vo) {
        RetrofitUtils.getInstance().getHomeService().getSystem(vo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    mView.getSystem(currencyBean);
                }
            }
        });
    }

    @Override
    public void getFarmLand(String url) {
        // getFarmLand is a separate request from getLand and getLandBeans, with CurrencyBean as
        // its result and farmLand as its callback.
        RetrofitUtils.getInstance().getHomeService().getFarmLand(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    mView.farmLand(currencyBean);
                }
            }
        });
    }

    @Override
    public void getVideo(String url) {
        // getVideo reports through video; as with every request here, a result that arrives while
        // no view is attached is lost and has to be requested again.
        RetrofitUtils.getInstance().getHomeService().getVideo(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    mView.video(currencyBean);
                }
            }
        });

    }

    @Override
    public void getDouble(String url) {
        RetrofitUtils.getInstance().getHomeService().getDouble(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    // The callback is named doubles; double itself is a Java keyword and could not
                    // name a method.
                    mView.doubles(currencyBean);
                }
            }
        });
    }

    @Override
    public void getAccelerate(String url, Map<String, String> map) {
        // Gson writes the map as a flat JSON object of string keys and values, so a map holding
        // id=3 becomes {"id":"3"} and an empty map becomes {}; entry order follows the map's own
        // iteration order.
        String json = new Gson().toJson(map);
        // The media type marks the body as JSON in UTF-8, and okhttp encodes the string in the
        // charset that the media type names.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // The body is built on the calling thread before subscribing, so only the network call
        // itself runs on the io scheduler.
        RetrofitUtils.getInstance().getHomeService().getAccelerate(url, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    // Result of the map-based request; it reaches a different view method than the
                    // url-only getAccelerateBean result.
                    mView.accelerate(currencyBean);
                }
            }
        });
    }

    @Override
    public void getlevelRedpacket(String url) {
        // Here the presenter and service methods share the name getlevelRedpacket, unlike the id
        // request below, whose service method is getLevelRedPacketId.
        RetrofitUtils.getInstance().getHomeService().getlevelRedpacket(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<LevelRedPacketBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(LevelRedPacketBean levelRedPacketBean) {

                if (mView!=null) {
                    mView.levelRedpacket(levelRedPacketBean);
                }
            }
        });
    }

    @Override
    public void getlevelRedpackeId(String url) {
        // LevelRedPacketIdBean is a different type from LevelRedPacketBean, so the two requests
        // reach levelRedpackeId and levelRedpacket with different payloads.
        RetrofitUtils.getInstance().getHomeService().getLevelRedPacketId(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<LevelRedPacketIdBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(LevelRedPacketIdBean levelRedPacketIdBean) {

                if (mView!=null) {
                    mView.levelRedpackeId(levelRedPacketIdBean);
                }
            }
        });
    }

    /**
     * Overload of the url-only getLandId: this one sends the map as a JSON body and reports
     * through landid, while the other reports through landId, so the two results reach different
     * view methods despite the similar names.
     */
    @Override
    public void getLandId(String url, Map<String, String> map) {
        // Serialization and the JSON media type repeat the steps in getAccelerate, so a change to
        // either has to be made in both methods.
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // The service method getLandids takes the url and the body, and is separate from the
        // getLandId used by the url-only overload.
        RetrofitUtils.getInstance().getHomeService().getLandids(url, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<CurrencyBean>() {
            @Override
            public void onError(Throwable e) {
                if (mView!=null) {
                    mView.error(e.getMessage());
                }
            }

            @Override
            public void onNext(CurrencyBean currencyBean) {

                if (mView!=null) {
                    mView.landid(currencyBean);
                }
            }
        });
    }
}

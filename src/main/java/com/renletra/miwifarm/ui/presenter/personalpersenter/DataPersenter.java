/*
 * Connects the personal data view to the home service for eight requests, covering user data,
 * invitation, log-off, update check and file upload. Each method builds the request input,
 * subscribes on the io scheduler and observes on the Android main thread. It then hands the reply
 * to one view method, or the error message to error. Two methods turn a map into a JSON body and
 * one builds multipart parts, and the rest pass their arguments straight to the service. attach
 * must come before any request whose result should be shown.
 */
package com.renletra.miwifarm.ui.presenter.personalpersenter;

import com.renletra.miwifarm.base.MyObserver;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.DetaBinBean;
import com.renletra.miwifarm.tool.eneity.GetStateBean;
import com.renletra.miwifarm.tool.eneity.UpdateBean;
import com.renletra.miwifarm.tool.eneity.UploadBean;
import com.renletra.miwifarm.tool.eneity.UserInfoBean;
import com.renletra.miwifarm.tool.eneity.UsersBean;
import com.renletra.miwifarm.tool.network.RetrofitUtils;
import com.renletra.miwifarm.ui.conteract.personalconteract.DataConteract;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the personal data screens. It keeps the same rule as the others: every callback
 * checks mView first, because detach may have cleared it while a request was still running.
 */
public class DataPersenter implements DataConteract.Presenter {
    /**
     * Null until attach runs and again after detach; callbacks read it when they fire, not when
     * the request starts.
     */
    public DataConteract.View mView;

    @Override
    public void detach() {
        // The check only skips a write when already detached; either way mView ends null, and
        // running requests are not cancelled.
        if(mView!=null){
            mView=null;
        }
    }

    @Override
    public void getDetabin(AcceptJsonVO acceptJsonVO) {
        // The work runs on RxJava's io scheduler and the callbacks on the Android main thread, so
        // DetaBin and error are always invoked on the UI thread.
        RetrofitUtils.getInstance().getHomeService()
                .getDetaBin(acceptJsonVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<DetaBinBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // e.getMessage can be null, in which case error receives null.
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(DetaBinBean detaBinBean) {
                        if (mView != null) {
                            mView.DetaBin(detaBinBean);
                        }
                    }
                });
    }

    @Override
    public void getGetState(AcceptJsonVO acceptJsonVO) {
        RetrofitUtils.getInstance().getHomeService()
                .getGetState(acceptJsonVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<GetStateBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(GetStateBean getStateBean) {
                        if (mView != null) {
                            mView.GetState(getStateBean);
                        }
                    }
                });
    }

    /**
     * Gson writes map keys as JSON names from their string form and values by their runtime type,
     * so a map holding "page" -> 1 becomes {"page":1}, which is sent unchanged as the request
     * body.
     */
    @Override
    public void getInvitationBean(Map<Object, Object> map) {
        // serialize the map to JSON and send it as the request body
        String json = new Gson().toJson(map);

        // The charset parameter makes OkHttp encode the JSON string as UTF-8 bytes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        RetrofitUtils.getInstance().getHomeService()
                .getInvitation(body)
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
                            mView.invitation(currencyBean);
                        }
                    }
                });
    }

    /**
     * Gives the same CurrencyBean type as getInvitationBean but reports it through logOff, so a
     * result's type alone does not tell which view method gets it.
     */
    @Override
    public void getLogOffBean(String str) {
        RetrofitUtils.getInstance().getHomeService()
                .getLogOff(str)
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
                            mView.logOff(currencyBean);
                        }
                    }
                });
    }

    @Override
    public void getUpdate(String url, int ver) {
        RetrofitUtils.getInstance().getHomeService()
                .getUpdate(url,ver)
                .subscribeOn(Schedulers.io())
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

    /**
     * file must not be null, since RequestBody.create and getName dereference it on the calling
     * thread before any request exists.
     */
    @Override
    public void getUpload(File file, String sign) {
        // multipart body with the file and its sign
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file's bytes are read when OkHttp writes the body, not here, so a file that goes
        // missing or cannot be read fails at send time rather than in this method.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "file" and carries the file's own name as its filename; the second
        // part is a plain text field named "sign".
        builder.addFormDataPart("file", file.getName(), fileBody);
        builder.addFormDataPart("sign", sign);
        // Only the parts are kept and the builder's multipart type is never used; build requires
        // at least one part, which the two added above satisfy.
        List<MultipartBody.Part> parts = builder.build().parts();
        RetrofitUtils.getInstance().getHomeService()
                .getupload(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UploadBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UploadBean uploadBean) {
                        if (mView != null) {
                            mView.upload(uploadBean);
                        }
                    }
                });
    }

    @Override
    public void getUser(String str) {
        RetrofitUtils.getInstance().getHomeService()
                .getUser(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UsersBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UsersBean usersBean) {
                        if (mView != null) {
                            try {
                                // An exception thrown by the view's user handler is printed here
                                // and goes no further, so it never reaches onError or error.
                                mView.user(usersBean);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void getUserInfo(Map<Object, Object> map) {
        // Serialized exactly as in getInvitationBean, but the reply is a UserInfoBean delivered
        // through uesrInfo.
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        RetrofitUtils.getInstance().getHomeService()
                .getUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UserInfoBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        if (mView != null) {
                            mView.uesrInfo(userInfoBean);
                        }
                    }
                });
    }

    @Override
    public void attach(DataConteract.View view) {
        // Replaces any earlier view, and later callbacks deliver to this one.
        mView = view;
    }


}

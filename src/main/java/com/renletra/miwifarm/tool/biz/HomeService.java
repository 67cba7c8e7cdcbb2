/*
 * Declares the client's server endpoints for Retrofit, which builds the implementation at runtime.
 * Each method returns an RxJava Observable that sends its request only when subscribed and emits
 * one response bean of the type named in its signature. Endpoints with a fixed path carry it in
 * the annotation. Bare @GET or @POST methods take their whole relative path, with any ids and
 * query string, from the caller through @Url, so building the URL is the caller's job for those.
 */
package com.renletra.miwifarm.tool.biz;

import com.renletra.miwifarm.tool.eneity.BalanceBean;
import com.renletra.miwifarm.tool.eneity.CarryBean;
import com.renletra.miwifarm.tool.eneity.CarryInfoBean;
import com.renletra.miwifarm.tool.eneity.CarryRecordBean;
import com.renletra.miwifarm.tool.eneity.CarryWalle;
import com.renletra.miwifarm.tool.eneity.ContributeBean;
import com.renletra.miwifarm.tool.eneity.ContributionBean;
import com.renletra.miwifarm.tool.eneity.CountDown;
import com.renletra.miwifarm.tool.eneity.CountDownBean;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.DetaBinBean;
import com.renletra.miwifarm.tool.eneity.EfurtherBean;
import com.renletra.miwifarm.tool.eneity.FakBean;
import com.renletra.miwifarm.tool.eneity.FaqKindBean;
import com.renletra.miwifarm.tool.eneity.FriendLevelBean;
import com.renletra.miwifarm.tool.eneity.GetStateBean;
import com.renletra.miwifarm.tool.eneity.IndexBean;
import com.renletra.miwifarm.tool.eneity.KeyBean;
import com.renletra.miwifarm.tool.eneity.LandBean;
import com.renletra.miwifarm.tool.eneity.LandBeans;
import com.renletra.miwifarm.tool.eneity.LevelRedPacketBean;
import com.renletra.miwifarm.tool.eneity.LevelRedPacketIdBean;
import com.renletra.miwifarm.tool.eneity.NoticeBean;
import com.renletra.miwifarm.tool.eneity.NoticesBean;
import com.renletra.miwifarm.tool.eneity.PageMsgBean;
import com.renletra.miwifarm.tool.eneity.PhoneBean;
import com.renletra.miwifarm.tool.eneity.PlanBean;
import com.renletra.miwifarm.tool.eneity.QrderBean;
import com.renletra.miwifarm.tool.eneity.QrdersBean;
import com.renletra.miwifarm.tool.eneity.RecordBean;
import com.renletra.miwifarm.tool.eneity.ReseBean;
import com.renletra.miwifarm.tool.eneity.SdkBean;
import com.renletra.miwifarm.tool.eneity.ShareBean;
import com.renletra.miwifarm.tool.eneity.SmsBean;
import com.renletra.miwifarm.tool.eneity.UpdateBean;
import com.renletra.miwifarm.tool.eneity.UpgradeBean;
import com.renletra.miwifarm.tool.eneity.UploadBean;
import com.renletra.miwifarm.tool.eneity.UserBean;
import com.renletra.miwifarm.tool.eneity.UserInfoBean;
import com.renletra.miwifarm.tool.eneity.UserMsgBean;
import com.renletra.miwifarm.tool.eneity.UserMsgsBean;
import com.renletra.miwifarm.tool.eneity.UsersBean;
import com.renletra.miwifarm.tool.eneity.WarehouseBean;
import com.renletra.miwifarm.tool.eneity.WarehouseSaleBean;
import com.renletra.miwifarm.tool.eneity.WeChat;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The game server's API. A String parameter is a path relative to the base URL; signed calls send an
 * {@link AcceptJsonVO}, the others a JSON {@link RequestBody}.
 */
public interface HomeService {

    // sign-in and account
    @POST("system/register")
    Observable<CurrencyBean> getSystem(@Body AcceptJsonVO vo);

    /**
     * Unlike the WeChat login below, this login takes a plain RequestBody rather than an
     * AcceptJsonVO, so the caller builds the body and its media type.
     */
    @POST("login/mobile")
    Observable<WeChat> getMobile(@Body RequestBody body);

    /**
     * Returns a GetStateBean rather than the WeChat bean that both login calls return.
     */
    @POST("login/wechat/state")
    Observable<GetStateBean> getGetState(@Body AcceptJsonVO vo);

    @POST("login/wechat")
    Observable<WeChat> getWeChat(@Body AcceptJsonVO vo);

    @POST("sms/send")
    Observable<SmsBean> getSms(@Body AcceptJsonVO vo);

    @POST("sms/check")
    Observable<KeyBean> getKeyBean(@Body AcceptJsonVO vo);

    @POST("user/password/reset")
    Observable<ReseBean> getRese(@Body AcceptJsonVO vo);

    @POST("user/mobile")
    Observable<PhoneBean> getphoneBean(@Body AcceptJsonVO vo);

    /**
     * Setting the password returns the same WeChat bean as the login calls, not a result type of
     * its own.
     */
    @POST("user/password")
    Observable<WeChat> getResetPassword(@Body AcceptJsonVO vo);

    @POST("user/upgrade")
    Observable<UpgradeBean> getUpgradeBean(@Body AcceptJsonVO vo);

    @POST("user/detaBin")
    Observable<DetaBinBean> getDetaBin(@Body AcceptJsonVO vo);

    /**
     * This call and user/info take a RequestBody instead of the AcceptJsonVO used by the account
     * calls above.
     */
    @POST("user/invitation")
    Observable<CurrencyBean> getInvitation(@Body RequestBody body);

    @POST("user/info")
    Observable<UserInfoBean> getUserInfo(@Body RequestBody body);

    @Multipart
    @POST("user/upload")
    Observable<UploadBean> getupload(@Part List<MultipartBody.Part> parts);

    /**
     * Both values go into the query string. For example, platform "android" and versionCode 12
     * give version?platform=android&versionCode=12.
     */
    @GET("version")
    Observable<UpdateBean> getUpdate(@Query("platform") String platform, @Query("versionCode") int versionCode);

    @GET
    Observable<SdkBean> getSdkBean(@Url String url);

    @GET
    Observable<UsersBean> getUser(@Url String url);

    @GET
    Observable<CurrencyBean> getLogOff(@Url String url);

    // farm
    @GET
    Observable<UserBean> getUserBean(@Url String url);

    @GET
    Observable<BalanceBean> getBalanceBean(@Url String url);

    @GET
    Observable<LandBean> getLand(@Url String url);

    @GET
    Observable<LandBeans> getLandBeans(@Url String url);

    @GET
    Observable<PlanBean> getPlan(@Url String url);

    @GET
    Observable<IndexBean> getIndex(@Url String url);

    @GET
    Observable<EfurtherBean> getUnreadMsg(@Url String url);

    @GET
    Observable<CountDown> getCountDown(@Url String url);

    @GET
    Observable<CountDownBean> getCountDownBean(@Url String url);

    /**
     * These farm actions are GETs whose relative URL carries every argument, and each returns only
     * the generic CurrencyBean.
     */
    @GET
    Observable<CurrencyBean> getAccelerateBean(@Url String url);

    @GET
    Observable<CurrencyBean> getPlant(@Url String url);

    @GET
    Observable<CurrencyBean> getLandId(@Url String url);

    @GET
    Observable<CurrencyBean> getUnlock(@Url String url);

    @GET
    Observable<CurrencyBean> getFarmLand(@Url String url);

    @GET
    Observable<CurrencyBean> getVideo(@Url String url);

    @GET
    Observable<CurrencyBean> getDouble(@Url String url);

    @GET
    Observable<LevelRedPacketBean> getlevelRedpacket(@Url String url);

    @GET
    Observable<LevelRedPacketIdBean> getLevelRedPacketId(@Url String url);

    @POST
    Observable<CurrencyBean> getAccelerate(@Url String url, @Body RequestBody body);

    @POST
    Observable<CurrencyBean> getLandids(@Url String url, @Body RequestBody body);

    @POST("farm/countDown")
    Observable<CurrencyBean> getCountBean(@Body AcceptJsonVO vo);

    @POST("farm/packer")
    Observable<CurrencyBean> getPacker(@Body AcceptJsonVO vo);

    @POST("farm/login")
    Observable<CurrencyBean> getLogIn(@Body AcceptJsonVO vo);

    // warehouse, orders, donation
    @GET
    Observable<WarehouseBean> getWarehouse(@Url String url);

    @GET
    Observable<WarehouseSaleBean> getWarehouseSale(@Url String url);

    /**
     * Posts a RequestBody to a warehouse path built by the caller and returns the generic
     * CurrencyBean.
     */
    @POST
    Observable<CurrencyBean> getWarehouseBean(@Url String url, @Body RequestBody body);

    @GET
    Observable<QrderBean> getQrderBean(@Url String url);

    @GET
    Observable<QrdersBean> getQrdersBean(@Url String url);

    @GET
    Observable<ContributeBean> getContribute(@Url String url);

    /**
     * Overloads the GET getContribute above. Java picks this POST by its RequestBody parameter, so
     * a String argument goes to the GET.
     */
    @POST("farm/contribute")
    Observable<CurrencyBean> getContribute(@Body RequestBody body);

    @GET
    Observable<CurrencyBean> getRule(@Url String url);

    /**
     * Records are read with a POST, so any filter values travel in the body rather than the URL.
     */
    @POST("farm/contribute/record")
    Observable<RecordBean> getRecord(@Body RequestBody body);

    @GET
    Observable<FriendLevelBean> getFriendLevel(@Url String url);

    @GET
    Observable<ContributionBean> getContribution(@Url String url);

    // withdrawal
    @GET
    Observable<CarryBean> getCarry(@Url String url);

    @GET
    Observable<CarryInfoBean> getCarryInfo(@Url String url);

    @POST("transfer/record")
    Observable<CarryRecordBean> getCarryRecord(@Body RequestBody body);

    @POST("transfer/wallet")
    Observable<CarryWalle> getCarryWalle(@Body RequestBody body);

    /**
     * The reply to this transfer comes back as the generic CurrencyBean, not a transfer-specific
     * type.
     */
    @POST("transfer")
    Observable<CurrencyBean> getTransfer(@Body RequestBody body);

    // notices, faq, share
    @GET
    Observable<NoticeBean> getNoti(@Url String url);

    @GET
    Observable<NoticesBean> getnotices(@Url String url);

    @GET
    Observable<PageMsgBean> getPageMag(@Url String url);

    @GET
    Observable<CurrencyBean> getTypeId(@Url String url);

    @GET
    Observable<UserMsgBean> getUserMag(@Url String url);

    @GET
    Observable<UserMsgsBean> getUsers(@Url String url);

    @GET
    Observable<FakBean> getFak(@Url String url);

    @GET
    Observable<FaqKindBean> getFaqkind(@Url String url);

    @GET
    Observable<ShareBean> getShare(@Url String url);
}

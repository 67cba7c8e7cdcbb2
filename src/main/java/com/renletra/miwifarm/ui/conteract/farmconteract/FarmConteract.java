/*
 * Declares the farm screen's contract between a View that receives results and a Presenter, bound
 * to it through BasePresenter<View>, that issues requests. Most requests take a url; login,
 * system, count and packer take an AcceptJsonVO instead. getAccelerate and one getLandId overload
 * also take a string map. Many View callbacks share CurrencyBean as their payload, so the method
 * called, not the type, tells which result arrived.
 */
package com.renletra.miwifarm.ui.conteract.farmconteract;

import com.renletra.miwifarm.base.BasePresenter;
import com.renletra.miwifarm.base.BaseView;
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
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;

import java.util.Map;

public interface FarmConteract {



    /**
     * Callbacks stay separate even where their payloads match; landId and landid differ only in
     * letter case and are two distinct methods, as are accelerate and accelerateBean.
     */
    interface View extends BaseView{
        void  user(UserBean userBean);
        void land(LandBean landBean);
 /**
  * getCountDown and getCountDownBean are separate callbacks, one taking CountDown and the other
  * CountDownBean.
  */
 void getCountDown(CountDown countDown);

 void getCountDownBean(CountDownBean countDownBean);

 void getLogIn(CurrencyBean currencyBean);
 void  landBeans(LandBeans landBeans);

 void getCountBean(CurrencyBean currencyBean);
 void getSystem(CurrencyBean currencyBean);
 void unlock(CurrencyBean currencyBean);

  void  balance (BalanceBean balanceBean);

        void unreadMsg(EfurtherBean efurtherBean);

        void plant( CurrencyBean currencyBean );

        void packer(CurrencyBean currencyBean);

        void accelerateBean(CurrencyBean currencyBean);

        void  accelerate(CurrencyBean currencyBean);

        void doubles(CurrencyBean currencyBean);

        void  farmLand(CurrencyBean currencyBean);

        void  landId(CurrencyBean currencyBean);

        void  landid(CurrencyBean currencyBean);

        void  plan(PlanBean planBean);


        void getSdkBean(SdkBean sdkBean);

        void index(IndexBean indexBean);

        void   video(CurrencyBean currencyBean);

        void     levelRedpacket(LevelRedPacketBean levelRedPacketBean);

        void levelRedpackeId(LevelRedPacketIdBean levelRedPacketIdBean);
    }


    /**
     * Every request method here returns void, so any result has to reach the screen some other
     * way, such as the View callbacks above.
     */
    interface Presenter extends BasePresenter<View> {

          void getUser(String url);


          void getCountDownBean(String url);


          void getLand(String url);


          void getCountDown(String url);

/**
 * Login, system, count and packer requests take an AcceptJsonVO instead of a bare url.
 */
void getLogIn(AcceptJsonVO acceptJsonVO);


void  getLandBeans(String url);


void getSystem(AcceptJsonVO acceptJsonVO);

        void getUnreadMsg(String url);

        void getUnlockBean(String url);
        void getIndexBean(String url);

        void getCountBean(AcceptJsonVO acceptJsonVO);

        void getAccelerateBean(String url);
  void  getBalanceBean(String url);

        /**
         * The speed-up request sends extra string parameters along with the url; the url-only
         * getAccelerateBean is a separate call answered by accelerateBean.
         */
        void  getAccelerate(String url ,Map<String,String> map);

        void getDouble(String url);

        void getPlantBean(String url);

        void getPackerBean(AcceptJsonVO acceptJsonVO);

        /**
         * There are two getLandId overloads, one url-only and one with extra parameters.
         */
        void  getLandId(String url);

        void  getLandId(String url,Map<String,String> map);

        void getFarmLand(String url);

        void  getPlan(String url);


        void  getSdkBean(String url);


        void   getVideo(String url);


        /**
         * getlevelRedpacket and getlevelRedpackeId are distinct methods that differ only by the
         * trailing Id; both take just a url.
         */
        void getlevelRedpacket(String url);

        void getlevelRedpackeId(String url);
    }
}

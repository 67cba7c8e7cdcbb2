/*
 * Declares a View with five callbacks, each given one bean, and a Presenter typed to that View
 * through BasePresenter whose five void request methods all take an AcceptJsonVO rather than a url
 * or map.
 */
package com.renletra.miwifarm.ui.conteract.signconteract;

import com.renletra.miwifarm.base.BasePresenter;
import com.renletra.miwifarm.base.BaseView;
import com.renletra.miwifarm.tool.eneity.KeyBean;
import com.renletra.miwifarm.tool.eneity.PhoneBean;
import com.renletra.miwifarm.tool.eneity.ReseBean;
import com.renletra.miwifarm.tool.eneity.SmsBean;
import com.renletra.miwifarm.tool.eneity.WeChat;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;

public interface BindingConteract {
    //声明View
    interface View extends BaseView {
        void Rese(ReseBean bean);
        /**
         * ResetPassword receives a WeChat bean, the same type that the WeChat and Mobile callbacks
         * in SignConteract receive.
         */
        void ResetPassword(WeChat bean);
        void Sms(SmsBean smsBean);
        void Phone(PhoneBean phoneBean);
        void KeyBean(KeyBean bean);
    }

    //申明Presenter
    interface Presenter extends BasePresenter<View> {
        void getRese(AcceptJsonVO acceptJsonVO);
        void getResetPassword(AcceptJsonVO acceptJsonVO);
        void getSms(AcceptJsonVO acceptJsonVO);
        void getPjone(AcceptJsonVO acceptJsonVO);
        void getKey(AcceptJsonVO acceptJsonVO);
    }
}

/*
 * Declares a View with three callbacks and a Presenter bound to it through BasePresenter with
 * three void requests; two take an AcceptJsonVO and getMobile takes a String-to-String Map.
 */
package com.renletra.miwifarm.ui.conteract.signconteract;

import com.renletra.miwifarm.base.BasePresenter;
import com.renletra.miwifarm.base.BaseView;
import com.renletra.miwifarm.tool.eneity.GetStateBean;
import com.renletra.miwifarm.tool.eneity.WeChat;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;

import java.util.Map;

public interface  SignConteract {
    interface View extends BaseView{
        /**
         * WeChat and Mobile share the WeChat bean type, so the callback that fires tells the two
         * replies apart.
         */
        void WeChat(WeChat weChat);
        void Mobile(WeChat weChat);
        void GetState(GetStateBean getStateBean);
    }

    interface Presenter extends BasePresenter<View>{
        void getWeChat(AcceptJsonVO acceptJsonVO);
        void getMobile(Map<String,String> map);
        void getGetState(AcceptJsonVO acceptJsonVO);
    }
}

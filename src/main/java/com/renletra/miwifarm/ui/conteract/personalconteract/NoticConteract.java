/*
 * Declares a View with four callbacks, each taking one bean, and a Presenter bound to it through
 * BasePresenter whose four request methods each take only a url string and return void.
 */
package com.renletra.miwifarm.ui.conteract.personalconteract;

import com.renletra.miwifarm.base.BasePresenter;
import com.renletra.miwifarm.base.BaseView;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.PageMsgBean;
import com.renletra.miwifarm.tool.eneity.UserMsgBean;
import com.renletra.miwifarm.tool.eneity.UserMsgsBean;

public interface NoticConteract {
    //声明View
    interface View extends BaseView {
        void UserMag(UserMsgBean userMsg);
        void TypeId(CurrencyBean bean);
        void Users(UserMsgsBean userMsgsBean);
        void PageMsgBean(PageMsgBean pageMsgBean);
    }

    //申明Presenter
    interface Presenter extends BasePresenter<View> {
        void getUserMag(String url);
        void getType(String url);
        void getPageMsgBean(String url);
        void getUsers(String url);
    }
}

/*
 * Pairs a View interface, whose four methods each take one result bean, with a Presenter bound to
 * that View through BasePresenter; its four request methods return void and take a url string, a
 * url plus an int ver, or an AcceptJsonVO.
 */
package com.renletra.miwifarm.ui.conteract.mainConteract;

import com.renletra.miwifarm.base.BasePresenter;
import com.renletra.miwifarm.base.BaseView;
import com.renletra.miwifarm.tool.eneity.NoticeBean;
import com.renletra.miwifarm.tool.eneity.NoticesBean;
import com.renletra.miwifarm.tool.eneity.UpdateBean;
import com.renletra.miwifarm.tool.eneity.UpgradeBean;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;

public interface MianConteract {
    //声明View
    interface View extends BaseView {
        void notice(NoticeBean bean);
        void notices(NoticesBean bean);
        void update(UpdateBean bean);
        void UpgradeBean(UpgradeBean bean);
    }

    //申明Presenter
    interface Presenter extends BasePresenter<View> {
        void getNoti(String url);
        void getNotices(String url);
        void getUpdate(String url,int ver);
        void GetUpgradeBean(AcceptJsonVO acceptJsonVO);
    }
}

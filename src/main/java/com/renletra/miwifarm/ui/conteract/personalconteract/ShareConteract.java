/*
 * Declares a one-callback View that receives a ShareBean and a Presenter bound to it whose single
 * request method takes a string and returns void.
 */
package com.renletra.miwifarm.ui.conteract.personalconteract;

import com.renletra.miwifarm.base.BasePresenter;
import com.renletra.miwifarm.base.BaseView;
import com.renletra.miwifarm.tool.eneity.ShareBean;

public interface ShareConteract {
    //声明View
    interface View extends BaseView {
        void share(ShareBean bean);
    }

    //申明Presenter
    interface Presenter extends BasePresenter<View> {
        void getShareBean(String share);
    }
}

/*
 * Declares a View with two bean callbacks, fak and faqkind, and a Presenter typed to it through
 * BasePresenter with two void request methods that each take a url string.
 */
package com.renletra.miwifarm.ui.conteract.personalconteract;

import com.renletra.miwifarm.base.BasePresenter;
import com.renletra.miwifarm.base.BaseView;
import com.renletra.miwifarm.tool.eneity.FakBean;
import com.renletra.miwifarm.tool.eneity.FaqKindBean;

public interface SetConteract {
    //声明View
    interface View extends BaseView {
        void fak(FakBean bean);
        void faqkind(FaqKindBean bean);
    }

    //申明Presenter
    interface Presenter extends BasePresenter<View> {
        void getFak(String url);
        void getFaqkind(String url);
    }
}

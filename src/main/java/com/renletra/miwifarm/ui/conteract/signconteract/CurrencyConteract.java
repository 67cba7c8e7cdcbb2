/*
 * Declares an empty View and Presenter pair that adds nothing beyond BaseView and BasePresenter
 * typed to that View.
 */
package com.renletra.miwifarm.ui.conteract.signconteract;

import com.renletra.miwifarm.base.BasePresenter;
import com.renletra.miwifarm.base.BaseView;

public interface CurrencyConteract {
    //声明View
    interface View extends BaseView {
    }

    //申明Presenter
    interface Presenter extends BasePresenter<View> {
    }
}

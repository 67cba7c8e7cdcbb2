package com.renletra.miwifarm.ui.presenter.signpresenter;

import com.renletra.miwifarm.ui.conteract.signconteract.CurrencyConteract;

/**
 * Holds only the view reference. There are no requests to guard, so attach and detach just set and
 * clear mView.
 */
public class CurrencyPresenter implements CurrencyConteract.Presenter {

    public CurrencyConteract.View mView;


    @Override
    public void detach() {
        mView = null;
    }

    @Override
    public void attach(CurrencyConteract.View mView) {
        this.mView = mView;
    }
}

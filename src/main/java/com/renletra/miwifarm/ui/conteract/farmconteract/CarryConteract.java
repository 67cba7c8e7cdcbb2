/*
 * Pairs the view and presenter contracts for the carry screen. Presenter methods start requests
 * from either a url or a map of parameters. The View has one callback for each result type: carry,
 * info, wallet, record and a CurrencyBean transfer result.
 */
package com.renletra.miwifarm.ui.conteract.farmconteract;

import com.renletra.miwifarm.base.BasePresenter;
import com.renletra.miwifarm.base.BaseView;
import com.renletra.miwifarm.tool.eneity.CarryBean;
import com.renletra.miwifarm.tool.eneity.CarryInfoBean;
import com.renletra.miwifarm.tool.eneity.CarryRecordBean;
import com.renletra.miwifarm.tool.eneity.CarryWalle;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;

import java.util.Map;

public interface CarryConteract {

    interface View extends BaseView{
        void  carry(CarryBean carryBean);
        void carryInfo(CarryInfoBean carryInfoBean);
        void  carryWalle(CarryWalle carryWalle);
        void  carryRecord(CarryRecordBean carryRecordBean);
        void transfer(CurrencyBean currencyBean);
    }

    /**
     * Wallet and record queries take Integer-valued maps while the transfer query takes String
     * values, so callers must build the map type each method declares.
     */
    interface  Presenter extends BasePresenter<View>{
        void getCarryBena(String url);

        void getCarryInfoBean(String url);


        void getTransferBean(Map<String, String> transfer);

        void  getCarryWalle(Map<String, Integer> wallet);

        void getCarryRecord(Map<String, Integer> record);
    }
}

package com.renletra.miwifarm.ui.conteract.farmconteract;

import com.renletra.miwifarm.base.BasePresenter;
import com.renletra.miwifarm.base.BaseView;
import com.renletra.miwifarm.tool.eneity.ContributeBean;
import com.renletra.miwifarm.tool.eneity.ContributionBean;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.FriendLevelBean;
import com.renletra.miwifarm.tool.eneity.QrderBean;
import com.renletra.miwifarm.tool.eneity.QrdersBean;
import com.renletra.miwifarm.tool.eneity.RecordBean;
import com.renletra.miwifarm.tool.eneity.WarehouseBean;
import com.renletra.miwifarm.tool.eneity.WarehouseSaleBean;

import java.util.Map;

/**
 * Contract for the donation, warehouse and order screens; each presenter request answers through
 * the matching View callback.
 */
public interface DonationConteract {

    interface View extends BaseView{
        void rule(CurrencyBean currencyBean);

        void getContribution(ContributionBean contributionBean);
        /**
         * There are two overloads of contribute, one for a generic CurrencyBean result and one for
         * a ContributeBean; an implementation has to provide both.
         */
        void contribute(CurrencyBean currencyBean);
        void warehouse(WarehouseBean warehouseBean);
        void warehouseSale(WarehouseSaleBean warehouseSaleBean);
        void contribute(ContributeBean contributeBean);
       void record(RecordBean recordBean);
        void  getWarehouseBean(CurrencyBean currencyBean);
        void qrder(QrderBean qrderBean);
        void qrders(QrdersBean qrdersBean);
 void friendLevel(FriendLevelBean friendLevelBean);
    }

    interface  Presenter extends BasePresenter<View>{
         void  getRuleBean(String url);
         void getContribution(String url);
         /**
          * There are two getWarehouseBean overloads: the one with a map sends parameters and
          * answers through View.getWarehouseBean, and the url-only one loads the list for
          * View.warehouse.
          */
         void getWarehouseBean(String url,Map<String,String> warehouse);
         void getWarehouseBean(String url);
         void getWarehouseSaleBean(String url);
         void getContributeBean(String url);
         /**
          * This variant takes only a map: its path is fixed, so its values have to travel inside it.
          */
         void getContributeBean(Map<String,String> map);
         void getRecordBean(Map<String,Integer> map);
         /**
          * The answer is the QrderBean that QrderAdapte displays.
          */
         void getQrder(String url);
         void getQrders(String url);
         void getFriendLevelBean(String url);

    }
}

/*
 * Declares a View with eight callbacks, each given one bean, and a Presenter typed to that View
 * through BasePresenter. The Presenter's eight void request methods take a url string, an
 * AcceptJsonVO, a Map, or a File with a sign, so results can only come back through the View.
 */
package com.renletra.miwifarm.ui.conteract.personalconteract;

import com.renletra.miwifarm.base.BasePresenter;
import com.renletra.miwifarm.base.BaseView;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.DetaBinBean;
import com.renletra.miwifarm.tool.eneity.GetStateBean;
import com.renletra.miwifarm.tool.eneity.UpdateBean;
import com.renletra.miwifarm.tool.eneity.UploadBean;
import com.renletra.miwifarm.tool.eneity.UserInfoBean;
import com.renletra.miwifarm.tool.eneity.UsersBean;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;

import java.io.File;
import java.util.Map;

public interface DataConteract {
    //声明View
    interface View extends BaseView {
        void DetaBin(DetaBinBean bean);
        void invitation(CurrencyBean bean);
        void GetState(GetStateBean bean);
        /**
         * logOff and invitation both receive CurrencyBean, so the callback that fires, not the
         * bean type, tells which request a reply belongs to.
         */
        void logOff(CurrencyBean bean);
        void update(UpdateBean bean);
        void upload(UploadBean bean);
        void uesrInfo(UserInfoBean bean);
        void user(UsersBean bean);
    }

    //申明Presenter
    interface Presenter extends BasePresenter<View> {
        void getDetabin(AcceptJsonVO acceptJsonVO);
        /**
         * getInvitationBean and getUserInfo take Map<Object,Object>, so callers may put keys and
         * values of any type in them.
         */
        void getInvitationBean(Map<Object,Object> map);
        void getGetState(AcceptJsonVO acceptJsonVO);
        void getLogOffBean(String url);
        void getUpdate(String url,int ver);
        /**
         * Uploads send a local file with the given sign; the outcome arrives through upload on the
         * View.
         */
        void getUpload(File file,String sign);
        void getUserInfo(Map<Object,Object> map);
        void getUser(String url);
    }
}

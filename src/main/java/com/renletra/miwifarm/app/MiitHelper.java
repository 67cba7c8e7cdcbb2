/*
 * Fetches the device OAID through the MSA identifier SDK and reports the outcome to App.
 * getDeviceIds starts the SDK. The SDK's OnSupport callback then records whether OAID is supported
 * and forwards the OAID string to the AppIdsUpdater passed in the constructor.
 */
package com.renletra.miwifarm.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {
    public static final String TAG = "MiitHelper";
    public AppIdsUpdater _listener;

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String oaid);
    }

    public MiitHelper(AppIdsUpdater listener){
        _listener = listener;
    }

    private int DirectCall(Context cxt) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(cxt,  this);
    }

    /**
     * 通过反射调用获取oaid
     */
    private int CallFromReflect(Context cxt){
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    /**
     * The support flag is recorded before the null check, so a call without a supplier still
     * updates App.isSupportOaid.
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        App.setIsSupportOaid(isSupport);
        if (_supplier == null) {
            return;
        }
        String oaid = _supplier.getOAID();
        if(_listener != null){
            _listener.OnIdsAvalid(oaid);
        }
    }

    /**
     * Only the five codes below change the flag; any other return leaves it for OnSupport to set.
     */
    public void getDeviceIds(Context cxt) {
        int errCode;
        errCode = CallFromReflect(cxt);

        // SDK 初始化错误码，均视为不支持 OAID
        if (errCode == 1008612) {
            App.setIsSupportOaid(false);
        } else if (errCode == 1008613) {
            App.setIsSupportOaid(false);
        } else if (errCode == 1008611) {
            App.setIsSupportOaid(false);
        } else if (errCode == 1008614) {
            App.setIsSupportOaid(false);
        } else if (errCode == 1008615) {
            App.setIsSupportOaid(false);
        }
    }
}

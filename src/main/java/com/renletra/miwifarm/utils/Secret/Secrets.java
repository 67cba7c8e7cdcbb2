/*
 * Builds a request envelope from a JSON body: the body is DES-encrypted with a key cut from the
 * hashed machine code, then stamped with the current time and a random nonce. It is signed by
 * RSA-encrypting a JSON map of data, date and nonce with a public key read from SPUtil under
 * "PUT". The fields must be set before the map is built, because the map reads them back.
 */
package com.renletra.miwifarm.utils.Secret;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.renletra.miwifarm.app.App;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.SystemUtil;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class Secrets {
    /**
     * 请求前加密 AcceptJsonVO
     * @param params  body json
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static AcceptJsonVO  sign(String params){
        AcceptJsonVO acceptJsonVO = new AcceptJsonVO();
        acceptJsonVO.setMachineCode(SystemUtil.getCode(App.context));
        // 获取 AES 密钥
        String aesPassword = AesEncryption.getAesPassword(acceptJsonVO.getMachineCode());
        // AES密钥前8位
        String keyPrefix ;
        // AES密钥小于等于8位的
        if (aesPassword.length() > 8) {
            // encode always yields 24 characters, so this branch takes the first 8. A null machine
            // code makes aesPassword null and the length() call throw.
            keyPrefix = aesPassword.substring(0, 8);
        }else{
            keyPrefix = aesPassword;
        }
        // DES加密  accept json
        try {
            acceptJsonVO.setData(DesUtil.encryptDES(params,keyPrefix));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 时间戳 当前时间
        acceptJsonVO.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
        // nonce
        acceptJsonVO.setNonce(UUID.randomUUID().toString().replace("-",""));
        // 签名
        // 转对象为 map<string,string>
        HashMap<String,String> maps =new HashMap<>();
        // If DES failed, data is null and Gson drops that key by default, and entries are written
        // in HashMap iteration order.
        maps.put("data",acceptJsonVO.getData());
        maps.put("date",acceptJsonVO.getDate());
        maps.put("nonce",acceptJsonVO.getNonce());
        //转json
        String json = new Gson().toJson(maps);
        // 使用 RSA 算法加密 使用公钥
        try {
            acceptJsonVO.setSign(RSAUtils.publicEncrypt(json, SPUtil.getString("PUT")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return acceptJsonVO;
    }

    
}

/*
 * Encrypts UTF-8 text with DES in CBC mode and returns it as single-line Base64.
 */
package com.renletra.miwifarm.utils.Secret;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesUtil {
    /**
     * DES 加密（DES/CBC/PKCS5Padding，向量与密钥相同）
     * @param data 明文
     * @param key  8 位密钥
     * @return Base64（不换行）密文
     */
    public static String encryptDES(String data, String key) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // DESKeySpec and the IV both take the first 8 bytes of the key's UTF-8 form. A key shorter
        // than 8 bytes throws, and any extra bytes are ignored.
        cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(keyBytes, 0, 8));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}

/*
 * Converts Base64 RSA keys into key objects and runs RSA over data longer than one block by
 * cutting it into pieces. publicEncrypt takes a UTF-8 string to Base64 ciphertext with a public
 * key, and privateDecrypt reverses that with the matching private key. Both feed rsaSplitCodec a
 * block size taken from the key's modulus. The static block must have filled keyFactory before
 * either key parser runs. publicEncrypt reuses the shared static cipher while privateDecrypt
 * builds its own, and both return null on any failure.
 */
package com.renletra.miwifarm.utils.Secret;

import android.os.Build;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class RSAUtils {

    /**
     * 获得私钥
     *
     * @param privateKey 密钥字符串（经过base64编码）
     */
    public static RSAPrivateKey getPrivateKey(String privateKey) throws InvalidKeySpecException {
        byte[] decodedKey = Base64.decode(privateKey.getBytes(),Base64.DEFAULT);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(decodedKey);
        // Expects Base64 of a PKCS#8-encoded private key, parsed with the shared keyFactory.
        return (RSAPrivateKey) keyFactory.generatePrivate(pkcs8KeySpec);
    }

    /**
     * 获得公钥
     *
     * @param publicKey 密钥字符串（经过base64编码）
     */
    public static RSAPublicKey getPublicKey(String publicKey) throws InvalidKeySpecException {
        byte[] decodedKey = Base64.decode(publicKey.getBytes(),Base64.DEFAULT);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(decodedKey);
        return (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
    }

    public static final String RSA = "RSA";// 加密算法
    public static final String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";// 填充方式
    public static final String CHARSET = "UTF-8";
    /**
     * Shared by every publicEncrypt call, which re-initialises it with its own key each time.
     */
    public static Cipher cipher;
    public static KeyFactory keyFactory;

    static {
        // If either algorithm is missing, the exception is dropped and any field not yet set stays
        // null.
        try {
            keyFactory = KeyFactory.getInstance(RSA);
            cipher = Cipher.getInstance(RSA_ALGORITHM);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
        }
    }

    /**
     * 公钥加密
     *
     * @param data 源数据
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String publicEncrypt(String data, String key) {
        try {
            RSAPublicKey publicKey = getPublicKey(key);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // With a 1024-bit key each block holds 117 input bytes. So 300 bytes of UTF-8 become
            // blocks of 117, 117 and 66, each yielding 128 bytes for 384 in all, and
            // Base64.DEFAULT inserts line breaks into the output.
            return Base64.encodeToString(rsaSplitCodec(cipher, Cipher.ENCRYPT_MODE, data.getBytes(CHARSET),
                    publicKey.getModulus().bitLength()),Base64.DEFAULT);

        } catch (Exception e) {
        }
        return null;

    }

    /**
     * 私钥解密
     *
     * @param data       已加密数据
     * @param privateKey 密钥字符串
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String privateDecrypt(String data, String privateKey) {
        try {
            RSAPrivateKey key = getPrivateKey(privateKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Ciphertext is Base64-decoded, cut into blocks of the full modulus size (128 bytes
            // for a 1024-bit key), then joined and read as UTF-8.
            return new String(rsaSplitCodec(cipher, Cipher.DECRYPT_MODE, Base64.decode(data.getBytes(),Base64.DEFAULT), key.getModulus().bitLength()), CHARSET);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 分段加解密
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static byte[] rsaSplitCodec(Cipher cipher, int opmode, byte[] datas, int keySize) {
        // 加密块大小为  密钥长度 / 8（1字节 = 8位） 减去padding的部分
        // 解密块大小则为 密钥长度 / 8 (解密的不能有padding)
        int maxBlock = opmode == Cipher.DECRYPT_MODE ? keySize / 8 : keySize / 8 - 11;
        int size = datas.length;
        int offSet = 0;
        byte[] resultByte= new byte[0];
        int i = 0;
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // Each pass sends at most maxBlock bytes through doFinal, so the last piece carries
            // the remainder, and empty input skips the loop and returns an empty array.
            while (size > offSet) {
                if (size - offSet > maxBlock) {
                    resultByte = cipher.doFinal(datas, offSet, maxBlock);
                } else {
                    resultByte = cipher.doFinal(datas, offSet, size - offSet);
                }
                out.write(resultByte, 0, resultByte.length);
                // The offset is recomputed as block count times maxBlock rather than added to,
                // giving 0, 117, 234 for 117-byte blocks.
                offSet = ++i * maxBlock;
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException("加解密阀值为[" + maxBlock + "]的数据时发生异常", e);
        }
    }

}

/*
 * Derives a 128-bit AES key from a passphrase by seeding a SHA1PRNG SecureRandom with it. That key
 * is used with Shiro's AesCipherService to turn text into hex ciphertext and back. encrypt and
 * decrypt each rebuild the key through getSecretKey, so a round trip needs the same passphrase on
 * both calls. getAesPassword turns a machine code into such a passphrase through the salted,
 * iterated MD5 hash in encode, while decryptByPublicKey is a separate RSA path using a public key
 * held as Base64 text.
 */
package com.renletra.miwifarm.utils.Secret;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.shiro.codec.Hex;
import org.apache.shiro.crypto.AesCipherService;
import org.apache.shiro.crypto.hash.SimpleHash;

public class AesEncryption {

    /*算法名*/
    public static final String KEY_ALGORITHM = "AES";
    /**
     * 默认的加密算法
     */
    public static final String DEFAULT_CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * ase key
     *
     * @param encryptKey 私钥
     */

    public static SecretKeySpec getSecretKey(final String encryptKey) {
        // The seed is applied before the generator draws any bytes, and init(128, …) fixes the key
        // at 16 bytes. Null is returned only when AES or SHA1PRNG is unavailable, and encrypt and
        // decrypt turn that into a null result.
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM);
            SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
            secureRandom.setSeed(encryptKey.getBytes());
            keyGenerator.init(128, secureRandom);
            SecretKey secretKey = keyGenerator.generateKey();
            return new SecretKeySpec(secretKey.getEncoded(), KEY_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * 加密
     *
     * @param content    要加密的源字符串
     * @param encryptKey 加密密钥
     * @return
     */
    public static String encrypt(final String content, final String encryptKey) {
        SecretKeySpec key = getSecretKey(encryptKey);
        AesCipherService aesCipherService = new AesCipherService();
        String result = null;
        if (key != null) {
            // Plain text is read in the platform default charset, and the output is the hex form
            // of Shiro's ciphertext, which is the text decrypt expects.
            result = aesCipherService.encrypt(content.getBytes(), key.getEncoded()).toHex();
        }
        return result;
    }


    /**
     * 解密
     *
     * @param encryptStr 已经加密字符串
     * @param encryptKey 加密密钥
     * @return 解密字符串
     */

    public static String decrypt(final String encryptStr, final String encryptKey) {
        SecretKeySpec key = getSecretKey(encryptKey);
        AesCipherService aesCipherService = new AesCipherService();
        String result = null;
        if (key != null) {
            // Hex.decode reverses the toHex of encrypt, and the decrypted bytes become a String in
            // the platform default charset.
            result = new String(aesCipherService.decrypt(Hex.decode(encryptStr), key.getEncoded()).getBytes());
        }
        return result;
    }


    public static String encode(String source, Object salt) {
        String algorithmName = "MD5";
        // SimpleHash combines the source with the salt and rehashes 17 times. The 16-byte MD5
        // digest always Base64-encodes to 24 characters, which is why callers can take an
        // 8-character prefix.
        int hashIterations = 17;
        return new SimpleHash(algorithmName, source, salt, hashIterations).toBase64();
    }

    public static String getAesPassword(String mashineCode) {
        // A null machine code gives null, which callers must handle before using the result.
        if (mashineCode == null) {
            return null;
        }
        return encode(mashineCode, "*7J!s");
    }

    /**
     * RSA算法
     *
     * @param code
     * @return
     * @throws Exception
     */
    public static byte[]  decryptByPublicKey(byte[] code) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String publicKeyText = "MIGfMA0GCSvCFBy5MMCDAUAUD1IIWFKZdYBQfVZsHK7nagVSeeWarHp23Knop97pmmcrAeZ3+sDOqxz/CvHDOGMv3yp7mLE8wM5BqjVvj7Ap+QGcwbc2Fh92prgyeSeUFCa/PrZxTW8rF58KtveZ08NZrT/Q9iir6Sv4wXtxE3zvLmPaGaBrM+mPJI3nhllvjFGJdNpwcuXfsHzM9KVJWECH";
        // the key text is Base64, the key spec needs the decoded DER bytes
        byte[] keyBytes = android.util.Base64.decode(publicKeyText, android.util.Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");

        PublicKey publicKey = keyFactory.generatePublic(keySpec);

        // doFinal treats the whole input as one RSA block, so code can be no longer than the key's
        // modulus in bytes, and the PKCS#1 padding is removed from the result.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);

        return cipher.doFinal(code);
    }


}

/*
 * Shared string constants: three versioned server base URLs, a WeChat app id, a salt, an encoded
 * key and the names of an RSA cipher setup.
 */
package com.renletra.miwifarm.config;

public class Content {
    /**
     * Each base URL ends in '/', which Retrofit needs in order to resolve relative endpoint paths
     * against it.
     */
    public static final String URL = "https://farmapi.example/v1/";
    public static final String URLv2 = "https://farmapi.example/v2/";
    public static final String URLv3 = "https://farmapi.example/v3/";

    public static final String APP_ID_WX = "YOUR_WX_APP_ID";//填入申请下来的APP_ID
    public static final String SALT="YOUR_SALT";

    public static final String PUT="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnHK0wnmSMjxBlhKc94Rjrv68ujtdtYyS6+mSAuwn/KgOQCARh4pw9bRD4aP2YqrTdh2Zm+AFfxbt4Pw17qsxpsWvEVGs/BoVxFM2wA57VpwvV30NBrB/I8kpm0Gp3cKdhT4otFzCvZbQdU+gGGK2kjsdgeUVJsDhdxkPhdFsZ9QIDAQAB";
    public static final String RSA="RSA";
    public static final String ECB_PKCS1_PADDING="RSA/ECB/PKCS1Padding";
}

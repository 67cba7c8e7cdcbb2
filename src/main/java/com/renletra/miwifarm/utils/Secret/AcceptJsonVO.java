/*
 * Carries the five fields of an encrypted request as plain strings, with no checks or defaults.
 */
package com.renletra.miwifarm.utils.Secret;

/**
 * 加密请求体：machineCode 机器码，data DES 加密后的 json，date 时间，nonce 随机串，sign 签名
 */
public class AcceptJsonVO {

    /**
     * Each field is public and also has a getter and setter, so code using either fields or bean
     * properties sees the same values. All fields start as null.
     */
    public String machineCode;
    public String data;
    public String date;
    public String nonce;
    public String sign;

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

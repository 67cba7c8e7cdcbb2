/*
 * Keeps nine view references and a CountDownTimerUtil together, so a caller can handle them as one
 * object. The constructor fills every view field. The timer is not set there and stays null until
 * setCountDownTimer is called. All fields are public, so callers may read or replace them directly
 * as well as through the accessors.
 */
package com.renletra.miwifarm.tool.eneity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletra.miwifarm.utils.CountDownTimerUtil;

public class Bean {

    /**
     * View references handed in by the constructor; nothing in this class inflates or looks them
     * up.
     */
    public ImageView tu_land;
    public ImageView tu_seed;
    public ImageView tu_guo;
    public ImageView tu_kuo;
    public TextView tu_shi;

    public ImageView tu_acceleratea;
    public TextView tu_name;
    public ConstraintLayout tu_jia;
    public ImageView tu_zai;

    public CountDownTimerUtil getCountDownTimer() {
        return countDownTimer;
    }

    public void setCountDownTimer(CountDownTimerUtil countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    /**
     * Declared after its accessors. It is public like the views and null until set.
     */
    public CountDownTimerUtil countDownTimer;

    /**
     * Stores the nine arguments as given, with no null check. Several share the type ImageView, so
     * passing two of them in swapped positions still compiles; keep call sites in this parameter
     * order.
     */
    public Bean(ImageView tu_land, ImageView tu_seed, ImageView tu_guo, ImageView tu_kuo, TextView tu_shi,  ImageView tu_acceleratea, TextView tu_name, ConstraintLayout tu_jia, ImageView tu_zai) {
        this.tu_land = tu_land;
        this.tu_seed = tu_seed;
        this.tu_guo = tu_guo;
        this.tu_kuo = tu_kuo;
        this.tu_shi = tu_shi;
        this.tu_acceleratea = tu_acceleratea;
        this.tu_name = tu_name;
        this.tu_jia = tu_jia;
        this.tu_zai=tu_zai;
    }

    public ImageView getTu_land() {
        return tu_land;
    }

    public void setTu_land(ImageView tu_land) {
        this.tu_land = tu_land;
    }

    public ImageView getTu_seed() {
        return tu_seed;
    }

    public void setTu_seed(ImageView tu_seed) {
        this.tu_seed = tu_seed;
    }

    public ImageView getTu_guo() {
        return tu_guo;
    }

    public void setTu_guo(ImageView tu_guo) {
        this.tu_guo = tu_guo;
    }

    public ImageView getTu_kuo() {
        return tu_kuo;
    }

    public void setTu_kuo(ImageView tu_kuo) {
        this.tu_kuo = tu_kuo;
    }

    public TextView getTu_shi() {
        return tu_shi;
    }

    public void setTu_shi(TextView tu_shi) {
        this.tu_shi = tu_shi;
    }

    public ImageView getTu_acceleratea() {
        return tu_acceleratea;
    }

    public void setTu_acceleratea(ImageView tu_acceleratea) {
        this.tu_acceleratea = tu_acceleratea;
    }

    public TextView getTu_name() {
        return tu_name;
    }

    public void setTu_name(TextView tu_name) {
        this.tu_name = tu_name;
    }

    public ConstraintLayout getTu_jia() {
        return tu_jia;
    }

    public void setTu_jia(ConstraintLayout tu_jia) {
        this.tu_jia = tu_jia;
    }

    public ImageView getTu_zai() {
        return tu_zai;
    }

    public void setTu_zai(ImageView tu_zai) {
        this.tu_zai = tu_zai;
    }
}

/*
 * Runs the farm-coin donation screen. It loads the current period's status, shows the totals and a
 * countdown, and lets the user donate an amount through a popup. contribute(ContributeBean) stores
 * v2Limit and canContribute and starts a CountDownTimer, and when the timer finishes it requests
 * the status again. Tapping buttc checks the two stored values before opening the amount popup
 * with a banner ad. Confirming sends the amount, and contribute(CurrencyBean) then shows a success
 * popup and reloads the status. Both popups dim the window, and poponDismissListener restores it.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.tool.eneity.ContributeBean;
import com.renletra.miwifarm.tool.eneity.ContributionBean;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.FriendLevelBean;
import com.renletra.miwifarm.tool.eneity.QrderBean;
import com.renletra.miwifarm.tool.eneity.QrdersBean;
import com.renletra.miwifarm.tool.eneity.RecordBean;
import com.renletra.miwifarm.tool.eneity.WarehouseBean;
import com.renletra.miwifarm.tool.eneity.WarehouseSaleBean;
import com.renletra.miwifarm.ui.activity.DkBanner;
import com.renletra.miwifarm.ui.conteract.farmconteract.DonationConteract;
import com.renletra.miwifarm.ui.presenter.farmpreseter.DonationPresenter;
import com.renletra.miwifarm.utils.JudgeUtils;
import com.renletra.miwifarm.utils.NumberFormatUtils;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.SubstringUtil;
import com.renletra.miwifarm.utils.TostUtils;
import com.renletra.miwifarm.utils.Ttad.BannerUtils;
import com.tencent.tmsecure.dksdk.ad.DkSplashAdManage;

import java.util.Calendar;
import java.util.HashMap;

public class DonationActivity extends BaseActivity<DonationPresenter> implements DonationConteract.View, View.OnClickListener {
    public static final String TAG = "DonationActivity";
    public TextView hoursTv;
    public TextView minutesTv;
    public TextView secondsTv;
    public TextView lubis;
    public TextView jinbi;
    public TextView rewardPool;
    public TextView todayDonation;
    public Button buttc;
    public ImageView imageView21;
    public ImageView back;
    public CountDownTimer timer;
    /**
     * Whole seconds left until 14:00 tomorrow; set in contribute(ContributeBean) and read by
     * getCountDownTime.
     */
    public long secondsLeft;
    public int values;
    public FrameLayout mBannerContainer;
    public FrameLayout frameLayout;
    /**
     * Request parameters reused for every donation; only the "value" key is set, and each confirm
     * overwrites it.
     */
    public HashMap<String, String> map = new HashMap<>();
    public PopupWindow popupWindow;
    /**
     * v2Limit and canContribute come from the last successful status response, and the buttc click
     * reads them.
     */
    public int v2Limit;
    public Boolean canContribute;
    public TextView ge;
    public String subst;
    public DkSplashAdManage dkAdManage;
    public MoneyMyPopup moneyMyPopup;

    @Override
    public int getViewId() {
        return R.layout.activity_donation;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        cchangStatusIconCollor(true);
        // The same path is requested again when a countdown finishes and after a donation
        // succeeds.
        presenter.getContributeBean("farm/contribute/");

    }

    @Override
    public void error(String message) {
    }

    @Override
    public void warehouse(WarehouseBean bean) {

    }

    @Override
    public void getWarehouseBean(CurrencyBean bean) {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void contribute(ContributeBean bean) {
        if (bean.getStatusCode() == 200) {
            ContributeBean.DataBean data = bean.getData();
            v2Limit = data.getV2Limit();
            canContribute = data.getCanContribute();
            // When donating is closed, buttc gets the shape_an background.
            if (!canContribute) {
                buttc.setBackgroundResource(R.drawable.shape_an);
            }
            lubis.setText(JudgeUtils.nullToEmpty(NumberFormatUtils.formatNumber(data.getYesterdayTotalContribute())));
            jinbi.setText(JudgeUtils.nullToEmpty(NumberFormatUtils.formatNumber(data.getTotalContribute())));
            rewardPool.setText(JudgeUtils.nullToEmpty(NumberFormatUtils.formatNumber(data.getRewardPool())));
            // The period total is put into todayStr2's single slot without number formatting.
            todayDonation.setText(Html.fromHtml(String.format(todayStr2, data.getTodayTotalContribute())));
            // The target is always tomorrow at 14:00 local time, so the wait runs from about 14 to
            // 38 hours. For example, with a server time of 10:00, secondsLeft is 28 hours, which
            // is 100800. The timestamp text, after SubstringUtil.subst with ".", must parse as a
            // whole number, or Long.parseLong throws NumberFormatException.
            secondsLeft = getMillisTomorrowAtTwoPm() / 1000 - Long.parseLong(SubstringUtil.subst(bean.getTimeStamp(), "."));
            // Every successful status response starts another timer, and an earlier timer is
            // cancelled first.
            getCountDownTime();
        } else {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public String todayStr2 = "<font color='#009542'>本期捐赠农场币：</font><font color='#FECC40'>%s</font><font color='#009542'>个</font>";

    //设置倒计时
    private void getCountDownTime() {
        if (timer != null) {
            timer.cancel();
        }
        // secondsLeft is converted back to milliseconds and the timer ticks once per second.
        timer = new CountDownTimer(secondsLeft * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole days are added back to the hours, so a wait of 24 hours or more shows all
                // of its hours, for example 28 for 1 day and 4 hours.
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                // Worked example: 5025000 ms gives 0 days, 1 hour, 23 minutes and 45 seconds,
                // shown as 01:23:45.
                long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                long s = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                hours = hours + days * 24;
                // Values from 0 to 9 get a leading zero, so 7 is shown as 07.
                if (hours <= 9) {
                    hoursTv.setText("0" + hours);
                } else {
                    hoursTv.setText("" + hours);
                }
                if (minutes <= 9) {
                    minutesTv.setText("0" + minutes);
                } else {
                    minutesTv.setText("" + minutes);
                }
                if (s <= 9) {
                    secondsTv.setText("0" + s);
                } else {
                    secondsTv.setText("" + s);
                }
            }

            @Override
            public void onFinish() {
                // Fetching the status again computes a new secondsLeft, and
                // contribute(ContributeBean) then starts the next timer.
                presenter.getContributeBean("farm/contribute/");
            }
        };
        timer.start();
    }

    /**
     * Returns 14:00:00.000 tomorrow in local time.
     */
    private Long getMillisTomorrowAtTwoPm() {
        Calendar cal = Calendar.getInstance();
        // Calendar.add moves past month and year ends, so 31 December becomes 1 January of the
        // next year.
        cal.add(Calendar.DAY_OF_YEAR, 1);
        cal.set(Calendar.HOUR_OF_DAY, 14);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    @Override
    public void qrder(QrderBean bean) {

    }

    @Override
    public void contribute(CurrencyBean bean) {
        // The success message reads the amount from popopwindow_name, the EditText of the amount
        // popup, which still holds the value that was sent.
        if (bean.getStatusCode() == 200) {
            // setPopupWindowLand must come before the setText call, because it assigns text.
            setPopupWindowLand();
            text.setText("恭喜你，成功捐赠" + popopwindow_name.getText().toString() + "农场币");
            //获取捐赠信息
            presenter.getContributeBean("farm/contribute/");
        } else {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void qrders(QrdersBean bean) {

    }

    @Override
    public void rule(CurrencyBean bean) {

    }

    @Override
    public void getContribution(ContributionBean bean) {

    }

    @Override
    public void friendLevel(FriendLevelBean bean) {

    }

    @Override
    public void record(RecordBean bean) {

    }

    @Override
    public void warehouseSale(WarehouseSaleBean bean) {

    }

    /**
     * Builds a new amount popup on each call and assigns ge, popopwindow_name and frameLayout,
     * which the buttc click uses right after this returns.
     */
    private void setPopupWindowJuan() {

        View inflate = LayoutInflater.from(this).inflate(R.layout.popupwindow_juanas, null);
        popupWindowJuan = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowJuan.setFocusable(true);
        popupWindowJuan.setBackgroundDrawable(new BitmapDrawable());
        popupWindowJuan.setOnDismissListener(new poponDismissListener());
        popupWindowJuan.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        inflate.findViewById(R.id.popupwindowname_ok).setOnClickListener(this);
        inflate.findViewById(R.id.popupwindowname_no).setOnClickListener(this);
        ge = inflate.findViewById(R.id.ge);
        popopwindow_name = inflate.findViewById(R.id.popopwindow_name);
        frameLayout = inflate.findViewById(R.id.frameLayout);
        popopwindow_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Strips one leading zero from any entry longer than one character. Because replace
            // fires this watcher again, "007" becomes "07" and then "7". A lone "0" is kept and
            // rejected at confirm.
            @Override
            public void afterTextChanged(Editable s) {
                String contentString = s.toString();
                if (s.toString().length() > 1 && contentString.startsWith("0")) {
                    s.replace(0, 1, "");
                }
            }
        });
        backgroundAlpha(0.4f);
    }

    public PopupWindow popupWindowJuan;
    public EditText popopwindow_name;
    public TextView text;

    /**
     * Success popup; its shou_cha view closes it through onClick.
     */
    private void setPopupWindowLand() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popupwindow_shouqu, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new poponDismissListener());
        popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        inflate.findViewById(R.id.shou_cha).setOnClickListener(this);
        text = inflate.findViewById(R.id.unlock_text);
        backgroundAlpha(0.4f);
    }

    /**
     * Runs on every dismissal of either popup, including a touch outside, and brings the window
     * back to full opacity.
     */
    public class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Sets the alpha of the whole activity window; 0.4 dims it while a popup is open.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shou_cha:
                popupWindow.dismiss();
                backgroundAlpha(1f);
                break;
            case R.id.imageView21:
                startActivity(new Intent(DonationActivity.this, ProfitActivity.class));
                break;
            case R.id.butt_rule:
                startActivity(new Intent(DonationActivity.this, RuleActivity.class));
                break;
            case R.id.butts:
                startActivity(new Intent(DonationActivity.this, MyDonationActivity.class));
                break;
            case R.id.buttc:
                // A donation needs canContribute to be true and v2Limit to be 0 or less; while
                // v2Limit is positive, the user is told how many more videos must be watched.
                // canContribute is a Boolean that is null until the first status response, so a
                // tap before then (or after that response failed) does nothing.
                if (canContribute == null) {
                    break;
                }
                if (canContribute) {
                    if (v2Limit <= 0) {
                        setPopupWindowJuan();
                        // The balance shown is the value cached under the SPUtil key "NONGCHANG",
                        // not a fresh request.
                        ge.setText("我的农场币：" + NumberFormatUtils.formatNumber(SPUtil.getString("NONGCHANG")) + "个");

                        // The banner ad goes into the frameLayout of the popup just built.
                        getBann(frameLayout);
                    } else {
                        TostUtils.showToastBottom(DonationActivity.this, "再看" + v2Limit + "次视频就可以捐赠啦~");
                    }

                } else {
                    Toast.makeText(this, "本期已捐赠,下期再来吧", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.popupwindowname_no:
                backgroundAlpha(1f);
                popupWindowJuan.dismiss();
                break;
            case R.id.popupwindowname_ok:
                //  填写捐赠信息

                if (popopwindow_name.getText().toString() != null && !(popopwindow_name.getText().toString()).equals("")) {
                    if (!popopwindow_name.getText().toString().equals("0")) {
                        String amount = popopwindow_name.getText().toString();
                        backgroundAlpha(1f);
                        popupWindowJuan.dismiss();
                        map.put("value", amount);
                        // contribute(CurrencyBean) later reads this same EditText for its success
                        // message.
                        presenter.getContributeBean(map);
                    } else {
                        Toast.makeText(this, "捐赠失败，捐赠数量不可为0", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "你还未填写捐赠农场币数量", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from requesting the status after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void getBann(FrameLayout fran) {

        // A stored "banner" value of 点客 selects DkBanner; any other value uses BannerUtils.
        if (SPUtil.getString("banner").equals("点客")) {
            DkBanner.initBanner(fran, this);
        } else {
            BannerUtils.get(300, this, fran, "YOUR_BANNER_CODE_ID");
        }

    }

}

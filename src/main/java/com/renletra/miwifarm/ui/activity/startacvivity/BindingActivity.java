/*
 * Drives a screen that either resets a forgotten password or binds a phone number, depending on
 * the launch extra. initView picks the flow and builds a 60-second countdown that relabels the
 * code button. onViewClicked validates the inputs, starts that countdown and hands signed JSON
 * requests to the presenter, which answers through the View callbacks. In flow 2 a confirm leads
 * straight to Phone; in flow 1 it first yields a key in KeyBean, which builds and sends the reset
 * request answered by Rese. The flow field and the EditText contents are the state shared between
 * the click handler and these callbacks.
 */
package com.renletra.miwifarm.ui.activity.startacvivity;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.tool.eneity.KeyBean;
import com.renletra.miwifarm.tool.eneity.PhoneBean;
import com.renletra.miwifarm.tool.eneity.ReseBean;
import com.renletra.miwifarm.tool.eneity.SmsBean;
import com.renletra.miwifarm.tool.eneity.WeChat;
import com.renletra.miwifarm.ui.conteract.signconteract.BindingConteract;
import com.renletra.miwifarm.ui.presenter.signpresenter.BindingPresenter;
import com.renletra.miwifarm.utils.CountdownUtil;
import com.renletra.miwifarm.utils.PhoneUtil;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;
import com.renletra.miwifarm.utils.Secret.Secrets;
import com.renletra.miwifarm.utils.Secret.fabu;
import com.renletra.miwifarm.utils.TostUtils;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * One screen serves two flows chosen by the "paww" extra: resetting a forgotten password (flow 1)
 * and binding a phone number (flow 2).
 */
public class BindingActivity extends BaseActivity<BindingPresenter> implements BindingConteract.View {

    public TextView titles;
    public ImageView buttonBackward;
    public EditText signNumber;
    public EditText editText;
    public ImageView imageView8;
    public ImageView imageView7;
    public EditText sigmPaww;
    public ImageView imageViewsc;
    public ImageView imageViews;
    public ImageView imageViewc;
    public EditText sigmPawws;
    public Button signMan;
    /**
     * Stays 0 until initView runs, then holds 1 for password reset or 2 for phone binding; every
     * sending branch tests only for 2, so any other value takes the reset path.
     */
    public int flow=0;
    /**
     * Created in initView, so the code button and onDestroy depend on initView having run first.
     */
    public CountdownUtil countdownUtil;
    /**
     * One serializer for every request payload, each built as a flat map of strings.
     */
    public Gson gson=new Gson();
    @Override
    public void Rese(ReseBean reseBean) {
        // Only status 200 counts as success; on success the screen closes so the user signs in
        // again with the new password, otherwise the server message is shown and the user stays
        // here.
        if (reseBean.getStatusCode() == 200) {
            Toast.makeText(this,"修改成功，请重新登录",Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, reseBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Sms(SmsBean smsBean) {
        // A success only informs the user; the countdown was already started in onViewClicked
        // before the request, and a failure here does not stop it.
        if (smsBean.getStatusCode() == 200) {
            TostUtils.showToastCenter(this, "验证码已发出");
        } else {
            Toast.makeText(this, smsBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Phone(PhoneBean phoneBean) {
        // Last step of flow 2; the screen closes only on status 200.
        if (phoneBean.getStatusCode() == 200) {
            TostUtils.showToastBottom(this, "绑定成功");
            finish();
        } else {
            Toast.makeText(this, phoneBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void ResetPassword(WeChat weChat) {

    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void KeyBean(KeyBean keyBeans) {
        // Second step of flow 1: the returned data string becomes checkCode in place of the typed
        // code, and mobile and password are read from the fields again at this moment, so edits
        // made while the key request was pending are the ones sent. It is signed with fabu like
        // every flow-1 request and answered in Rese.
        if (keyBeans.getStatusCode() == 200) {
            String key = keyBeans.getData();
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("checkCode", key);
            stringStringHashMap.put("mobile", signNumber.getText().toString());
            stringStringHashMap.put("passWord", sigmPaww.getText().toString());
            String json = gson.toJson(stringStringHashMap);
            AcceptJsonVO rs = fabu.sign(json);
            presenter.getRese(rs);
        } else {
            Toast.makeText(this, keyBeans.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void error(String msg) {
        Toast.makeText(this, msg.toString(), Toast.LENGTH_SHORT).show();
    }
    @Override
    public int getViewId() {
        return R.layout.activity_binding;
    }
    @Override
    public void initData() {
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before any view field is used; it fills the public fields through
        // BindingActivity_ViewBinding.
        ButterKnife.bind(this);
        // The "paww" extra must be present because equals is called on it; "1" selects reset and
        // any other string selects binding.
        if (getIntent().getStringExtra("paww").equals("1")) {
            titles.setText("忘记密码");
            flow = 1;
        } else {
            titles.setText("绑定手机号");
            flow = 2;
        }
        // Ticks every 1000 ms for 60000 ms in total, so the code button shows the remaining time
        // about 60 times before onFinish restores its label.
        countdownUtil = CountdownUtil.newInstance().intervalTime(1000).totalTime(60000).callback(new CountdownUtil.OnCountdownListener() {
            @Override
            public void onFinish() {
                signMan.setText("获取验证码");
            }
            @Override
            public void onRemain(long l) {
                signMan.setText(CountdownUtil.formattime(l));
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown may run on for up to a minute: it must not hold or update this closed screen.
        countdownUtil.callback(null);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onViewClicked(View view) {
        // All four fields are read once per click, so every branch below works on the same
        // snapshot of the input.
        String phone = signNumber.getText().toString();
        String key = editText.getText().toString();
        String password = sigmPaww.getText().toString();
        String confirmPassword = sigmPawws.getText().toString();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        String json;
        switch (view.getId()) {
            // Checks run in a fixed order and stop at the first failure with its own toast: empty
            // phone, phone format, empty code, code length exactly 6, either password empty, both
            // passing checkPassword, then equality. For example the code "12345" passes the empty
            // check but fails the length check, so the passwords are never looked at.
            case R.id.confirm:
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    break;
                } else if (PhoneUtil.isChinaPhoneLegal(phone)) {
                    if (TextUtils.isEmpty(key)) {
                        Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        break;
                    } else if (key.length() == 6) {
                        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
                            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (PhoneUtil.checkPassword(password) && PhoneUtil.checkPassword(confirmPassword)) {

                            if (password.equals(confirmPassword)) {
                                // Binding sends code, phone and password in one Secrets-signed
                                // request; reset sends only code and phone signed with fabu, and
                                // the password follows later from KeyBean.
                                if (flow == 2) {
                                    stringStringHashMap.put("checkCode", key);
                                    stringStringHashMap.put("mobile", phone);
                                    stringStringHashMap.put("passWord", password);
                                    json = gson.toJson(stringStringHashMap);
                                    AcceptJsonVO rs = Secrets.sign(json);
                                    presenter.getPjone(rs);
                                    break;
                                } else {
                                    stringStringHashMap.put("checkCode", key);
                                    stringStringHashMap.put("mobile", phone);
                                    json = gson.toJson(stringStringHashMap);
                                    AcceptJsonVO rs = fabu.sign(json);
                                    presenter.getKey(rs);
                                    break;
                                }
                            } else {
                                Toast.makeText(this, "密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        } else {
                            Toast.makeText(this, "密码为8——16位阿拉伯数字与字母", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Toast.makeText(this, "验证码长度不对，请重新输入", Toast.LENGTH_SHORT).show();
                        break;
                    }
                } else {
                    Toast.makeText(this, "手机号不正确，请重新输入", Toast.LENGTH_SHORT).show();
                    break;
                }
            case R.id.sign_man:
                HashMap<String, String> stringStringHashMap1 = new HashMap<>();
                // While the countdown runs a tap does nothing, not even a toast, which limits code
                // requests to one per 60 seconds.
                if (countdownUtil.isRunning()) {
                } else {
                    if (phone != null && !phone.equals("")) {
                        if (PhoneUtil.isChinaPhoneLegal(phone)) {
                            if (!countdownUtil.isRunning()) {
                                // Started before the request is sent, so it runs its full minute
                                // even if the presenter reports a failure.
                                countdownUtil.start();
                                // SMS type "B" goes with binding and Secrets.sign, "RS" with reset
                                // and fabu.sign; the phone is sent as "mobileNumber" here but as
                                // "mobile" in the confirm payloads.
                                if (flow == 2) {
                                    stringStringHashMap1.put("type", "B");
                                    stringStringHashMap1.put("mobileNumber", phone);
                                    json = gson.toJson(stringStringHashMap1);
                                    AcceptJsonVO rs = Secrets.sign(json);
                                    presenter.getSms(rs);
                                    break;
                                } else {
                                    stringStringHashMap1.put("type", "RS");
                                    stringStringHashMap1.put("mobileNumber", phone);
                                    json = gson.toJson(stringStringHashMap1);
                                    AcceptJsonVO rs = fabu.sign(json);
                                    presenter.getSms(rs);
                                    break;
                                }
                            } else {
                                Toast.makeText(this, "发送验证码发送中，请稍后", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        } else {
                            Toast.makeText(this, "手机号不正确", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                break;
            case R.id.contebutt:
                // When the first password field's input type is exactly the bare password
                // variation, it becomes the text class combined with that variation and imageView7
                // replaces imageView8; any other type is set back to the bare variation with the
                // icons swapped the other way.
                if (sigmPaww.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    sigmPaww. setInputType ( InputType. TYPE_CLASS_TEXT |
                            InputType. TYPE_TEXT_VARIATION_PASSWORD) ;
                    imageView7.setVisibility(View.VISIBLE);
                    imageView8.setVisibility(View.GONE);
                } else {
                    sigmPaww. setInputType ( InputType. TYPE_TEXT_VARIATION_PASSWORD) ;
                    imageView7.setVisibility(View.GONE);
                    imageView8.setVisibility(View.VISIBLE);
                }
                // 光标始终保持在最后
                sigmPaww.setSelection(sigmPaww.getText().length());
                break;
            case R.id.contebutts:
                // Same toggle for the confirmation field, swapping imageViews and imageViewsc
                // instead.
                if (sigmPawws.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    sigmPawws. setInputType ( InputType. TYPE_CLASS_TEXT |
                            InputType. TYPE_TEXT_VARIATION_PASSWORD) ;
                    imageViews.setVisibility(View.VISIBLE);
                    imageViewsc.setVisibility(View.GONE);
                } else  {
                    sigmPawws. setInputType ( InputType. TYPE_TEXT_VARIATION_PASSWORD) ;
                    imageViews.setVisibility(View.GONE);
                    imageViewsc.setVisibility(View.VISIBLE);
                }
                // 光标始终保持在最后
                sigmPawws.setSelection(sigmPawws.getText().length());
                break;
            case R.id.button_backward:
                finish();
                break;
            default:
                break;
        }
    }
}

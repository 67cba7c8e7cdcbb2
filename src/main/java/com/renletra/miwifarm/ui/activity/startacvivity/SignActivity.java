/*
 * Drives the login screen, which offers two ways in: phone number and password, or WeChat
 * authorization. The phone path checks the inputs locally, then calls presenter.getMobile, and the
 * presenter answers through Mobile. The WeChat path is a chain of steps: loginWeiXin sends an auth
 * request, an EventBus LoginWeiXinEvent brings back a code, OnLoginWeiXinEvent asks for a state,
 * and GetState sends code, state and channel data that come back through WeChat. Either success
 * saves "token" and "PUT" to SPUtil and opens MainActivity. On first launch a privacy popup dims
 * the window until it is dismissed.
 */
package com.renletra.miwifarm.ui.activity.startacvivity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.tool.eneity.GetStateBean;
import com.renletra.miwifarm.tool.eneity.WeChat;
import com.renletra.miwifarm.ui.activity.MainActivity;
import com.renletra.miwifarm.ui.conteract.signconteract.SignConteract;
import com.renletra.miwifarm.ui.presenter.signpresenter.SignPresenter;
import com.renletra.miwifarm.utils.JudgeUtils;
import com.renletra.miwifarm.utils.PhoneUtil;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;
import com.renletra.miwifarm.utils.Secret.fabu;
import com.renletra.miwifarm.utils.SystemUtil;
import com.renletra.miwifarm.utils.TostUtils;
import com.renletra.miwifarm.utils.WalleChannelReader;
import com.renletra.miwifarm.wxapi.LoginWeiXinEvent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the SignConteract.View callbacks (GetState, WeChat, Mobile, error), so the presenter
 * hands server results back into this screen.
 */
public class SignActivity extends BaseActivity<SignPresenter> implements SignConteract.View {

    public static final String TAG = "SignActivity";
//账号与密码
    public EditText signNumber;
    public ConstraintLayout contebutt;
    public EditText sigmPaww;
    public TextView signPowws;
    public Button signButt;
    public ImageView imageView8;
    public ImageView imageView7;

    //板块
    public RadioButton radioButton;
    public TextView signYong;
    public TextView signYin;
    public ImageView signWei;
    //是否选中
    public boolean agreed = false;
    public String android_id;
    @Override
    public int getViewId() {
        return R.layout.activity_sign;
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first, because it fills radioButton, signWei and the other view fields that the
        // following lines and the popup use.
        ButterKnife.bind(this);
        getIntent().getStringExtra("ints");
        // The guard avoids registering twice, which EventBus rejects, and lets the screen receive
        // LoginWeiXinEvent. onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // loginWeiXin sends through api, so the WeChat API has to be created and registered before
        // the WeChat button can work.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreed = true;
            }
        });

       android_id = Settings.System.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The "Privacy" flag is saved as soon as the popup is scheduled, so the popup appears only
        // on the first launch, even if the user leaves without pressing OK.
        if (!SPUtil.getBoolean("Privacy")) {
            setPopupWindowname();
            SPUtil.saveBoolean("Privacy", true);
        }
    }



    /**
     * Time in milliseconds of the last back press that showed the exit toast, used by onKeyDown.
     * It starts at 0, so the first press always shows the toast.
     */
    public long exitTime;

    /**
     * Handles every click that SignActivity_ViewBinding routes here, choosing the branch by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contebutt:
                // Switches the password field between two input types and swaps which eye icon
                // (imageView7 or imageView8) is visible, so the icon tracks the field's state.
                if (sigmPaww.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    sigmPaww.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imageView7.setVisibility(View.VISIBLE);
                    imageView8.setVisibility(View.GONE);
                } else {
                    sigmPaww.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imageView7.setVisibility(View.GONE);
                    imageView8.setVisibility(View.VISIBLE);
                }
                // Puts the cursor back at the end of the text after the input type change.
                sigmPaww.setSelection(sigmPaww.getText().length());
                break;
            case R.id.sign_powws://找回密码
                // Opens BindingActivity with "paww" set to "1" for password recovery.
                Intent intent = new Intent(this, BindingActivity.class);
                intent.putExtra("paww", "1");
                startActivity(intent);
                break;
            case R.id.confirm://登入
                String phoneNumber = signNumber.getText().toString();
                String password = sigmPaww.getText().toString();
                // Checks run in order: phone not empty, phone legal, password not empty, password
                // format, agreement ticked. The first check that fails shows its toast and stops
                // the login.
                if (TextUtils.isEmpty(phoneNumber)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (PhoneUtil.isChinaPhoneLegal(phoneNumber)) {
                    if (!TextUtils.isEmpty(password)) {
                        if (PhoneUtil.checkPassword(password)) {
                            if (agreed) {
                                HashMap<String, String> data = new HashMap<>();
                                data.put("machineCode", SystemUtil.getCode(this));
                                data.put("password", password);
                                data.put("phoneNumber", phoneNumber);
                                Gson json = new Gson();
                                json.toJson(data);
                                // The server's answer arrives in Mobile.
                                presenter.getMobile(data);
                            } else {
                                Toast.makeText(this, "请您勾选同意《用户隐私协议》即可进入哦", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "密码为8——16位阿拉伯数字与字母", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "手机号不正确，请重新输入", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.radioButton:
                break;
            case R.id.sign_yong://用户协议
                // Uses "jiao" = "1" for the user agreement and "2" for the privacy policy, the
                // same values that the popup's clickable spans send.
                Intent intent1 = new Intent(this, PrivacyActivity.class);
                intent1.putExtra("jiao", "1");
                startActivity(intent1);
                break;
            case R.id.sign_yin://隐私协议
                Intent intent3 = new Intent(this, PrivacyActivity.class);
                intent3.putExtra("jiao", "2");
                startActivity(intent3);
                break;
            case R.id.sign_wei://微信
                if (agreed) {
                    // Saves the "isweixin" flag before the auth request goes out, whether or not
                    // the user then completes authorization.
                    SPUtil.saveString("isweixin", "1");
                    loginWeiXin();

                } else {
                    Toast.makeText(this, "请您勾选同意《用户隐私协议》即可进入哦", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 返回键点击事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key-down is handled here. Other keys and actions go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit the app. For example, a press at t=10000 shows the
            // toast and stores 10000, and a press at t=11500 gives 1500, which is not above 2000,
            // so the app closes. A press at t=12500 instead gives 2500 and shows the toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // After finish, the process is ended as well, not only this activity.
                System.exit(0);

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set by OnLoginWeiXinEvent and read later in GetState, so the state request must arrive after
     * the event has stored it.
     */
    public String code;//微信返回的code，登录时要带上此参数。


    public IWXAPI api;//微信登录

    private void loginWeiXin() {
        //发送授权请求
        SendAuth.Req req = new SendAuth.Req();                                    //微信开放平台登录授权,目前只能选择snsapi_userinfo
        req.scope = "snsapi_userinfo";                                            //应用自己生成，用于确认微信回调对应的用户，功能使用，自已设置
        req.state = "wechat_sdk_微信登录";                                         //用于保持请求和回调的state，请求和回调的字符串匹配才会放行
        // The response is not returned here. It arrives later as a LoginWeiXinEvent delivered to
        // OnLoginWeiXinEvent.
        api.sendReq(req);
    }

    //微信授权后得到code，先请求state
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLoginWeiXinEvent(LoginWeiXinEvent event) {
        // Saved in a field because the presenter's later GetState callback needs it for the final
        // WeChat request.
        code = event.getCode();
        HashMap<String, String> data = new HashMap<>();
        data.put("code", "code");
        data.put("machineCode", SystemUtil.getCode(this));
        data.put("state", "state");
        Gson json = new Gson();
        String body = json.toJson(data);
        // The JSON body is wrapped by fabu.sign into an AcceptJsonVO. The presenter's reply then
        // comes back through GetState.
        AcceptJsonVO vo = fabu.sign(body);
        presenter.getGetState(vo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events are no longer delivered to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 获取state
     *
     * @param getStateBean
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void GetState(GetStateBean getStateBean) {
        // Second step of the WeChat chain. The server-issued state is combined with the stored
        // code, and the signed body goes to presenter.getWeChat, which answers through WeChat.
        String state = getStateBean.getData();
        HashMap<String, String> data = new HashMap<>();
        data.put("code", code);
        data.put("machineCode", SystemUtil.getCode(this));
        data.put("state", state);
        // Each channel value passes through JudgeUtils.nullToEmpty before it is sent.
        data.put("invitationCode", JudgeUtils.nullToEmpty(WalleChannelReader.get(this,"code")));
        data.put("channel", JudgeUtils.nullToEmpty(WalleChannelReader.get(this,"channel")));
        data.put("version", JudgeUtils.nullToEmpty(WalleChannelReader.get(this,"version")));
        Gson json = new Gson();
        String body = json.toJson(data);
        AcceptJsonVO vo = fabu.sign(body);
        presenter.getWeChat(vo);
    }

    @Override
    public void WeChat(WeChat weChat) {
        if (weChat.getStatusCode() == 200) {
            // On status 200, a message of "login" opens MainActivity with isRegister false. Any
            // other message opens it with isRegister true. Both branches save the token and the
            // sign key first.
            if (weChat.getMessage().equals("login")) {
                SPUtil.saveString("token", weChat.getData().getJwt());
                SPUtil.saveString("PUT", weChat.getData().getSignPub());
                Intent intent = new Intent(SignActivity.this, MainActivity.class);
                intent.putExtra("isRegister", false);
                startActivity(intent);
                SignActivity.this.finish();

            } else {
                SPUtil.saveString("token", weChat.getData().getJwt());
                SPUtil.saveString("PUT", weChat.getData().getSignPub());
                Intent intent = new Intent(SignActivity.this, MainActivity.class);
                intent.putExtra("isRegister", true);
                startActivity(intent);
                SignActivity.this.finish();
            }

        } else {
            // On a non-200 status, the server message is shown and the user stays on this screen.
            TostUtils.showToastCenter(this, weChat.getMessage());
        }
    }

    @Override
    public void Mobile(WeChat weChat) {
        // Result of the phone login. Status 200 saves the token and sign key and opens
        // MainActivity with isRegister false. Any other status shows the server message.
        if (weChat.getStatusCode() == 200) {
            SPUtil.saveString("token", weChat.getData().getJwt());
            SPUtil.saveString("PUT", weChat.getData().getSignPub());
            Intent intent = new Intent(SignActivity.this, MainActivity.class);
            intent.putExtra("isRegister", false);
            startActivity(intent);
            SignActivity.this.finish();
        } else {
            Toast.makeText(this, weChat.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

//-----------------------------------------------------隐私协议-----------------------------------------------------------
    /**
     * 用户协议弹窗
     */
    public PopupWindow popupWname;

    /**
     * Builds the first-run privacy popup from popupwindow_yinsi, makes two parts of its text open
     * the agreement pages, and dims the window behind it.
     */
    private void setPopupWindowname() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_yinsi, null);
        popupWname = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWname.setFocusable(true);
        // A background combined with setFocusable(true) lets an outside touch or the back key
        // dismiss the popup. That dismissal goes through poponDismissListener, which restores the
        // alpha.
        popupWname.setBackgroundDrawable(new BitmapDrawable());
        poponDismissListener poponDismissListener = new poponDismissListener();
        popupWname.setOnDismissListener(poponDismissListener);
        // Showing the popup is posted to the signWei view so it runs after this view is attached
        // to the window. Calling showAtLocation during initView could happen before the window
        // exists.
        findViewById(R.id.sign_wei).post(new Runnable() {
            @Override
            public void run() {

                popupWname.showAtLocation(signWei, Gravity.CENTER, 0, 0);
            }
        });
        TextView popupwindownameText = view.findViewById(R.id.textase);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("1、我们会遵循隐私政策收集，使用信息，但不会仅因同意隐私政策而采用强制捆绑的方式收集信息；\n" +
                "2、在仅使用产品功能中，为保障服务所必需，我们会收集设备信息与日志信息用于公告资讯推送；\n" +
                "3、通讯录、GPS、摄像头、麦克风、相册权限均不会默认开启，只有经过明示授权才会在为实现功能或服务时使用，不会在功能或服务不需要时而通过您授权的权限收集信息。\n" +
                "\u00a0你可以查看完整版 《用户服务协议》和《隐私政策》");

        //设置部分文字点击事件
        ClickableSpan BookSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_009CF));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SignActivity.this, PrivacyActivity.class);
                intent.putExtra("jiao", "1");//用户协议
                startActivity(intent);
            }
        };
        ClickableSpan BookSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_009CF));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SignActivity.this, PrivacyActivity.class);
                intent.putExtra("jiao", "2");//隐私协议
                startActivity(intent);
            }
        };
        // These are character offsets into the text appended above. Changing that text moves the
        // linked words, so the offsets must be updated with it.
        builder.setSpan(BookSpan, 181, 189, 0);//用户服务协议
        builder.setSpan(BookSpan1, 190, 196, 0);//隐私政策
        // Without LinkMovementMethod, the text view does not pass taps to the ClickableSpans.
        popupwindownameText.setMovementMethod(LinkMovementMethod.getInstance());
        popupwindownameText.setText(builder, TextView.BufferType.SPANNABLE);
        View popupwindownameOk = view.findViewById(R.id.popupwindowname_ok);

        popupwindownameOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing the popup also calls the dismiss listener, which sets alpha 1 again.
                // The explicit call here has the same effect.
                popupWname.dismiss();
                backgroundAlpha(1f);
            }
        });
        // Dims the window to 40% opacity while the popup is up. Both the OK button and the dismiss
        // listener set it back to 1.
        backgroundAlpha(0.4f);
    }

    /**
     * Sets the alpha of the whole activity window from 0 (transparent) to 1 (opaque). This is how
     * the screen behind the popup is dimmed and restored.
     */
    private void backgroundAlpha(float backgroundAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = backgroundAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Restores full window opacity however the popup is closed, whether by the OK button, an
     * outside touch or the back key.
     */
    public class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}

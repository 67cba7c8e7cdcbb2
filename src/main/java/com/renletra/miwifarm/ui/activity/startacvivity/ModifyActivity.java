/*
 * Password-change screen. The user types the old password and the new one twice, and confirm
 * checks them locally before anything is sent. Only when every check passes is a JSON map of the
 * new and old passwords signed with Secrets.sign and sent through presenter.getResetPassword.
 * ResetPassword then stores the returned token and signing value and closes on status 200, or
 * shows the server message. Two tappable areas toggle the input type of the two new-password
 * fields and swap the paired eye icons.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.base.BaseLog;
import com.renletra.miwifarm.tool.eneity.KeyBean;
import com.renletra.miwifarm.tool.eneity.PhoneBean;
import com.renletra.miwifarm.tool.eneity.ReseBean;
import com.renletra.miwifarm.tool.eneity.SmsBean;
import com.renletra.miwifarm.tool.eneity.WeChat;
import com.renletra.miwifarm.ui.conteract.signconteract.BindingConteract;
import com.renletra.miwifarm.ui.presenter.signpresenter.BindingPresenter;
import com.renletra.miwifarm.utils.PhoneUtil;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;
import com.renletra.miwifarm.utils.Secret.Secrets;

import com.google.gson.Gson;

import java.util.HashMap;

public class ModifyActivity extends BaseActivity<BindingPresenter> implements BindingConteract.View {
    @BindView(R.id.titles)
    public TextView titles;
    @BindView(R.id.button_backward)
    public ImageView buttonBackward;
    /**
     * Despite its name, this field holds the old password; confirm reads it as oldPassword.
     */
    @BindView(R.id.sign_number)
    public EditText signNumber;
    /**
     * First entry of the new password; sigmPawws below is the confirmation.
     */
    @BindView(R.id.sigm_paw)
    public EditText sigmPaww;
    /**
     * imageView7 and imageView8 are a pair: exactly one of them is made visible by each contebutt
     * tap.
     */
    @BindView(R.id.image_view7)
    public ImageView imageView7;
    @BindView(R.id.image_view8)
    public ImageView imageView8;
    @BindView(R.id.contebutt)
    public ConstraintLayout contebutt;
    @BindView(R.id.sigm_paws)
    public EditText sigmPawws;
    @BindView(R.id.image_views)
    public ImageView imageViews;
    @BindView(R.id.image_viewsc)
    public ImageView imageViewsc;
    /**
     * The button bound to R.id.confirm, which submits the change.
     */
    @BindView(R.id.confirm)
    public Button signButt;

    @Override
    public int getViewId() {
        return R.layout.activity_modify;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The title is set after binding because titles is null until then.
        titles.setText("修改密码");

    }

    @Override
    public void initData() {

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.button_backward, R.id.contebutt, R.id.contebutts, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_backward:
                finish();
                break;
            case R.id.contebutt:
                // Switches between two input-type values: the bare TYPE_TEXT_VARIATION_PASSWORD,
                // which this branch tests for, and TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD.
                // Each tap moves to the other value and swaps the icons.
                if (sigmPaww.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    //隐藏密码
                    sigmPaww.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imageView7.setVisibility(View.VISIBLE);
                    imageView8.setVisibility(View.GONE);
                } else {
                    //显示密码
                    sigmPaww.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imageView7.setVisibility(View.GONE);
                    imageView8.setVisibility(View.VISIBLE);
                }
                // Puts the cursor back at the end of the text after the input type changes.
                sigmPaww.setSelection(sigmPaww.getText().length());
                break;
            case R.id.contebutts:
                // The same toggle for the confirmation field, driven by contebutts with its own
                // icon pair.
                if (sigmPawws.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    //隐藏密码
                    sigmPawws.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imageViews.setVisibility(View.VISIBLE);
                    imageViewsc.setVisibility(View.GONE);
                } else {
                    //显示密码
                    sigmPawws.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imageViews.setVisibility(View.GONE);
                    imageViewsc.setVisibility(View.VISIBLE);
                }
                sigmPawws.setSelection(sigmPawws.getText().length());
                break;
            case R.id.confirm:
                String oldPassword = signNumber.getText().toString();
                String paw = sigmPaww.getText().toString();
                String paws = sigmPawws.getText().toString();
                // Checks run in order: the old password is non-empty, the old password passes
                // checkPassword, both new fields are non-empty, both pass checkPassword, and the
                // two match. The first failure picks the toast. Example: an empty old password
                // shows "原密码不能为空" whatever the other fields hold.
                if (!TextUtils.isEmpty(oldPassword)) {
                    // The "原密码不正确" toast comes only from this local checkPassword test on the old
                    // password's text.
                    if (PhoneUtil.checkPassword(oldPassword)) {
                        if (!TextUtils.isEmpty(paw)&&!TextUtils.isEmpty(paws)) {
                            if (PhoneUtil.checkPassword(paw)&&PhoneUtil.checkPassword(paws)) {
                                // Reached only when both new entries pass the format check. If
                                // they differ, for example "abcd1234" and "abcd1235", the mismatch
                                // toast is shown and nothing is sent.
                                if (paw.equals(paws)){
                                    Gson gson = new Gson();
                                    HashMap<String, String> map = new HashMap<>();
                                    // Keys are "passWord" for the new password and "old" for the
                                    // current one; the map is serialized to JSON before signing.
                                    map.put("passWord", paws);
                                    map.put("old", oldPassword);
                                    // Secrets.sign wraps the JSON into an AcceptJsonVO, which is
                                    // the only form the presenter receives.
                                    AcceptJsonVO vo = Secrets.sign(gson.toJson(map));
                                    presenter.getResetPassword(vo);
                                }else{
                                    Toast.makeText(this,"密码不一致，请重新输入", Toast.LENGTH_SHORT).show();

                                } }else {
                                Toast.makeText(this,"密码为8—16位阿拉伯数字与字母", Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            Toast.makeText(this,"密码不能为空", Toast.LENGTH_SHORT).show();

                        }
                }else{
                        Toast.makeText(this,"原密码不正确", Toast.LENGTH_SHORT).show();

                    }
                }else{
                    Toast.makeText(this,"原密码不能为空", Toast.LENGTH_SHORT).show();

                }

            // Ends the confirm case whichever toast or request it produced.
            break;
        }
    }





    /**
     * Empty: an error routed here shows nothing on this screen. The other BindingConteract.View
     * callbacks before ResetPassword are empty as well.
     */
    @Override
    public void error(String s) {

    }

    @Override
    public void KeyBean(KeyBean keyBean) {

    }

    @Override
    public void Sms(SmsBean smsBean) {

    }

    @Override
    public void Phone(PhoneBean phoneBean) {

    }

    @Override
    public void Rese(ReseBean reseBean) {

    }

    @Override
    public void ResetPassword(WeChat weChat) {
        // On 200 the jwt overwrites "token", the same key FlashActivity checks to choose between
        // MainActivity and SignActivity, and signPub is stored under "PUT".
        if (weChat.getStatusCode()==200){
            SPUtil.saveString("token", weChat.getData().getJwt());
            SPUtil.saveString("PUT", weChat.getData().getSignPub());
            Toast.makeText(this,"修改成功", Toast.LENGTH_SHORT).show();
            finish();
        }else{
            // Any other status keeps the screen open with the server's message, so the user can
            // retry.
            Toast.makeText(this,weChat.getMessage(), Toast.LENGTH_SHORT).show();

        }
        BaseLog.i("gfagasga", weChat.getMessage()+ weChat.getMessage());
    }



}

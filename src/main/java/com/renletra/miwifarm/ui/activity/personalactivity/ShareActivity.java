/*
 * Fetches share data through the presenter and shows it in a horizontal list, and lets the user
 * send an invitation carrying the stored "ma" code through QQ or through WXShare. initView binds
 * the views, creates the Tencent handle and asks the presenter for the data. The presenter answers
 * through share(), which appends to the list the adapter holds. Clicks arrive through
 * onViewClicked from ShareActivity_ViewBinding. QQ results come back through onActivityResult into
 * ShareUiListener.
 */
package com.renletra.miwifarm.ui.activity.personalactivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.tool.eneity.ShareBean;
import com.renletra.miwifarm.ui.adapter.ShareAdapter;
import com.renletra.miwifarm.ui.conteract.personalconteract.ShareConteract;
import com.renletra.miwifarm.ui.presenter.personalpersenter.SharePresenter;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.wxapi.WXShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.UUID;

public class ShareActivity extends BaseActivity<SharePresenter> implements ShareConteract.View {

    public TextView textTitle;
    public ImageView buttonBackward;
    public LinearLayout qq;
    public LinearLayout weixin;
    public LinearLayout peng;
    public RecyclerView rev;
    public ShareAdapter adapter;
    /**
     * Created once in initView; qqShare uses it to send the share.
     */
    public Tencent instance;
    /**
     * Starts null and is replaced in initView by the same instance handed to the adapter, so
     * share() can append to it and the adapter sees the entries.
     */
    public ArrayList<ShareBean.DataBean> list=null;
    @Override
    public int getViewId() {
        return R.layout.activity_share;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first so that rev and the clickable views are assigned before they are used
        // below.
        ButterKnife.bind(this);
        instance = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        cchangStatusIconCollor(true);
        // The response is delivered to share(), which fills list and refreshes the adapter.
        presenter.getShareBean("farm/invitation/redPacketLineChart");


        list = new ArrayList<>();
        // Horizontal orientation, not reversed.
        rev.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        adapter = new ShareAdapter(list, this);
        rev.setAdapter(adapter);



    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the Tencent SDK; the check below also passes matching results to
        // handleResultData with a second listener.
        Tencent.onActivityResultData(requestCode,resultCode,data,new ShareUiListener());
        // QQ SDK request/result codes for share callbacks
        if (requestCode == 10100) {
            if (resultCode == 10103 ||
                    resultCode == 10104 ||
                    resultCode == 11103) {
                Tencent.handleResultData(data, new ShareUiListener());
            }
        }
    }

    @Override
    public void initData() {


    }

    @Override
    public void error(String error) {

    }

    /**
     * Each bound view routes its clicks here; unmatched ids do nothing. The two WXShare branches
     * send the same stored "ma" code and differ only in the mode argument (0 or 1).
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_backward:
                this.finish();
                break;
            case R.id.qq:
                qqShare();
                break;
            case R.id.weixin:
               new WXShare(this,0,SPUtil.getString("ma")).share2WX();
                break;
            case R.id.peng:
                new WXShare(this,1,SPUtil.getString("ma")).share2WX();
                break;
        }
    }
    /**
     * Receives QQ share outcomes: success and error each show a toast, and cancel is ignored.
     */
    public class ShareUiListener implements IUiListener {

        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onComplete(Object o) {
            Toast.makeText(ShareActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            // The toast joins the error code and message around a fixed separator text.
            Toast.makeText(ShareActivity.this, uiError.errorCode + "fasfasf" + uiError.errorMessage, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Builds the QQ share bundle; the target link ends with the stored "ma" code, so whoever opens
     * it receives the sender's code.
     */
    public void qqShare() {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);//分享的类型
        params.putString("title", "多点农场");//分享的标题
        String uuid = UUID.randomUUID().toString().replace("-", "");
        params.putString("summary", SPUtil.getString("name")+"邀你来多点农场，零投入，无套路，种菜还能拿红包，你也来试试？！");//分享的内容
        params.putString("targetUrl", "http://share.example/farm-h5/project/index.html#/Share?code="+ SPUtil.getString("ma"));//点击分享跳转的链接
        params.putString("imageUrl", "http://share.example/static/logo.png");//配置符合标准的图片链接
        params.putString("appName", "多点农场");//分享的应用名称
        instance.shareToQQ(this, params, new ShareUiListener());
    }

    @Override
    public void share(ShareBean shareBean) {
        // Only status 200 adds data; any other status shows the server message and leaves the list
        // unchanged. Entries are appended, not replaced, so a second successful response adds its
        // items again after the first.
        if(shareBean.getStatusCode()==200){

           list.addAll(shareBean.getData());
            // Passes back the same list instance, then redraws every row.
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }else {
            Toast.makeText(this, shareBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}

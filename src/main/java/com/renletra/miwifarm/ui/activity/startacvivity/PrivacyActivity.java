/*
 * Shows either the user agreement or the privacy policy page in a WebView, chosen by the "jiao"
 * intent extra, with a title, a back button and a progress bar. initView configures the WebView,
 * loads the page and records its host, then installs clients that track the current URL and drive
 * the progress bar. A JavaScript bridge lets the page show toasts, read the saved token and
 * request another link. The token and link calls act only while the current URL is HTTPS on the
 * same host as the first page. The back key walks WebView history before closing the activity.
 */
package com.renletra.miwifarm.ui.activity.startacvivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.ui.conteract.signconteract.CurrencyConteract;
import com.renletra.miwifarm.ui.presenter.signpresenter.CurrencyPresenter;
import com.renletra.miwifarm.utils.NetStatusUtil;
import com.renletra.miwifarm.utils.SPUtil;

import java.util.UUID;

/**
 * 隐私协议和用户协议
 */
public class PrivacyActivity extends BaseActivity<CurrencyPresenter> implements CurrencyConteract.View {


    public TextView titles;
    public ImageView buttonBackward;
    public WebView web;
    public ProgressBar progressBar;

    /**
     * Written on the UI thread and read by the bridge methods, which the WebView calls on another
     * thread; volatile makes the latest value visible there.
     */
    private volatile String pageHost;
    private volatile String pageUrl;


    @Override
    public int getViewId() {
        return R.layout.activity_privacy;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        String jiao = getIntent().getStringExtra("jiao");

        WebSettings webSettings = web.getSettings();
        //设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        web.loadData("", "text/html", "UTF-8");


        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);



        // When online, the normal cache rules apply; when offline, cached copies are used even if
        // stale, with the network as fallback.
        if (NetStatusUtil.isConnected(this)) {//网络连接可用
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        } else {//网络连接不可用，使用缓存

            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        }


        //与js交互
        web.addJavascriptInterface(new JsInterface(this), "AndWebView");
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        //隐藏滚动条
        web.setHorizontalScrollBarEnabled(false);
        web.clearCache(false);
        web.setVerticalScrollbarOverlay(true);
        web.setVerticalScrollBarEnabled(false);
        web.setHovered(false);
        // The mixed content setting exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        String page = null;
        // Values other than "1" or "2" leave the title unchanged and load nothing, and pageHost
        // and pageUrl stay null, which keeps the bridge closed.
        if (jiao.equals("1")) {
            titles.setText("用户协议");
            UUID.randomUUID().toString().replace("-", "");
            page = "https://farm.example/farm-h5/FarmUserAgreement.html";
        } else if (jiao.equals("2")) {
            titles.setText("隐私协议");
            page = "https://farm.example/farm-h5/FarmPrivacyPolicy.html";
        }
        if (page != null) {
            // The host of the first page is the reference that isOnPageHost compares every later
            // URL against.
            pageHost = Uri.parse(page).getHost();
            pageUrl = page;
            web.loadUrl(page);
        }

        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Tracks each new page, so navigating to another host turns off the token and link
                // bridge calls.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Lowercasing lets a scheme such as HTTPS: match too. A mailto: link, for example,
                // goes to an ACTION_VIEW intent, and if no app handles it the exception is only
                // printed.
                String http = url.toLowerCase();
                if (http.startsWith("http:") || http.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true in every branch means the WebView never loads the URL by itself;
                // http and https links are loaded explicitly above.
                return true;
            }


        });
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value, such as 40, shows the bar at that
                // level.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });


        web.getUrl();
    }

    @Override
    public void initData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches both clients and turns off JavaScript, then clears the cache including files on
        // disk.
        web.setWebChromeClient(null);
        web.setWebViewClient(null);
        web.getSettings().setJavaScriptEnabled(false);
        web.clearCache(true);
    }

    @Override
    public void error(String mesg) {

    }

    /**
     * For example, once pageHost is taken from the first page, a later https pageUrl on that host
     * returns true. An http URL, a different host, or either field still null returns false.
     */
    private boolean isOnPageHost() {
        String host = pageHost;
        String url = pageUrl;
        if (host == null || url == null) {
            return false;
        }
        return URLUtil.isHttpsUrl(url) && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_backward:
                finish();
                break;
        }
    }

    public class JsInterface {

        public Context mContext;

        public JsInterface(Context mContext) {

            this.mContext = mContext;

        }

        @JavascriptInterface
        public void showToast(String msg) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public String showTokenJs() {

            if (!isOnPageHost()) {
                return null;
            }
            // Hands the page script the token saved under the "token" key.
            String message = SPUtil.getString("token");
            return message;
        }

        @JavascriptInterface
        public void showLink(String url) {
            if (!isOnPageHost() || !URLUtil.isNetworkUrl(url)) {
                return;
            }
            // Bridge calls arrive off the UI thread and loadUrl must run on it, so the load is
            // posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    web.loadUrl(url);

                }
            });
        }


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the previous WebView page while history exists; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        // Back with no WebView history closes the activity.
        finish();

        return false;
    }

}

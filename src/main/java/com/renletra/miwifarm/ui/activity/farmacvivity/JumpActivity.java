/*
 * Hosts a WebView that loads the url extra under the teti extra as title, above a banner chosen by
 * a stored preference. A WebViewClient keeps links that pass isOwnPage inside the view and hands
 * all other links to an external ACTION_VIEW activity. The script bridge uses the same isOwnPage
 * rule. A WebChromeClient drives the progress bar and opens a file picker, holding the page's
 * callback until onActivityResult delivers the choice. The AndWebView bridge lets page scripts set
 * the title, show toasts, load own pages, read the stored token and get a signed JSON payload;
 * onDestroy detaches the clients and destroys the view.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.ui.activity.DkBanner;
import com.renletra.miwifarm.ui.conteract.signconteract.CurrencyConteract;
import com.renletra.miwifarm.ui.presenter.signpresenter.CurrencyPresenter;
import com.renletra.miwifarm.utils.NetStatusUtil;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.Secret.AcceptJsonVO;
import com.renletra.miwifarm.utils.Secret.Secrets;
import com.renletra.miwifarm.utils.Ttad.BannerUtils;

import com.google.gson.Gson;

public class JumpActivity extends BaseActivity<CurrencyPresenter> implements CurrencyConteract.View {

    /**
     * Request codes for the two picker paths. onActivityResult expects REQUEST_SELECT_FILE on
     * Lollipop and later and FILECHOOSER_RESULTCODE below that.
     */
    public static final int FILECHOOSER_RESULTCODE = 2;
    public static final int REQUEST_SELECT_FILE = 100;
    public TextView titles;
    public ImageView buttonBackward;
    public WebView web;
    public ProgressBar progressBar;
    public FrameLayout mBannerContainer;
    /**
     * Pending picker callbacks: mUploadMessage serves the older single-Uri hooks and uploadMessage
     * serves onShowFileChooser. Each is answered once and then set to null.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Turns the signed object from showDensesJs into the JSON string returned to scripts.
     */
    public Gson gson=new Gson();


    @Override
    public int getViewId() {
        return R.layout.activity_jump;
    }

    @Override
    public void initData() {
    }

    @Override
    public void error(String e) {

    }

    private void getBann(FrameLayout mBannerContainer) {
        // DkBanner is used only when the stored banner value equals 点客. Any other value takes the
        // BannerUtils branch with the arguments shown.
        if (SPUtil.getString("banner").equals("点客")) {
            DkBanner.initBanner(mBannerContainer, this);
        } else {
            BannerUtils.get(600, this, mBannerContainer, "YOUR_BANNER_CODE_ID");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Both extras are read here only once. isOwnPage reads url from the intent again on each
        // call, so the home host stays the one this screen opened with.
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("teti");
        titles.setText(title);
        getBann(mBannerContainer);
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        web.loadData("", "text/html", "UTF-8");
        webSettings.setDomStorageEnabled(true);//打开 DOM storage 功能
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(false);//不显示webview缩放按钮
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        if (NetStatusUtil.isConnected(this)) {//根据是否联网，设置缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //联网，默认
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //不联网，优先读取本地缓存数据
        }
        // Registers the bridge under the name AndWebView. Page scripts reach only the methods
        // marked JavascriptInterface below.
        web.addJavascriptInterface(new JsInterface(this), "AndWebView");

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setAppCacheEnabled(false);//关闭 Application Caches 功能
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 自动打开窗口
        web.setHorizontalScrollBarEnabled(false);// 去掉了水平拉滚动条
        web.clearCache(false);// 去掉缓存
        web.setVerticalScrollbarOverlay(true);// 滚动条有叠加样式
        web.setVerticalScrollBarEnabled(false);// 隐藏垂直滚动条
        web.setHovered(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//不允许混合内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        web.loadUrl(url);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Lower-casing applies only to the scheme prefix test. isOwnPage still receives
                // the original url.
                String lowerCase = url.toLowerCase();
                // Example: if the screen opened on https at some host, a link to http on that same
                // host fails isOwnPage because it drops to http, so it goes to an external app.
                if ((lowerCase.startsWith("http:") || lowerCase.startsWith("https:")) && isOwnPage(url)) {
                    view.loadUrl(url);
                    return true;
                } else {// 其他网站和协议启用外部应用，不在app内打开
                    // Both branches return true, so the WebView never navigates on its own. If no
                    // app can handle the ACTION_VIEW intent, the failure is only logged.
                    try {
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(in);

                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    return true;
                }
            }
        });
        web.setWebChromeClient(new WebChromeClient() {
            //进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完成的时候，让加载条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载的时候要显示加载条
                    progressBar.setProgress(newProgress);
                }
            }

            //5.0及以上的文件选择
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A callback still pending from an earlier chooser is answered with null, ending
                // that request, before the new callback is stored.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                // createIntent builds the picker intent from the page's file input parameters.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // Clearing the callback and returning false reports that this code will not
                    // answer filePathCallback.
                    uploadMessage = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }
            //旧版本的图片选择
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }
            //旧版本的图片选择
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }
            //旧版本的图片选择
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }
        });
    }
    //根据安卓版本，处理文件选择的结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The branch follows the running SDK version, not the request code, so each platform
        // answers only its own callback field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                // parseResult converts the result code and the returned intent into the Uri array
                // that the page's callback expects.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (mUploadMessage == null)
                    return;
                Uri image = null;
                // A cancelled pick or a missing intent leaves image null, and the page still gets
                // an answer.
                if (intent != null && resultCode == RESULT_OK)
                    image = intent.getData();
                mUploadMessage.onReceiveValue(image);
                mUploadMessage = null;
            } else
                Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clients are detached and JavaScript is turned off before destroy releases the view.
        web.setWebChromeClient(null);
        web.setWebViewClient(null);
        web.getSettings().setJavaScriptEnabled(false);
        web.clearCache(true);
        web.destroy();
    }
    //本站页面：与打开时的网址同一主机，且不从https降到http；只有本站页面在这里打开，可调用AndWebView
    private boolean isOwnPage(String url) {
        // Example: if the screen opened with http on host H, links to http or https on H pass; if
        // it opened with https, only https links on H pass. A missing host on either side fails.
        Uri home = Uri.parse(getIntent().getStringExtra("url"));
        Uri page = Uri.parse(url);
        return home.getHost() != null && home.getHost().equalsIgnoreCase(page.getHost())
                && ("https".equalsIgnoreCase(page.getScheme()) || "http".equalsIgnoreCase(home.getScheme()));
    }
    //供h5调用的接口
    public class JsInterface {

        /**
         * Used only by showToast.
         */
        public Context mContext;
        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void showTitle(String text) {
            // Bridge methods are called off the main thread, so the title change is posted to the
            // main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    titles.setText(text);
                }
            });
        }
        @JavascriptInterface
        public void showIntent(String s1, String s2) {
            //页面跳转原生页面，暂未实现
        }
        @JavascriptInterface
        public void showToast(String s) {
            Toast.makeText(this.mContext, s, Toast.LENGTH_SHORT).show();
        }
        @JavascriptInterface
        public void showLink(final String s) {
            // The host check and the load run on the UI thread. Links that fail isOwnPage are
            // ignored without notice.
            JumpActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isOwnPage(s)) {
                        web.loadUrl(s);
                    }
                }
            });
        }
        @JavascriptInterface
        public String showTokenJs() {

            // Returns the value stored under token exactly as stored.
            return SPUtil.getString("token");
        }
        @RequiresApi(api = Build.VERSION_CODES.O)
        @JavascriptInterface
        public String showDensesJs(String stoken) {
            // Secrets.sign builds an AcceptJsonVO from the token the page passes in, and Gson
            // returns it as JSON. RequiresApi restricts this method to API 26 and above.
            AcceptJsonVO sign = Secrets.sign(stoken);
            String s = gson.toJson(sign);
            return s;
        }


    }


    public void onViewClicked(View view) {
        // Only button_backward closes the screen. titles is also bound to this handler, but
        // clicking it does nothing.
        if (view.getId() == R.id.button_backward) {
            finish();
        }
    }
}

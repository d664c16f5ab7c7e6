/*
 * Hosts a WebView that shows either HTML text or a URL passed in the launching Intent, and lets
 * page JavaScript call back into the app through a bridge object. initTitleBar reads the extras,
 * and processLogic, which relies on those values already being set, binds the views, configures
 * the WebView and starts the load. WebView callbacks drive the progress bar, the title text and
 * pageUrl. The page can request the user token, open goods-detail screens, and send JSON that
 * turns on a share button; every share choice reads the most recently received share config in
 * params. A token request made while no token is available is remembered in needPostToken and
 * answered when event code 1006 arrives.
 */
package com.cymetor.lijiacheng.smart.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.dialog.WebViewShareDialog;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.goods.pintuan.PinTuanGoodsDescActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.ShareUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

/**
 * 显示网页
 */

public class MyWebActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    /**
     * Intent extra keys shared by startActivity and initTitleBar, so both sides must use these
     * constants.
     */
    public final static String URL = "url";
    public final static String CONTENT = "content";
    public final static String TITLE = "title";
    /**
     * Filled from the Intent in initTitleBar; url is also the reference host for isOpenedSite.
     */
    private String title;
    private String url;
    private String content;
    /** The page the web view shows now, as its engine reports each page that starts. */
    private String pageUrl;

    @BindView(R.id.pb_loading)
    ProgressBar pb_loading;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Created on the first usable share config and reused afterwards; it stays null until then, so
     * the share icon does nothing before that.
     */
    WebViewShareDialog webViewShareDialog;

    @BindView(R.id.imgV_close)
    ImageView imgV_close;

    @BindView(R.id.imgV_share)
    ImageView imgV_share;

    /**
     * Set when the page asked for the token but none was available; onReceiveEvent checks it to
     * send the token later.
     */
    private boolean needPostToken = false;

    /**
     * Any of the three values may be null; processLogic prefers content over url and closes the
     * screen when both are null or empty.
     */
    public static void startActivity(Activity context, String url, String content, String title) {
        Intent intent = new Intent(context, MyWebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(CONTENT, content);
        intent.putExtra(TITLE,title);
        context.startActivity(intent);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

        // Only API levels 21 to 24 are changed; on other versions the configuration passes through
        // untouched. Clearing the night bits makes uiMode report no night setting, so the
        // night-qualified resources are not chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < 25) {
            //加载资源时不区分深色与浅色模式
            overrideConfiguration.uiMode = overrideConfiguration.uiMode & (~Configuration.UI_MODE_NIGHT_MASK);
        }

        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void initTitleBar() {
        Intent intent = getIntent();
        title = intent.getStringExtra(TITLE);
        url = intent.getStringExtra(URL);
        content = intent.getStringExtra(CONTENT);
        // With no title extra, the bar is left for onReceivedTitle to fill with the page's own
        // title.
        if (title != null && !title.isEmpty()) {
            setTitle(title);
        }

        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        // Views must be bound before initWebView, which dereferences webView, pb_loading and the
        // other bound fields.
        ButterKnife.bind(this);
        reginsterEventBus();

        initWebView();

        // Inline HTML wins when both extras are given; with neither, there is nothing to show and
        // the screen closes at once.
        if (content != null && !content.isEmpty()) {
            webView.loadData(content, "text/html; charset=UTF-8", null);
        } else if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        } else {
            finish();
        }

    }

    /**
     * 初始化webview
     */
    private void initWebView() {
        //使页面支持透明样式
        final Window myWindow = this.getWindow();
        myWindow.setFormat(PixelFormat.TRANSLUCENT);

        //获取WebView设置
        WebSettings webSettings = webView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        //支持触屏
        webSettings.setLightTouchEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        // 支持缩放, 默认为true。是下面那个的前提。
        webSettings.setSupportZoom(true);
        //是否显示缩放按钮，默认false
        webSettings.setDisplayZoomControls(true);

        //内容URL访问
        webSettings.setAllowContentAccess(true);
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // NARROW_COLUMNS is set again below, and that later call is the one in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //通过file域加载文件
        webSettings.setAllowFileAccess(true);
        //禁止file URL中的JS访问其他file URL
        webSettings.setAllowFileAccessFromFileURLs(false);
        //禁止file URL中的JS访问任意来源
        webSettings.setAllowUniversalAccessFromFileURLs(false);


        //先阻止加载网络图片
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(true);
        //保存表单数据
        webSettings.setSaveFormData(true);

        //启用地理定位
        webSettings.setGeolocationEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // The check is strictly greater than, so API 21 itself skips both the mixed-content rule
        // and the cookie settings.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //禁止混合内容
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            //允许第三方Cookie
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        //在此处设false时，本地可加载资源图片，网络加载网络图片
        webView.getSettings().setBlockNetworkImage(false);

        // The two client callbacks bracket each navigation: start shows the bar and records the
        // URL, and finish hides it.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Kept up to date on every navigation, including link clicks, so isOpenedSite can
                // compare the current host with the starting one.
                pageUrl = url;
                pb_loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pb_loading.setVisibility(View.GONE);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            // 进度变化
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb_loading.setProgress(newProgress);

            }

            //获取WebView的 title
            @Override
            public void onReceivedTitle(WebView view, String _title) {
                super.onReceivedTitle(view, _title);
                // A title passed by the caller always wins; the page title is shown only when none
                // was given.
                if (title == null || title.isEmpty()) {
                    tvTitle.setText(_title);
                }

            }

        });

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on key down stops the matching key up from going back a second time.
                // Returning false on the first page lets the back key reach onBackPressed, which
                // then leaves the screen.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        webView.goBack();
                        // Once the user has moved deeper, the close icon lets them leave in one
                        // tap instead of stepping back through history.
                        imgV_close.setVisibility(View.VISIBLE);
                        return true;
                    }
                }
                return false;
            }
        });
        // Page scripts reach the @JavascriptInterface methods of MyJsInterface under the global
        // name jsBridge, for example jsBridge.getUserToken().
        webView.addJavascriptInterface(new MyJsInterface(), "jsBridge");
    }

    private void makePicture() {
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            // pauseTimers applies to every WebView in the process, which is why onResume must call
            // resumeTimers to restart them.
            webView.pauseTimers();
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
        super.onResume();
    }

    /**
     * 销毁webview
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The clients are detached before destroy so that no late callback touches pb_loading
            // or tvTitle after teardown.
            webView.stopLoading();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Mirrors the key listener: history is walked back first, and the activity closes only
        // from the first page.
        if (webView.canGoBack()) {
            imgV_close.setVisibility(View.VISIBLE);
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_web_smart;
    }

    /**
     * Called from the bridge thread through MyJsInterface. With a non-empty userToken it is sent
     * right away; otherwise checkNeedLogin runs and the flag keeps the request pending.
     */
    public void jsGetToken() {
        getUserToken();
        if (userToken != null && !userToken.isEmpty()) {
            postToken2H5();
        } else {
            checkNeedLogin();
            this.needPostToken = true;
        }
    }

    private boolean isOpenedSite() {
        // True when nothing has loaded yet or the hosts match. For example, opened on host A with
        // the current page on host A gives true, but after a link to host B it gives false. When
        // both hosts are null, as for inline content with no url, TextUtils.equals also gives
        // true.
        return pageUrl == null || TextUtils.equals(Uri.parse(pageUrl).getHost(), url == null ? null : Uri.parse(url).getHost());
    }

    private void postToken2H5() {
        getUserToken();
        // Posted to the view because callers may be on the bridge thread, and loadUrl must run on
        // the UI thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Only a page of the site this screen was opened on gets the token, not one that a link led to.
                if (isOpenedSite()) {
                    // The page must define a global tokenValue function; the token is placed
                    // inside single quotes in the script text.
                    webView.loadUrl("javascript:tokenValue('" + userToken + "')");
                }
            }
        });
    }

    public void jsJumpProductDesc(String productId) {
        JumpGoodsDescUtils.startGoodsDescActivity(this,productId, JumpGoodsDescUtils.TYPE_NORMAL);
    }

    public void jsJumpPinTuanGoodsDesc(String productId, String activityId) {
        PinTuanGoodsDescActivity.startActivity(this,productId,activityId,"");
    }

    public void jsJumpMiaoShaGoodsDesc(String productId) {
        JumpGoodsDescUtils.startGoodsDescActivity(this,productId, JumpGoodsDescUtils.TYPE_MIAOSHA);
    }


    /**
     * Each method runs on the WebView's bridge thread, not the UI thread, so work that touches
     * views must be moved back to it.
     */
    public class MyJsInterface {

        @JavascriptInterface
        public void getUserToken() {
            jsGetToken();
        }

        //js调用拼团
        @JavascriptInterface
        public void jumpPinTuanGoodsDesc(String productId, String participantId) {
            jsJumpPinTuanGoodsDesc(productId, participantId);
        }

        //js调用秒杀
        @JavascriptInterface
        public void jumpMiaoShaGoodsDesc(String miaoShaIndex) {
            jsJumpMiaoShaGoodsDesc(miaoShaIndex);
        }

        //js调用商品详情
        @JavascriptInterface
        public void jumpProductDesc(String productId) {
            jsJumpProductDesc(productId);
        }

        @JavascriptInterface
        public void setWebView(final String jsonStr) {
            // jsWebSettings changes view visibility, so it has to run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    jsWebSettings(jsonStr);
                }
            });
        }
    }

    GoodsDescEntity.ShareEntity params;
    /**
     * Expects JSON shaped like {"nav":{"right":[{"type":"share","params":"..."}]}}, where params
     * is itself JSON text parsed a second time into a share config.
     */
    public void jsWebSettings(String jsonStr) {

        WebViewShareEntity webViewShare = JSON.parseObject(jsonStr, WebViewShareEntity.class);
        if (webViewShare == null) {
            return;
        }

        WebViewShareEntity.Navication navication = webViewShare.getNav();
        if (navication != null && navication.getRight() != null) {
            ArrayList<WebViewShareEntity.Navication.Right> arrays = navication.getRight();
            for (WebViewShareEntity.Navication.Right right : arrays) {
                if (right == null || right.getType() == null) {
                    continue;
                }
                String type = right.getType();
                // Only the "share" type is handled; any other type is skipped.
                switch (type) {
                    case "share":

                        GoodsDescEntity.ShareEntity shareEntity = JSON.parseObject(right.getParams(),GoodsDescEntity.ShareEntity.class);
                        if (shareEntity != null) {
                            // Replaced by each new valid config, so the existing dialog shares
                            // whatever arrived most recently.
                            params = shareEntity;
                            if (webViewShareDialog == null){
                                webViewShareDialog = new WebViewShareDialog(this, new WebViewShareDialog.OnClickListener() {
                                    @Override
                                    public void onViewClicked(WebViewShareDialog.Type type) {
                                        switch (type) {
                                            case TYPE_WECHAT:
                                                shareWechat();
                                                break;
                                            case TYPE_PYQ:
                                                shareWechatMoments();
                                                break;
                                            case TYPE_QQKJ:
                                                shareQZone();
                                                break;
                                            case TYPE_QQ:
                                                shareQQ();
                                                break;
                                            case TYPE_LJ:
                                                ToastHelper.getInstance().showToast("已将链接复制至粘贴板");
                                                NormalUtils.copy(params.getUrl(),MyWebActivity.this);
                                                break;
                                        }
                                    }
                                });
                            }
                            imgV_share.setVisibility(View.VISIBLE);


                        } else {
                            // A share entry whose params parse to null hides the icon, but it
                            // leaves the earlier params and dialog in place.
                            imgV_share.setVisibility(View.GONE);
                        }
                        break;

                }
            }
        }


    }

    private void shareWechat() {
        if (params != null) {

            // A null or empty getMimePath chooses a web-page share; otherwise the mini-program
            // share is used with that path.
            if (params.getMimePath() == null || params.getMimePath().isEmpty()) {
                ShareUtils.getInstance().shareWeChatWebPage(params.getTitle(), params.getDescription(), params.getUrl(), params.getImageUrl(), null);
            } else {
                ShareUtils.getInstance().shareWeChatMiNiProgram(params.getTitle(), params.getMimePath(), params.getUrl(), params.getDescription(), params.getImageUrl(), 0, null);
            }
        }
    }

    private void shareWechatMoments() {
        if (params != null) {
            ShareUtils.getInstance().shareWeChatMomentsWebPage(params.getTitle(), params.getDescription(), params.getUrl(), params.getImageUrl(), null);
        }
    }


    private void shareQQ() {
        if (params != null) {
            ShareUtils.getInstance().shareQQWebPage(params.getTitle(), params.getDescription(), params.getUrl(), params.getImageUrl(), null);
        }
    }

    private void shareQZone() {
        if (params != null) {
            ShareUtils.getInstance().shareQZoneWebPage(params.getTitle(), params.getDescription(), params.getUrl(), params.getImageUrl(), null);
        }
    }


    @OnClick({R.id.imgV_close, R.id.imgV_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgV_close:
                finish();
                break;
            case R.id.imgV_share:
                // Null until the page has sent a usable share config, so taps before that are
                // ignored.
                if (webViewShareDialog != null){
                    webViewShareDialog.show();
                }
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1006:
                // The flag is not cleared here, so every later 1006 event sends the token again.
                if (needPostToken){
                    postToken2H5();
                }
                break;
        }
    }
}

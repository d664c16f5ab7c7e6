/*
 * Shows a web page or an HTML string in a WebView and connects the page to native screens through
 * a JavaScript bridge. Extras read in initTitleBar pick what processLogic loads, and the page's
 * URL, title and progress drive the title bar and loading bar. Bridge calls arrive off the UI
 * thread and are moved onto it before they touch views. They can send the user token back into the
 * page, open goods screens, or hand over share data that shows a share icon and dialog. Back
 * navigation walks the page history before the screen closes.
 */
package com.cymetor.lijiacheng.ui.web;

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
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.ShareUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class MyWebActivity extends BaseActivity {

    /**
     * Intent extra keys written by startActivity and read back in initTitleBar.
     */
    public static final String URL = "url";
    public static final String CONTENT = "content";
    public static final String TITLE = "title";

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.pb_loading)
    ProgressBar pb_loading;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgV_close)
    ImageView imgV_close;
    @BindView(R.id.imgV_share)
    ImageView imgV_share;

    private String title;
    private String url;
    private String content;
    /** The page the web view shows now, as its engine reports each page that starts. */
    private String pageUrl;
    /**
     * Share data from the page's latest share entry, read at click time by the share methods and
     * the copy-link action, so each new entry replaces what later clicks share.
     */
    GoodsDescEntity.ShareEntity params;

    /**
     * Built on the first share entry and reused for later ones.
     */
    WebViewShareDialog webViewShareDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_web;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 21 to 24 the night-mode bits of uiMode are cleared before the configuration is
        // applied, so it carries no night setting there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Both url and content are passed; processLogic loads content when it is non-empty and uses
     * url otherwise.
     */
    public static void startActivity(Activity context, String url,String content,String title) {
        Intent intent = new Intent(context, MyWebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(CONTENT, content);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        Intent intent = getIntent();
        title = intent.getStringExtra(TITLE);
        url = intent.getStringExtra(URL);
        content = intent.getStringExtra(CONTENT);
        if (title != null) {
            if (!title.isEmpty()) {
                setTitle(title);
            }
        }
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {

        // Must run before initWebView, which reads the bound webView field.
        ButterKnife.bind(this);

        initWebView();

        // Relies on initTitleBar having read the extras first; an HTML string takes precedence
        // over the URL.
        if (content != null && !content.isEmpty()) {
            webView.loadData(content, "text/html; charset=UTF-8", null);//这种写法可以正确解码
        } else {
            if (url != null && !url.isEmpty()) {
                webView.loadUrl(url);
            } else {
                // With neither a non-empty content nor a non-empty url there is nothing to show,
                // so the screen closes.
                finish();
            }
        }
    }

    private void initWebView() {

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true); //支持js

        settings.setLightTouchEnabled(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置可以支持缩放
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        // 设置出现缩放工具
        settings.setDisplayZoomControls(true);
        //设置是否允许webview使用contentprovider
        settings.setAllowContentAccess(true);
        settings.setUseWideViewPort(true);//自适应屏幕
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBlockNetworkImage(true);
        settings.setAllowFileAccess(true);
        settings.setSaveFormData(true);
        settings.setGeolocationEnabled(true);
        // The later of the two layout calls decides, so the algorithm in effect is NARROW_COLUMNS.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Runs only on API 22 and up.
        if(Build.VERSION.SDK_INT >21){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        // Overrides the earlier true, so network images do load.
        webView.getSettings().setBlockNetworkImage(false);

        //注册JS相关
        // 设置本地调用对象及其接口
        webView.addJavascriptInterface(new MyJsInterface(), "jsBridge");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // isOpenedSite reads this from a runnable posted later, so it sees the page
                // showing when the token is sent.
                pageUrl = url;
                //开始加载
                pb_loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //加载结束
                pb_loading.setVisibility(View.GONE);
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //加载进度
                pb_loading.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Page titles fill the title bar only when no title came with the intent.
                if (MyWebActivity.this.title == null || MyWebActivity.this.title.isEmpty()) {
                    tvTitle.setText(title);
                }
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //这里监听返回键的监听
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // When the view can go back, the key press becomes a history step and is
                    // consumed; otherwise false lets the activity handle it.
                    if (keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键 时的操作
                        if (webView.canGoBack()) {
                            webView.goBack();   //后退
                            // After any step back the close button shows, so the user can leave in
                            // one tap instead of stepping through the whole history.
                            imgV_close.setVisibility(View.VISIBLE);
                            return true;    //已处理
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            // pauseTimers acts on every WebView in the process, not just this one; onResume undoes
            // it with resumeTimers.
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

    // 页面销毁时释放WebView资源
    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading stops and both clients are detached before destroy, so late callbacks do not
            // reach this activity's views.
            webView.stopLoading();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.destroy();
        }
        super.onDestroy();
    }

    // 处理返回键：网页可后退时后退，否则关闭页面
    @Override
    public void onBackPressed() {
        // Same rule as the key listener, for back presses the WebView's listener did not consume.
        if (webView.canGoBack()) {
            imgV_close.setVisibility(View.VISIBLE);
            webView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Pages see this object as jsBridge, and WebView calls its methods on a background thread, not
     * the UI thread.
     */
    public class MyJsInterface {

        // 为源页面创建js访问的接口方法
        @JavascriptInterface
        public void getUserToken() {
            jsGetToken();
        }

        // 为源页面创建js访问的接口方法
        @JavascriptInterface
        public void jumpPinTuanGoodsDesc(String goodsId, String activityId) {
            jsJumpPinTuanGoodsDesc(goodsId, activityId);
        }

        // 为源页面创建js访问的接口方法
        @JavascriptInterface
        public void jumpMiaoShaGoodsDesc(String goodsId) {
            jsJumpMiaoShaGoodsDesc(goodsId);
        }
        // 为源页面创建js访问的接口方法
        @JavascriptInterface
        public void jumpProductDesc(String goodsId) { jsJumpProductDesc(goodsId); }
        // 为源页面创建js访问的接口方法
        @JavascriptInterface
        public void setWebView(final String jsonStr) {
            // jsWebSettings changes views, so it must run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    jsWebSettings(jsonStr);
                }
            });
        }

    }

    private boolean isOpenedSite() {
        // True while no page has started yet or when the current page's host equals the host of
        // the launch URL. Example: launched on host A, the user follows a link to host B, so the
        // hosts differ and this returns false. When only HTML content was loaded, both sides are
        // usually null and the hosts count as equal.
        return pageUrl == null || TextUtils.equals(Uri.parse(pageUrl).getHost(), url == null ? null : Uri.parse(url).getHost());
    }

    /**
     * 获取用户Token js访问的接口方法
     */
    public void jsGetToken() {
        // userToken is read right after this call. A non-empty token is sent to the page, and a
        // null or empty one leads to checkNeedLogin instead.
        getUserToken();
        if (userToken != null) {
            if (!userToken.isEmpty()) {
                // Called from the bridge thread, so loadUrl is posted to the view's thread, and
                // the site check happens at that later moment.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a page of the site this screen was opened on gets the token, not one that a link led to.
                        if (isOpenedSite()) {
                            webView.loadUrl("javascript:tokenValue('" + userToken + "')");
                        }
                    }
                });
                return;
            }
        }
        checkNeedLogin();
    }

    /**
     * 打开普通商品
     */
    public void jsJumpProductDesc(String goodsId) {
        JumpGoodsDescUtils.startGoodsDescActivity(this, goodsId, JumpGoodsDescUtils.TYPE_NORMAL);
    }
    /**
     * 打开拼团商品
     */
    public void jsJumpPinTuanGoodsDesc(String goodsId, String activityId) {
        PinTuanGoodsDescActivity.startActivity(this,goodsId,activityId,"");
    }

    /**
     * 打开秒杀商品
     */
    public void jsJumpMiaoShaGoodsDesc(String goodsId) {
        JumpGoodsDescUtils.startGoodsDescActivity(this, goodsId, JumpGoodsDescUtils.TYPE_MIAOSHA);
    }

    public void jsWebSettings(String jsonStr) {
        // Expected shape: nav.right is a list of entries, each with a type and a params string; a
        // null result ends the call.
        WebViewShareEntity item = JSON.parseObject(jsonStr, WebViewShareEntity.class);
        if (item == null) {
            return;
        }

        WebViewShareEntity.Navication nav = item.getNav();
        if (nav != null) {
            ArrayList<WebViewShareEntity.Navication.Right> rightList = nav.getRight();
            // A missing list ends the whole call, with no change to the share icon.
            if (rightList == null) {
                return;
            }
            for (WebViewShareEntity.Navication.Right right : rightList) {
                if (right == null) {
                    continue;
                }
                String type = right.getType();
                String paramsStr = right.getParams();

                // A null type is mapped to an empty string because a switch on a null String
                // throws; types other than share are ignored.
                switch (type == null ? "" : type) {
                    case "share":
                        // params is itself a JSON string inside the outer JSON, so it is parsed a
                        // second time into share data.
                        final GoodsDescEntity.ShareEntity shareEntity = JSON.parseObject(paramsStr, GoodsDescEntity.ShareEntity.class);
                        if (shareEntity != null) {
                            params = shareEntity;
                            // The listener reads the params field when a click happens, so later
                            // share entries update what is shared without rebuilding the dialog.
                            if (webViewShareDialog == null) {
                                webViewShareDialog = new WebViewShareDialog(MyWebActivity.this, new WebViewShareDialog.OnClickListener() {

                                    @Override
                                    public void onViewClicked(WebViewShareDialog.Type type_) {
                                        switch (type_) {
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
                                                // Copies the share URL, not the URL of the page
                                                // being shown.
                                                NormalUtils.copy(params.getUrl(), MyWebActivity.this);
                                                break;
                                        }
                                    }
                                });
                            }
                            imgV_share.setVisibility(View.VISIBLE);
                        } else {
                            // When parsing yields null the icon is hidden, but the earlier params
                            // and dialog are kept.
                            imgV_share.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }

    }

    private void shareWechat() {
        if (params != null) {
            // An empty or missing mimePath shares a web page; otherwise the same data is shared as
            // a mini program with mimePath as its path.
            if (params.getMimePath() == null || params.getMimePath().isEmpty()) {
                ShareUtils.getInstance().shareWeChatWebPage(params.getTitle(), params.getDescription(),
                        params.getUrl(), params.getImageUrl(), null);
            } else {
                ShareUtils.getInstance().shareWeChatMiNiProgram(params.getTitle(), params.getMimePath(),
                        params.getUrl(), params.getDescription(),params.getImageUrl(), 0, null);
            }
        }
    }

    /**
     * 微信朋友圈分享 (这里仅仅是分享网页的命令,所以传入的都是网页的参数)
     *
     */
    private void shareWechatMoments() {
        if (params != null) {
            ShareUtils.getInstance().shareWeChatMomentsWebPage(params.getTitle(), params.getDescription(),
                    params.getUrl(), params.getImageUrl(), null);
        }
    }

    /**
     * qq分享 (这里仅仅是分享网页的命令,所以传入的都是网页的参数)
     *
     */
    private void shareQQ() {
        if (params != null) {
            ShareUtils.getInstance().shareQQWebPage(params.getTitle(), params.getDescription(),
                    params.getUrl(), params.getImageUrl(), null);
        }

    }

    /**
     * qq空间分享 (这里仅仅是分享网页的命令,所以传入的都是网页的参数)
     *
     */
    private void shareQZone() {
        if (params != null) {
            ShareUtils.getInstance().shareQZoneWebPage(params.getTitle(), params.getDescription(),
                    params.getUrl(), params.getImageUrl(), null);
        }

    }

    /**
     * Clicks arrive through the generated binding; the share icon does nothing until jsWebSettings
     * has built the dialog.
     */
    @OnClick({R.id.imgV_close, R.id.imgV_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgV_close:
                finish();
                break;
            case R.id.imgV_share:
                if (webViewShareDialog != null) {
                    webViewShareDialog.show();
                }
                break;
        }
    }

    private void makePicture() {

    }
}

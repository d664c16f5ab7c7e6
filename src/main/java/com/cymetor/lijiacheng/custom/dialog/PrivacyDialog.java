/*
 * Shows a consent dialog that can't be cancelled by back or an outside tap. Its text has a
 * tappable, coloured policy title, and tapping the title swaps the text for a web page inside the
 * dialog. The agree and disagree buttons close the dialog and run the matching callback.
 * onCreateView inflates the layout and binds the views, and setUiBeforShow then fills the text and
 * sets up the web view, so the bound fields must exist before either helper runs. lookPrivacy is
 * the one switch between the text pane and the web pane; the title span, the back key and the left
 * button all reach it.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.views.NoLineCllikcSpan;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;

public class PrivacyDialog extends BaseDialog<ActionSheetDialog> implements View.OnClickListener{
    private Context mContext;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.scroll_content)
    ScrollView scroll_content;
    @BindView(R.id.rll_webView)
    RelativeLayout rll_webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btnLeft)
    TextView btnLeft;
    boolean loadFinish;

    /**
     * Both callbacks must be non-null, because onClick calls them without a check.
     */
    NormalCallbackInterface agreeListener;
    NormalCallbackInterface disAgreeListener;

    public PrivacyDialog(Context context, NormalCallbackInterface agreeListener, NormalCallbackInterface disAgreeListener) {
        super(context);
        mContext = context;
        this.agreeListener = agreeListener;
        this.disAgreeListener = disAgreeListener;

        // Back presses and outside taps are ignored, so within this class the dialog closes only
        // through the agree or disagree button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView() {
        // Sizes the window to 80% of screen width and 70% of screen height before the content view
        // is built.
        heightScale(0.7f);
        widthScale(0.8f);

        View inflate = View.inflate(mContext, R.layout.dialog_privacy, null);
        // Sets the @BindView fields and the @OnClick routing through PrivacyDialog_ViewBinding's
        // (target, source) constructor. setText and initWebView dereference those fields, so this
        // must happen first.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Both helpers only configure views. Nothing loads in the web view until the title is
        // tapped and lookPrivacy(true) runs.
        setText();
        initWebView();
    }

    private void initWebView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setLightTouchEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true); // 设置适应Html5
        settings.setSupportZoom(true); // 支持缩放
        settings.setDisplayZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // 总是加载整个页面
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 这是排版适应屏幕的
        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setAllowFileAccessFromFileURLs(false); // 文件URL不可访问其他文件
        settings.setAllowUniversalAccessFromFileURLs(false); // 文件URL不可跨域访问
        settings.setTextZoom(200);


        // The progress bar is visible from the start of each page load until that load finishes,
        // so it reappears on every reload.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

        });
        // This listener only fires while the web view has focus. A back press with web history
        // returns to the text pane and consumes the event. Otherwise it falls through, and because
        // the dialog is non-cancelable the press does not close it.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//按下事件
                    if (keyCode == KeyEvent.KEYCODE_BACK) { //返回键
                        if (webView.canGoBack()) {
                            lookPrivacy(false);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private void setText() {
        String text = "亲，感谢您对鲤加橙一直以来的信任!\n我们依据最新的监管要求更新了鲤加橙《用户协议和隐私权政策》，特向您说明如下：\n" +
                "1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n" +
                "2.基于您的授权我们可能会获取您的位置等信息，您有权拒绝或取消授权；\n" +
                "3.我们会采取业界先进的安全措施保护您的信息安全；\n" +
                "4.未经您同意，我们不会从第三方处获取，共享或向其提供您的信息；\n" +
                "5.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。";
        SpannableString spannableString = new SpannableString(text);

        // 35..47 covers the 《用户协议和隐私权政策》 title
        spannableString.setSpan(new NoLineCllikcSpan() {
            @Override
            public void onClick(View widget) {
                lookPrivacy(true);
            }
        }, 35, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Uses the same range as the click span. The end index is exclusive, so index 46, the
        // closing bracket, is the last character coloured. Editing the text before or inside the
        // title means moving both ranges together.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DB3F35")), 35, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight keeps the link from flashing a background colour when it is
        // tapped.
        tv_content.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        tv_content.setText(spannableString);
        // Without LinkMovementMethod the TextView never delivers taps to the clickable span.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * true loads the page, shows the web pane and shows the left button. false restores the text
     * pane and sets the button to INVISIBLE, so it keeps its layout space. Going back leaves the
     * loaded page and its history in the web view.
     */
    private void lookPrivacy(boolean lookPrivacy){
        if (lookPrivacy){
            webView.loadUrl("http://app.example/protocol.html");
            scroll_content.setVisibility(View.GONE);
            rll_webView.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
        }else {
            scroll_content.setVisibility(View.VISIBLE);
            rll_webView.setVisibility(View.GONE);
            btnLeft.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.tv_agree, R.id.tv_disAgree, R.id.btnLeft})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                // dismiss() runs before the callback, so anything the callback shows appears after
                // this dialog has started closing.
                dismiss();
                agreeListener.callback();
                break;
            case R.id.tv_disAgree:
                dismiss();
                disAgreeListener.callback();
                break;
            case R.id.btnLeft:
                lookPrivacy(false);
                break;
        }
    }
}

/*
 * Shows a bottom sheet of share buttons from R.layout.dialog_webview_share and reports the tapped
 * choice as a WebViewShareDialog.Type through OnClickListener. onCreateView inflates the layout
 * once and binds it with ButterKnife, which routes all seven button ids to onClick. onClick
 * notifies the listener when one is set and dismisses the dialog; tv_chanel only dismisses.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

public class WebViewShareDialog extends BottomBaseDialog<ActionSheetDialog> implements View.OnClickListener {
    private Context mContext;
    private OnClickListener listener;


    /**
     * Separate from ShareDialog.Type even though the values match, so a listener for one dialog
     * cannot be passed to the other.
     */
    public enum Type {
        TYPE_WECHAT,//微信
        TYPE_PYQ,//朋友圈
        TYPE_QQKJ,//QQ空间
        TYPE_QQ,//QQ 好友
        TYPE_SCZP,//生成照片
        TYPE_LJ
    }

    public WebViewShareDialog(Context context, OnClickListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * The cached content view, which stays null until the first onCreateView.
     */
    View inflate;

    @Override
    public View onCreateView() {
        // Reusing the view keeps a later onCreateView from inflating and binding a new copy, so
        // clicks stay on the views bound the first time.
        if (inflate == null) {
            inflate = View.inflate(mContext, R.layout.dialog_webview_share, null);
            ButterKnife.bind(this, inflate);
        }
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    @OnClick({R.id.tv_wechat, R.id.tv_pyq, R.id.tv_qqkj, R.id.tv_qq, R.id.tv_sczp, R.id.tv_lj, R.id.tv_chanel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_chanel://取消
                dismiss();
                break;
            case R.id.tv_lj:
                if (listener != null)
                    listener.onViewClicked(Type.TYPE_LJ);
                dismiss();
                break;
            case R.id.tv_pyq://朋友圈
                if (listener != null)
                    listener.onViewClicked(Type.TYPE_PYQ);
                dismiss();
                break;
            case R.id.tv_qq://qq好友
                if (listener != null)
                    listener.onViewClicked(Type.TYPE_QQ);
                dismiss();
                break;
            case R.id.tv_qqkj://qq空间
                if (listener != null)
                    listener.onViewClicked(Type.TYPE_QQKJ);
                dismiss();
                break;
            // The dialog is dismissed before the listener runs, the reverse of the order used for
            // the other choices.
            case R.id.tv_sczp://生成照片
                dismiss();
                if (listener != null)
                    listener.onViewClicked(Type.TYPE_SCZP);
                break;
            case R.id.tv_wechat://微信
                if (listener != null)
                    listener.onViewClicked(Type.TYPE_WECHAT);
                dismiss();
                break;

        }
    }

    /**
     * Receives one Type per tapped choice; it may be left unset, since onClick null-checks
     * listener.
     */
    public interface OnClickListener {
        void onViewClicked(WebViewShareDialog.Type type);

    }
}

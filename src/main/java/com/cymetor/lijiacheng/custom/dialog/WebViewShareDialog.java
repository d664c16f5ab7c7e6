/*
 * Bottom sheet of share options like ShareDialog, but wired by ButterKnife. onCreateView inflates
 * and binds the layout once. The annotated onClick maps each tapped view to a Type for the
 * optional listener and closes the sheet. setUiBeforShow has nothing to prepare, because binding
 * already attached the click handlers.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

public class WebViewShareDialog extends BottomBaseDialog<ActionSheetDialog> implements View.OnClickListener {


    private Context         mContext;
    /**
     * May be null; each branch checks it before calling.
     */
    private OnClickListener listener;
    /**
     * Cached layout, kept across calls so the same view tree is reused.
     */
    View inflate;

    public WebViewShareDialog(Context context, OnClickListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        // Inflates and binds only on the first call; later calls return the cached tree without
        // binding again, so the click handlers are attached once.
        if (inflate == null) {
            inflate = View.inflate(mContext, R.layout.dialog_webview_share, null);
            ButterKnife.bind(this, inflate);
        }

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    }


    /**
     * All seven views route here; cancel is included only so that it can dismiss.
     */
    @OnClick({R.id.tv_wechat, R.id.tv_pyq, R.id.tv_qqkj, R.id.tv_qq, R.id.tv_sczp, R.id.tv_lj, R.id.tv_chanel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wechat:
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_WECHAT);
                }
                this.dismiss();
                break;
            case R.id.tv_pyq:
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_PYQ);
                }
                this.dismiss();
                break;
            case R.id.tv_qqkj:
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_QQKJ);
                }
                this.dismiss();
                break;
            case R.id.tv_qq:
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_QQ);
                }
                this.dismiss();
                break;
            // This option closes the sheet before notifying, while the other options notify first.
            case R.id.tv_sczp:
                this.dismiss();
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_SCZP);
                }
                break;
            case R.id.tv_lj:
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_LJ);
                }
                this.dismiss();
                break;
            case R.id.tv_chanel:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnClickListener {
        void onViewClicked(WebViewShareDialog.Type type);
    }

    /**
     * A separate enum with the same six names as ShareDialog.Type; a listener for one dialog
     * cannot receive the other dialog's values.
     */
    public enum Type {
        TYPE_WECHAT, TYPE_PYQ, TYPE_QQKJ, TYPE_QQ, TYPE_SCZP, TYPE_LJ
    }
}

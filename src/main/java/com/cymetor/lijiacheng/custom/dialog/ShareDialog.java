/*
 * Bottom sheet offering share options. onCreateView inflates the layout and looks up seven text
 * views. setUiBeforShow then makes this dialog their click handler. onClick maps the tapped view
 * to a Type, passes it to the listener and closes the sheet. The listener may be null or replaced
 * later through setListener, so each branch checks it before calling. onCreateView must run before
 * setUiBeforShow, because setUiBeforShow dereferences the fields that onCreateView fills.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

public class ShareDialog extends BottomBaseDialog<ActionSheetDialog> implements View.OnClickListener {


    private Context         mContext;
    /**
     * Filled only by onCreateView and null until then, so calling setUiBeforShow first would
     * throw.
     */
    private TextView        tv_pyq, tv_qq, tv_qqkj, tv_sczp, tv_chanel, tv_lj, tv_wechat;
    /**
     * Optional; with a null listener every option still closes the dialog.
     */
    private OnClickListener listener;

    public ShareDialog(Context context, OnClickListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_share, null);
        tv_wechat = view.findViewById(R.id.tv_wechat);
        tv_pyq = view.findViewById(R.id.tv_pyq);
        tv_qqkj = view.findViewById(R.id.tv_qqkj);
        tv_qq = view.findViewById(R.id.tv_qq);
        tv_sczp = view.findViewById(R.id.tv_sczp);
        tv_lj = view.findViewById(R.id.tv_lj);
        tv_chanel = view.findViewById(R.id.tv_chanel);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // Each view gets a method reference to onClick, so all seven views share the one switch
        // below.
        tv_wechat.setOnClickListener(this::onClick);
        tv_pyq.setOnClickListener(this::onClick);
        tv_qqkj.setOnClickListener(this::onClick);
        tv_qq.setOnClickListener(this::onClick);
        tv_sczp.setOnClickListener(this::onClick);
        tv_lj.setOnClickListener(this::onClick);
        tv_chanel.setOnClickListener(this::onClick);
    }

    /**
     * Replaces the listener given to the constructor; it takes effect on the next click because
     * onClick reads the field each time.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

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
            // Unlike the other options, this one dismisses before notifying the listener, so the
            // callback runs with the dialog already closing.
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
            // Cancel has no Type value and only closes the dialog, never reaching the listener.
            case R.id.tv_chanel:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnClickListener {
        void onViewClicked(ShareDialog.Type type);
    }

    /**
     * Six values, one per option view except cancel; this enum is separate from
     * WebViewShareDialog.Type, so the two are not interchangeable.
     */
    public enum Type {
        TYPE_WECHAT, TYPE_PYQ, TYPE_QQKJ, TYPE_QQ, TYPE_SCZP, TYPE_LJ
    }
}

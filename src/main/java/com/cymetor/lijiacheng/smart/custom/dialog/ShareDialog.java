/*
 * Shows a bottom sheet of seven text buttons and reports which share choice was tapped through the
 * nested OnClickListener callback. onCreateView inflates R.layout.dialog_share and keeps each
 * button in a field. setUiBeforShow then points every button at onClick, so it needs onCreateView
 * to have run first. onClick maps the tapped view id to a Type, hands it to the listener when one
 * is set, and closes the dialog; tv_chanel only closes it.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

public class ShareDialog extends BottomBaseDialog<ActionSheetDialog> implements View.OnClickListener {
    private Context mContext;
    private OnClickListener listener;
    private TextView tv_wechat;
    private TextView tv_pyq;
    private TextView tv_qqkj;
    private TextView tv_qq;
    private TextView tv_sczp;
    private TextView tv_lj;
    private TextView tv_chanel;

    /**
     * The value handed to OnClickListener.onViewClicked; there is one per button except tv_chanel,
     * which reports nothing.
     */
    public enum Type {
        TYPE_WECHAT,//微信
        TYPE_PYQ,//朋友圈
        TYPE_QQKJ,//QQ空间
        TYPE_QQ,//QQ 好友
        TYPE_SCZP,//生成照片
        TYPE_LJ
    }

    /**
     * listener may be null, because onClick checks it before each call; setListener can replace it
     * later.
     */
    public ShareDialog(Context context, OnClickListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }


    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_share, null);
        tv_wechat = (TextView) inflate.findViewById(R.id.tv_wechat);
        tv_pyq = (TextView) inflate.findViewById(R.id.tv_pyq);
        tv_qqkj = (TextView) inflate.findViewById(R.id.tv_qqkj);
        tv_qq = (TextView) inflate.findViewById(R.id.tv_qq);
        tv_sczp = (TextView) inflate.findViewById(R.id.tv_sczp);
        tv_lj = (TextView) inflate.findViewById(R.id.tv_lj);
        tv_chanel = (TextView) inflate.findViewById(R.id.tv_chanel);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Each button is routed to this dialog's onClick. If onCreateView has not yet filled these
        // fields, these calls throw NullPointerException.
        tv_wechat.setOnClickListener(this::onClick);
        tv_pyq.setOnClickListener(this::onClick);
        tv_qqkj.setOnClickListener(this::onClick);
        tv_qq.setOnClickListener(this::onClick);
        tv_sczp.setOnClickListener(this::onClick);
        tv_lj.setOnClickListener(this::onClick);
        tv_chanel.setOnClickListener(this::onClick);

    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // An id with no matching case neither notifies the listener nor dismisses the dialog.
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
            // Unlike the other choices, dismiss is requested before the listener is called.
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
     * Called with one Type per tapped choice, either just before or just after dismiss, depending
     * on the case.
     */
    public interface OnClickListener {
        void onViewClicked(Type type);

    }
}

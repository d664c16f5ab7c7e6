/*
 * A bottom sheet that offers six share targets and a cancel row; it reports the chosen target to a
 * caller's listener as a Type value and closes itself. onCreateView inflates the layout and finds
 * the seven rows. setUiBeforShow makes this dialog their click handler. onClick maps the clicked
 * id to a Type. The listener may be null or replaced through setListener; without one, clicks only
 * dismiss.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

/**
 * 分享弹框
 */
public class OtherShareDialog extends BottomBaseDialog<ActionSheetDialog> implements View.OnClickListener {

    /**
     * Context used to inflate the layout.
     */
    private Context mContext;
    private TextView tv_wechat;
    private TextView tv_pyq;
    private TextView tv_qqkj;
    private TextView tv_qq;
    private TextView tv_sczp;
    private TextView tv_lj;
    private TextView tv_chanel;

    /**
     * Receives the chosen Type; every click checks it for null.
     */
    private OtherShareDialog.OnClickListener listener;


    public OtherShareDialog(Context context, OtherShareDialog.OnClickListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_other_share, null);
        // findViewById returns null for an id absent from the layout, which would make
        // setUiBeforShow throw on that row.
        tv_wechat = (TextView) view.findViewById(R.id.tv_wechat);
        tv_pyq = (TextView) view.findViewById(R.id.tv_pyq);
        tv_qqkj = (TextView) view.findViewById(R.id.tv_qqkj);
        tv_qq = (TextView) view.findViewById(R.id.tv_qq);
        tv_sczp = (TextView) view.findViewById(R.id.tv_sczp);
        tv_lj = (TextView) view.findViewById(R.id.tv_lj);
        tv_chanel = (TextView) view.findViewById(R.id.tv_chanel);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // Depends on onCreateView having filled these fields before this runs.
        tv_wechat.setOnClickListener(this::onClick);
        tv_pyq.setOnClickListener(this::onClick);
        tv_qqkj.setOnClickListener(this::onClick);
        tv_qq.setOnClickListener(this::onClick);
        tv_sczp.setOnClickListener(this::onClick);
        tv_lj.setOnClickListener(this::onClick);
        tv_chanel.setOnClickListener(this::onClick);
    }


    /**
     * Replaces the listener passed to the constructor; passing null turns every row into a plain
     * dismiss.
     */
    public void setListener(OtherShareDialog.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * One value per share row; the cancel row has none.
     */
    public enum Type {
        TYPE_WECHAT, // 微信
        TYPE_PYQ,//朋友圈
        TYPE_QQKJ, // QQ空间
        TYPE_QQ, // QQ
        TYPE_SCZP,//生成海报
        TYPE_LJ // 链接
    }

    /**
     * Callback through which the caller carries out the chosen share.
     */
    public interface OnClickListener {
        void onViewClicked(Type type);
    }

    @Override
    public void onClick(View view) {
        // Ids other than the seven rows match no case and do nothing.
        switch (view.getId()) {
            case R.id.tv_wechat: // 微信
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_WECHAT);
                }
                dismiss();
                break;
            case R.id.tv_pyq://朋友圈
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_PYQ);
                }
                dismiss();
                break;
            case R.id.tv_qqkj: // QQ空间
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_QQKJ);
                }
                dismiss();
                break;
            case R.id.tv_qq: // QQ
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_QQ);
                }
                dismiss();
                break;
            case R.id.tv_sczp://生成海报
                // Unlike the other rows, this one dismisses before notifying, so the dialog is
                // already closing when the listener runs.
                dismiss();
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_SCZP);
                }
                break;
            case R.id.tv_lj: // 链接
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_LJ);
                }
                dismiss();
                break;
            // Cancel only dismisses and does not notify the listener.
            case R.id.tv_chanel: //取消
                dismiss();
                break;
        }
    }

}

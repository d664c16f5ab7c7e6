/*
 * Bottom sheet of share options; a tap on an option reports a matching Type to the listener and
 * closes the sheet. onCreateView looks up the option views and setUiBeforShow attaches click
 * handling to them, so views must exist before the sheet is shown. The listener can be null, set
 * in the constructor or replaced by setListener; when it is null the options only close the sheet.
 * tv_chanel closes the sheet without any callback.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

public class OtherShareDialog extends BottomBaseDialog<ActionSheetDialog> implements View.OnClickListener {

    private Context mContext;
    private OnClickListener listener;



    /**
     * One value per option view, passed to OnClickListener.onViewClicked by onClick.
     */
    public enum Type {
        TYPE_WECHAT, TYPE_PYQ,TYPE_QQKJ,TYPE_QQ,TYPE_SCZP,TYPE_LJ
    }
    /**
     * Callback receiving which share option was tapped; implementers decide what each Type does.
     */
    public interface OnClickListener{
        void onViewClicked(OtherShareDialog.Type type);
    }
    private TextView tv_wechat;
    private TextView tv_pyq;
    private TextView tv_qqkj;
    private TextView tv_qq;
    private TextView tv_sczp;
    private TextView tv_lj;
    private TextView tv_chanel;
    public OtherShareDialog(Context context,OnClickListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_other_share, null);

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
        // Attached on every show, so each call replaces the previous listener on these views
        // instead of adding to it.
        tv_wechat.setOnClickListener(this::onClick);
        tv_pyq.setOnClickListener(this::onClick);
        tv_qqkj.setOnClickListener(this::onClick);
        tv_qq.setOnClickListener(this::onClick);
        tv_sczp.setOnClickListener(this::onClick);
        tv_lj.setOnClickListener(this::onClick);
        tv_chanel.setOnClickListener(this::onClick);

    }
    /**
     * Passing null here makes every option just dismiss the sheet.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Except for tv_sczp, the callback runs while the sheet is still showing and dismiss
        // follows it.
        switch (v.getId()) {
            case R.id.tv_chanel:
                dismiss();
                break;
            case R.id.tv_lj:
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_LJ);
                }
                dismiss();
                break;
            case R.id.tv_pyq:
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_PYQ);
                }
                dismiss();
                break;
            case R.id.tv_qq:
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_QQ);
                }
                dismiss();
                break;
            case R.id.tv_qqkj:
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_QQKJ);
                }
                dismiss();
                break;
            case R.id.tv_sczp:
                // Here dismiss runs before the callback, the reverse of the other options.
                dismiss();
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_SCZP);
                }
                break;
            case R.id.tv_wechat:
                if (listener != null) {
                    listener.onViewClicked(Type.TYPE_WECHAT);
                }
                dismiss();
                break;
        }
    }
}

/*
 * Bottom share sheet with six share targets and a cancel item. onCreateView inflates the layout
 * and finds the items, then setUiBeforShow attaches this dialog as their click handler. onClick
 * maps the tapped id to a Type, hands it to the listener if there is one, and dismisses the sheet.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

public class PinTuanDescShareDialog extends BottomBaseDialog<ActionSheetDialog> implements View.OnClickListener {
    private Context mContext;

    /**
     * tv_chanel is the cancel item; it only dismisses and has no Type.
     */
    private TextView tv_wechat, tv_pyq, tv_qqkj, tv_qq, tv_sczp, tv_lj, tv_chanel;
    /**
     * This is the nested OnClickListener interface, not View's. It may be null and can be replaced
     * through setListener.
     */
    private OnClickListener listener;

    /**
     * One value per share item, passed to onViewClicked to say which target was tapped.
     */
    public enum Type{
        TYPE_WECHAT,TYPE_PYQ,TYPE_QQKJ,TYPE_QQ,TYPE_SCZP,TYPE_LJ
    }
    public PinTuanDescShareDialog(Context context, OnClickListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_pintuan_desc_share, null);
        tv_wechat  = view.findViewById(R.id.tv_wechat);
        tv_pyq = view.findViewById(R.id.tv_pyq );
        tv_qqkj = view.findViewById(R.id.tv_qqkj );
        tv_qq= view.findViewById(R.id.tv_qq );
        tv_sczp = view.findViewById(R.id.tv_sczp );
        tv_lj = view.findViewById(R.id.tv_lj );
        tv_chanel = view.findViewById(R.id.tv_chanel );
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // The views from onCreateView must already exist here; this::onClick routes every item to
        // the switch below.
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
        switch (v.getId()){
            case R.id.tv_chanel:
                dismiss();
                break;
            case R.id.tv_wechat:
                if (listener != null){
                    listener.onViewClicked(Type.TYPE_WECHAT);
                }
                dismiss();
                break;
            case R.id.tv_pyq:
                if (listener != null){
                    listener.onViewClicked(Type.TYPE_PYQ);
                }
                dismiss();
                break;
            case R.id.tv_qq:
                if (listener != null){
                    listener.onViewClicked(Type.TYPE_QQ);
                }
                dismiss();
                break;
            case R.id.tv_qqkj:
                if (listener != null){
                    listener.onViewClicked(Type.TYPE_QQKJ);
                }
                dismiss();
                break;
            case R.id.tv_sczp:
                // Unlike the other targets, this one dismisses before calling the listener rather
                // than after.
                dismiss();
                if (listener != null){
                    listener.onViewClicked(Type.TYPE_SCZP);
                }
                break;
            case R.id.tv_lj:
                if (listener != null){
                    listener.onViewClicked(Type.TYPE_LJ);
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener{
        void onViewClicked(Type type);
    }

}

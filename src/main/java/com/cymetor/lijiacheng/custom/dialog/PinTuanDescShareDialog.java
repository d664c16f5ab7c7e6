/*
 * A bottom share sheet with six share targets and a cancel item. onCreateView looks up the views,
 * and setUiBeforShow attaches this dialog as their click handler. onClick maps each target's id to
 * a Type, reports it to the listener and dismisses the sheet, while cancel only dismisses. With a
 * null listener, every tap just dismisses.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.cymetor.lijiacheng.R;

public class PinTuanDescShareDialog extends BottomBaseDialog<ActionSheetDialog> implements View.OnClickListener {
    /**
     * One value per share target, passed to OnClickListener.onViewClicked.
     */
    public enum Type{
        TYPE_WECHAT,
        TYPE_PYQ,
        TYPE_QQKJ,
        TYPE_QQ,
        TYPE_SCZP,
        TYPE_LJ
    }
    /**
     * This nested interface is not View.OnClickListener, which the class also implements for its
     * own taps.
     */
    public interface OnClickListener{
         void onViewClicked(PinTuanDescShareDialog.Type type);
    }
    private Context mContext;
    private TextView tv_wechat,tv_pyq,tv_qqkj,tv_qq,tv_sczp,tv_lj,tv_chanel;
    private OnClickListener listener;
    public PinTuanDescShareDialog(Context context, OnClickListener listener) {
        super(context);
        this.mContext=context;
        this.listener=listener;
    }

    /**
     * The view fields stay null until this runs, and setUiBeforShow calls methods on them, so it
     * depends on this running first.
     */
    @Override
    public View onCreateView() {
        View view=View.inflate(mContext, R.layout.dialog_pintuan_desc_share,null);
        tv_wechat=view.findViewById(R.id.tv_wechat);
        tv_pyq=view.findViewById(R.id.tv_pyq);
        tv_qqkj=view.findViewById(R.id.tv_qqkj);
        tv_qq=view.findViewById(R.id.tv_qq);
        tv_sczp=view.findViewById(R.id.tv_sczp);
        tv_lj=view.findViewById(R.id.tv_lj);
        tv_chanel=view.findViewById(R.id.tv_chanel);
        return view;
    }

    @Override
    public void setUiBeforShow() {

        // Every item, including cancel, goes to this dialog's onClick.
        tv_wechat.setOnClickListener(this::onClick);
        tv_pyq.setOnClickListener(this::onClick);
        tv_qqkj.setOnClickListener(this::onClick);
        tv_qq.setOnClickListener(this::onClick);
        tv_sczp.setOnClickListener(this::onClick);
        tv_lj.setOnClickListener(this::onClick);
        tv_chanel.setOnClickListener(this::onClick);
    }

    /**
     * Replaces the listener passed to the constructor; null is allowed because every callback is
     * null-checked.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_qq:
                if (listener!=null) listener.onViewClicked(Type.TYPE_QQ);
                dismiss();
                break;
            case R.id.tv_qqkj:
                if (listener!=null) listener.onViewClicked(Type.TYPE_QQKJ);
                dismiss();
                break;
            case R.id.tv_lj:
                if (listener!=null) listener.onViewClicked(Type.TYPE_LJ);
                dismiss();
                break;
            case R.id.tv_pyq:
                if (listener!=null) listener.onViewClicked(Type.TYPE_PYQ);
                dismiss();
                break;
            // Unlike the other targets, this one dismisses before notifying the listener.
            case R.id.tv_sczp:
                dismiss();
                if (listener!=null) listener.onViewClicked(Type.TYPE_SCZP);
                break;
            // Cancel dismisses without any callback.
            case R.id.tv_chanel:
                dismiss();
                break;
            case R.id.tv_wechat:
                if (listener!=null) listener.onViewClicked(Type.TYPE_WECHAT);
                dismiss();
                break;
        }
    }
}

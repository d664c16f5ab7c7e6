/*
 * Shows an image full screen over a heavily dimmed background. A tap on the image area closes the
 * dialog and runs the callback, and a tap on the close area only closes it. setImageUrl must come
 * before showing, because setUiBeforShow loads the stored URL with Glide into the bound image
 * view. If the URL is null or empty, setUiBeforShow dismisses the dialog at once. Unlike the
 * privacy dialogs, it keeps the default cancel behaviour.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;

public class RedPacDialog extends BaseDialog<ActionSheetDialog> implements View.OnClickListener{
    private Context mContext;

    NormalCallbackInterface onClickListener;
    @BindView(R.id.imgV_goodsPic)
    ImageView imgV_goodsPic;
    private String imageUrl;

    /**
     * setScreen casts this context to Activity, so the context passed in must be an Activity.
     */
    public RedPacDialog(Context context, NormalCallbackInterface onClickListener) {
        super(context);
        mContext = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public View onCreateView() {
        // Scales the window to the full screen width and height.
        heightScale(1f);
        widthScale(1f);

        View inflate = View.inflate(mContext, R.layout.dialog_red_pac, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    private void setScreen() {
        Activity activity = (Activity) mContext;
        activity.getWindow().getDecorView().getHeight();

        // full-screen window with a dark dimmed background
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // dimAmount runs from 0 (no dimming) to 1 (opaque black). At 0.9 the screen behind is
        // barely visible, and the value only takes effect with the FLAG_DIM_BEHIND added below.
        lp.dimAmount = 0.9f;

        dialogWindow.setAttributes(lp);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        heightScale(1f);
    }

    @Override
    public void setUiBeforShow() {
        setScreen();
        // A null or empty URL dismisses the dialog at once instead of showing an empty image.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(mContext).load(imageUrl).into(imgV_goodsPic);
        } else {
            dismiss();
        }
    }

    @OnClick({R.id.rll_close, R.id.ll_redPac})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_redPac:
                dismiss();
                // Only the image area runs the callback, and it runs after dismiss().
                onClickListener.callback();
                break;
            case R.id.rll_close:
                dismiss();
                break;
        }
    }

    /**
     * Holds the URL that setUiBeforShow reads, so it must be set before the dialog is shown. The
     * URL is also written to the error log under the tag "www".
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        Log.e("www", "imageUrl:" + imageUrl);
    }
}

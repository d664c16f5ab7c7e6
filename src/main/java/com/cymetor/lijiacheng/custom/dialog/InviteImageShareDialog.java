/*
 * Shows a full-screen invite image that carries a QR code for a given URL and lets the user save
 * it, share it to QQ or WeChat, or close. The constructor encodes the URL into a QR bitmap.
 * onCreateView inflates the layout, binds views through ButterKnife and puts the bitmap into
 * imgV_qrCode. setUiBeforShow then stretches the window to fill the screen. Every action button
 * dismisses the dialog; save, QQ and WeChat then render ll_shareImageView to a bitmap.
 */
package com.cymetor.lijiacheng.custom.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.BitmapUtils;
import com.cymetor.lijiacheng.utils.ImageDownloadUtils;
import com.cymetor.lijiacheng.utils.ShareUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.ZXingUtils;

/**
 * 功能：邀请分享弹框
 */
public class InviteImageShareDialog extends BaseDialog<ActionSheetDialog> implements View.OnClickListener {

    /**
     * Container rendered to a bitmap for saving and sharing.
     */
    @BindView(R.id.ll_shareImageView)
    LinearLayout ll_shareImageView;
    @BindView(R.id.ll_contentView)
    LinearLayout ll_contentView;
    @BindView(R.id.imgV_backGround)
    ImageView imgV_backGround;
    @BindView(R.id.imgV_qrCode)
    ImageView imgV_qrCode;

    /**
     * Used to inflate the layout, convert dp to px and reach the host window; setScreen casts it
     * to Activity, so it must be one.
     */
    private Context mContext;
    String shareUrl;
    /**
     * Built in the constructor, so it exists before onCreateView assigns it to the image view.
     */
    Bitmap qrCode;


    public InviteImageShareDialog(Context context, String url) {
        super(context);
        mContext = context;
        shareUrl = url;
        // Both sides are 70 dp converted to pixels for this device, for example 210 px at 3x
        // density.
        qrCode = ZXingUtils.createQRImage(shareUrl, SizeUtils.dp2px(mContext, 70),SizeUtils.dp2px(mContext, 70));
    }

    @Override
    public View onCreateView() {
        // A scale of 1 asks the base dialog for the full width and height.
        heightScale(1f);
        widthScale(1f);
        View inflate = View.inflate(mContext, R.layout.dialog_invite_image_share, null);
        // Binding fills imgV_qrCode, so it has to happen before the next line uses that field.
        ButterKnife.bind(this, inflate);
        imgV_qrCode.setImageBitmap(qrCode);
        return inflate;
    }

    /**
     * Makes the dialog window match its parent in both dimensions and sets the window background
     * drawable.
     */
    private void setScreen() {
        ((Activity)mContext).getWindow().getDecorView().getHeight();
        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(R.drawable.shape_image_share_bac);
        // The changed attributes are written back so the new width and height take effect.
        window.setAttributes(layoutParams);
        heightScale(1f);
    }


    @Override
    public void setUiBeforShow() {
        // Runs before the dialog is shown, after onCreateView has built the views.
        setScreen();

    }

    @Override
    @OnClick({R.id.tv_saveImage, R.id.tv_shareQq, R.id.tv_shareWechat, R.id.tv_shareWeiBo, R.id.rll_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rll_close:
                //关闭
                dismiss();
                break;
            case R.id.tv_shareQq:
                //分享qq
                dismiss();
                shareQq();
                break;
            case R.id.tv_shareWechat:
                dismiss();
                //分享微信
                shareWechat();
                break;
            case R.id.tv_shareWeiBo:
                dismiss();
                //分享微博
                break;
            case R.id.tv_saveImage:
                dismiss();
                //保存图片
                saveImage();
                break;
        }
    }

    private void saveImage() {
        // Renders the share container into a bitmap after the dialog has been dismissed.
        Bitmap bitmap = BitmapUtils.getBitmapFromView(ll_shareImageView);
        String strFileName = ImageDownloadUtils.getInstance(mContext).saveBitmap(bitmap);
        // A null or empty name from saveBitmap means the save failed, which shows a failure toast;
        // otherwise the toast includes the saved file name.
        if (strFileName == null || strFileName.isEmpty()) {
            ToastHelper.getInstance().showToast("图片生成失败");
        } else {
            ToastHelper.getInstance().showToast("图片已保存至" + strFileName);
        }
    }

    private void shareWechat() {//微信本地分享
        Bitmap bitmap = BitmapUtils.getBitmapFromView(ll_shareImageView);
        // WeChat receives the bitmap directly, with no file written first.
        ShareUtils.getInstance().shareImageWechat(bitmap);
    }


    private void shareQq() {
        Bitmap bitmap = BitmapUtils.getBitmapFromView(ll_shareImageView);
        // QQ sharing takes a file name, so the bitmap is saved first; if no name comes back, a
        // failure toast is shown and the share is skipped.
        String strFileName = ImageDownloadUtils.getInstance(mContext).saveBitmap(bitmap);
        if (strFileName == null || strFileName.isEmpty()) {
            ToastHelper.getInstance().showToast("图片生成失败");
        } else {
            ShareUtils.getInstance().shareImageQQ(strFileName);
        }
    }


}

/*
 * Shows a full-screen invite card with a QR code for the share link, and lets the user save the
 * card as an image or send it on. The constructor builds the QR bitmap once. onCreateView inflates
 * the layout and places the bitmap in it, and setUiBeforShow stretches the window before each
 * show. Every click in onClick first dismisses the dialog. For the save, QQ and WeChat actions it
 * then renders ll_shareImageView into a bitmap, so the exported image is the card as it was laid
 * out on screen.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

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

public class InviteImageShareDialog extends BaseDialog<ActionSheetDialog>implements View.OnClickListener{
    /**
     * Kept from the constructor; setScreen casts it to Activity, so this dialog must be created
     * with an Activity context or showing it throws ClassCastException.
     */
    private Context mContext;
    @BindView(R.id.ll_shareImageView)
    LinearLayout ll_shareImageView;
    @BindView(R.id.ll_contentView)
    LinearLayout ll_contentView;
    @BindView(R.id.imgV_backGround)
    ImageView imgV_backGround;
    @BindView(R.id.imgV_qrCode)
    ImageView imgV_qrCode;
    String shareUrl;
    /**
     * Built once from shareUrl and reused on every show, so changing shareUrl later does not
     * change the displayed code.
     */
    Bitmap qrCode;
    public InviteImageShareDialog(Context context, String shareUrl) {
        super(context);
        mContext = context;
        this.shareUrl = shareUrl;
        // Width and height come from the same dp2px(mContext, 70) expression, so the QR image is
        // square.
        qrCode = ZXingUtils.createQRImage(shareUrl,SizeUtils.dp2px(mContext,70),SizeUtils.dp2px(mContext,70));

    }
    @Override
    public View onCreateView() {
        heightScale(1.0f);
        widthScale(1.0f);
        View view = View.inflate(mContext, R.layout.dialog_invite_image_share, null);
        // Binding must happen before imgV_qrCode is used on the next line; without it the field is
        // still null.
        ButterKnife.bind(this, view);
        imgV_qrCode.setImageBitmap(qrCode);
        return view;
    }
    private void setScreen() {
        int screenHeight = ((Activity) mContext).getWindow().getDecorView().getHeight();//获取屏幕高
        Window dialogWindow = this.getWindow();
        // Both dimensions are forced to MATCH_PARENT and only take effect once setAttributes
        // writes the modified params back to the window.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT ; //宽高可设置具体大小
        dialogWindow.setBackgroundDrawableResource(R.drawable.shape_image_share_bac);
        dialogWindow.setAttributes(lp);
        heightScale(1.0f);
    }
    @Override
    public void setUiBeforShow() {
        setScreen();
    }
    @Override
    @OnClick({R.id.tv_saveImage, R.id.tv_shareQq, R.id.tv_shareWechat, R.id.tv_shareWeiBo, R.id.rll_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_saveImage:
                dismiss();
                saveImage();
                break;
            case R.id.tv_shareQq:
                dismiss();
                shareQq();
                break;
            case R.id.tv_shareWechat:
                dismiss();
                shareWechat();
                break;
            case R.id.tv_shareWeiBo:
                dismiss();

                break;
            case R.id.rll_close:
                dismiss();
                break;
        }
    }
    /**
     * Renders the card to a bitmap and saves it; a null or empty path from saveBitmap is treated
     * as failure, otherwise the saved path is shown to the user.
     */
    private void saveImage() {
          Bitmap bitmap = BitmapUtils.getBitmapFromView(ll_shareImageView);
          String path = ImageDownloadUtils.getInstance(mContext).saveBitmap(bitmap);
          if (path == null || path.isEmpty()){
              ToastHelper.getInstance().showToast("图片生成失败");
        }

        else {
            ToastHelper.getInstance().showToast("图片已保存至" + path);
        }
    }
    private void shareWechat() {
        Bitmap bitmap = BitmapUtils.getBitmapFromView(ll_shareImageView);
        ShareUtils.getInstance().shareImageWechat(bitmap);

    }

    /**
     * Unlike WeChat, which receives the bitmap directly, the QQ share takes a file path, so the
     * card is saved first and sharing is skipped if saving gave no path.
     */
    private void shareQq() {

        Bitmap bitmap = BitmapUtils.getBitmapFromView(ll_shareImageView);
        String path = ImageDownloadUtils.getInstance(mContext).saveBitmap(bitmap);
        if (path == null || path.isEmpty()){
            ToastHelper.getInstance().showToast("图片生成失败");
        }
        else {
            ShareUtils.getInstance().shareImageQQ(path);
        }

    }
}

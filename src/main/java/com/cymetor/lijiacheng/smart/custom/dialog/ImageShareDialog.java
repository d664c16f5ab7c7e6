/*
 * A full-screen share dialog. It draws an off-screen card holding a QR code for a fixed share
 * address and the user's invite code, and renders that card into a bitmap. The bitmap appears as a
 * preview and can be saved or shared. onCreateView must build the card and the bitmap before the
 * preview is laid out. Every button in onClick first dismisses the dialog. Saving and QQ sharing
 * both write the bitmap to storage and report a null or empty path as a failure. The WeChat path
 * hands the bitmap over directly.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.BitmapUtils;
import com.cymetor.lijiacheng.utils.ImageDownloadUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.ShareUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.ZXingUtils;

public class ImageShareDialog extends BaseDialog<ActionSheetDialog> implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.imgV_photo)
    ImageView imgV_photo;
    @BindView(R.id.ll_contentView)
    LinearLayout ll_contentView;
    private int imgViewHeight;
    /**
     * The space, in dp, kept below the preview image. It is subtracted when the preview height is
     * computed.
     */
    private int bottomHeight = 160;
    private final String shareUrl = "https://share.example";

    //获取分享所需要的信息
    ImageShareEntity imageShareEntity;

    /**
     * 商品分享所需要实体
     */
    public static class ImageShareEntity {
        /**
         * Of these fields, only inviteCode is read inside this dialog; the others are carried for
         * callers.
         */
        private String goodsImage;
        private String goodsPrice;
        private String url;
        private String goodsName;
        private String inviteCode;

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "ImageShareDialog.ImageShareEntity(goodsImage=" + this.getGoodsImage() + ", goodsPrice=" + this.getGoodsPrice() + ", url=" + this.getUrl() + ", goodsName=" + this.getGoodsName() + ", inviteCode=" + this.getInviteCode() + ")";
        }

        public String getGoodsImage() {
            return this.goodsImage;
        }

        public String getGoodsPrice() {
            return this.goodsPrice;
        }

        public String getUrl() {
            return this.url;
        }

        public String getGoodsName() {
            return this.goodsName;
        }

        public String getInviteCode() {
            return this.inviteCode;
        }
    }


    public ImageShareDialog(Context context, ImageShareEntity imageShareEntity) {
        super(context);
        this.mContext = context;
        this.imageShareEntity = imageShareEntity;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_image_share_smart, null);
        ButterKnife.bind(this, inflate);

        heightScale(1.0f);
        widthScale(1.0f);

        // The card is inflated with no parent and never attached to the screen. It exists only to
        // be drawn into shareBitmap.
        view_shareImage = LayoutInflater.from(mContext).inflate(R.layout.view_invite_share, null);
        imgV_qrCode = view_shareImage.findViewById(R.id.imgV_qrCode);
        tv_inviteCode = view_shareImage.findViewById(R.id.tv_inviteCode);

        // The QR code is drawn at 400x400 pixels from the fixed shareUrl, not from the entity's
        // url field.
        imgV_qrCode.setImageBitmap(ZXingUtils.createQRImage(shareUrl, 400, 400));
        // The invite code from the entity is appended after a fixed label. A null code is printed
        // as the text null.
        tv_inviteCode.setText("邀请码:" + imageShareEntity.getInviteCode());

        // This must come after the QR image and invite text are set, so that both are in the
        // captured card, and before the preview uses shareBitmap.
        getBitmap();

        //计算ImgV的高度
        imgViewHeight = (int) (ScreenUtils.getScreenHeight(mContext)
                - SizeUtils.dp2px(mContext, bottomHeight)
                - SizeUtils.getResourcePxOrSp(mContext, R.dimen.dp_20)
                - ScreenUtils.getStatusBarHeight(mContext));
        imgV_photo.getLayoutParams().height = imgViewHeight;
        // 0.562 roughly keeps the 375:667 shape of the rendered card, so 1308px high gives a width
        // of 735px.
        imgV_photo.getLayoutParams().width = (int) (imgViewHeight * 0.562);
        //计算边距
        ((LinearLayout.LayoutParams) imgV_photo.getLayoutParams()).setMargins(0, (int) SizeUtils.getResourcePxOrSp(mContext, R.dimen.dp_20), 0, 0);

        // The preview shows the same bitmap that is later saved or shared.
        imgV_photo.setImageBitmap(shareBitmap);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    }

    private void setScreen() {
        ((Activity) mContext).getWindow().getDecorView();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(R.drawable.shape_image_share_bac);
        window.setAttributes(lp);
        heightScale(1.0f);
    }

    @OnClick({R.id.rll_close,
            R.id.tv_shareQq,
            R.id.tv_shareWeiBo,
            R.id.tv_shareWechat,
            R.id.tv_saveImage})
    @Override
    public void onClick(View v) {
        // The dialog is dismissed before each action runs, so toasts and share screens appear over
        // the underlying page.
        switch (v.getId()) {
            case R.id.rll_close:
                dismiss();
                break;
            case R.id.tv_saveImage:
                dismiss();
                saveImage();
                break;
            case R.id.tv_shareWechat:
                dismiss();
                shareWechat();
                break;
            case R.id.tv_shareQq:
                dismiss();
                shareQq();
                break;
            case R.id.tv_shareWeiBo:
                dismiss();
                break;
        }

    }

    /**
     * 保存图片
     */
    private void saveImage() {
        // A null or empty path is reported as a generation failure. Otherwise the toast shows
        // where the file was saved.
        String path = ImageDownloadUtils.getInstance(mContext).saveBitmap(shareBitmap);
        if (path == null || path.isEmpty()) {
            ToastHelper.getInstance().showToast("图片生成失败");
        } else {
            ToastHelper.getInstance().showToast("图片已保存至" + path);
        }
    }


    Bitmap shareBitmap;

    ImageView imgV_qrCode;
    TextView tv_inviteCode;
    View view_shareImage;

    /**
     * 获取图片bitmap
     */
    private void getBitmap() {

        // The card is rendered at 375x667 dp converted to pixels. At density 3 that is
        // 1125x2001px.
        shareBitmap = BitmapUtils.getBitmapFromView(view_shareImage, SizeUtils.dp2px(mContext, 375), SizeUtils.dp2px(mContext, 667));
    }

    /**
     * 分享到微信
     */
    private void shareWechat() {

        // The bitmap goes to the share helper directly, without first being saved to storage.
        ShareUtils.getInstance().shareImageWechat(shareBitmap);

    }

    /**
     * This share method takes a file path rather than a bitmap, so the image is saved first. A
     * failed save shows the failure toast and shares nothing.
     */
    private void shareQq() {
        //获取到分享的图片，发送
        String path = ImageDownloadUtils.getInstance(mContext).saveBitmap(shareBitmap);
        if (path != null && !path.isEmpty()) {
            ShareUtils.getInstance().shareImageQQ(path);
        } else {
            ToastHelper.getInstance().showToast("图片生成失败");
        }

    }
}

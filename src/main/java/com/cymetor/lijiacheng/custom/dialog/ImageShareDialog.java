/*
 * A full-screen share card shows a product's image, name, price and a QR code of its URL, and
 * offers close, share and save. The QR bitmap is made in the constructor, and onCreateView binds
 * the views and fills them from the ImageShareEntity. Every action first dismisses the dialog. The
 * share and save paths then render ll_shareImageView into a bitmap: QQ sharing and saving write it
 * to a file through ImageDownloadUtils, while WeChat sharing passes the bitmap directly.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BaseDialog;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.BitmapUtils;
import com.cymetor.lijiacheng.utils.ImageDownloadUtils;
import com.cymetor.lijiacheng.utils.ShareUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;
import com.cymetor.lijiacheng.utils.ZXingUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Description:图片分享弹框
 */
public class ImageShareDialog extends BaseDialog<ActionSheetDialog> implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.imgV_goodsPic)
    ImageView imgV_goodsPic;
    @BindView(R.id.imgV_qrCode)
    ImageView imgV_qrCode;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_goodsPrice)
    TextView tv_goodsPrice;
    @BindView(R.id.ll_contentView)
    LinearLayout ll_contentView;
    @BindView(R.id.ll_shareImageView)
    LinearLayout ll_shareImageView;
    ImageShareEntity imageShareEntity;
    /**
     * Cached so that onCreateView can set the QR image without regenerating it.
     */
    Bitmap qrCode;

    public ImageShareDialog(Context context, ImageShareEntity imageShareEntity) {
        super(context);
        mContext = context;
        this.imageShareEntity = imageShareEntity;
        // Encodes the entity's url as a 400 by 400 QR bitmap, so the entity must be non-null when
        // the dialog is constructed.
        qrCode = ZXingUtils.createQRImage(this.imageShareEntity.getUrl(), 400, 400);
    }

    @Override
    public View onCreateView() {
        heightScale(1f);
        widthScale(1f);
        View view = View.inflate(mContext, R.layout.dialog_image_share, null);

        ButterKnife.bind(this, view);
        // Only the top corners are rounded, using 5 as the radius argument.
        XImage.loadRoundImage(5, imgV_goodsPic, imageShareEntity.getGoodsImage(),
                RoundedCornersTransformation.CornerType.TOP);
        tv_goodsName.setText(imageShareEntity.getGoodsName());
        // The empty-string prefix turns the price into text, so an unset price shows as "null".
        tv_goodsPrice.setText("" + imageShareEntity.getGoodsPrice());
        imgV_qrCode.setImageBitmap(qrCode);

        return view;
    }

    /**
     * 设置宽高
     */
    private void setScreen() {
        int height = ((Activity) mContext).getWindow().getDecorView().getHeight();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // Setting the window to match parent in both directions, with the share background
        // drawable, makes the card fill the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(R.drawable.shape_image_share_bac);
        window.setAttributes(params);
        this.heightScale(1f);
    }

    @Override
    public void setUiBeforShow() {
        setScreen();
    }

    @OnClick({R.id.rll_close, R.id.tv_shareWechat, R.id.tv_shareWeiBo, R.id.tv_shareQq, R.id.tv_saveImage})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rll_close:
                dismiss();
                break;
            case R.id.tv_shareWechat:
                dismiss();
                shareWechat();
                break;
            case R.id.tv_shareWeiBo:
                dismiss();
                break;
            case R.id.tv_shareQq:
                dismiss();
                shareQq();
                break;
            case R.id.tv_saveImage:
                dismiss();
                saveImage();
                break;
        }
    }

    private void saveImage() {
        // Renders the card section to a bitmap and saves it. A null or empty path is reported as a
        // generation failure; otherwise the toast shows the saved location.
        Bitmap bitmap = BitmapUtils.getBitmapFromView(ll_shareImageView);
        String path = ImageDownloadUtils.getInstance(mContext).saveBitmap(bitmap);
        if (path == null || path.isEmpty()) {
            ToastHelper.getInstance().showToast("图片生成失败");
        } else {
            ToastHelper.getInstance().showToast("图片已保存至" + path);
        }
    }

    private void shareWechat() {
        Bitmap bitmap = BitmapUtils.getBitmapFromView(ll_shareImageView);
        ShareUtils.getInstance().shareImageWechat(bitmap);
    }

    private void shareQq() {
        // QQ sharing takes a file path rather than a bitmap, so the card is saved first, and
        // sharing is skipped with a toast if saving yields no path.
        Bitmap bitmap = BitmapUtils.getBitmapFromView(ll_shareImageView);
        String path = ImageDownloadUtils.getInstance(mContext).saveBitmap(bitmap);
        if (path == null || path.isEmpty()) {
            ToastHelper.getInstance().showToast("图片生成失败");
        } else {
            ShareUtils.getInstance().shareImageQQ(path);
        }
    }


    /**
     * Holds the card's content as four strings, with price kept as text, set by the caller before
     * the dialog is built.
     */
    public static class ImageShareEntity {
        private String goodsImage;
        //价格
        private String goodsPrice;
        //链接地址
        private String url;
        private String goodsName;

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Lists all four fields in declaration order, for logging.
         */
        public String toString() {
            return "ImageShareDialog.ImageShareEntity(goodsImage=" + this.getGoodsImage() + ", goodsPrice=" + this.getGoodsPrice() + ", url=" + this.getUrl() + ", goodsName=" + this.getGoodsName() + ")";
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
    }

}

/*
 * Builds an invite poster off-screen and lets the user share or save it. The launch Intent carries
 * an ImageShareEntity, and initTitleBar reads it together with the current user. initViews then
 * inflates the poster layout, draws a QR code of the invite URL with the user id, sets the invite
 * code and loads the background image with Picasso. Only after that load succeeds is the poster
 * rendered into shareBitmap and shown scaled as a preview. Each share or save button closes the
 * screen and then hands shareBitmap to WeChat, QQ or storage.
 */
package com.cymetor.lijiacheng.smart.ui.goods.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.smart.utils.UserUtils;
import com.cymetor.lijiacheng.utils.BitmapUtils;
import com.cymetor.lijiacheng.utils.ImageDownloadUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.ShareUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XLogUtil;
import com.cymetor.lijiacheng.utils.ZXingUtils;

public class ImageShareActivity extends BaseActivity {
    @BindView(R.id.imgV_photo)
    ImageView imgV_photo;
    @BindView(R.id.ll_contentView)
    LinearLayout ll_contentView;
    View view_shareImage;
    UserEntity userInfo;
    ImageView imgV_qrCode, imgV_shareBac;
    TextView tv_inviteCode;

    private final String imgUrl = "https://cdn.shop.example/photo/app/share.jpeg";
    private String shareUrl = "http://invite.shop.example/invite.html?userId=";
    private int imgViewHeight;
    private int bottomHeight;
    ImageShareEntity imageShareEntity;

    /**
     * Puts the entity under the key "data" and turns off the transition animation.
     */
    public static void startActivity(Activity context, ImageShareEntity shareEntity) {
        Intent intent = new Intent(context, ImageShareActivity.class);
        intent.putExtra("data", shareEntity);
        context.startActivity(intent);
        context.overridePendingTransition(0, 0);
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_image_share_smart;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        // The key must match the one written in startActivity.
        imageShareEntity = (ImageShareEntity) getIntent().getSerializableExtra("data");
        userInfo = UserUtils.getInstance().getUserInfo();
        if (imageShareEntity == null || userInfo == null) {
            finishActivity();
        }
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    @Override
    protected void initImmersion() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.flymeOSStatusBarFontColor(R.color.white).statusBarDarkFont(false)
                .statusBarColor(R.color.transparent).navigationBarColor(R.color.white).init();
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void setOrentation() {

    }


    private void initViews() {
        // This appends to the field itself, so it must run only once per instance, or the id would
        // be added twice.
        shareUrl = shareUrl + userInfo.getId();

        XLogUtil.e("ShareUrl:" + shareUrl);
        // This height is later taken off the screen height when the preview is sized.
        bottomHeight = (int) SizeUtils.getResourcePxOrSp(this, R.dimen.dp_200);
        // Inflated with no parent and never attached to the window. It exists only to be drawn
        // into a bitmap by getBitmap.
        view_shareImage = getLayoutInflater().inflate(R.layout.view_invite_share, null);
        imgV_shareBac = view_shareImage.findViewById(R.id.imgV_shareBac);
        imgV_qrCode = view_shareImage.findViewById(R.id.imgV_qrCode);
        tv_inviteCode = view_shareImage.findViewById(R.id.tv_inviteCode);
        imgV_qrCode.setImageBitmap(ZXingUtils.createQRImage(shareUrl, SizeUtils.dp2px(this, 64.0F), SizeUtils.dp2px(this, 64.0F)));
        tv_inviteCode.setText("邀请码:" + imageShareEntity.getInviteCode());
        // The outer success loads the same URL into the same view again. Only the inner success
        // builds the bitmap, and a failure at either level toasts and closes.
        Picasso.get().load(imgUrl).into(imgV_shareBac, new Callback() {
            @Override
            public void onSuccess() {
                Picasso.get().load(imgUrl).into(imgV_shareBac, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Must run before setImageBitmap below, since it is what fills
                        // shareBitmap.
                        getBitmap();
                        // Screen height minus 200dp, 20dp and twice the status bar. A 2340px
                        // screen at density 3 with an 80px status bar gives 2340 - 600 - 60 - 160
                        // = 1520px.
                        imgViewHeight = (int) (ScreenUtils.getScreenHeight(ImageShareActivity.this) - bottomHeight - SizeUtils.getResourcePxOrSp(ImageShareActivity.this, R.dimen.dp_20) - ScreenUtils.getStatusBarHeight(ImageShareActivity.this) * 2);
                        imgV_photo.getLayoutParams().height = imgViewHeight;
                        // 0.562 is close to 375/667, the poster's own ratio, so 1520px tall gives
                        // 854px wide.
                        imgV_photo.getLayoutParams().width = (int) (imgViewHeight * 0.562d);
                        imgV_photo.setImageBitmap(shareBitmap);
                    }

                    @Override
                    public void onError(Exception e) {
                        ToastHelper.getInstance().showToast("图片加载失败,请重试");
                        finishActivity();
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                ToastHelper.getInstance().showToast("图片加载失败,请重试");
                finishActivity();
            }
        });
    }

    /**
     * 保存至本地
     */
    private void saveImage() {
        String path = ImageDownloadUtils.getInstance(this).saveBitmap(shareBitmap);
        // A null or empty path from saveBitmap counts as a failure.
        if (path == null || path.isEmpty()) {
            ToastHelper.getInstance().showToast("图片生成失败");
        } else {
            ToastHelper.getInstance().showToast("图片已保存至" + path);
        }
    }

    /**
     * Set only by getBitmap. It stays null until the background image has loaded, and the share
     * and save methods all read it.
     */
    Bitmap shareBitmap;

    private void getBitmap() {
        // Draws the detached poster at 375dp by 667dp.
        shareBitmap = BitmapUtils.getBitmapFromView(view_shareImage,
                (int) SizeUtils.getResourcePxOrSp(this, R.dimen.dp_375),
                (int) SizeUtils.getResourcePxOrSp(this, R.dimen.dp_667));
    }

    private void shareWechat() {
        ShareUtils.getInstance().shareImageWechat(shareBitmap);
    }

    private void shareQq() {
        // QQ sharing takes a file path, so the bitmap is saved first, and a failed save toasts
        // instead of sharing.
        String path = ImageDownloadUtils.getInstance(this).saveBitmap(shareBitmap);
        if (path == null || path.isEmpty()) {
            ToastHelper.getInstance().showToast("图片生成失败");
        } else {
            ShareUtils.getInstance().shareImageQQ(path);
        }
    }

    /**
     * Closes with no exit animation.
     */
    private void finishActivity() {
        finish();
        overridePendingTransition(0, 0);
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.tv_shareWechat, R.id.tv_shareQq, R.id.tv_shareWeiBo, R.id.tv_saveImage, R.id.rll_close})
    public void onClick(View view) {
        // Each branch calls finish first. finish only schedules the close, so the share or save
        // after it still runs. The Weibo button only closes the screen.
        switch (view.getId()) {
            case R.id.tv_shareWechat:
                finishActivity();
                shareWechat();
                break;
            case R.id.tv_shareQq:
                finishActivity();
                shareQq();
                break;
            case R.id.tv_shareWeiBo:
                finishActivity();
                break;
            case R.id.tv_saveImage:
                //保存图片
                finishActivity();
                saveImage();
                break;
            case R.id.rll_close:
                finishActivity();
                break;
        }
    }
}

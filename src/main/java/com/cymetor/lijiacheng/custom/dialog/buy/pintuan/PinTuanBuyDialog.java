package com.cymetor.lijiacheng.custom.dialog.buy.pintuan;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.interfaces.BuyInterface;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.BuyDialogAdapter;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.UiData;
import com.cymetor.lijiacheng.smart.custom.entity.MyThumbViewInfo;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.goods.pintuan.PinTuanGoodsDescEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Bottom sheet for buying a group-buy product. Quantity is fixed at one, and the status set before
 * showing decides which buttons appear.
 */
public class PinTuanBuyDialog extends BottomBaseDialog<ActionSheetDialog> {


    BuyInterface addShopCarListener;
    BuyInterface buyListener;
    private int status = 1;
    private Context mContext;
    private ImageView imgV_logo;
    private ImageView imgV_close;
    private TextView tv_goodsPrice;
    private TextView tv_goodsName;
    private TextView tv_goodsDesc;
    private TextView tv_ok;
    private ImageView btn_reduce;
    private ImageView btn_add;
    private TextView tv_num;
    LinearLayout ll_bottom;
    TextView tv_addShopCar;
    TextView tv_buyNow;
    RecyclerView recyclerView;
    GoodsDescEntity.ProductSpec productSpecs;
    int[] choose;
    PinTuanGoodsDescEntity.GoodsDesc goodsDesc;
    UiData mUiData;
    BuyDialogAdapter buyDialogAdapter;
    public PinTuanBuyDialog(Context context, GoodsDescEntity.ProductSpec productSpecs, PinTuanGoodsDescEntity.GoodsDesc goodsDesc, UiData uiData,BuyDialogAdapter buyDialogAdapter) {
        super(context);
        mContext = context;
        this.productSpecs = productSpecs;
        // One selection slot per spec property, all starting at index 0. A product with no
        // properties gives an empty array.
        choose = new int[productSpecs.getProperties().size()];
        this.goodsDesc = goodsDesc;
        this.mUiData = uiData;
        this.buyDialogAdapter = buyDialogAdapter;
    }


    private int num;

    @Override
    public View onCreateView() {
        // Takes the full screen width. The height is set to 80% of the screen later, in
        // setUiBeforShow.
        widthScale(1.0f);
        View view = View.inflate(mContext, R.layout.dialog_buy, null);
        imgV_logo = (ImageView) view.findViewById(R.id.imgV_logo);
        imgV_close = (ImageView) view.findViewById(R.id.imgV_close);
        tv_goodsPrice = (TextView) view.findViewById(R.id.tv_goodsPrice);
        tv_goodsName = (TextView) view.findViewById(R.id.tv_goodsName);
        tv_goodsDesc = (TextView) view.findViewById(R.id.tv_goodsDesc);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        btn_reduce = (ImageView) view.findViewById(R.id.btn_reduce);
        btn_add = (ImageView) view.findViewById(R.id.btn_add);
        tv_num = (TextView) view.findViewById(R.id.tv_num);
        ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        tv_addShopCar = (TextView) view.findViewById(R.id.tv_addShopCar);
        tv_buyNow = (TextView) view.findViewById(R.id.tv_buyNow);
        recyclerView = view.findViewById(R.id.recyclerView);

        // The spec list never scrolls by itself because vertical scrolling is disabled.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        imgV_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buyListener must be set before this button is tapped, or the click throws
                // NullPointerException.
                buyListener.buy(choose, num);
            }
        });
        tv_addShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addShopCarListener must be set before this button is tapped, or the click throws
                // NullPointerException.
                addShopCarListener.buy(choose, num);
            }
        });
        tv_buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyListener.buy(choose, num);
            }
        });

        setDatas();
        initViews();

        // The preview reads mUiData's title image URL at tap time, so it follows any later change
        // made through mUiData.
        imgV_logo.setOnClickListener(v -> openImageLook(mUiData.getNeedLoadTitleImage()));

        mUiData.setImgV_titleImage(imgV_logo);
        mUiData.setTv_price(tv_goodsPrice);

        // The first product file becomes both the logo and the preview image. With no files,
        // mUiData keeps the logo URL it already had.
        if (goodsDesc.getProductFiles() != null && !goodsDesc.getProductFiles().isEmpty()) {

            mUiData.setLogoUrl(goodsDesc.getProductFiles().get(0).getFileUrl());
            mUiData.setNeedLoadTitleImage(mUiData.getLogoUrl());

        }

        return view;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private void setDatas() {

        buyDialogAdapter.bindToRecyclerView(recyclerView);

        // Sets the quantity to 1. updateNum then reads it back, so num is 1 and the minus button
        // is not clickable.
        tv_num.setText("1");
        tv_goodsName.setText(goodsDesc.getCollageName());

        updateNum(tv_num, btn_reduce);
        // The shown price and mUiData's default price use the same text, e.g. a price of 29.9
        // gives "¥29.9".
        tv_goodsPrice.setText("¥" + goodsDesc.getPrice());
        mUiData.setDefaultPrice("¥" + goodsDesc.getPrice());
    }


    public void setBuyListener(BuyInterface buyListener) {
        this.buyListener = buyListener;
    }

    public void setAddShopCarListener(BuyInterface addShopCarListener) {
        this.addShopCarListener = addShopCarListener;
    }

    @Override
    public void setUiBeforShow() {
        // Re-reads the quantity from the label before every show. The label must hold an integer,
        // or parseInt throws NumberFormatException.
        num = Integer.parseInt(tv_num.getText().toString().trim());

        if (num <= 1) {
            btn_reduce.setClickable(false);
        }

        // For example, a 2000-pixel-tall screen gives a 1600-pixel dialog. The cast drops any
        // fraction.
        getCreateView().getLayoutParams().height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.8);

        // 1: start a group, 2: join a group, 3 and 4: single confirm button
        switch (status) {

            // Any status outside 1 to 4 hides the dialog instead of showing buttons.
            default:
                hide();
                break;

            case 1:
                tv_ok.setVisibility(View.GONE);
                tv_buyNow.setVisibility(View.VISIBLE);
                tv_addShopCar.setVisibility(View.VISIBLE);
                tv_buyNow.setText("立即开团");
                // Only the label changes here. This button still calls addShopCarListener.
                tv_addShopCar.setText("原价购买");
                break;

            case 2:
                tv_ok.setVisibility(View.GONE);
                tv_buyNow.setVisibility(View.VISIBLE);
                tv_addShopCar.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.GONE);
                tv_buyNow.setText("立即参团");
                // Only the label changes here. This button still calls addShopCarListener.
                tv_addShopCar.setText("我要开团");
                break;

            case 3:
            case 4:
                tv_ok.setVisibility(View.VISIBLE);
                tv_buyNow.setVisibility(View.GONE);
                tv_addShopCar.setVisibility(View.GONE);
                break;

        }

        // Loads the logo with a radius of 6 on all corners before every show.
        XImage.loadRoundImage(6, imgV_logo, mUiData.getLogoUrl(), RoundedCornersTransformation.CornerType.ALL);
    }


    private void initViews() {
        // Minus does nothing and plus only shows a toast, so the quantity never leaves 1.
        btn_reduce.setOnClickListener((view) -> {
        });

        btn_add.setOnClickListener((view) -> {
            ToastHelper.getInstance().showToast("拼团商品只能购买1件");
        });

        // Only num is reset on dismiss, and tv_num keeps showing "1".
        setOnDismissListener((dialog) -> num = 1);
    }

    private void updateNum(TextView textView, ImageView reduce) {
        num = Integer.parseInt(textView.getText().toString().trim());
        if (num <= 1) {
            reduce.setClickable(false);
        } else {
            reduce.setClickable(true);
        }
    }


    /**
     * Shows one image full screen with no transition time. mContext must be a BaseActivity, or the
     * cast throws ClassCastException.
     */
    private void openImageLook(String url) {


        ArrayList<IThumbViewInfo> list = new ArrayList<>();

        Rect bounds = new Rect();
        MyThumbViewInfo info = new MyThumbViewInfo(url);
        info.setBounds(bounds);
        list.add(info);

        GPreviewBuilder.from((BaseActivity) mContext)
                .setData(list)
                .setSingleFling(true)
                .setCurrentIndex(0)
                .setSingleShowType(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .setDuration(0)
                .start();
    }


    /**
     * choose has one slot for each entry in this list.
     */
    public ArrayList<GoodsDescEntity.ProductSpec.Properties> getData() {
        return productSpecs.getProperties();
    }
}

/*
 * Bottom-sheet purchase dialog for normal goods, with an adjustable quantity and an optional
 * purchase cap. onCreateView inflates the layout, binds the spec adapter, shows name and sale
 * price, and wires the close, buy, add-to-cart and quantity buttons. It hands the logo and price
 * views to the shared UiData. The caller sets listeners, status and maxNum before showing.
 * setUiBeforShow then sizes the sheet, picks the bottom buttons from status and loads the logo.
 * Each buy button passes the choose array and current num to a BuyInterface.
 */
package com.cymetor.lijiacheng.custom.dialog.buy.normal;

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
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.smart.custom.entity.MyThumbViewInfo;
import com.cymetor.lijiacheng.interfaces.BuyInterface;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BuyDialog extends BottomBaseDialog<ActionSheetDialog> {
    private ImageView imgV_logo;
    private int num;
    private Context mContext;
    private ImageView btn_reduce;
    private ImageView btn_add;
    private TextView tv_num, tv_ok, tv_goodsName, tv_goodsPrice, tv_goodsDesc;
    GoodsDescEntity.GoodsDesc goodsDesc;
    UiData mUiData;
    //选择规格的索引
    int[] choose;
    BuyInterface buyListener;
    BuyInterface addShopCarListener;
    BuyDialogAdapter buyDialogAdapter;
    RecyclerView recyclerView;
    GoodsDescEntity.ProductSpec productSpecs;
    TextView tv_addShopCar, tv_buyNow;
    LinearLayout ll_bottom;
    //1、2底部确认按钮 3显示加入购物车、立即购买 4立即拼团按钮 5确认开团按钮 其他隐藏
    private int status = -1;
    private ImageView imgV_close;
    //限购件数大于零才生效
    int maxNum = -1;

    public BuyDialog(Context context, GoodsDescEntity.ProductSpec productSpecs, GoodsDescEntity.GoodsDesc goodsDesc, UiData uiData, BuyDialogAdapter buyDialogAdapter) {
        super(context);
        this.mContext = context;
        this.productSpecs = productSpecs;
        // getProperties() must be non-null; its size is fixed as the length of choose.
        choose = new int[productSpecs.getProperties().size()];
        this.goodsDesc = goodsDesc;
        this.mUiData = uiData;
        this.buyDialogAdapter = buyDialogAdapter;
    }


    @Override
    public View onCreateView() {
        widthScale(1.0f);
        View view = View.inflate(mContext, R.layout.dialog_buy, null);
        imgV_logo = view.findViewById(R.id.imgV_logo);
        imgV_close = view.findViewById(R.id.imgV_close);
        tv_goodsPrice = view.findViewById(R.id.tv_goodsPrice);
        tv_goodsName = view.findViewById(R.id.tv_goodsName);
        tv_goodsDesc = view.findViewById(R.id.tv_goodsDesc);
        tv_ok = view.findViewById(R.id.tv_ok);
        btn_reduce = view.findViewById(R.id.btn_reduce);
        btn_add = view.findViewById(R.id.btn_add);
        tv_num = view.findViewById(R.id.tv_num);
        ll_bottom = view.findViewById(R.id.ll_bottom);
        tv_addShopCar = view.findViewById(R.id.tv_addShopCar);
        tv_buyNow = view.findViewById(R.id.tv_buyNow);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imgV_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // tv_ok and tv_buyNow both go to buyListener, while tv_addShopCar goes to
        // addShopCarListener. Each must be set before its button is tapped, or the click throws a
        // NullPointerException.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyListener.buy(choose, num);
            }
        });
        tv_addShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addShopCarListener.buy(choose, num);
            }
        });
        tv_buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyListener.buy(choose, num);
            }
        });
        // setDatas runs first so tv_num holds "1" and num is parsed before the quantity buttons
        // get listeners.
        setDatas();
        initViews();
        imgV_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImageLook(mUiData.getNeedLoadTitleImage());
            }
        });
        mUiData.setImgV_titleImage(imgV_logo);
        mUiData.setTv_price(tv_goodsPrice);
        // The first file's URL becomes the logo only when the file list is non-null and non-empty;
        // otherwise UiData's existing logo URL stays.
        if (goodsDesc.getFileList() != null && !goodsDesc.getFileList().isEmpty()) {
            mUiData.setLogoUrl(goodsDesc.getFileList().get(0).getFileUrl());
            mUiData.setNeedLoadTitleImage(mUiData.getLogoUrl());
        }
        return view;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private void setDatas() {
        //加载列表
        buyDialogAdapter.bindToRecyclerView(recyclerView);
        tv_num.setText("" + 1);
        tv_goodsName.setText(goodsDesc.getProductName());
        updateNum(tv_num, btn_reduce);
        // The sale price gets a ¥ prefix, and the same string is stored as UiData's default price.
        tv_goodsPrice.setText("¥" + goodsDesc.getSalePrice());
        mUiData.setDefaultPrice("¥" + goodsDesc.getSalePrice());
    }

    public void setBuyListener(BuyInterface buyListener) {
        this.buyListener = buyListener;
    }

    public void setAddShopCarListener(BuyInterface addShopCarListener) {
        this.addShopCarListener = addShopCarListener;
    }

    @Override
    public void setUiBeforShow() {
        //修改高度为屏幕高度的百分之八十
        ViewGroup.LayoutParams params = getCreateView().getLayoutParams();
        // 80 percent of the screen height, truncated, e.g. 1920 px becomes 1536.
        params.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.8);
        // initViews set click listeners, which marks the reduce button clickable, so it is
        // disabled again here when the shown quantity is 1 or less.
        num = Integer.parseInt(tv_num.getText().toString().trim());
        if (num <= 1)
            btn_reduce.setClickable(false);

        // Statuses 1 and 2 both show a single confirm button. Status 3 shows only the bottom bar
        // with add-to-cart and buy-now. Statuses 4 and 5 show tv_ok with the two group-buy labels.
        switch (status) {
            case 1:
                tv_ok.setVisibility(View.VISIBLE);
                tv_ok.setText("确认");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 2:
                tv_ok.setText("确认");
                tv_ok.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.GONE);
                break;
            case 3:
                tv_ok.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_ok.setText("立即拼团");
                tv_ok.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.GONE);
                break;
            case 5:
                tv_ok.setText("确认开团");
                tv_ok.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.GONE);
                break;
            default:
                hide();
                break;
        }
        XImage.loadRoundImage(6, imgV_logo, mUiData.getLogoUrl(), RoundedCornersTransformation.CornerType.ALL);
    }

    private void initViews() {
        btn_reduce.setOnClickListener(v -> {
            // No lower bound is checked here; this relies on updateNum having made reduce
            // unclickable once the quantity reaches 1.
            tv_num.setText("" + --num);
            updateNum(tv_num, btn_reduce);
        });
        btn_add.setOnClickListener(v -> {
            // With maxNum 3: num 3 shows the toast and keeps 3, num 5 shows the toast and is
            // clamped to 3, and num 2 becomes 3.
            if (maxNum > 0 && (num == maxNum)) {
                ToastHelper.getInstance().showToast("此商品最多购买" + maxNum + "件");
                return;
            } else if (maxNum > 0 && (num > maxNum)) {
                ToastHelper.getInstance().showToast("此商品最多购买" + maxNum + "件");
                num = maxNum;
                tv_num.setText("" + num);
                updateNum(tv_num, btn_reduce);
                return;
            }
            tv_num.setText("" + ++num);
            updateNum(tv_num, btn_reduce);
        });
        // Only the field is reset on dismiss; setUiBeforShow parses num from tv_num again before
        // the next show.
        setOnDismissListener(dialog -> {
            num = 1;
        });
    }

    /**
     * Makes the displayed text the source of num, so every change must write tv_num first and then
     * call this.
     */
    private void updateNum(TextView tv_num, ImageView reduce) {
        num = Integer.parseInt(tv_num.getText().toString().trim());
        if (num <= 1) {
            reduce.setClickable(false);
        } else {
            reduce.setClickable(true);
        }
    }


    private void openImageLook(String url) {
        ArrayList<MyThumbViewInfo> thumbList = new ArrayList<>();
        Rect bounds = new Rect();
        MyThumbViewInfo info = new MyThumbViewInfo(url);
        info.setBounds(bounds);
        thumbList.add(info);
        // mContext must be a GoodsDescActivity or this cast throws a ClassCastException. One image
        // is previewed at index 0 with empty bounds, no drag and zero duration.
        GPreviewBuilder.from(((GoodsDescActivity) mContext))
                .setData(thumbList)
                .setSingleFling(true)
                .setCurrentIndex(0)
                .setSingleShowType(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .setDuration(0)
                .start();
    }

    public ArrayList<GoodsDescEntity.ProductSpec.Properties> getData() {
        return productSpecs.getProperties();
    }

    /**
     * Takes effect on the next tap of the add button; pass 0 or a negative value to remove the
     * cap.
     */
    public void setMaxNum(int num) {
        this.maxNum = num;
    }
}

/*
 * Bottom sheet for choosing specs and a quantity before buying, adding to the cart, or starting a
 * group buy. onCreateView inflates the layout, binds the shared BuyDialogAdapter to the spec list,
 * fills in the name and sale price, and hands the logo and price views to the shared UiData.
 * setUiBeforShow sizes the sheet and uses status to pick either tv_ok with a label or the
 * two-button bottom bar. The reduce and add buttons step num through tv_num, capped by maxNum when
 * it is positive, and confirm clicks send choose and num to the listener set through
 * setBuyListener or setAddShopCarListener.
 */
package com.cymetor.lijiacheng.smart.custom.dialog.buy.normal;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.previewlibrary.GPreviewBuilder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.interfaces.BuyInterface;
import com.cymetor.lijiacheng.smart.custom.adapter.BuyDialogAdapter;
import com.cymetor.lijiacheng.smart.custom.entity.MyThumbViewInfo;
import com.cymetor.lijiacheng.smart.ui.goods.memberpac.GoodsDescActivity;
import com.cymetor.lijiacheng.smart.ui.goods.memberpac.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 选择属性dialog
 */
public class BuyDialog extends BottomBaseDialog<ActionSheetDialog> {
    private ImageView imgV_logo;
    private ImageView imgV_close;

    private TextView tv_goodsPrice;
    private TextView tv_goodsName;
    private TextView tv_goodsDesc;
    private TextView tv_ok;

    private ImageView btn_reduce;
    private ImageView btn_add;
    private TextView tv_num;
    /**
     * Current quantity, kept in step with tv_num's text; updateNum re-parses it after every
     * change.
     */
    private int num;
    LinearLayout ll_bottom;
    TextView tv_addShopCar;
    TextView tv_buyNow;

    private Context mContext;
    RecyclerView recyclerView;
    GoodsDescEntity.ProductSpec productSpecs;

    BuyInterface buyListener;
    BuyInterface addShopCarListener;
    /**
     * One int slot per spec property, sent with num to whichever listener a confirm click reaches.
     */
    int[] choose;
    GoodsDescEntity.GoodsDesc goodsDesc;
    /**
     * Holder the dialog fills with its logo view, price view, logo URL and default price; the
     * preview reads its image URL from here.
     */
    UiData mUiData;
    BuyDialogAdapter buyDialogAdapter;

    //判断显示的样式
    private int status = -1;//1 确认；2 立即购买；3 加入购物车和立即购买;4 立即拼团;5 确认开团;其他 隐藏
    /**
     * Upper bound on num; zero or negative, including the default -1, leaves the add button
     * uncapped.
     */
    int maxNum = -1;

    public BuyDialog(Context context, GoodsDescEntity.ProductSpec productSpecs
            , GoodsDescEntity.GoodsDesc goodsDesc, UiData mUiData, BuyDialogAdapter buyDialogAdapter) {
        super(context);
        this.mContext = context;
        this.productSpecs = productSpecs;
        // productSpecs and its property list must be non-null; the property count fixes the length
        // of choose.
        choose = new int[productSpecs.getProperties().size()];
        this.goodsDesc = goodsDesc;
        this.mUiData = mUiData;
        this.buyDialogAdapter = buyDialogAdapter;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        View inflate = View.inflate(mContext, R.layout.dialog_buy_smart, null);
        imgV_logo = inflate.findViewById(R.id.imgV_logo);
        imgV_close = inflate.findViewById(R.id.imgV_close);
        tv_goodsPrice = inflate.findViewById(R.id.tv_goodsPrice);
        tv_goodsName = inflate.findViewById(R.id.tv_goodsName);
        tv_goodsDesc = inflate.findViewById(R.id.tv_goodsDesc);
        tv_ok = inflate.findViewById(R.id.tv_ok);
        btn_reduce = inflate.findViewById(R.id.btn_reduce);
        btn_add = inflate.findViewById(R.id.btn_add);
        tv_num = inflate.findViewById(R.id.tv_num);
        ll_bottom = inflate.findViewById(R.id.ll_bottom);
        tv_addShopCar = inflate.findViewById(R.id.tv_addShopCar);
        tv_buyNow = inflate.findViewById(R.id.tv_buyNow);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        // The spec list's layout manager refuses vertical scrolling, so the RecyclerView does not
        // scroll its rows itself.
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
        // Calls buyListener without a check, so setBuyListener must run before tv_ok or tv_buyNow
        // is tapped.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyListener.buy(choose, num);
            }
        });

        tv_addShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs setAddShopCarListener to have run; this button is only visible when status
                // is 3.
                addShopCarListener.buy(choose, num);
            }
        });

        tv_buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyListener.buy(choose, num);
            }
        });


        // setDatas binds the adapter and sets tv_num to "1" before initViews attaches the count
        // handlers. Attaching those handlers makes btn_reduce clickable, which is why
        // setUiBeforShow disables it again at one.
        setDatas();
        initViews();

        //预览大图
        imgV_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageLook(mUiData.getNeedLoadTitleImage());
            }
        });
        // Exposes the logo and price views through mUiData so code sharing this UiData can update
        // them later.
        mUiData.setImgV_titleImage(imgV_logo);
        mUiData.setTv_price(tv_goodsPrice);
        // The first file in the list becomes the logo and the preview image; an empty or null list
        // leaves mUiData's URLs as they were.
        if (goodsDesc.getFileList() != null && !goodsDesc.getFileList().isEmpty()) {
            mUiData.setLogoUrl(goodsDesc.getFileList().get(0).getFileUrl());
            mUiData.setNeedLoadTitleImage(mUiData.getLogoUrl());
        }
        return inflate;
    }

    /**
     * 设置status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    private void setDatas() {
        buyDialogAdapter.bindToRecyclerView(recyclerView);
        tv_num.setText("1");
        tv_goodsName.setText(goodsDesc.getProductName());
        updateNum(tv_num, btn_reduce);
        // Shows the sale price text as given, with no currency prefix added, and stores it as
        // UiData's default price.
        tv_goodsPrice.setText(goodsDesc.getSalePrice());
        mUiData.setDefaultPrice(goodsDesc.getSalePrice());
    }


    /**
     * 购买按钮点击
     */
    public void setBuyListener(BuyInterface buyListener) {
        this.buyListener = buyListener;
    }

    /**
     * 添加购物车
     */
    public void setAddShopCarListener(BuyInterface addShopCarListener) {
        this.addShopCarListener = addShopCarListener;
    }

    @Override
    public void setUiBeforShow() {
        // Sets the sheet height to 80% of the screen before each show; for example, a 2000 px
        // screen gives 1600 px.
        getCreateView().getLayoutParams().height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.8);
        // Re-syncs num from the label and makes reduce unclickable again when the count is one or
        // less.
        num = Integer.parseInt(tv_num.getText().toString().trim());
        if (num <= 1) btn_reduce.setClickable(false);

        // Status must be set before showing, because the default -1 reaches the default branch and
        // hides the dialog. Values 1, 2, 4 and 5 show tv_ok with their own label and hide
        // ll_bottom; 3 hides tv_ok and shows ll_bottom with the cart and buy-now buttons.
        switch (status) {
            case 1:
                tv_ok.setText("确认");
                tv_ok.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.GONE);
                break;
            case 2:
                tv_ok.setText("立即购买");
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
        // Loads the logo URL chosen in onCreateView into the logo view with all corners rounded.
        XImage.loadRoundImage(6, imgV_logo, mUiData.getLogoUrl(), RoundedCornersTransformation.CornerType.ALL);
    }

    private void initViews() {
        btn_reduce.setOnClickListener(v -> {
            // Decrements, then updateNum re-parses the value; going from 2 to 1 makes reduce
            // unclickable, so clicks cannot take the count below 1.
            tv_num.setText((--num) + "");
            this.updateNum(tv_num, btn_reduce);
        });
        btn_add.setOnClickListener(v -> {
            // With maxNum 5: at num 5 only a toast shows, at num 7 the toast shows and num is
            // clamped to 5, and below 5 the count increments.
            if (maxNum > 0) {
                if (num == maxNum) {
                    ToastHelper.getInstance().showToast("此商品最多购买" + maxNum + "件");
                    return;
                }
                if (num > maxNum) {
                    ToastHelper.getInstance().showToast("此商品最多购买" + maxNum + "件");
                    num = maxNum;
                    tv_num.setText(num + "");
                    updateNum(tv_num, btn_reduce);
                    return;
                }
            }
            // When uncapped or under the cap, increments num, writes it back, and lets updateNum
            // re-enable reduce once num is above 1.
            tv_num.setText((++num) + "");
            this.updateNum(tv_num, btn_reduce);
        });

        // Resets num to 1 on close; setUiBeforShow re-reads it from tv_num before the next show.
        setOnDismissListener(dialog -> num = 1);
    }


    /**
     * 更新数量
     */
    private void updateNum(TextView textView, ImageView btn_reduce) {
        // tv_num must hold an integer string, or parseInt throws NumberFormatException.
        num = Integer.parseInt(textView.getText().toString().trim());
        if (num <= 1) btn_reduce.setClickable(false);
        else btn_reduce.setClickable(true);
    }

    public ArrayList<GoodsDescEntity.ProductSpec.Properties> getData() {
        // This is the property list whose size set the length of choose in the constructor.
        return productSpecs.getProperties();
    }


    /**
     * 预览大图
     */
    private void openImageLook(String imgurl) {
        // Builds a single-entry preview list whose entry has an empty Rect as its bounds.
        ArrayList thumbViewInfoList = new ArrayList<>();
        Rect bounds = new Rect();
        MyThumbViewInfo thumbViewInfo = new MyThumbViewInfo(imgurl);
        thumbViewInfo.setBounds(bounds);
        thumbViewInfoList.add(thumbViewInfo);

        // mContext must be a GoodsDescActivity, or this cast throws ClassCastException; the
        // preview opens at index 0 with dragging off and a zero duration.
        GPreviewBuilder.from(((GoodsDescActivity) mContext))
                .setData(thumbViewInfoList)
                .setSingleFling(true)
                .setCurrentIndex(0)
                .setSingleShowType(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .setDuration(0)
                .start();
    }

    public void setMaxNum(int maxNum) {
        // Takes effect on the next add click; a value of 0 or less removes the cap.
        this.maxNum = maxNum;
    }
}

/*
 * Shows a bottom sheet where the user picks a quantity for a points-priced good and confirms the
 * purchase. onCreateView inflates the layout, finds the views, wires the clicks and calls setDatas
 * and initViews. It also hands the logo and price views to the shared IntegralUiData, and takes
 * the logo URL from the good's first file. setUiBeforShow then sets the sheet's height and chooses
 * the button mode from the status given earlier through setStatus. The quantity lives in num,
 * which updateNum keeps in step with tv_num. A confirm tap passes choose and num to a BuyInterface
 * listener.
 */
package com.cymetor.lijiacheng.custom.dialog.buy.integral;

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
import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescActivity;
import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Description 说明 :商城购买dialog
 */
public class IntegralBuyDialog extends BottomBaseDialog<ActionSheetDialog>{
    private Context mContext;
    RecyclerView recyclerView;
    IntegralGoodsDescEntity.ProductSpec productSpecs;
    /**
     * One slot per spec row of productSpecs, sized in the constructor; the whole array goes, with
     * the quantity, to whichever listener handles a confirm tap.
     */
    int[] choose;
    IntegralGoodsDescEntity.GoodsDesc goodsDesc;
    /**
     * Current quantity; updateNum re-reads it from tv_num's text, so the field and the view must
     * change together.
     */
    private int num;
    TextView tv_addShopCar;
    private ImageView imgV_close, btn_add, btn_reduce;
    private TextView tv_ok, tv_goodsPrice, tv_goodsName, tv_goodsDesc, tv_num;
    LinearLayout ll_bottom;
    TextView tv_buyNow;
    IntegralBuyDialogAdapter buyDialogAdapter;
    private ImageView imgV_logo;
    int maxNum = -1;//最大购买数量    小于等于0不限定
    /**
     * Called by both tv_ok and tv_buyNow, and addShopCarListener by tv_addShopCar; each must be
     * set before its button is tapped, since the handlers call it directly.
     */
    BuyInterface buyListener;
    BuyInterface addShopCarListener;
    IntegralUiData mUiData;

    /**
     * Only stores data; productSpecs.getProperties() must be non-null here, and the views only
     * exist once onCreateView has run.
     */
    public IntegralBuyDialog(Context context, IntegralGoodsDescEntity.ProductSpec productSpecs,
                             IntegralGoodsDescEntity.GoodsDesc goodsDesc, IntegralUiData mUiData, IntegralBuyDialogAdapter buyDialogAdapter) {
        super(context);
        this.mContext = context;
        this.productSpecs = productSpecs;
        choose = new int[productSpecs.getProperties().size()];
        this.goodsDesc = goodsDesc;
        this.mUiData = mUiData;
        this.buyDialogAdapter = buyDialogAdapter;

    }

    /**
     * 1 shows the "确认" button and 2 shows "立即购买"; any other value, including the default -1, makes
     * setUiBeforShow hide the dialog.
     */
    private int status = -1;

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Runs from onCreateView after every view is found: it binds the adapter, starts the quantity
     * at 1 and writes the price text, which is also stored in mUiData as the default price.
     */
    private void setDatas() {
        buyDialogAdapter.bindToRecyclerView(recyclerView);
        tv_num.setText("1");
        tv_goodsName.setText(goodsDesc.getProductName());
        updateNum(tv_num, btn_reduce);
        // Starting at 0 sends a missing or unparsable score to the cash-only branch.
        double consumeScore = 0.0;
        try {
            consumeScore = Double.parseDouble(goodsDesc.getConsumeScore());
        } catch (Exception e) {

        }

        // For example, score "100" and sale price "9.9" give "100积分 + 9.9元", while score "0" gives
        // just "9.9元".
        if (consumeScore > 0) {
            tv_goodsPrice.setText(goodsDesc.getConsumeScore() + "积分" + " + " + goodsDesc.getSalePrice() + "元");
            mUiData.setDefaultPrice(goodsDesc.getConsumeScore() + "积分" + " + " + goodsDesc.getSalePrice() + "元");
        } else {
            tv_goodsPrice.setText(goodsDesc.getSalePrice() + "元");
            mUiData.setDefaultPrice(goodsDesc.getSalePrice() + "元");
        }
    }
    public void setBuyListener(BuyInterface buyListener){
        this.buyListener = buyListener;
    }


    public void setAddShopCarListener(BuyInterface addShopCarListener){
        this.addShopCarListener = addShopCarListener;
    }

    /**
     * 设置不同模式下View展示
     */
    @Override
    public void setUiBeforShow() {
        // On a 2000 px tall screen this gives 1600 px.
        ViewGroup.LayoutParams lp = getCreateView().getLayoutParams();
        lp.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.80);
        // Reads the "1" written by setDatas, so onCreateView must have run before this.
        num = Integer.parseInt(tv_num.getText().toString().trim());
        if (num <= 1) {
            btn_reduce.setClickable(false);
        }
        // Both modes hide ll_bottom, which holds tv_addShopCar and tv_buyNow, leaving tv_ok as the
        // only confirm button shown.
        switch (status) {
            case 1: //1：确定
                tv_ok.setText("确认");
                tv_ok.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.GONE);
                break;
            case 2://立即购买
                tv_ok.setText("立即购买");
                tv_ok.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.GONE);
                break;
            default:
                hide();
                break;
        }
        // Uses the logo URL stored at the end of onCreateView, rounding all corners with radius 6.
        XImage.loadRoundImage(6, imgV_logo, mUiData.getLogoUrl(), RoundedCornersTransformation.CornerType.ALL);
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
        // Vertical scrolling is turned off so the spec rows lay out at full height inside the
        // sheet.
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

        // setDatas needs tv_num and btn_reduce already found, because its updateNum call parses
        // tv_num.
        setDatas();
        initViews();
        imgV_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read at tap time, so whatever mUiData holds then is what gets
                // previewed.
                IntegralBuyDialog.this.openImageLook(mUiData.getNeedLoadTitleImage());
            }
        });
        mUiData.setImgV_titleImage(imgV_logo);//设置展示
        mUiData.setTv_price(tv_goodsPrice);//商品价格
        // Only the first file becomes the logo; with no files, mUiData keeps whatever logo URL it
        // already held.
        if (!(goodsDesc.getFileList() == null || goodsDesc.getFileList().isEmpty())) {
            mUiData.setLogoUrl(goodsDesc.getFileList().get(0).getFileUrl());
            mUiData.setNeedLoadTitleImage(mUiData.getLogoUrl());
        }
        return inflate;
    }


    /**
     * 设置点击监听与初始化数据
     */
    private void initViews() {
        // This button is clickable only while num is above 1, so taps cannot take the count below
        // 1.
        btn_reduce.setOnClickListener(v -> {
            num--;
            tv_num.setText("" + num);
            updateNum(tv_num, btn_reduce);
        });
        btn_add.setOnClickListener(v -> {
            // With maxNum 5, a tap at 5 only warns, and a tap at 7 warns and resets the count to
            // 5; when maxNum is 0 or less, every tap adds one.
            if (maxNum > 0) {
                if (num == maxNum) {
                    ToastHelper.getInstance().showToast("此商品最多购买" + maxNum + "件");
                    //商品最大购买数量正好等于输入框的数值时，再点击加号提示
                    return;
                } else if (num > maxNum) {
                    ToastHelper.getInstance().showToast("此商品最多购买" + maxNum + "件");
                    //如果现有的数量大于了商品可购买的最大数量，重置为最大的可购买数量
                    num = maxNum;
                    tv_num.setText("" + num);
                    updateNum(tv_num, btn_reduce);
                    return;
                }

            }
            num++;
            tv_num.setText("" + num);
            updateNum(tv_num, btn_reduce);
        });
        // Resets the count so the next showing starts from 1, and setUiBeforShow then disables the
        // minus button again.
        setOnDismissListener(dialog -> {
            //所有数据还原到最初状态
            num = 1;
            tv_num.setText("" + num);
        });
    }

    /**
     * The count comes from the view's text, so any non-number there throws; at 1 or below the
     * minus button stops taking clicks.
     */
    private void updateNum(TextView tv_num, ImageView btn_reduce) {
        num = Integer.parseInt(tv_num.getText().toString().trim());
        if (num <= 1) {
            btn_reduce.setClickable(false);
        } else {
            btn_reduce.setClickable(true);
        }
    }

    /**
     * 单项图片预览
     */
    private void openImageLook(String url) {
        // Builds a one-image list with empty bounds; the cast means the dialog must be created
        // with an IntegralGoodsDescActivity as its context.
        ArrayList<MyThumbViewInfo> magnessImagesList = new ArrayList<>();
        Rect bounds = new Rect();
        MyThumbViewInfo info = new MyThumbViewInfo(url);
        info.setBounds(bounds);
        magnessImagesList.add(info);
        GPreviewBuilder.from((IntegralGoodsDescActivity) mContext)
                .setData(magnessImagesList)
                .setSingleFling(true)
                .setCurrentIndex(0)
                .setSingleShowType(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .setDuration(0)
                .start();//启动
    }

    /**
     * Returns the same spec property list that the adapter's rows are built from.
     */
    public ArrayList<IntegralGoodsDescEntity.ProductSpec.Properties> getData() {
        return productSpecs.getProperties();
    }

    /**
     * A value of 0 or less removes the limit; the new value applies from the next plus tap.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }
}

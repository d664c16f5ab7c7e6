/*
 * Bottom-sheet purchase dialog for flash-sale goods, where the quantity stays fixed at one. The
 * constructor takes the spec data, the goods detail, a shared UiData and an adapter. onCreateView
 * inflates the layout, binds the adapter and fills name and price through setDatas, then wires the
 * buttons through initViews. It also hands the logo and price views to UiData. Callers set the
 * listeners and status before showing. setUiBeforShow then sizes the sheet, picks the bottom
 * button from status and loads the logo. Each buy button reports the choose array and num to a
 * BuyInterface.
 */
package com.cymetor.lijiacheng.custom.dialog.buy.miaosha;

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
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.BuyDialogAdapter;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.UiData;
import com.cymetor.lijiacheng.smart.custom.entity.MyThumbViewInfo;
import com.cymetor.lijiacheng.interfaces.BuyInterface;
import com.cymetor.lijiacheng.ui.goods.miaosha.MiaoShaGoodsDescEntity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MiaoShaBuyDialog extends BottomBaseDialog<ActionSheetDialog> {
    private ImageView imgV_logo;
    private int num;
    private Context mContext;
    private ImageView btn_reduce;
    private ImageView btn_add;
    private TextView tv_num, tv_ok, tv_goodsName, tv_goodsPrice, tv_goodsDesc;
    MiaoShaGoodsDescEntity.GoodsDesc goodsDesc;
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
    //1立即抢购按钮 2确定按钮 其他隐藏
    private int status = 1;
    private ImageView imgV_close;

    public MiaoShaBuyDialog(Context context, GoodsDescEntity.ProductSpec productSpecs, MiaoShaGoodsDescEntity.GoodsDesc goodsDesc, UiData uiData, BuyDialogAdapter buyDialogAdapter) {
        super(context);
        this.mContext = context;
        this.productSpecs = productSpecs;
        // productSpecs.getProperties() must be non-null here; its size fixes the length of choose
        // for the life of the dialog.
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
        // Vertical scrolling is turned off for the spec list inside the sheet.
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
        // tv_ok and tv_buyNow both report to buyListener, so setBuyListener must be called before
        // either can be tapped, or the click throws a NullPointerException.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyListener.buy(choose, num);
            }
        });
        // Needs setAddShopCarListener first; status handling here always hides this button, but
        // the listener is still attached.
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
        // setDatas runs before initViews, so the quantity is parsed as 1 and reduce is disabled
        // before any button listener exists.
        setDatas();
        initViews();
        imgV_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImageLook(mUiData.getNeedLoadTitleImage());
            }
        });
        // The dialog's logo and price views are handed to the shared UiData, so code holding that
        // object can change the shown image and price.
        mUiData.setImgV_titleImage(imgV_logo);
        mUiData.setTv_price(tv_goodsPrice);
        // The logo URL is taken only when the product file list is non-null and non-empty;
        // otherwise UiData keeps whatever logo URL it already had.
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
        //加载列表
        buyDialogAdapter.bindToRecyclerView(recyclerView);
        tv_num.setText("" + 1);
        tv_goodsName.setText(goodsDesc.getProductName());
        updateNum(tv_num, btn_reduce);
        // The price is shown with a ¥ prefix, and the same text is stored as UiData's default
        // price, e.g. a price of 9.9 gives "¥9.9".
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
        //修改高度为屏幕高度的百分之八十
        ViewGroup.LayoutParams params = getCreateView().getLayoutParams();
        // The sheet height is 80 percent of the screen, truncated to int, e.g. a 2340 px screen
        // gives 1872.
        params.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.8);
        // Setting a click listener on a view marks it clickable, which initViews does. The
        // quantity is therefore re-read from the displayed text and reduce is disabled again at 1.
        num = Integer.parseInt(tv_num.getText().toString().trim());
        if (num <= 1)
            btn_reduce.setClickable(false);

        switch (status) {
            case 1:
                tv_ok.setVisibility(View.VISIBLE);
                tv_ok.setText("立即抢购");
                tv_buyNow.setVisibility(View.GONE);
                tv_addShopCar.setVisibility(View.GONE);
                break;
            case 2:
                tv_ok.setVisibility(View.VISIBLE);
                tv_ok.setText("确定");
                tv_buyNow.setVisibility(View.GONE);
                tv_addShopCar.setVisibility(View.GONE);
                break;
            // Any status other than 1 or 2 hides the dialog instead of showing a button.
            default:
                hide();
                break;
        }
        // The logo is loaded with a radius of 6 on all four corners, using the URL that
        // onCreateView may have set.
        XImage.loadRoundImage(6, imgV_logo, mUiData.getLogoUrl(), RoundedCornersTransformation.CornerType.ALL);
    }

    private void initViews() {
        // For flash-sale goods, reduce does nothing and add only shows a toast saying one item is
        // the limit, so num stays at the value parsed from the text.
        btn_reduce.setOnClickListener(v -> {
        });
        btn_add.setOnClickListener(v -> {
            ToastHelper.getInstance().showToast("秒杀商品只能购买1件");
        });
        // num goes back to 1 on every dismiss.
        setOnDismissListener(dialog -> {
            num = 1;
        });
    }

    /**
     * num is taken from the TextView's text, not from the field, and reduce is clickable only
     * while that value is above 1.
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
        // mContext must be a BaseActivity or this cast throws. One image is previewed at index 0
        // with an empty Rect as its bounds, no drag and zero duration.
        GPreviewBuilder.from(((BaseActivity) mContext))
                .setData(thumbList)
                .setSingleFling(true)
                .setCurrentIndex(0)
                .setSingleShowType(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .setDuration(0)
                .start();
    }

    /**
     * Returns the same property list whose size set the length of choose.
     */
    public ArrayList<GoodsDescEntity.ProductSpec.Properties> getData() {
        return productSpecs.getProperties();
    }

}

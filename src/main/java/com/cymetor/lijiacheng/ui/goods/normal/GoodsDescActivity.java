/*
 * Shows one product's detail page and lets the user collect it, share it, pick a spec, add it to
 * the cart or buy it. initTitleBar reads goods_id from the intent, then processLogic wires the
 * views and asks the presenter for the detail and the first page of recommended products. The
 * presenter answers through the view callbacks: showData stores goodsDescEntity and starts the
 * spec, share and freight requests. showProductSpec, showTjsp, showFreight and the success/error
 * methods then update the screen. Most click handlers read goodsDescEntity, so they assume
 * showData has already run. The needShowBuyDialog and buyStatus fields decide whether a spec
 * response opens the buy dialog and what its buttons do.
 */
package com.cymetor.lijiacheng.ui.goods.normal;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.local_lljjcoder.Interface.OnCityItemClickListener;
import com.local_lljjcoder.bean.CityBean;
import com.local_lljjcoder.bean.DistrictBean;
import com.local_lljjcoder.bean.ProvinceBean;
import com.local_lljjcoder.bean.StreetBean;
import com.local_lljjcoder.style.cityjd.JDCityConfig;
import com.local_lljjcoder.style.cityjd.JDCityPicker;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFileSubmitActivity;
import com.cymetor.lijiacheng.custom.ImageLoader;
import com.cymetor.lijiacheng.custom.SpaceItemDecoration;
import com.cymetor.lijiacheng.custom.dialog.FwsmDialog;
import com.cymetor.lijiacheng.custom.dialog.GdsmDialog;
import com.cymetor.lijiacheng.custom.dialog.GoodsParameterDialog;
import com.cymetor.lijiacheng.custom.dialog.ImageShareDialog;
import com.cymetor.lijiacheng.custom.dialog.ShareDialog;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.BaseSkuModel;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.BuyDialog;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.BuyDialogAdapter;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.Sku;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.UiData;
import com.cymetor.lijiacheng.smart.custom.entity.MyThumbViewInfo;
import com.cymetor.lijiacheng.entity.MoorServiceGoodsEntity;
import com.cymetor.lijiacheng.entity.ShareInfoEntity;
import com.cymetor.lijiacheng.interfaces.BuyInterface;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.moor.MoorWebCenter;
import com.cymetor.lijiacheng.ui.detail.goods.GoodsDetailActivity;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqActivity;
import com.cymetor.lijiacheng.ui.me.evaluate.EvaluateActivity;
import com.cymetor.lijiacheng.ui.shopcar.act.ShopcarActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.GDLocationUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.ShareUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;
import com.cymetor.lijiacheng.utils.cache.ZuJiUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 商品详情页
 */
public class GoodsDescActivity extends BaseFileSubmitActivity implements GoodsDescContract.View {

    /**
     * Its height is set equal to the screen width by initScreenWidget, and its pages come from
     * setBannerData.
     */
    @BindView(R.id.xbanner)
    XBanner xBanner;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_oldPrice)
    TextView tv_oldPrice;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * loadData hides this view every time, so it never shows.
     */
    @BindView(R.id.tv_ljdk)
    TextView tv_ljdk;
    /**
     * Hidden together with tv_ptbt when there is no positive gold amount; tapping it opens
     * GdsmDialog.
     */
    @BindView(R.id.imgV_wh)
    ImageView imgV_wh;
    @BindView(R.id.tv_ppName)
    TextView tv_ppName;
    @BindView(R.id.tv_ppDesc)
    TextView tv_ppDesc;
    @BindView(R.id.imgV_ppLogo)
    ImageView imgV_ppLogo;
    @BindView(R.id.tv_evaluateNickname)
    TextView tv_evaluateNickname;
    @BindView(R.id.tv_evaluateContent)
    TextView tv_evaluateContent;
    @BindView(R.id.imgV_evaluateAvatar)
    ImageView imgV_evaluateAvatar;
    @BindView(R.id.tv_evaluateTime)
    TextView tv_evaluateTime;
    @BindView(R.id.ll_tuiJian)
    LinearLayout ll_tuiJian;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_tuiJian)
    RecyclerView recycler_tuiJian;
    @BindView(R.id.recycler_goodsDesc)
    RecyclerView recycler_goodsDesc;
    /**
     * Set first from the loaded detail's freight, then overwritten by showFreight whenever a
     * city's freight arrives.
     */
    @BindView(R.id.tv_manJian)
    TextView tv_manJian;
    @BindView(R.id.tv_yunFei)
    TextView tv_yunFei;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Three-tab header; it starts at alpha 0, and changeColor fades it in as the page scrolls,
     * swapping it with rll_topBar.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ll_goodDesc)
    LinearLayout ll_goodsDesc;
    /**
     * Only one of this bar and radioGroup is visible at a time, as switched by changeColor,
     * hideAll and onError.
     */
    @BindView(R.id.rll_topBar)
    RelativeLayout rll_topBar;
    @BindView(R.id.tv_ptbt)
    TextView tv_ptbt;
    @BindView(R.id.tv_kstk)
    TextView tv_kstk;
    @BindView(R.id.tv_mfby)
    TextView tv_mfby;
    @BindView(R.id.tv_wyth)
    TextView tv_wyth;
    @BindView(R.id.tv_spcs)
    TextView tv_spcs;
    /**
     * Handed to mUiData so the spec dialog can write the chosen spec text here.
     */
    @BindView(R.id.tv_guiGe)
    TextView tv_guiGe;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.tv_emptyEvaluate)
    TextView tv_emptyEvaluate;
    @BindView(R.id.tv_lookAllEvaluate)
    TextView tv_lookAllEvaluate;
    @BindView(R.id.ll_userEvaluate)
    LinearLayout ll_userEvaluate;
    /**
     * Measured with ll_goods by getViewsHeight to work out where the detail section starts.
     */
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    /**
     * Its measured height places the evaluation tab offset.
     */
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    /**
     * Row for the free-shipping threshold, shown only when the detail carries a usable threshold
     * string.
     */
    @BindView(R.id.view_yunFei)
    View view_yunFei;

    /**
     * Shows a city name of at most three characters plus an ellipsis.
     */
    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.rll_title)
    RelativeLayout rll_title;

    /**
     * Loading overlay, hidden by both hideAll and onError.
     */
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    /**
     * Network error overlay; only onError shows it.
     */
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;
    /**
     * Spec selection state shared by BuyDialog, its adapter and this activity; created once and
     * reused for the dialog's lifetime.
     */
    UiData mUiData;
    GoodsDescContract.Presenter presenter;
    String[] titles = {"商品", "评价", "详情"};
    String goods_id;
    /**
     * Grows across pages; the adapter is bound to this same list, so click positions index into it
     * directly.
     */
    ArrayList<GoodsDescEntity.Tjsp> tjspEntities;
    GoodsDescTjspAdapter tjspAdapter;
    GoodsDescImageAdapter descAdapter;
    ArrayList<MyThumbViewInfo> mThumbViewInfoList;
    /**
     * Scroll offsets for the three tabs: index 0 is the goods section, 1 the evaluation and 2 the
     * detail images. getViewsHeight rebuilds it, and it must hold three entries before changeColor
     * runs.
     */
    ArrayList<Integer> araryDistance = new ArrayList<>();
    /**
     * Same order as araryDistance, so index i is the tab for offset i.
     */
    ArrayList<RadioButton> radioButtons = new ArrayList<>();
    /**
     * 48dp converted to pixels, filled in by getViewsHeight.
     */
    int tabLayoutHeight;
    @BindView(R.id.tv_shopCar)
    TextView tv_shopCar;
    @BindView(R.id.tv_addShopCar)
    TextView tv_addShopCar;
    @BindView(R.id.tv_buyNow)
    TextView tv_buyNow;
    @BindView(R.id.tv_kf)
    TextView tv_kf;
    @BindView(R.id.cb_sc)
    CheckBox cb_sc;
    FwsmDialog fwsmDialog;
    GdsmDialog gdsmDialog;
    GoodsParameterDialog goodsParameterDialog;
    /**
     * Page number of recommended products, starting at 1; raised by load-more and lowered again on
     * a failed page.
     */
    int p = 1;
    /**
     * Total recommended items loaded so far, compared with p * 10 to detect the last page.
     */
    int itemCount = 0;
    /**
     * True only while a user tap is waiting for the spec dialog. It lets a spec fetch started in
     * the background by showData stay silent, and it is cleared once the dialog shows or the fetch
     * fails.
     */
    boolean needShowBuyDialog;
    BuyDialog buyDialog;
    /**
     * 1 is buy now, 2 is add to cart and 3 is the spec row. It is passed to BuyDialog.setStatus
     * and picks the action in the dialog listeners.
     */
    int buyStatus = 1;
    /**
     * Null until showData; scGoods, generateImage and several click cases read it without a null
     * check.
     */
    GoodsDescEntity.GoodsDesc goodsDescEntity;
    /**
     * Set by showProductSpec; showBottomSheetDialog fetches it on demand while it is null or has
     * no properties.
     */
    GoodsDescEntity.ProductSpec productSpec;

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        showLeftBtnAndOnBack();
        //获取参数
        goods_id = getIntent().getStringExtra("goods_id");
        // finish() does not stop the lifecycle calls that are already under way, so processLogic
        // repeats this check.
        if (goods_id == null || goods_id.isEmpty()) {
            ToastHelper.getInstance().showToast("参数错误,请重试");
            finish();
        }
    }

    /**
     * Order matters here. initViews creates the presenter that getData and the dialogs use, and
     * initDesc creates descAdapter before loadData fills it. getViewsHeight fills araryDistance
     * before any scroll event reaches changeColor.
     */
    @Override
    protected void processLogic() {
        if (goods_id == null || goods_id.isEmpty()) {
            return;
        }
        initScreenWidget();//初始化ui
        initViews();
        initRadioGroup();
        initScrollView();
        initDialog();
        initDesc();//图文详情

        //请求网络
        getData();
        // Load-more asks for the following pages after getData has requested page 1.
        initLoadMore();
        // First measurement, taken before content arrives; loadData measures again once the
        // sections are filled.
        getViewsHeight();
        initPermission();
    }

    /**
     * Creates the presenter, the recommended-products grid, the struck-through original price, the
     * collect toggle, the location label and the city picker.
     */
    private void initViews() {
        presenter = new GoodsDescPresenter(this, this);
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        tjspEntities = new ArrayList<>();
        //推荐商品
        for (int i = 0; i < recycler_tuiJian.getItemDecorationCount(); i++) {
            recycler_tuiJian.removeItemDecorationAt(i);
        }
        // Two columns of independent heights for the recommended products.
        recycler_tuiJian.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler_tuiJian.addItemDecoration(new SpaceItemDecoration(10, 2));
        tjspAdapter = new GoodsDescTjspAdapter(tjspEntities, this);
        tjspAdapter.bindToRecyclerView(recycler_tuiJian);
        tjspAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳详情
                JumpGoodsDescUtils.startGoodsDescActivity(GoodsDescActivity.this, tjspEntities.get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });
        //设置textView中间一条横线
        tv_oldPrice.getPaint().setAntiAlias(true);//抗锯齿
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Returns true on ACTION_UP, so the checkbox never toggles itself. Its checked state
        // changes only through scGoods and the collect callbacks.
        cb_sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scGoods();
                    return true;
                }
                return false;
            }
        });
        // A long name is cut to three characters; for example a four-character city shows its
        // first three characters followed by "...".
        location = GDLocationUtils.getLocation();
        if (location != null) {
            String city = location.getCityName();
            if (city.length() > 3) {
                city = city.subSequence(0, 3).toString() + "...";
            }
            tv_location.setText(city);
        } else {
            // Fallback label used when no location is available.
            tv_location.setText("北京");
        }

        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        // The picker offers only province and city levels, with no district step.
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY);
        cityPicker.setJDCityConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
                super.onSelected(province, city, district, street);
                String c = city.getName();
                // For municipalities the city entry is this generic district name, so the province
                // name is shown instead.
                if (c.equals("市辖区")) {
                    c = province.getName();
                }
                if (c.length() > 3) {
                    c = c.subSequence(0, 3).toString() + "...";
                }
                tv_location.setText(c);
                // Dismissed by showFreight or getFreightError.
                progressDialog.show();
                // The picked province and city ids go to the freight request, which then refreshes
                // the shipping texts.
                getFreight(province.getId(), city.getId());
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }

        });
    }

    //更换城市
    JDCityPicker cityPicker;

    //收藏、取消收藏商品
    private void scGoods() {
        if (userToken == null || userToken.isEmpty()) {
            checkNeedLogin();
            return;
        }
        cb_sc.setChecked(!goodsDescEntity.isCollect());
        cb_sc.setEnabled(false);
        if (goodsDescEntity.isCollect()) {
            presenter.qxscGoods(goods_id);
        } else {
            presenter.scGoods(goods_id);
        }
    }

    //定位
    GDLocationUtils.LocationEntity location;

    /**
     * Height is set from the width at a 1:1 ratio; for example a 1080 px wide screen gives a 1080
     * px tall banner.
     */
    private void initScreenWidget() {
        int viewWidth = ScreenUtils.getScreenWidth(this);
        int viewHeight = viewWidth * 1;//图片比例1:1
        xBanner.getLayoutParams().height = viewHeight;

    }

    ShareDialog shareDialog;

    //需要调存储权限的点击事件
    @Override
    protected void initPermission() {
        setListener(new NormalCallbackInterface() {
            @Override
            public void callback() {
            }
        }, new NormalCallbackInterface() {
            @Override
            public void callback() {
                imageShareDialog.show();
            }
        });
        setDeniedListener(new NormalCallbackInterface() {
            @Override
            public void callback() {
            }
        });
    }

    /**
     * Maps each share dialog option to its action. All of them read shareInfoEntity, which is set
     * before showShareDialog ever shows this dialog.
     */
    private void initDialog() {
        shareDialog = new ShareDialog(this, new ShareDialog.OnClickListener() {
            @Override
            public void onViewClicked(ShareDialog.Type type) {
                switch (type) {
                    case TYPE_WECHAT:
                        shareWechat();
                        break;
                    case TYPE_PYQ:
                        shareWechatMoments();
                        break;
                    case TYPE_QQKJ:
                        shareQZone();
                        break;
                    case TYPE_QQ:
                        shareQQ();
                        break;
                    case TYPE_SCZP:
                        generateImage();
                        break;
                    // Copies the share link, not the product page address.
                    case TYPE_LJ:
                        ToastHelper.getInstance().showToast("已将链接复制至粘贴板");
                        NormalUtils.copy(shareInfoEntity.getTitleUrl(), GoodsDescActivity.this);
                        break;
                }
            }
        });
    }

    //图文详情
    private void initDesc() {
        descAdapter = new GoodsDescImageAdapter(new ArrayList<>());
        recycler_goodsDesc.setLayoutManager(new LinearLayoutManager(this));
        descAdapter.bindToRecyclerView(recycler_goodsDesc);
        descAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                imagePreview(goodsDescEntity.getFileDetails(), position);
            }
        });
    }

    /**
     * The detail and recommended requests are independent; their callbacks are showData and
     * showTjsp.
     */
    private void getData() {
        presenter.getData(goods_id);
        getGoods();
    }

    /**
     * Rebuilds the preview list on every call from the given images, so banner and detail previews
     * do not mix. Each entry gets an empty Rect because no thumbnail position is tracked.
     */
    private void imagePreview(ArrayList<GoodsDescEntity.GoodsDesc.FileList> list, int pos) {
        if (mThumbViewInfoList == null) {
            mThumbViewInfoList = new ArrayList<>();
        }
        mThumbViewInfoList.clear();
        MyThumbViewInfo myThumbViewInfo;
        Rect bounds;
        for (GoodsDescEntity.GoodsDesc.FileList l : list) {
            bounds = new Rect();
            myThumbViewInfo = new MyThumbViewInfo(l.getFileUrl());
            myThumbViewInfo.setBounds(bounds);
            mThumbViewInfoList.add(myThumbViewInfo);
        }
        // Opens at the tapped index with a numeric page indicator.
        GPreviewBuilder.from(this)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(pos)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();

    }

    //微信分享
    private void shareWechat() {
        ShareUtils.getInstance().shareWeChatMiNiProgram(shareInfoEntity.getTitle(), shareInfoEntity.getMimePath(), shareInfoEntity.getTitleUrl(), shareInfoEntity.getText(), shareInfoEntity.getImageUrl(), 0, null);
    }

    //微信分享朋友圈
    private void shareWechatMoments() {
        // Skips quietly when share info has not been loaded.
        if (shareInfoEntity != null) {
            ShareUtils.getInstance().shareWeChatMomentsWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(), shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);
        }
    }

    //分享qq
    private void shareQQ() {
        if (shareInfoEntity != null) {
            ShareUtils.getInstance().shareQQWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(), shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);
        }
    }

    //分享qq空间
    private void shareQZone() {
        if (shareInfoEntity != null) {
            ShareUtils.getInstance().shareQZoneWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(), shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);
        }
    }

    ImageShareDialog.ImageShareEntity imageShareEntity;
    ImageShareDialog imageShareDialog;

    /**
     * Builds the poster data once from the share info and the original price; an absent price
     * becomes an empty string. Later calls reuse the same dialog, then go through the storage
     * permission flow.
     */
    private void generateImage() {
        if (imageShareDialog == null) {
            imageShareEntity = new ImageShareDialog.ImageShareEntity();
            imageShareEntity.setGoodsImage(shareInfoEntity.getImageUrl());
            imageShareEntity.setGoodsName(shareInfoEntity.getTitle());
            if (goodsDescEntity.getOriginPrice() != null) {
                imageShareEntity.setGoodsPrice(goodsDescEntity.getOriginPrice());
            } else {
                imageShareEntity.setGoodsPrice("");
            }
            imageShareEntity.setUrl(shareInfoEntity.getTitleUrl());
            imageShareDialog = new ImageShareDialog(this, imageShareEntity);
        }
        permissionDownLoad();
    }

    /**
     * Copies the loaded detail into the views. It runs only from showData, after goodsDescEntity
     * is set.
     */
    private void loadData() {
        //banner
        setBannerData();
        //商品名称
        tv_goodsName.setText(goodsDescEntity.getProductName());
        //收藏
        cb_sc.setChecked(goodsDescEntity.isCollect());
        //价格salePrice(销售价格)-交易价格
        tv_price.setText(goodsDescEntity.getSalePrice());
        //原价originPrice 市场价格
        tv_oldPrice.setText("￥" + goodsDescEntity.getOriginPrice());
        if (goodsDescEntity.getSalePrice() != null) {
            Double.parseDouble(goodsDescEntity.getSalePrice());
        }
        if (goodsDescEntity.getVipPrice() != null) {
            Double.parseDouble(goodsDescEntity.getVipPrice());
        }
        // The gold line shows only when the parsed amount is above zero. For example "0" or a
        // missing value hides both tv_ptbt and its help icon.
        tv_ljdk.setVisibility(View.GONE);
        if (goodsDescEntity.getGoldBtut() != null) {
            double gold_br = Double.parseDouble(goodsDescEntity.getGoldBtut());
            if (gold_br > 0) {
                tv_ptbt.setText("股东享鲤金抵扣" + goodsDescEntity.getGoldBtut() + "元");
            } else {
                tv_ptbt.setVisibility(View.GONE);
                imgV_wh.setVisibility(View.GONE);
            }
        } else {
            tv_ptbt.setVisibility(View.GONE);
            imgV_wh.setVisibility(View.GONE);
        }

        //品牌
        if (goodsDescEntity.getProductBrands() != null) {
            tv_ppName.setText(goodsDescEntity.getProductBrands().getBrandName());
            if (goodsDescEntity.getProductBrands().getIconFile() != null)
                XImage.loadAvatar(imgV_ppLogo, goodsDescEntity.getProductBrands().getIconFile().getFileUrl());
            tv_ppDesc.setText(goodsDescEntity.getProductBrands().getDetailInfo());
        }
        //评价
        if (goodsDescEntity.getAssessment() != null) {
            ll_userEvaluate.setVisibility(View.VISIBLE);
            tv_lookAllEvaluate.setVisibility(View.VISIBLE);
            tv_emptyEvaluate.setVisibility(View.GONE);
            tv_evaluateContent.setText(goodsDescEntity.getAssessment().getContent());
            if (goodsDescEntity.getAssessment().getUserInfo() != null) {
                XImage.loadAvatar(imgV_evaluateAvatar, goodsDescEntity.getAssessment().getUserInfo().getImgUrl());
                tv_evaluateNickname.setText(goodsDescEntity.getAssessment().getUserInfo().getNickName());
            } else {
                XImage.loadAvatar(imgV_evaluateAvatar, "");
            }
            // createTime is in seconds. The 1000L makes the product a long, because a value like
            // 1,700,000,000 times 1000 would overflow an int. It is formatted as yyyy-MM-dd in the
            // device's default time zone.
            Date date = new Date();
            date.setTime(goodsDescEntity.getAssessment().getCreateTime() * 1000L);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            tv_evaluateTime.setText(formatter.format(date));
        } else {
            ll_userEvaluate.setVisibility(View.GONE);
            tv_lookAllEvaluate.setVisibility(View.GONE);
            tv_emptyEvaluate.setVisibility(View.VISIBLE);
        }
        //图文详情
        descAdapter.setNewData(goodsDescEntity.getFileDetails());

        // A null, empty or literal "null" threshold hides the row; for example "99" shows as the
        // 99-yuan free-shipping text.
        if (goodsDescEntity.getFreight() != null) {
            if (goodsDescEntity.getFreight().getExemptionFreight() == null || goodsDescEntity.getFreight().getExemptionFreight().isEmpty() || goodsDescEntity.getFreight().getExemptionFreight().equals("null")) {
                view_yunFei.setVisibility(View.GONE);
            } else {
                tv_manJian.setText("满" + goodsDescEntity.getFreight().getExemptionFreight() + "元包邮");
                view_yunFei.setVisibility(View.VISIBLE);
            }
        }
        if (goodsDescEntity.getFreight() != null) {
            tv_yunFei.setText("快递:" + goodsDescEntity.getFreight().getFirstFee());
        }
        // Measures again now that the sections hold content, so the tab offsets match the filled
        // layout.
        getViewsHeight();
    }

    /**
     * The second int is the new vertical scroll position, which drives tab selection and the
     * header fade.
     */
    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int i, int i1, int i2, int i3) {
                changeColor(i1);
            }
        });
    }

    /**
     * Expects exactly three RadioButton children in tab order; the first is checked and the group
     * starts fully transparent.
     */
    private void initRadioGroup() {
        radioGroup.setAlpha(0);
        radioGroup.check(radioGroup.getChildAt(0).getId());
        radioButtons.add((RadioButton) radioGroup.getChildAt(0));
        radioButtons.add((RadioButton) radioGroup.getChildAt(1));
        radioButtons.add((RadioButton) radioGroup.getChildAt(2));
    }

    //随滚动位置切换选中的tab,并改变标题栏透明度及显隐
    private void changeColor(int i) {
        if (i < araryDistance.get(1)) {
            if (radioGroup.getCheckedRadioButtonId() != radioButtons.get(0).getId()) {
                radioGroup.check(radioButtons.get(0).getId());
            }
        } else if (araryDistance.get(1) < i && araryDistance.get(2) > i) {
            if (radioGroup.getCheckedRadioButtonId() != radioButtons.get(1).getId()) {
                radioGroup.check(radioButtons.get(1).getId());
            }
        } else if (i > araryDistance.get(2)) {
            if (radioGroup.getCheckedRadioButtonId() != radioButtons.get(2).getId()) {
                radioGroup.check(radioButtons.get(2).getId());
            }
        }
        if (i > tabLayoutHeight * 3) {
            radioGroup.setAlpha(1);
            rll_topBar.setAlpha(0);
            radioGroup.setVisibility(View.VISIBLE);
            rll_topBar.setVisibility(View.GONE);
        } else if (i <= (tabLayoutHeight * 3)) {
            float alpha = (float) i / (tabLayoutHeight - 10) / 4;
            if (alpha < 0.2) {
                radioGroup.setAlpha(0);
                rll_topBar.setAlpha(1);
                rll_topBar.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
            } else {
                radioGroup.setAlpha(alpha);
                rll_topBar.setAlpha(0);
                radioGroup.setVisibility(View.VISIBLE);
                rll_topBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pull-to-refresh is off; only loading more at the bottom is enabled, and it triggers
     * automatically.
     */
    private void initLoadMore() {
        smartRefreshLayout.setEnableRefresh(false).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Assumes 10 items per page. For example p = 2 with 17 items loaded means the last
                // page was short, so loading stops; 20 items request page 3.
                if (itemCount < (p * 10)) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    return;
                }
                p++;
                getGoods();
            }
        }).setEnableAutoLoadmore(true);
    }

    private void getGoods() {
        presenter.getTjsp(p);
    }

    //获取运费信息
    private void getFreight(String pid, String cid) {
        String productId;
        if (goodsDescEntity == null) {
            productId = goods_id;
        } else {
            productId = goodsDescEntity.getProductCode();
        }
        presenter.getFreight(productId, pid, cid);
    }

    //测量控件
    private void getViewsHeight() {
        tabLayoutHeight = SizeUtils.dp2px(this, 48);
        araryDistance.clear();
        araryDistance.add(0);
        araryDistance.add(getMeasureHeight(ll_goods) - tabLayoutHeight);
        araryDistance.add(getMeasureHeight(ll_goods) + getMeasureHeight(ll_evaluate) - tabLayoutHeight);
    }

    /**
     * Does nothing when the detail has no images. Otherwise it loads each image into its page, and
     * a tap previews all banner images from that page.
     */
    void setBannerData() {
        if (goodsDescEntity.getFileList() == null) {
            return;
        }
        xBanner.setBannerData(goodsDescEntity.getFileList());
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                XImage.loadSimple((ImageView) view, ((GoodsDescEntity.GoodsDesc.FileList) model).getFileUrl());
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                imagePreview(goodsDescEntity.getFileList(), position);
            }
        });
    }

    /**
     * Called when the product does not exist; shows a toast and closes the page.
     */
    @Override
    public void onEmpty() {
        ToastHelper.getInstance().showToast("暂无此商品");
        finish();
    }

    /**
     * Replaces the loading overlay with the error overlay and the plain title bar.
     */
    @Override
    public void onError() {
        progressDialog.dismiss();
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.VISIBLE);
        rll_title.setVisibility(View.VISIBLE);
        rll_topBar.setVisibility(View.GONE);
    }

    /**
     * Ends every loading state and restores the scrolling top bar. It also runs after add-to-cart
     * results to dismiss that progress dialog.
     */
    @Override
    public void hideAll() {
        rll_title.setVisibility(View.GONE);
        rll_topBar.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }

    @OnClick({R.id.rll_bac, R.id.rb1, R.id.rb2, R.id.rb3, R.id.rll_share,
            R.id.tv_shopCar
            ,R.id.tv_addShopCar, R.id.tv_buyNow, R.id.tv_kf
            , R.id.tv_spcs, R.id.imgV_wh, R.id.ll_fwsm, R.id.ll_guiGe, R.id.tv_lookAllEvaluate, R.id.ll_brand, R.id.ll_location})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rll_bac:
                finish();
                break;
            // Resets the tab and header fade for offset 0 directly, instead of relying on a scroll
            // callback.
            case R.id.rb1:
                scrollToPosition(0);
                changeColor(0);
                break;
            case R.id.rb2:
                scrollToPosition(1);
                break;
            case R.id.rb3:
                scrollToPosition(2);
                break;
            case R.id.tv_shopCar:
                getUserToken();
                if (userToken == null || userToken.isEmpty()) {
                    checkNeedLogin();
                    return;
                }
                gotoActivity(ShopcarActivity.class);
                break;
            case R.id.tv_lookAllEvaluate:
                EvaluateActivity.startActivity(this, goods_id);
                break;
            case R.id.rll_share:
                showShareDialog();
                break;
            // Both buy buttons only record the intent; showBottomSheetDialog fetches specs first
            // if needed.
            case R.id.tv_addShopCar:
                needShowBuyDialog = true;
                buyStatus = 2;
                showBottomSheetDialog();
                break;
            case R.id.tv_buyNow:
                needShowBuyDialog = true;
                buyStatus = 1;
                showBottomSheetDialog();
                break;
            // Uses the first banner image, URL-encoded as UTF-8, for the product card; with no
            // images or an encoding failure it stays empty. The name, title and sale price are
            // serialized as JSON into the chat page's card parameter.
            case R.id.tv_kf:
                String url = "";
                if (goodsDescEntity.getFileList() != null && goodsDescEntity.getFileList().size() > 0) {
                    try {
                        url = URLEncoder.encode(goodsDescEntity.getFileList().get(0).getFileUrl(), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                MoorWebCenter.startActivity(this, "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=&urlTitle=&otherParams="
                        + "{\"cardInfo\":" + JSON.toJSONString(MoorServiceGoodsEntity.getInstance(url, goodsDescEntity.getProductName(), goodsDescEntity.getTitle(), "¥" + goodsDescEntity.getSalePrice())) + "}");
                break;
            case R.id.tv_spcs:
                showSpcs();
                break;
            case R.id.imgV_wh:
                showGdsm();
                break;
            case R.id.ll_fwsm:
                showFwsm();
                break;
            // Status 3 routes the dialog's buy button to buyGoods and its cart button to
            // addShopCar.
            case R.id.ll_guiGe:
                needShowBuyDialog = true;
                buyStatus = 3;
                showBottomSheetDialog();
                break;
            case R.id.ll_brand:
                if (goodsDescEntity.getProductBrands() != null) {
                    PpxqActivity.startActivity(this, goodsDescEntity.getProductBrands().getBrandCode());
                }
                break;
            case R.id.ll_location:
                cityPicker.showCityPicker();
                break;
        }
    }

    //分享
    ShareInfoEntity shareInfoEntity;

    /**
     * The first tap fetches share content with show set to true, and the callback opens the
     * dialog; later taps reuse the cached entity.
     */
    private void showShareDialog() {
        if (shareInfoEntity == null) {
            progressDialog.show();
            presenter.getShareContent(goodsDescEntity == null ? goods_id : goodsDescEntity.getProductCode(), true);
        } else {
            shareDialog.show();
        }
    }

    /**
     * step is 0, 1 or 2, matching the tab order in araryDistance.
     */
    private void scrollToPosition(int step) {
        scrollView.scrollTo(0, araryDistance.get(step));
    }

    /**
     * Measures at the screen width with an UNSPECIFIED height to get the content height before or
     * outside a layout pass. This overwrites the view's measured size until the next layout.
     */
    public int getMeasureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(this), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * hideAll runs first so the content replaces the loading overlay. The browsing record is saved
     * and the views are filled. Spec and share info are then fetched silently, since
     * needShowBuyDialog and show are false. Freight uses the location's adCode prefixes; for
     * example "110105" gives province "11" and city "1101", and this runs only when adCode is
     * longer than four characters.
     */
    @Override
    public void showData(GoodsDescEntity.GoodsDesc goodsDescEntity) {
        hideAll();
        this.goodsDescEntity = goodsDescEntity;
        //保存浏览足迹
        ZuJiUtils.getInstance().addGoods(goodsDescEntity);
        loadData();//加载数据
        presenter.getProductSpec(goods_id);//规格
        //分享信息
        presenter.getShareContent(goods_id, false);
        if (location != null && location.getAdCode().length() > 4) {
            getFreight(this.location.getAdCode().substring(0, 2), this.location.getAdCode().substring(0, 4));
        }
    }

    /**
     * Maps the server's share fields onto the entity used by ShareUtils; the description becomes
     * the share text.
     */
    private void setShareDialogData(GoodsDescEntity.ShareEntity shareEntity) {
        shareInfoEntity = new ShareInfoEntity();
        shareInfoEntity.setTitleUrl(shareEntity.getUrl());
        shareInfoEntity.setTitle(shareEntity.getTitle());
        shareInfoEntity.setImageUrl(shareEntity.getImageUrl());
        shareInfoEntity.setText(shareEntity.getDescription());
        shareInfoEntity.setMimePath(shareEntity.getMimePath());
    }

    /**
     * Appends the page and rebinds the full list, so itemCount is the running total used by
     * load-more.
     */
    @Override
    public void showTjsp(ArrayList<GoodsDescEntity.Tjsp> entities) {
        smartRefreshLayout.finishLoadmore();
        tjspEntities.addAll(entities);
        tjspAdapter.setNewData(tjspEntities);
        itemCount = tjspAdapter.getData().size();
    }

    /**
     * Steps the page back so the next load-more retries the same page; p never drops below 1.
     */
    @Override
    public void getTjspError() {
        if (p > 1) {
            p -= 1;
        }
        smartRefreshLayout.finishLoadmore();
    }

    /**
     * Serves both the silent fetch from showData and the fetch a tap asked for; only the latter
     * has a progress dialog to dismiss. Missing properties are treated like a failed fetch.
     * Otherwise showBottomSheetDialog opens only if a tap is waiting.
     */
    @Override
    public void showProductSpec(GoodsDescEntity.ProductSpec productSpec) {
        if (needShowBuyDialog) {
            progressDialog.dismiss();
        }
        this.productSpec = productSpec;
        setBaseModelValue();
        if (productSpec.getProperties() == null) {
            getProductSpecError();
            return;
        }
        showBottomSheetDialog();
    }

    /**
     * Builds a map from spec value id to price, stock and image. A repeated id keeps the last
     * stock entry, because HashMap.put replaces the earlier one.
     */
    private void setBaseModelValue() {
        productSpec.setProductStocks(new HashMap<String, BaseSkuModel>());
        if (productSpec.getStock() != null) {
            for (GoodsDescEntity.ProductSpec.Stock s : productSpec.getStock()) {
                productSpec.getProductStocks().put(s.getSpecValueId(), new BaseSkuModel(s.getProductPrice(), s.getStock(), s.getImgTitle()));
            }
        }
    }

    //规格弹窗
    private void showBottomSheetDialog() {
        if (buyDialog != null && buyDialog.isShowing())
            return;
        if (productSpec == null || productSpec.getProperties() == null) {
            if (!needShowBuyDialog)
                return;
            progressDialog.show();
            presenter.getProductSpec(goods_id);
            return;
        }
        //设置规格
        if (mUiData == null) {
            mUiData = new UiData();
        }
        if (buyDialog == null) {
            BuyDialogAdapter adapter = new BuyDialogAdapter(productSpec.getProperties(), this, productSpec, mUiData);
            buyDialog = new BuyDialog(this, productSpec, goodsDescEntity, mUiData, adapter);
            // Activity products may be bought one at a time.
            if (goodsDescEntity != null && goodsDescEntity.getActivityProduct() == 1) {
                buyDialog.setMaxNum(1);
            }
            mUiData.setAdapter(adapter);
            mUiData.getSelectedEntities().clear();
            mUiData.setTv_guiGe(tv_guiGe);

            if (productSpec.getProductStocks() == null) {
                return;
            }
            // Keys are spec value ids as strings. Any value with no combination result, or with
            // stock of zero or less, is marked status 2 so it cannot be chosen.
            mUiData.setResult(Sku.skuCollection(productSpec.getProductStocks()));//组合出所有情况
            for (String key : mUiData.getResult().keySet()) {
                Log.d("SKU Result", "key = " + key + " value = " + mUiData.getResult().get(key));
            }

            for (int j = 0; j < mUiData.getAdapter().getData().size(); j++) {
                for (GoodsDescEntity.ProductSpec.Properties.PropertyName p : mUiData.getAdapter().getData().get(j).getPropertyName()) {
                    if (mUiData.getResult().get(p.getId() + "") == null || ((BaseSkuModel) mUiData.getResult().get(p.getId() + "")).getStock() <= 0) {
                        p.setStatus(2);//无库存,置为无效
                    }
                }
            }
            // Every spec dimension must be chosen first; buy now and the spec row go to checkout,
            // and the cart path is refused for activity products.
            buyDialog.setBuyListener(new BuyInterface() {
                @Override
                public void buy(int[] xy, int num) {
                    if (!mUiData.isCheckAll()) {
                        ToastHelper.getInstance().showToast("请选择商品规格");
                        return;
                    }
                    buyDialog.dismiss();
                    switch (buyStatus) {
                        case 1:
                            buyGoods(mUiData.getSelectValueId(), num);
                            break;
                        case 2:
                            if (goodsDescEntity.getActivityProduct() == 1) {
                                ToastHelper.getInstance().showToast("此商品不能加入购物车");
                                return;
                            }
                            addShopCar(mUiData.getSelectValueId(), num);
                            break;
                        case 3:
                            buyGoods(mUiData.getSelectValueId(), num);
                            break;
                    }
                }
            });
            // Acts only in status 3, the one mode where the dialog offers a separate cart action.
            buyDialog.setAddShopCarListener(new BuyInterface() {
                @Override
                public void buy(int[] xy, int num) {
                    if (!mUiData.isCheckAll()) {
                        ToastHelper.getInstance().showToast("请选择商品规格");
                        return;
                    }
                    buyDialog.dismiss();
                    if (buyStatus == 3) {
                        if (goodsDescEntity.getActivityProduct() == 1) {
                            ToastHelper.getInstance().showToast("此商品不能加入购物车");
                            return;
                        }
                        addShopCar(mUiData.getSelectValueId(), num);
                    }
                }
            });
            // Shows the dialog only for a waiting tap and clears the flag, so a later silent fetch
            // does not pop it open.
            if (needShowBuyDialog) {
                buyDialog.setStatus(buyStatus);
                progressDialog.dismiss();
                buyDialog.show();
                needShowBuyDialog = false;
            }
        } else {
            if (needShowBuyDialog) {
                buyDialog.setStatus(buyStatus);
                progressDialog.dismiss();
                buyDialog.show();
                needShowBuyDialog = false;
            }
        }

    }

    //加入购物车
    private void addShopCar(String id, int num) {
        getUserToken();
        if (userToken == null || userToken.isEmpty()) {
            checkNeedLogin();
            return;
        }
        GoodsDescEntity.ShopCarEntity entity = new GoodsDescEntity.ShopCarEntity();
        entity.setCount(num + "");
        entity.setProductCode(goods_id);
        entity.setSpec(id);
        progressDialog.show();
        presenter.addShopCar(entity);
    }

    //购买
    private void buyGoods(String id, int num) {
        getUserToken();
        if (userToken == null || userToken.isEmpty()) {
            checkNeedLogin();
            return;
        }
        GoodsDescEntity.BuyNowEntity entity = new GoodsDescEntity.BuyNowEntity();
        entity.setCount(num + "");
        entity.setSpecProperties(id);
        entity.setProductCode(goods_id);
        entity.setType(1);
        GoodsDetailActivity.startActivity(this, entity, 1);
    }

    /**
     * Shows the retry toast only when a tap was waiting; it always clears the flag so the next
     * spec fetch starts silent.
     */
    @Override
    public void getProductSpecError() {
        if (needShowBuyDialog) {
            progressDialog.dismiss();
            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
        }
        needShowBuyDialog = false;
    }

    /**
     * hideAll also dismisses the progress dialog that addShopCar showed.
     */
    @Override
    public void addShopCarSuccess() {
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1005));
        ToastHelper.getInstance().showToast("加入购物车成功！");
        hideAll();
    }

    @Override
    public void addShopCarError() {
        hideAll();
    }

    /**
     * Saves the new state before re-enabling the box, so the next tap sends the opposite request.
     */
    @Override
    public void scSuccess() {
        progressDialog.dismiss();
        goodsDescEntity.setCollect(true);
        cb_sc.setChecked(goodsDescEntity.isCollect());
        cb_sc.setEnabled(true);
        ToastHelper.getInstance().showToast("收藏商品成功!");
    }

    @Override
    public void qxscSuccess() {
        progressDialog.dismiss();
        goodsDescEntity.setCollect(false);
        cb_sc.setChecked(goodsDescEntity.isCollect());
        cb_sc.setEnabled(true);
        ToastHelper.getInstance().showToast("取消收藏商品成功!");
    }

    /**
     * Restores the box from the unchanged stored state after a failed request.
     */
    @Override
    public void scError() {
        progressDialog.dismiss();
        cb_sc.setChecked(goodsDescEntity.isCollect());
        cb_sc.setEnabled(true);
    }

    /**
     * show is true only for the fetch started by a share tap; the silent fetch from showData just
     * caches the entity.
     */
    @Override
    public void showShareDialog(GoodsDescEntity.ShareEntity shareEntity, boolean show) {
        progressDialog.dismiss();
        setShareDialogData(shareEntity);
        if (show) {
            shareDialog.show();
        }
    }

    @Override
    public void getShareDialogError() {
        progressDialog.dismiss();
    }

    /**
     * Empty values clear the texts but leave view_yunFei's visibility as loadData set it.
     */
    @Override
    public void showFreight(GoodsDescEntity.GoodsDesc.Freight freight) {
        progressDialog.dismiss();
        if (freight.getExemptionFreight() == null || freight.getExemptionFreight().isEmpty()) {
            tv_manJian.setText("");
        } else {
            tv_manJian.setText("满" + freight.getExemptionFreight() + "元包邮");
        }
        if (freight.getFirstFee() == null || freight.getFirstFee().isEmpty()) {
            tv_yunFei.setText("");
        } else {
            tv_yunFei.setText("快递:" + freight.getFirstFee());
        }
    }

    @Override
    public void getFreightError() {
        progressDialog.dismiss();
    }

    @Override
    public void finishAcitivity() {
        finish();
    }


    /**
     * The service, gold and parameter dialogs are each created on first use and reused afterwards.
     */
    private void showFwsm() {
        if (fwsmDialog == null) {
            fwsmDialog = new FwsmDialog(this);
        }
        fwsmDialog.show();
    }

    private void showGdsm() {
        if (gdsmDialog == null) {
            gdsmDialog = new GdsmDialog(this);
        }
        gdsmDialog.show();
    }

    private void showSpcs() {
        if (goodsParameterDialog == null) {
            goodsParameterDialog = new GoodsParameterDialog(this, goods_id);
        }
        goodsParameterDialog.show();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_desc;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }
}

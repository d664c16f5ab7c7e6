/*
 * Shows a group-buy product page and lets the user start a group, join a group or buy at the
 * normal price. Intent extras choose the mode: type 2, for joining an existing group, when
 * activeDetailId is non-empty, and type 1 otherwise. The mode sets the button labels, the
 * arguments passed to the presenter and how the buy dialog's buttons are routed. The presenter
 * loads the product, recommended goods, spec, share content and freight, and calls back into the
 * View methods here to render each result. A NestedScrollView drives a three-tab RadioGroup:
 * getViewsHeight stores the section offsets in araryDistance, changeColor picks the tab from the
 * scroll position and fades the tabs in over the top bar, and tab clicks scroll to the stored
 * offsets. The buy dialog is built only after spec data arrives, so needShowBuyDialog and
 * dialogStatus carry a user's request across the async spec fetch.
 */
package com.cymetor.lijiacheng.ui.goods.pintuan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.BarHide;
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
import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFileSubmitActivity;
import com.cymetor.lijiacheng.custom.ImageLoader;
import com.cymetor.lijiacheng.custom.SpaceItemDecoration;
import com.cymetor.lijiacheng.custom.dialog.GdsmDialog;
import com.cymetor.lijiacheng.custom.dialog.GoodsParameterDialog;
import com.cymetor.lijiacheng.custom.dialog.ImageShareDialog;
import com.cymetor.lijiacheng.custom.dialog.PinTuanFwsmDialog;
import com.cymetor.lijiacheng.custom.dialog.ShareDialog;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.BaseSkuModel;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.BuyDialogAdapter;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.Sku;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.UiData;
import com.cymetor.lijiacheng.custom.dialog.buy.pintuan.PinTuanBuyDialog;
import com.cymetor.lijiacheng.smart.custom.entity.MyThumbViewInfo;
import com.cymetor.lijiacheng.entity.ShareInfoEntity;
import com.cymetor.lijiacheng.interfaces.BuyInterface;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.ui.detail.goods.GoodsDetailActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescTjspAdapter;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.ui.me.evaluate.EvaluateActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.GDLocationUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.ShareUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Implements the contract's View. The presenter created in initViews reports each request's result
 * back through the show, error, empty and hideAll methods below.
 */
public class PinTuanGoodsDescActivity extends BaseFileSubmitActivity implements PinTuanGoodsDescContract.View {


    /**
     * Every BindView field stays null until ButterKnife.bind runs at the start of initTitleBar, so
     * no view may be touched before that call.
     */
    @BindView(R.id.rll_topBar)
    RelativeLayout rll_topBar;
    @BindView(R.id.ll_goodDesc)
    LinearLayout ll_goodsDesc;
    @BindView(R.id.rll_title)
    RelativeLayout rll_title;
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.recycler_goodsDesc)
    RecyclerView recycler_goodsDesc;
    @BindView(R.id.ll_userEvaluate)
    LinearLayout ll_userEvaluate;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.imgV_evaluateAvatar)
    ImageView imgV_evaluateAvatar;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.ll_tuiJian)
    LinearLayout ll_tuiJian;
    @BindView(R.id.xbanner)
    XBanner xBanner;
    @BindView(R.id.recycler_qtkxsp)
    RecyclerView recycler_qtkxsp;
    @BindView(R.id.ll_qtkxsp)
    LinearLayout ll_qtkxsp;
    @BindView(R.id.tv_emptyEvaluate)
    TextView tv_emptyEvaluate;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_tuiJian)
    RecyclerView recycler_tuiJian;
    @BindView(R.id.tv_evaluateNickname)
    TextView tv_evaluateNickname;
    @BindView(R.id.tv_evaluateContent)
    TextView tv_evaluateContent;
    @BindView(R.id.tv_evaluateTime)
    TextView tv_evaluateTime;
    @BindView(R.id.imgV_pintuanGuiZe)
    ImageView imgV_pintuanGuiZe;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_tuanNumber)
    TextView tv_tuanNumber;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_lookAllEvaluate)
    TextView tv_lookAllEvaluate;
    @BindView(R.id.tv_guiGe)
    TextView tv_guiGe;
    @BindView(R.id.tv_spcs)
    TextView tv_spcs;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_yunFei)
    TextView tv_yunFei;
    @BindView(R.id.tv_manJian)
    TextView tv_manJian;
    @BindView(R.id.view_yunFei)
    View view_yunFei;
    @BindView(R.id.tv_ljdk)
    TextView tv_ljdk;
    @BindView(R.id.tv_zkj)
    TextView tv_zkj;
    @BindView(R.id.tv_mfby)
    TextView tv_mfby;
    @BindView(R.id.tv_kstk)
    TextView tv_kstk;
    @BindView(R.id.tv_wyth)
    TextView tv_wyth;
    @BindView(R.id.tv_ptbt)
    TextView tv_ptbt;
    @BindView(R.id.imgV_wh)
    ImageView imgV_wh;
    @BindView(R.id.tv_wykt)
    TextView tv_wykt;
    @BindView(R.id.tv_goPinTuanHome)
    TextView tv_goPinTuanHome;
    @BindView(R.id.tv_ljkt)
    TextView tv_ljkt;

    String[] titles = {"商品", "评价", "详情"};
    /**
     * Scroll offsets of the three sections, indexed the same way as radioButtons. getViewsHeight
     * fills it, and changeColor and scrollToPosition read indices 0 to 2, so it must hold three
     * entries before the first scroll or tab click.
     */
    ArrayList<Integer> araryDistance = new ArrayList<>();
    /**
     * Filled by initRadioGroup with the group's first three children in layout order, so index i
     * matches offset i in araryDistance.
     */
    ArrayList<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Tab布局的高度
     */
    int tabLayoutHeight;

    PinTuanGoodsDescContract.Presenter presenter;
    /**
     * 当前页
     */
    int p = 1;
    /**
     * Running total of recommended items held by the adapter. The load-more check treats a total
     * below p * 10 as the end of the list.
     */
    int itemCount = 0;
    GoodsDescTjspAdapter tjspAdapter;
    /**
     * The same list instance is handed to tjspAdapter, so the appends in showTjsp and the position
     * lookups in the item click both use the adapter's data.
     */
    ArrayList<GoodsDescEntity.Tjsp> tjspEntities;
    PinTuanGoodsDescImageAdapter imageAdapter;

    ShareDialog shareDialog;
    ShareInfoEntity shareInfoEntity;
    UiData mUiData;
    PinTuanBuyDialog buyDialog;
    ImageShareDialog imageShareDialog;

    /**
     * Buy-dialog mode requested by the last tap: 1 from the spec row in type 1, 2 from the spec
     * row in type 2, 3 from the main buttons. It is passed to buyDialog.setStatus and decides what
     * both dialog listeners do.
     */
    int dialogStatus = 1;
    GoodsDescEntity.ProductSpec productSpec;
    ImageShareDialog.ImageShareEntity imageShareEntity;

    GdsmDialog gdsmDialog;
    /**
     * 是否显示购买弹窗
     */
    boolean needShowBuyDialog;

    /**
     * 拼团服务说明dialog弹窗
     */
    PinTuanFwsmDialog pinTuanFwsmDialog;

    /**
     * 商品参数弹窗
     */
    GoodsParameterDialog goodsParameterDialog;

    /**
     * Null until showData runs. The share button, the spec fetch in showBottomSheetDialog,
     * canTuanNow and the image click handlers all dereference it.
     */
    PinTuanGoodsDescEntity.GoodsDesc pinTuanGoodsDescEntity;
    /**
     * 正在拼团的进来为2 正常进来为1
     */
    int type = 1;
    /**
     * These three values come from the intent extras written by startActivity.
     */
    String collageNo;
    String productCode;
    String activeDetailId;

    @OnClick({R.id.rll_share,
            R.id.ll_guiGe, R.id.tv_spcs, R.id.ll_fwsm, R.id.imgV_wh, R.id.ll_location, R.id.rll_bac,
            R.id.rb1, R.id.rb2, R.id.rb3, R.id.tv_lookAllEvaluate, R.id.tv_wykt, R.id.tv_ljkt,
            R.id.tv_goPinTuanHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb1:
                // changeColor(0) is called directly because scrollTo fires no scroll-change event
                // when the view is already at 0, so the first tab and the top bar would otherwise
                // stay as they were.
                scrollToPosition(0);
                changeColor(0);
                break;
            case R.id.rb2:
                scrollToPosition(1);
                break;
            case R.id.rb3:
                scrollToPosition(2);
                break;
            case R.id.rll_bac:
                finish();
                break;
            // The spec row opens the dialog in status 2 when joining a group and in status 1
            // otherwise.
            case R.id.ll_guiGe:
                needShowBuyDialog = true;
                if (type == 2) {
                    dialogStatus = 2;
                } else {
                    dialogStatus = 1;
                }
                showBottomSheetDialog();
                break;
            case R.id.rll_share:
                showShareDialog();
                break;
            case R.id.tv_spcs:
                showSpcs();
                break;
            case R.id.ll_fwsm:
                showFwsm();
                break;
            case R.id.imgV_wh:
                showGdsm();
                break;
            case R.id.ll_location:
                // cityPicker is created by initCityPicker during initViews. Choosing a city
                // triggers a new freight query.
                cityPicker.showCityPicker();
                break;
            case R.id.tv_lookAllEvaluate:
                EvaluateActivity.startActivity(this, productCode);
                break;
            case R.id.tv_goPinTuanHome:
                EventBusUtils.post(new EventBusUtils.EventMessage<>(1012));
                MyApplication.getInstance().goHome();
                break;
            case R.id.tv_ljkt:
                dialogStatus = 3;
                needShowBuyDialog = true;
                showBottomSheetDialog();
                break;
            // In type 1 this button opens the normal goods page for the same product. In type 2 it
            // opens the buy dialog in status 3, where the two dialog listeners decide by type what
            // happens next.
            case R.id.tv_wykt:
                if (type == 1) {
                    JumpGoodsDescUtils.startGoodsDescActivity(this, productCode, JumpGoodsDescUtils.TYPE_NORMAL);
                }
                if (type == 2) {
                    needShowBuyDialog = true;
                    dialogStatus = 3;
                    showBottomSheetDialog();
                }
                break;
        }
    }

    /**
     * Writes the three extras that initTitleBar reads back. A null or empty activeDetailId opens
     * the page in type 1, which then also needs productCode and collageNo. setQtkxsp reuses this
     * method to open another product in a new instance.
     */
    public static void startActivity(Activity activity, String collageNo, String productCode, String activeDetailId) {
        Intent intent = new Intent(activity, PinTuanGoodsDescActivity.class);
        intent.putExtra("collageNo", collageNo);
        intent.putExtra("productCode", productCode);
        intent.putExtra("activeDetailId", activeDetailId);
        activity.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_pintuan_goods_desc;
    }

    @Override
    protected int getImmersionBackId() {
        return R.color.color_black;
    }

    QtkxspAdapter qtkxspAdapter;

    GDLocationUtils.LocationEntity location;

    /**
     * The second success callback shows imageShareDialog. generateImage creates that dialog before
     * it calls permissionDownLoad, so the dialog already exists when that callback runs.
     */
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
     * Binds the views first, because the label and visibility calls below need the bound
     * TextViews.
     */
    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);

        showLeftBtnAndOnBack();
        collageNo = getIntent().getStringExtra("collageNo");
        productCode = getIntent().getStringExtra("productCode");
        activeDetailId = getIntent().getStringExtra("activeDetailId");

        // A non-empty activeDetailId means the user is joining an existing group, so the buttons
        // read join and start-group and the link back to the group-buy home is hidden.
        if (activeDetailId != null && !activeDetailId.isEmpty()) {
            type = 2;
            tv_wykt.setText("我要开团");
            tv_ljkt.setText("立即参团");
            tv_goPinTuanHome.setVisibility(View.GONE);
        } else {
            type = 1;
            tv_wykt.setText("原价购买");
            tv_ljkt.setText("立即开团");
            tv_goPinTuanHome.setVisibility(View.VISIBLE);
        }

        // Type 1 needs both productCode and collageNo for the presenter request. If either is
        // missing, a toast is shown and the page closes.
        if (type == 1) {
            if (productCode == null || productCode.isEmpty() || collageNo == null || collageNo.isEmpty()) {
                ToastHelper.getInstance().showToast("参数有误,请重试!");
                finish();
            }
        }

    }

    @Override
    protected void processLogic() {
        initScreenWidget();
        initViews();
        initRadioGroup();
        initScrollView();
        initDialog();
        initDesc();
        getData();
        initLoadMore();
        getViewsHeight();
        initPermission();
        XImage.loadSimple(imgV_pintuanGuiZe, "http://h5.shop.example/imgs/guize.png");
    }

    /**
     * Pull-to-refresh is off and only load-more is enabled. With p = 1 and 10 items held, 10 < 10
     * is false, so p becomes 2 and page 2 is requested. If page 2 brings 4 items, the next attempt
     * finds 14 < 20 and marks the list as having no more data.
     */
    private void initLoadMore() {
        smartRefreshLayout.setEnableRefresh(false).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    p += 1;
                    getGoods();
                }

            }
        }).setEnableAutoLoadmore(true);
    }

    private void initViews() {
        // The presenter keeps this activity as its View, and every request below goes through it.
        presenter = new PinTuanGoodsDescPresenter(this, this);
        //初始化图片加载类
        ZoomMediaLoader.getInstance().init(new ImageLoader());

        tjspEntities = new ArrayList<>();
        // Recommended goods appear as a two-column staggered grid. Each tap opens that item's
        // normal goods page.
        recycler_tuiJian.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler_tuiJian.addItemDecoration(new SpaceItemDecoration(10, 2));
        tjspAdapter = new GoodsDescTjspAdapter(tjspEntities, this);
        tjspAdapter.bindToRecyclerView(recycler_tuiJian);
        tjspAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpGoodsDescUtils.startGoodsDescActivity(PinTuanGoodsDescActivity.this, tjspEntities.get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });

        // getLocation may return null, and the label then shows a fixed fallback city. Any name
        // longer than three characters is cut to its first three followed by "...", so a
        // five-character name shows as three characters and the dots.
        location = GDLocationUtils.getLocation();
        if (location != null) {
            String cityName = location.getCityName();
            if (cityName.length() > 3) {
                cityName = cityName.subSequence(0, 3).toString() + "...";
            }
            tv_location.setText(cityName);
        } else {
            tv_location.setText("北京");
        }
        initCityPicker();

    }

    /**
     * The presenter's argument order depends on the mode. Type 1 sends productCode then collageNo,
     * type 2 sends activeDetailId then productCode, and the third argument tells the presenter
     * which form it got. The first page of recommended goods is requested alongside.
     */
    private void getData() {
        switch (type) {
            case 1:
                presenter.getData(productCode, collageNo, type);
                break;
            case 2:
                presenter.getData(activeDetailId, productCode, type);
                break;
        }
        getGoods();
    }

    private void getGoods() {
        presenter.getTjsp(p);
    }

    /**
     * Uses the loaded product's code once showData has stored it, and the intent's productCode
     * before that. Callers pass either the prefixes of the location adCode or the province and
     * city ids from the picker.
     */
    private void getFreight(String code, String adCode){
        presenter.getFreight(pinTuanGoodsDescEntity == null ? productCode : pinTuanGoodsDescEntity.getProductCode(), code, adCode);
    }

    /**
     * Steps p back so the next load-more asks for the same page again. p never drops below 1.
     * finishLoadmore stops the footer spinner either way.
     */
    @Override
    public void getTjspError() {
        if (p > 1) {
            p -= 1;
        }
        smartRefreshLayout.finishLoadmore();
    }

    /**
     * Dismisses the progress dialog that the city picker shows before querying. An empty threshold
     * or fee clears its label, so values from the previous city are not left on screen.
     */
    @Override
    public void showFreight(GoodsDescEntity.GoodsDesc.Freight freight) {
        progressDialog.dismiss();
        if (freight.getExemptionFreight()!= null && !freight.getExemptionFreight().isEmpty()){
            tv_manJian.setText("满" + freight.getExemptionFreight() + "元包邮");
        }else {
            tv_manJian.setText("");
        }
        if (freight.getFirstFee() != null && !freight.getFirstFee().isEmpty()){
            tv_yunFei.setText("快递:" + freight.getFirstFee());
        }else {
            tv_yunFei.setText("");
        }
    }

    @Override
    public void getFreightError() {
        progressDialog.dismiss();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Appends the new page to the shared list and hands the same list back to the adapter.
     * itemCount then holds the running total that the load-more check compares with p * 10.
     */
    @Override
    public void showTjsp(ArrayList<GoodsDescEntity.Tjsp> list) {

        smartRefreshLayout.finishLoadmore();
        tjspEntities.addAll(list);
        tjspAdapter.setNewData(tjspEntities);
        itemCount = tjspAdapter.getData().size();
    }

    private void initScreenWidget() {
        // Sets the banner height to the screen width, which makes the banner square.
        xBanner.getLayoutParams().height = ScreenUtils.getScreenWidth(this) * 1;
    }

    /**
     * Builds the share dialog once. It is only shown after shareInfoEntity has been set (see
     * showShareDialog and showShareDialog(ShareEntity, boolean)), so the handlers read that entity
     * when a target is chosen.
     */
    private void initDialog() {

        shareDialog = new ShareDialog(this, new ShareDialog.OnClickListener() {
            @Override
            public void onViewClicked(ShareDialog.Type type) {
                switch (type) {
                    case TYPE_WECHAT:
                        shareWechat();
                        break;
                    case TYPE_QQKJ:
                        ToastHelper.getInstance().showToast("QQ空间");
                        shareQZone();
                        break;
                    case TYPE_QQ:
                        shareQQ();
                        break;
                    case TYPE_PYQ:
                        shareWechatMoments();
                        break;
                    case TYPE_LJ:
                        ToastHelper.getInstance().showToast("已将链接复制至粘贴板");
                        NormalUtils.copy(shareInfoEntity.getTitleUrl(), PinTuanGoodsDescActivity.this);
                        break;
                    case TYPE_SCZP:
                        generateImage();
                        break;
                }
            }
        });

    }

    /**
     * Detail images appear in a vertical list that starts empty and is filled by loadData. Tapping
     * an image previews the whole detail list starting at the tapped position.
     */
    private void initDesc() {
        imageAdapter = new PinTuanGoodsDescImageAdapter(new ArrayList<>());
        recycler_goodsDesc.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter.bindToRecyclerView(recycler_goodsDesc);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                imagePreview(pinTuanGoodsDescEntity.getFileDetails(), position);
            }
        });
    }

    ArrayList<MyThumbViewInfo> mThumbViewInfoList;

    /**
     * Reuses one list, cleared on each call, and builds one entry per file URL with an empty Rect
     * as its bounds. The preview opens at position with a numeric indicator and dragging turned
     * off. The banner passes product files and the detail list passes detail files.
     */
    private void imagePreview(ArrayList<PinTuanGoodsDescEntity.GoodsDesc.ProductFiles> strings, int position) {


        if (mThumbViewInfoList == null) {
            mThumbViewInfoList = new ArrayList<>();
        }
        mThumbViewInfoList.clear();
        for (PinTuanGoodsDescEntity.GoodsDesc.ProductFiles string : strings) {
            Rect rect = new Rect();
            MyThumbViewInfo viewInfo = new MyThumbViewInfo(string.getFileUrl());
            viewInfo.setBounds(rect);
            mThumbViewInfoList.add(viewInfo);
        }

        GPreviewBuilder.from(this)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    private void shareWechat() {
        ShareUtils.getInstance().shareWeChatMiNiProgram(shareInfoEntity.getTitle(), shareInfoEntity.getMimePath(), shareInfoEntity.getTitleUrl(), shareInfoEntity.getText(), shareInfoEntity.getImageUrl(), 0, null);
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareWechatMoments() {
        if (shareInfoEntity != null) {
            ShareUtils.getInstance().shareWeChatMomentsWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(), shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);
        }
    }

    /**
     * 分享到QQ
     */
    private void shareQQ() {
        if (shareInfoEntity != null) {
            ShareUtils.getInstance().shareQQWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(), shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);
        }
    }

    /**
     * 分享到QQ空间
     */
    private void shareQZone() {
        if (shareInfoEntity != null) {
            ShareUtils.getInstance().shareQZoneWebPage(shareInfoEntity.getTitle(), shareInfoEntity.getText(), shareInfoEntity.getTitleUrl(), shareInfoEntity.getImageUrl(), null);
        }
    }

    /**
     * Fills the page from pinTuanGoodsDescEntity, so showData must store the entity before calling
     * this method.
     */
    private void loadData() {
        setBannerData();
        tv_goodsName.setText(pinTuanGoodsDescEntity.getProductName());
        tv_tuanNumber.setText(pinTuanGoodsDescEntity.getCountN() + "人团");
        tv_price.setText("￥" + pinTuanGoodsDescEntity.getPrice());
        // Shows the single evaluation that came with the product, or hides that block and its
        // view-all link and shows the empty-evaluation text instead.
        if (pinTuanGoodsDescEntity.getAssessmentInfo() != null) {
            ll_userEvaluate.setVisibility(View.VISIBLE);
            tv_lookAllEvaluate.setVisibility(View.VISIBLE);
            tv_emptyEvaluate.setVisibility(View.GONE);

            tv_evaluateContent.setText(pinTuanGoodsDescEntity.getAssessmentInfo().getContent());

            // An evaluation without user info still loads the avatar view with an empty URL, and
            // the nickname is left as it was.
            if (pinTuanGoodsDescEntity.getAssessmentInfo().getUserInfo() != null) {
                XImage.loadAvatar(imgV_evaluateAvatar, pinTuanGoodsDescEntity.getAssessmentInfo().getUserInfo().getImgUrl());
                tv_evaluateNickname.setText(pinTuanGoodsDescEntity.getAssessmentInfo().getUserInfo().getUsername());
            } else {
                XImage.loadAvatar(imgV_evaluateAvatar, "");
            }

            Date date = new Date();
            // createTime is in seconds and Date expects milliseconds, so 86400 becomes 86,400,000.
            // The long literal keeps the multiplication in long arithmetic.
            date.setTime(pinTuanGoodsDescEntity.getAssessmentInfo().getCreateTime() * 1000L);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            tv_evaluateTime.setText(sdf.format(date));

        } else {
            ll_userEvaluate.setVisibility(View.GONE);
            tv_lookAllEvaluate.setVisibility(View.GONE);
            tv_emptyEvaluate.setVisibility(View.VISIBLE);
        }
        imageAdapter.setNewData(pinTuanGoodsDescEntity.getFileDetails());

        // Only the join mode lists other products of the same group.
        if (type == 2) {
            setQtkxsp();
        } else {
            ll_qtkxsp.setVisibility(View.GONE);
        }

        tv_ljdk.setVisibility(View.GONE);

        // The value is parsed as a number: "5" shows the deduction text, while "0" or a null value
        // hides both the text and its help icon. A non-numeric string throws NumberFormatException
        // from Double.parseDouble.
        if (pinTuanGoodsDescEntity.getGoldBtutScale() != null) {
            if (Double.parseDouble(pinTuanGoodsDescEntity.getGoldBtutScale()) > 0) {
                tv_ptbt.setText("股东享鲤金抵扣" + pinTuanGoodsDescEntity.getGoldBtutScale() + "元");
            } else {
                tv_ptbt.setVisibility(View.GONE);
                imgV_wh.setVisibility(View.GONE);
            }
        } else {
            tv_ptbt.setVisibility(View.GONE);
            imgV_wh.setVisibility(View.GONE);
        }

        if (pinTuanGoodsDescEntity.getFreight() != null) {
            // A null value, an empty string and the literal text "null" all count as having no
            // free-shipping threshold, and the freight row's view_yunFei is hidden in those cases.
            if (pinTuanGoodsDescEntity.getFreight().getExemptionFreight() == null || pinTuanGoodsDescEntity.getFreight().getExemptionFreight().isEmpty() || pinTuanGoodsDescEntity.getFreight().getExemptionFreight().equals("null")) {
                view_yunFei.setVisibility(View.GONE);
            } else {
                tv_manJian.setText("满" + pinTuanGoodsDescEntity.getFreight().getExemptionFreight() + "元包邮");
            }
        }

        if (pinTuanGoodsDescEntity.getFreight() != null) {
            tv_yunFei.setText("快递:" + pinTuanGoodsDescEntity.getFreight().getFirstFee());
        }


        // Measures again now that text, images and evaluation are set, so the tab offsets match
        // the filled sections rather than the empty layout.
        getViewsHeight();

    }

    /**
     * Every scroll change re-runs changeColor, which keeps the checked tab and the bar fade in
     * step with the position.
     */
    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                changeColor(scrollY);
            }
        });
    }

    /**
     * The tab group starts fully transparent with the first tab checked. It needs at least three
     * child RadioButtons, in the same order as the sections.
     */
    private void initRadioGroup() {
        radioGroup.setAlpha(0.0f);
        radioGroup.check(radioGroup.getChildAt(0).getId());
        radioButtons.add((RadioButton) radioGroup.getChildAt(0));
        radioButtons.add((RadioButton) radioGroup.getChildAt(1));
        radioButtons.add((RadioButton) radioGroup.getChildAt(2));
    }

    /**
     * 给其他拼款相关赋值
     */
    private void setQtkxsp() {
        if (pinTuanGoodsDescEntity.getCollageProductList() != null && pinTuanGoodsDescEntity.getCollageProductList().size() > 0) {
            ll_qtkxsp.setVisibility(View.VISIBLE);
            recycler_qtkxsp.setLayoutManager(new LinearLayoutManager(this));
            qtkxspAdapter = new QtkxspAdapter(pinTuanGoodsDescEntity.getCollageProductList(), this);
            qtkxspAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(PinTuanGoodsDescActivity.this, collageNo, pinTuanGoodsDescEntity.getCollageProductList().get(position).getProductCode(), activeDetailId);
                }
            });
            qtkxspAdapter.bindToRecyclerView(recycler_qtkxsp);
        } else {
            ll_qtkxsp.setVisibility(View.GONE);
        }
    }

    /**
     * First picks the tab: below offset 1 it is tab 0, between offsets 1 and 2 it is tab 1, above
     * offset 2 it is tab 2. The check guard avoids firing a change when the tab is already
     * selected. The fade then works like this with tabLayoutHeight = 144: past 432 the tabs are
     * opaque. Otherwise alpha = scrollY / 134 / 4, so scrollY 100 gives about 0.19, which is under
     * 0.2 and keeps the top bar, and 200 gives about 0.37, which shows the tabs at that alpha. The
     * top bar and the tabs are never visible together.
     */
    private void changeColor(int scrollY) {
        if (scrollY < araryDistance.get(1)) {
            if (radioGroup.getCheckedRadioButtonId() != radioButtons.get(0).getId()) {
                radioGroup.check(radioButtons.get(0).getId());
            }
        } else if (araryDistance.get(1) < scrollY && araryDistance.get(2) > scrollY) {
            if (radioGroup.getCheckedRadioButtonId() != radioButtons.get(1).getId()) {
                radioGroup.check(radioButtons.get(1).getId());
            }
        } else if (scrollY > araryDistance.get(2)) {
            if (radioGroup.getCheckedRadioButtonId() != radioButtons.get(2).getId()) {
                radioGroup.check(radioButtons.get(2).getId());
            }
        }

        if (scrollY > tabLayoutHeight * 3) {
            radioGroup.setAlpha(1.0f);
            rll_topBar.setAlpha(0.0f);
            radioGroup.setVisibility(View.VISIBLE);
            rll_topBar.setVisibility(View.GONE);
        } else {
            float alpha = (float) scrollY / (float) (tabLayoutHeight - 10) / 4.0f;
            if (alpha < 0.2f) {
                radioGroup.setAlpha(0.0f);
                rll_topBar.setAlpha(1.0f);
                rll_topBar.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
            } else {
                radioGroup.setAlpha(alpha);
                rll_topBar.setAlpha(0.0f);
                radioGroup.setVisibility(View.VISIBLE);
                rll_topBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取三个栏目的距顶距离
     */
    private void getViewsHeight() {

        tabLayoutHeight = SizeUtils.dp2px(this, 48);
        araryDistance.clear();
        araryDistance.add(0);
        araryDistance.add(getMeasureHeight(ll_goods) - tabLayoutHeight);
        araryDistance.add(getMeasureHeight(ll_goods) + getMeasureHeight(ll_evaluate) - tabLayoutHeight);

    }

    /**
     * Does nothing when the product has no files. Otherwise each banner item loads its file URL,
     * and a tap previews all product files starting at that item.
     */
    void setBannerData() {

        if (pinTuanGoodsDescEntity.getProductFiles() == null) {
            return;
        }
        xBanner.setBannerData(pinTuanGoodsDescEntity.getProductFiles());
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                XImage.loadSimple((ImageView) view, ((PinTuanGoodsDescEntity.GoodsDesc.ProductFiles) model).getFileUrl());
            }
        });

        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                imagePreview(pinTuanGoodsDescEntity.getProductFiles(), position);
            }
        });
    }

    @Override
    public void showData(PinTuanGoodsDescEntity.GoodsDesc pinTuanGoodsDescEntity) {
        hideAll();
        this.pinTuanGoodsDescEntity = pinTuanGoodsDescEntity;
        loadData();
        presenter.getProductSpec(this.pinTuanGoodsDescEntity.getProductCode(), this.pinTuanGoodsDescEntity.getCollageNo());
        presenter.getShareContent(this.pinTuanGoodsDescEntity.getProductCode(), this.pinTuanGoodsDescEntity.getCollageNo(), false);
        if (location != null && location.getAdCode().length() > 4){
            getFreight(location.getAdCode().substring(0,2), location.getAdCode().substring(0, 4));
        }
    }

    /**
     * Created once with the intent's productCode, then shown again on later taps.
     */
    private void showSpcs() {
        if (goodsParameterDialog == null) {
            goodsParameterDialog = new GoodsParameterDialog(this, productCode);
        }
        goodsParameterDialog.show();
    }

    /**
     * Replaces shareInfoEntity with a fresh copy of the server's share fields. A non-null value is
     * what lets showShareDialog open the dialog without a new request.
     */
    private void setShareDialogData(GoodsDescEntity.ShareEntity shareEntity) {
        shareInfoEntity = new ShareInfoEntity();
        shareInfoEntity.setTitleUrl(shareEntity.getUrl());
        shareInfoEntity.setTitle(shareEntity.getTitle());
        shareInfoEntity.setImageUrl(shareEntity.getImageUrl());
        shareInfoEntity.setText(shareEntity.getDescription());
        shareInfoEntity.setMimePath(shareEntity.getMimePath());

    }

    @Override
    public void showProductSpec(GoodsDescEntity.ProductSpec productSpec) {
        if (needShowBuyDialog) {
            progressDialog.dismiss();
        }
        this.productSpec = productSpec;
        setBaseModelValue();

        showBottomSheetDialog();
    }

    /**
     * Replaces any earlier map with one keyed by spec value id, holding each stock entry's price,
     * stock count and image. A null stock list leaves the map empty.
     */
    private void setBaseModelValue() {
        productSpec.setProductStocks(new HashMap<>());
        if (productSpec.getStock() != null) {
            for (GoodsDescEntity.ProductSpec.Stock stock : productSpec.getStock()) {
                productSpec.getProductStocks().put(stock.getSpecValueId(), new BaseSkuModel(stock.getProductPrice(), stock.getStock(), stock.getImgTitle()));
            }
        }

    }

    /**
     * Does nothing while the dialog is showing. If the spec data is incomplete and the user asked
     * for the dialog, it shows progress and fetches the spec; showProductSpec then calls this
     * method again. The dialog is built only on the first complete call, and later calls just set
     * the status and show it.
     */
    private void showBottomSheetDialog() {

        if (buyDialog != null && buyDialog.isShowing()) {
            return;
        }

        if (productSpec == null || productSpec.getStock() == null || productSpec.getProperties() == null) {
            if (needShowBuyDialog) {
                progressDialog.show();
                presenter.getProductSpec(pinTuanGoodsDescEntity.getProductCode(), pinTuanGoodsDescEntity.getCollageNo());
            }
            return;
        }

        if (mUiData == null) {
            mUiData = new UiData();
            mUiData.setType(UiData.Type.TYPE_PINTUAN);
        }

        if (buyDialog == null) {
            BuyDialogAdapter adapter = new BuyDialogAdapter(productSpec.getProperties(), this, productSpec, mUiData);
            buyDialog = new PinTuanBuyDialog(this, productSpec, pinTuanGoodsDescEntity, mUiData, adapter);
            mUiData.setAdapter(adapter);
            // Starts the new dialog with no selected values.
            mUiData.getSelectedEntities().clear();
            mUiData.setTv_guiGe(tv_guiGe);
            if (productSpec.getProductStocks() == null) {
                return;
            }
            // Sku.skuCollection turns the per-spec stock map into the result map. Each property
            // value whose id has no entry there, or whose stock is zero or less, is given status
            // 2.
            mUiData.setResult(Sku.skuCollection(productSpec.getProductStocks()));
            Iterator iterator = mUiData.getResult().keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Log.d("SKU Result", "key = " + key + " value = " + mUiData.getResult().get(key));
            }
            for (int j = 0; j < mUiData.getAdapter().getData().size(); j++) {
                for (GoodsDescEntity.ProductSpec.Properties.PropertyName propertyName : ((GoodsDescEntity.ProductSpec.Properties) mUiData.getAdapter().getData().get(j)).getPropertyName()) {
                    if (mUiData.getResult().get("" + propertyName.getId()) == null || ((BaseSkuModel) mUiData.getResult().get("" + propertyName.getId())).getStock() <= 0) {
                        propertyName.setStatus(2);
                    }
                }
            }

            // Nothing happens until every property has a value. The routing is: status 1 joins the
            // group, status 2 starts one, and status 3 starts one in type 1 and joins one in type
            // 2.
            buyDialog.setBuyListener(new BuyInterface() {
                @Override
                public void buy(int[] selPos, int count) {

                    if (!mUiData.isCheckAll()) {
                        ToastHelper.getInstance().showToast("请选择商品规格");
                        return;
                    }

                    buyDialog.dismiss();
                    switch (dialogStatus) {
                        case 1:
                            canTuanNow(mUiData.getSelectValueId(), count);
                            break;
                        case 2:
                            pinTuanNow(mUiData.getSelectValueId(), count);
                            break;
                        case 3:
                            switch (type) {
                                case 1:
                                    pinTuanNow(mUiData.getSelectValueId(), count);
                                    break;
                                case 2:
                                    canTuanNow(mUiData.getSelectValueId(), count);
                                    break;
                            }
                            break;
                    }
                }
            });
            // Needs the same full selection. Status 1, and status 3 in type 1, open the normal
            // goods page; status 2, and status 3 in type 2, start a group.
            buyDialog.setAddShopCarListener(new BuyInterface() {
                @Override
                public void buy(int[] selPos, int count) {

                    if (!mUiData.isCheckAll()) {
                        ToastHelper.getInstance().showToast("请选择商品规格");
                        return;
                    }

                    buyDialog.dismiss();

                    switch (dialogStatus) {
                        case 1:
                            JumpGoodsDescUtils.startGoodsDescActivity(PinTuanGoodsDescActivity.this, productCode, JumpGoodsDescUtils.TYPE_NORMAL);
                            break;
                        case 2:
                            pinTuanNow(mUiData.getSelectValueId(), count);
                            break;
                        case 3:
                            switch (type) {
                                case 1:
                                    JumpGoodsDescUtils.startGoodsDescActivity(PinTuanGoodsDescActivity.this, productCode, JumpGoodsDescUtils.TYPE_NORMAL);
                                    break;
                                case 2:
                                    pinTuanNow(mUiData.getSelectValueId(), count);
                                    break;
                            }
                            break;
                    }

                }
            });
            // The freshly built dialog opens only when a tap asked for it. The flag is then
            // cleared so later background spec loads stay silent.
            if (needShowBuyDialog) {
                buyDialog.setStatus(dialogStatus);
                progressDialog.dismiss();
                buyDialog.show();
                needShowBuyDialog = false;
            }
        } else {
            if (needShowBuyDialog) {
                buyDialog.setStatus(dialogStatus);
                progressDialog.dismiss();
                buyDialog.show();
                needShowBuyDialog = false;
            }
        }
    }

    /**
     * Without a token the login check runs and nothing is ordered. The order uses the intent's
     * productCode and collageNo with type 3 and no activeDetailId, and opens the order page in
     * mode 2.
     */
    private void pinTuanNow(String selectValueId, int count) {
        getUserToken();
        if (userToken == null || userToken.isEmpty()) {
            checkNeedLogin();
            return;
        }

        GoodsDescEntity.BuyNowEntity buyNowEntity = new GoodsDescEntity.BuyNowEntity();
        buyNowEntity.setCount(count + "");
        buyNowEntity.setSpecProperties(selectValueId);
        buyNowEntity.setProductCode(productCode);
        buyNowEntity.setType(3);
        buyNowEntity.setCollageNo(collageNo);

        GoodsDetailActivity.startActivity(this, buyNowEntity, 2);
    }

    /**
     * When the user is logged out, type 2 goes to login with activeDetailId so the join can
     * continue afterwards. Otherwise the generic login check runs. The order uses the loaded
     * product's code and collage number together with activeDetailId.
     */
    private void canTuanNow(String selectValueId, int count) {
        getUserToken();
        if (userToken == null || userToken.isEmpty()) {
            if (type == 2) {
                LoginActivity.startAcvitiy(this, activeDetailId, 1);
            } else {
                checkNeedLogin();
            }
            return;
        }
        GoodsDescEntity.BuyNowEntity buyNowEntity = new GoodsDescEntity.BuyNowEntity();
        buyNowEntity.setCount(count + "");
        buyNowEntity.setSpecProperties(selectValueId);
        buyNowEntity.setProductCode(pinTuanGoodsDescEntity.getProductCode());
        buyNowEntity.setType(3);
        buyNowEntity.setCollageNo(pinTuanGoodsDescEntity.getCollageNo());
        buyNowEntity.setActiveDetailId(activeDetailId);

        GoodsDetailActivity.startActivity(this, buyNowEntity, 2);
    }


    /**
     * The toast appears only for a fetch the user asked for. The flag is reset in every case, so a
     * later background spec result cannot open the dialog.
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
     * isShowDialog is true only for the share button's on-demand request and false for the
     * background load started in showData.
     */
    @Override
    public void showShareDialog(GoodsDescEntity.ShareEntity shareEntity, boolean isShowDialog) {
        progressDialog.dismiss();
        setShareDialogData(shareEntity);
        if (isShowDialog) {
            shareDialog.show();
        }
    }

    @Override
    public void getShareDialogError() {
        progressDialog.dismiss();
    }

    /**
     * Nothing was found for these extras, so the page closes after a toast.
     */
    @Override
    public void onEmpty() {
        ToastHelper.getInstance().showToast("暂无此拼团");
        finish();
    }

    /**
     * Replaces the loading view with the network-error view and shows the plain title in place of
     * the scrolling top bar. hideAll undoes this once data arrives.
     */
    @Override
    public void onError() {
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.VISIBLE);
        rll_title.setVisibility(View.VISIBLE);
        rll_topBar.setVisibility(View.GONE);
    }

    @Override
    public void hideAll() {
        rll_title.setVisibility(View.GONE);
        rll_topBar.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }

    /**
     * position indexes araryDistance. The resulting scroll event then runs changeColor, which
     * checks the matching tab.
     */
    private void scrollToPosition(int position) {
        scrollView.scrollTo(0, araryDistance.get(position));
    }

    /**
     * Fetches share content and opens the dialog on arrival when none has been loaded yet.
     * Otherwise it opens the dialog straight away.
     */
    private void showShareDialog() {
        if (shareInfoEntity == null) {
            progressDialog.show();
            presenter.getShareContent(pinTuanGoodsDescEntity.getProductCode(), pinTuanGoodsDescEntity.getCollageNo(), true);
        } else {
            shareDialog.show();
        }
    }

    private void showFwsm() {
        if (pinTuanFwsmDialog == null) {
            pinTuanFwsmDialog = new PinTuanFwsmDialog(this);
        }
        pinTuanFwsmDialog.show();
    }

    private void showGdsm() {
        if (gdsmDialog == null) {
            gdsmDialog = new GdsmDialog(this);
        }
        gdsmDialog.show();
    }

    /**
     * The width is the screen width and the height is UNSPECIFIED, so this returns the view's
     * natural height with text wrapped, not its laid-out height. Calling measure also replaces the
     * view's measured size until the next layout pass.
     */
    public int getMeasureHeight(View view) {
        int width = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(this), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        return view.getMeasuredHeight();
    }

    /**
     * The image share dialog is built once, from the first share info and price seen, and later
     * calls reuse it. permissionDownLoad then asks for permission, and the success callback set in
     * initPermission shows the dialog.
     */
    private void generateImage() {
        if (imageShareDialog == null) {
            imageShareEntity = new ImageShareDialog.ImageShareEntity();
            imageShareEntity.setGoodsImage(shareInfoEntity.getImageUrl());
            imageShareEntity.setGoodsName(shareInfoEntity.getTitle());
            imageShareEntity.setGoodsPrice(pinTuanGoodsDescEntity.getPrice() + "");
            imageShareEntity.setUrl(shareInfoEntity.getTitleUrl());
            imageShareDialog = new ImageShareDialog(this, imageShareEntity);
        }
        permissionDownLoad();
    }

    JDCityPicker cityPicker;

    /**
     * 配置地址选择器
     */
    private void initCityPicker() {
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY);
        cityPicker.setJDCityConfig(cityConfig);

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
                super.onSelected(province, city, district, street);

                String cityName = city.getName();
                // When the city entry has this generic name, the province name is shown instead.
                // The three-character cut then applies to either name.
                if (cityName.equals("市辖区")){
                    cityName = province.getName();
                }
                if (cityName.length() > 3) {
                    cityName = cityName.subSequence(0, 3).toString() + "...";
                }
                tv_location.setText(cityName);
                // The progress dialog stays up until showFreight or getFreightError dismisses it.
                progressDialog.show();
                getFreight(province.getId(), city.getId());
            }

            @Override
            public void onCancel() {
                super.onCancel();

            }
        });

    }

    @Override
    protected void initImmersion() {
        super.initImmersion();

        immersionBar
                .reset()
                .fitsSystemWindows(true)
                .flymeOSStatusBarFontColor(R.color.white)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.color_black)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .navigationBarColor(R.color.white)
                .init();


    }
}

/*
 * Shows a flash-sale product page: a square image banner, a countdown, price, brand, one review,
 * freight for a chosen city, description images and a paged grid of recommended goods.
 * initTitleBar reads the goods_id extra, processLogic wires the views and asks the presenter for
 * the product and the first recommendation page, and the presenter answers through contract
 * methods such as showData, showTjsp, showProductSpec and showFreight. showData stores
 * miaoShaGoodsDescEntity, which the collect, share, buy and chat handlers read, then starts the
 * countdown and prefetches the spec and share content. Scrolling moves a three-tab selector using
 * offsets measured from the goods and evaluate sections. The buy flow builds one spec dialog per
 * loaded spec, and a confirmed purchase opens GoodsDetailActivity.
 */
package com.cymetor.lijiacheng.ui.goods.miaosha;

import android.content.Intent;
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
import com.cymetor.lijiacheng.custom.MyCountDownTimer;
import com.cymetor.lijiacheng.custom.SpaceItemDecoration;
import com.cymetor.lijiacheng.custom.dialog.FwsmDialog;
import com.cymetor.lijiacheng.custom.dialog.GdsmDialog;
import com.cymetor.lijiacheng.custom.dialog.GoodsParameterDialog;
import com.cymetor.lijiacheng.custom.dialog.ImageShareDialog;
import com.cymetor.lijiacheng.custom.dialog.ShareDialog;
import com.cymetor.lijiacheng.custom.dialog.buy.miaosha.MiaoShaBuyDialog;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.BaseSkuModel;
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
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescTjspAdapter;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqActivity;
import com.cymetor.lijiacheng.ui.me.evaluate.EvaluateActivity;
import com.cymetor.lijiacheng.ui.shopcar.act.ShopcarActivity;
import com.cymetor.lijiacheng.utils.GDLocationUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.ShareUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.TimeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class MiaoShaGoodsDescActivity extends BaseFileSubmitActivity implements MiaoShaGoodsDescContract.View {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.xbanner)
    XBanner xBanner;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_manJian)
    TextView tv_manJian;
    @BindView(R.id.tv_yunFei)
    TextView tv_yunFei;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_oldPrice)
    TextView tv_oldPrice;
    @BindView(R.id.tv_ppName)
    TextView tv_ppName;
    @BindView(R.id.imgV_ppLogo)
    ImageView imgV_ppLogo;
    @BindView(R.id.tv_ppDesc)
    TextView tv_ppDesc;
    @BindView(R.id.imgV_evaluateAvatar)
    ImageView imgV_evaluateAvatar;
    @BindView(R.id.tv_evaluateNickname)
    TextView tv_evaluateNickname;
    @BindView(R.id.tv_evaluateTime)
    TextView tv_evaluateTime;
    @BindView(R.id.tv_evaluateContent)
    TextView tv_evaluateContent;
    @BindView(R.id.recycler_goodsDesc)
    RecyclerView recycler_goodsDesc;
    @BindView(R.id.ll_goodDesc)
    LinearLayout ll_goodsDesc;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.recycler_tuiJian)
    RecyclerView recycler_tuiJian;
    @BindView(R.id.tv_guiGe)
    TextView tv_guiGe;
    @BindView(R.id.tv_spcs)
    TextView tv_spcs;
    @BindView(R.id.tv_wyth)
    TextView tv_wyth;
    @BindView(R.id.tv_kstk)
    TextView tv_kstk;
    @BindView(R.id.tv_ptbt)
    TextView tv_ptbt;
    @BindView(R.id.ll_userEvaluate)
    LinearLayout ll_userEvaluate;
    @BindView(R.id.tv_lookAllEvaluate)
    TextView tv_lookAllEvaluate;
    @BindView(R.id.cb_sc)
    CheckBox cb_sc;
    @BindView(R.id.imgV_wh)
    ImageView imgV_wh;
    @BindView(R.id.tv_emptyEvaluate)
    TextView tv_emptyEvaluate;
    @BindView(R.id.rll_topBar)
    RelativeLayout rll_topBar;
    @BindView(R.id.tv_zkj)
    TextView tv_zkj;
    @BindView(R.id.tv_ljdk)
    TextView tv_ljdk;
    @BindView(R.id.tv_mfby)
    TextView tv_mfby;
    @BindView(R.id.rll_title)
    RelativeLayout rll_title;
    @BindView(R.id.view_yunFei)
    View view_yunFei;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_kf)
    TextView tv_kf;
    @BindView(R.id.ll_tuiJian)
    LinearLayout ll_tuiJian;
    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.tv_buyNow)
    TextView tv_buyNow;

    String[] titles = new String[]{"商品", "评价", "详情"};

    /**
     * Scroll offsets where the goods, evaluate and detail sections begin, indexed like
     * radioButtons; getViewsHeight fills exactly three entries, and changeColor and
     * scrollToPosition read them by index.
     */
    ArrayList<Integer> araryDistance = new ArrayList<>();
    ArrayList<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Set only by a user action that should open the buy dialog. This lets spec responses from
     * background prefetches build the dialog without showing it. It is cleared once the dialog is
     * shown or the spec load fails.
     */
    boolean needShowBuyDialog;
    ShareDialog shareDialog;
    //筛选规格dialog
    MiaoShaBuyDialog buyDialog;
    //图片描述的适配器
    MiaoShaGoodsDescImageAdapter imageAdapter;
    MiaoShaGoodsDescContract.Presenter presenter;
    /**
     * Last spec from the presenter; its productStocks map is rebuilt from the stock list in
     * setBaseModelValue before any dialog uses it.
     */
    GoodsDescEntity.ProductSpec productSpec;
    /**
     * Null until share content arrives; the no-argument showShareDialog fetches it on demand,
     * while copy-link and image sharing read it directly.
     */
    ShareInfoEntity shareInfoEntity;
    //倒计时
    MyCountDownTimer timer;
    //规格参数dialog
    GoodsParameterDialog goodsParameterDialog;

    //图片预览
    ArrayList<MyThumbViewInfo> mThumbViewInfoList;

    //分享dialog
    ImageShareDialog imageShareDialog;
    ImageShareDialog.ImageShareEntity imageShareEntity;

    //存放规格选中数据
    UiData mUiData;
    /**
     * The loaded product, set in showData; the collect, share, buy and chat handlers dereference
     * it and so expect showData to have run.
     */
    MiaoShaGoodsDescEntity.GoodsDesc miaoShaGoodsDescEntity;

    /**
     * 48dp in pixels, set in getViewsHeight. It is subtracted from section offsets so a tab
     * switches when a section's top sits just under the tab bar, and it also scales the fade in
     * changeColor.
     */
    int tabLayoutHeight;
    GoodsDescTjspAdapter tjspAdapter;
    ArrayList<GoodsDescEntity.Tjsp> tjspEntities;

    /**
     * Last requested recommendation page, starting at 1; itemCount holds the total loaded so far
     * and is compared with page * 10 in initLoadMore.
     */
    int page = 1;
    int itemCount = 0;

    String goods_id;
    /**
     * 1 when the buy dialog was opened from the spec row, 2 when it came from the buy-now button;
     * passed to buyDialog.setStatus.
     */
    int buyStatus = 1;
    GdsmDialog gdsmDialog;
    FwsmDialog fwsmDialog;
    GDLocationUtils.LocationEntity location;

    JDCityPicker cityPicker;

    @Override
    protected void initTitleBar() {
        // Binding must come first because every bound view used from here on stays null until it
        // runs.
        ButterKnife.bind(this);
        showLeftBtnAndOnBack();

        // A missing or empty id ends the activity at once.
        goods_id = getIntent().getStringExtra("goods_id");
        if (goods_id == null || goods_id.isEmpty()) {
            ToastHelper.getInstance().showToast("参数错误,请重试");
            finish();
        }

    }

    @Override
    protected void processLogic() {
        // Returns early when initTitleBar found no id, so no presenter call goes out with a null
        // goods_id.
        if (goods_id == null)
            return;
        // initViews must run before getData because it creates the presenter. getViewsHeight here
        // records offsets from the still-empty layout, and loadData measures again once content is
        // shown.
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
    }

    private void initViews() {
        // The presenter holds this activity as its view; each response comes back through the
        // contract methods further down.
        presenter = new MiaoShaGoodsDescPresenter(this, this);
        // Registers the image loader for the preview library before imagePreview starts any
        // preview.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        tjspEntities = new ArrayList<>();
        // Recommendations show as a two-column staggered grid. A tap opens the normal-type goods
        // page for that item's product code.
        recycler_tuiJian.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        recycler_tuiJian.addItemDecoration(new SpaceItemDecoration(10, 2));
        tjspAdapter = new GoodsDescTjspAdapter(tjspEntities, this);
        tjspAdapter.bindToRecyclerView(recycler_tuiJian);
        tjspAdapter.setOnItemClickListener((adapter, view, position) -> JumpGoodsDescUtils.startGoodsDescActivity(MiaoShaGoodsDescActivity.this, tjspEntities.get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL));
        tv_oldPrice.getPaint().setAntiAlias(true);
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The last flag set both anti-aliases the original price and strikes it through.
        tv_oldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // Consuming ACTION_UP keeps the CheckBox from toggling itself through its click, because
        // scGoods sets the checked state instead. Other actions pass through so press feedback
        // still shows.
        cb_sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    scGoods();
                    return true;
                } else {
                    return false;
                }
            }
        });


        // Uses the last known location's city and falls back to 北京 when there is none. A name
        // longer than three characters keeps only its first three characters followed by "...", so
        // a five-character name is shortened to three plus the ellipsis.
        location = GDLocationUtils.getLocation();
        if (location != null) {
            String location_Name = location.getCityName();
            if (location_Name.length() > 3) {
                location_Name = location_Name.subSequence(0, 3).toString() + "...";
            }
            tv_location.setText(location_Name);
        } else {
            tv_location.setText("北京");
        }
        // The picker offers only province and city levels, which matches the two ids getFreight
        // sends.
        cityPicker = new JDCityPicker();
        cityPicker.init(MiaoShaGoodsDescActivity.this);
        JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY);
        cityPicker.setJDCityConfig(jdCityConfig);

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
                super.onSelected(province, city, district, street);
                // When the city entry is 市辖区, the province name is shown instead.
                String location_Name = city.getName();
                if (location_Name.equals("市辖区")) {
                    location_Name = province.getName();
                }

                if (location_Name.length() > 3) {
                    location_Name = location_Name.subSequence(0, 3).toString() + "...";
                }
                tv_location.setText(location_Name);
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


    private void scGoods() {
        // A user without a token is sent to login, and nothing else changes.
        if (userToken == null || userToken.isEmpty()) {
            checkNeedLogin();
            return;
        }
        // The box flips at once to the expected state and is disabled until scSuccess, qxscSuccess
        // or scError re-enables it and sets it from isCollect, so a second tap cannot send an
        // overlapping request.
        cb_sc.setChecked(!miaoShaGoodsDescEntity.isCollect());
        cb_sc.setEnabled(false);
        if (miaoShaGoodsDescEntity.isCollect()) {
            presenter.qxscGoods(miaoShaGoodsDescEntity.getProductCode());
        } else {
            presenter.scGoods(miaoShaGoodsDescEntity.getProductCode());
        }
    }

    /**
     * The product and the first recommendation page are requested together; each answer arrives on
     * its own callback.
     */
    private void getData() {
        presenter.getData(goods_id);
        getGoods();
    }

    /**
     * Loads the current page of recommendations; initLoadMore raises page before calling this
     * again.
     */
    private void getGoods() {
        presenter.getTjsp(page);
    }

    private void getFreight(String provinceId, String cityId) {
        // Before the product has loaded, the raw goods_id stands in for the product code.
        presenter.getFreight(miaoShaGoodsDescEntity == null ? goods_id : miaoShaGoodsDescEntity.getProductCode(), provinceId, cityId);
    }

    private void initLoadMore() {
        smartRefreshLayout
                .setEnableRefresh(false)
                .setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshLayout) {
                        // Pages are taken to hold 10 items, so a total below page * 10 means the
                        // last page came back short. For example, 17 items on page 2 is less than
                        // 20, so paging stops. A failed load steps page back, so the next pull
                        // asks for the same page again.
                        if (itemCount < page * 10) {
                            smartRefreshLayout.finishLoadmoreWithNoMoreData();
                        } else {
                            page++;
                            getGoods();
                        }
                    }
                })
                .setEnableAutoLoadmore(true);
    }

    private void initScreenWidget() {
        // The height is set equal to the screen width, so the banner is square.
        xBanner.getLayoutParams().height = ScreenUtils.getScreenWidth(this) * 1;
    }


    private void initDialog() {
        // Each share target reads shareInfoEntity. showShareDialog opens this dialog only after
        // that field has been filled.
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
                        ToastHelper.getInstance().showToast("QQ空间");
                        shareQZone();
                        break;
                    case TYPE_QQ:
                        shareQQ();
                        break;
                    case TYPE_SCZP:
                        generateImage();
                        break;
                    case TYPE_LJ:
                        ToastHelper.getInstance().showToast("已将链接复制至粘贴板");
                        NormalUtils.copy(shareInfoEntity.getTitleUrl(), MiaoShaGoodsDescActivity.this);
                        break;
                }
            }
        });
    }

    private void showShareDialog() {
        // The first use fetches share content with isBegin true, so showShareDialog(ShareEntity,
        // boolean) opens the dialog when it arrives; later uses open it straight away.
        if (shareInfoEntity == null) {
            progressDialog.show();
            presenter.getShareContent(miaoShaGoodsDescEntity.getSeckillNo(), true);
        } else {
            shareDialog.show();
        }
    }

    private void initDesc() {
        // Starts empty; loadData fills it with the product's detail images, and a tap previews
        // that same list from the tapped index.
        imageAdapter = new MiaoShaGoodsDescImageAdapter(new ArrayList<>());
        recycler_goodsDesc.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter.bindToRecyclerView(recycler_goodsDesc);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> imagePreview(miaoShaGoodsDescEntity.getFileDetails(), position));
    }

    private void imagePreview(ArrayList<MiaoShaGoodsDescEntity.GoodsDesc.FileList> images, int position) {
        // The list is reused across previews and rebuilt each time so it matches the images passed
        // in.
        if (mThumbViewInfoList == null) {
            mThumbViewInfoList = new ArrayList<>();
        }
        mThumbViewInfoList.clear();
        for (MiaoShaGoodsDescEntity.GoodsDesc.FileList urlBean : images) {
            // Each entry gets an empty Rect, so no thumbnail position is supplied to the preview.
            Rect bounds = new Rect();
            MyThumbViewInfo myThumbViewInfo = new MyThumbViewInfo(urlBean.getFileUrl());
            myThumbViewInfo.setBounds(bounds);
            mThumbViewInfoList.add(myThumbViewInfo);
        }
        // Opens at the tapped index with a numeric page indicator, with single-fling on and
        // dragging off.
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
        // Passes the title, mime path, title URL, text and image from shareInfoEntity to the
        // mini-program share call.
        ShareUtils.getInstance().shareWeChatMiNiProgram(
                shareInfoEntity.getTitle(),
                shareInfoEntity.getMimePath(),
                shareInfoEntity.getTitleUrl(),
                shareInfoEntity.getText(),
                shareInfoEntity.getImageUrl(), 0, null);
    }

    private void shareWechatMoments() {
        // Does nothing when share content has not loaded yet; the QQ and QZone shares below check
        // the same way.
        if (shareInfoEntity != null) {
            ShareUtils.getInstance().shareWeChatMomentsWebPage(
                    shareInfoEntity.getTitle(),
                    shareInfoEntity.getText(),
                    shareInfoEntity.getTitleUrl(),
                    shareInfoEntity.getImageUrl(), null);
        }
    }

    private void shareQQ() {
        if (shareInfoEntity != null) {
            ShareUtils.getInstance().shareQQWebPage(
                    shareInfoEntity.getTitle(),
                    shareInfoEntity.getText(),
                    shareInfoEntity.getTitleUrl(),
                    shareInfoEntity.getImageUrl(), null);
        }
    }

    private void shareQZone() {
        if (shareInfoEntity != null) {
            ShareUtils.getInstance().shareQZoneWebPage(
                    shareInfoEntity.getTitle(),
                    shareInfoEntity.getText(),
                    shareInfoEntity.getTitleUrl(),
                    shareInfoEntity.getImageUrl(), null);
        }
    }

    private void setDjs() {

        // getDateDetail is in seconds and is scaled to milliseconds before the current time is
        // subtracted. For example, a target 3,600 seconds ahead gives a 3,600,000 ms countdown
        // that ticks every second.
        timer = new MyCountDownTimer(miaoShaGoodsDescEntity.getDateDetail() * 1000L - Calendar.getInstance().getTimeInMillis(), 1000L) {
            @Override
            public void onTick(long timeLong) {
                // Each tick splits the remaining milliseconds into hour, minute and second strings
                // for the three boxes.
                String[] times = TimeUtils.getTimeHour(timeLong);
                tv_hour.setText(times[0]);
                tv_minute.setText(times[1]);
                tv_second.setText(times[2]);
            }

            @Override
            public void onFinish() {
                // At zero the label switches to 已结束 and every box reads 00, whatever label
                // loadData set.
                tv_status.setText("已结束");
                tv_hour.setText("00");
                tv_minute.setText("00");
                tv_second.setText("00");
            }
        };
        timer.start();
    }

    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Each scroll step works out the selected tab and the bar fade again from the new
                // scrollY.
                changeColor(scrollY);
            }
        });
    }

    private void initRadioGroup() {
        // The tabs start invisible and on the first button. The three children are stored in order
        // so their indices line up with araryDistance.
        radioGroup.setAlpha(0.f);
        radioGroup.check(radioGroup.getChildAt(0).getId());
        radioButtons.add((RadioButton) radioGroup.getChildAt(0));
        radioButtons.add((RadioButton) radioGroup.getChildAt(1));
        radioButtons.add((RadioButton) radioGroup.getChildAt(2));
    }


    /**
     * Picks the tab whose section holds the scroll position, then fades between the top bar and
     * the tabs. With offsets [0, 856, 1456], a scrollY of 500 selects tab 0, 1000 selects tab 1
     * and 2000 selects tab 2. A scrollY of exactly 856 or 1456 matches no branch and leaves the
     * selection as it was.
     */
    private void changeColor(int scrollY) {
        if (scrollY < araryDistance.get(1)) {
            if (radioGroup.getCheckedRadioButtonId() != radioButtons.get(0).getId())
                radioGroup.check(radioButtons.get(0).getId());
        } else if (araryDistance.get(1) < scrollY && araryDistance.get(2) > scrollY) {
            if (radioGroup.getCheckedRadioButtonId() != radioButtons.get(1).getId())
                radioGroup.check(radioButtons.get(1).getId());
        } else if (scrollY > araryDistance.get(2)) {
            if (radioGroup.getCheckedRadioButtonId() != radioButtons.get(2).getId())
                radioGroup.check(radioButtons.get(2).getId());
        }

        //按滑动距离切换标题栏与选项卡的透明度
        if (scrollY > tabLayoutHeight * 3) {
            radioGroup.setAlpha(1.f);
            rll_topBar.setAlpha(0.f);
            radioGroup.setVisibility(View.VISIBLE);
            rll_topBar.setVisibility(View.GONE);
        } else {
            // Below that, the tabs fade in with scrollY. With tabLayoutHeight 144, a scrollY of
            // 200 gives 200 / 134 / 4 ≈ 0.37. Any value under about 107 gives less than 0.2 and
            // shows the top bar instead.
            float alpha = ((float) scrollY / (float) (tabLayoutHeight - 10) / 4);
            if (alpha < 0.2f) {
                radioGroup.setAlpha(0.f);
                rll_topBar.setAlpha(1.f);
                rll_topBar.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
            } else {
                radioGroup.setAlpha(alpha);
                rll_topBar.setAlpha(0.f);
                radioGroup.setVisibility(View.VISIBLE);
                rll_topBar.setVisibility(View.GONE);
            }
        }
    }

    private void getViewsHeight() {
        // Offset 0 is the goods tab. The second offset subtracts the tab bar from the goods
        // section height, and the third adds the evaluate section. With a 144 px bar, goods at
        // 1000 and evaluate at 600, this gives [0, 856, 1456].
        tabLayoutHeight = SizeUtils.dp2px(this, 48);
        // Cleared first because loadData calls this method again after content arrives, and the
        // list must hold exactly three entries.
        araryDistance.clear();
        araryDistance.add(0);
        araryDistance.add(getMeasureHeight(ll_goods) - tabLayoutHeight);
        araryDistance.add(getMeasureHeight(ll_goods) + getMeasureHeight(ll_evaluate) - tabLayoutHeight);
    }


    @OnClick({R.id.rll_bac,
            R.id.rb2,
            R.id.rb3,
            R.id.rb1,
            R.id.rll_share,
            R.id.ll_guiGe,
            R.id.tv_shopCar,
            R.id.tv_spcs,
            R.id.ll_fwsm,
            R.id.tv_kf,
            R.id.tv_lookAllEvaluate,
            R.id.tv_buyNow,
            R.id.ll_location,
            R.id.ll_brand,
            R.id.imgV_wh})
    public void onViewClicked(View view) {
        // The tab buttons jump to the stored section offsets; the other cases open dialogs, pages
        // or the buy flow.
        switch (view.getId()) {
            case R.id.rb1:
                // rb1 also calls changeColor(0), so the bars reset even when the view is already
                // at the top and scrollTo raises no scroll event.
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
            case R.id.rll_share:
                showShareDialog();
                break;
            case R.id.ll_guiGe:
                // Both buy entry points request the dialog, and buyStatus records which one was
                // used.
                needShowBuyDialog = true;
                buyStatus = 1;
                showBottomSheetDialog();
                break;
            case R.id.imgV_wh:
                showGdsm();
                break;
            case R.id.tv_spcs:
                showSpcs();
                break;
            case R.id.ll_fwsm:
                showFwsm();
                break;
            case R.id.tv_lookAllEvaluate:
                if (miaoShaGoodsDescEntity != null)
                    EvaluateActivity.startActivity(this, miaoShaGoodsDescEntity.getProductCode());
                break;
            case R.id.tv_shopCar:
                // The token is read again first. The cart opens only for a logged-in user;
                // otherwise login is requested.
                getUserToken();
                if (userToken != null && !userToken.isEmpty()) {
                    gotoActivity(ShopcarActivity.class);
                    break;
                }
                checkNeedLogin();
                return;
            case R.id.tv_buyNow:
                needShowBuyDialog = true;
                buyStatus = 2;
                showBottomSheetDialog();
                break;
            case R.id.tv_kf:
                // The first product image, URL-encoded as UTF-8, goes into the chat card; with no
                // images it stays an empty string.
                String img = "";
                if (miaoShaGoodsDescEntity.getProductFiles() != null && miaoShaGoodsDescEntity.getProductFiles().size() > 0) {
                    try {
                        img = URLEncoder.encode(miaoShaGoodsDescEntity.getProductFiles().get(0).getFileUrl(), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                // Opens a web chat page whose otherParams carries a JSON card with the image,
                // name, info and ¥-prefixed price.
                MoorWebCenter.startActivity(this, "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=&urlTitle=&otherParams={\"cardInfo\":" + JSON.toJSONString(MoorServiceGoodsEntity.getInstance(img, miaoShaGoodsDescEntity.getProductName(), miaoShaGoodsDescEntity.getProductInfo(), "¥" + miaoShaGoodsDescEntity.getPrice())) + "}");
                break;
            case R.id.ll_location:
                // Choosing a city updates the label and reloads freight through the listener set
                // in initViews.
                cityPicker.showCityPicker();
                break;
            case R.id.ll_brand:
                // Opens the brand page only when the product has a brand.
                if (miaoShaGoodsDescEntity.getProductBrandVo() != null) {
                    PpxqActivity.startActivity(this, miaoShaGoodsDescEntity.getProductBrandVo().getBrandCode());
                }
                break;
        }

    }

    private void showFwsm() {
        // Built on first use and reused afterwards, like the dialog in showGdsm.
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

    private void scrollToPosition(int position) {
        // Jumps to the stored section offset without animation; the scroll listener then updates
        // the tabs.
        scrollView.scrollTo(0, araryDistance.get(position));
    }

    /**
     * The screen width with an UNSPECIFIED height lets text wrap and the view report its full
     * content height. This works before layout, but it overwrites the view's measured size.
     */
    public int getMeasureHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(this), View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }

    @Override
    public void showData(MiaoShaGoodsDescEntity.GoodsDesc miaoShaGoodsDescEntity) {
        // Hides the loading and error overlays before the page is filled.
        hideAll();
        this.miaoShaGoodsDescEntity = miaoShaGoodsDescEntity;
        loadData();
        // The countdown starts after loadData, so tv_status keeps its dateType label until
        // onFinish replaces it.
        setDjs();
        // Prefetches the spec while needShowBuyDialog is false, unless the user has already asked
        // for the dialog, so the buy dialog is built but not shown. Share content is prefetched
        // with isBegin false for the same reason.
        presenter.getProductSpec(miaoShaGoodsDescEntity.getProductCode(), this.miaoShaGoodsDescEntity.getSeckillNo());
        presenter.getShareContent(this.miaoShaGoodsDescEntity.getSeckillNo(), false);
        // Freight uses the location's area code when it has more than four characters. The first
        // two characters form the province id and the first four the city id, so 123456 gives 12
        // and 1234.
        if (location != null && location.getAdCode().length() > 4) {
            getFreight(location.getAdCode().substring(0, 2), location.getAdCode().substring(0, 4));
        }
    }

    private void showSpcs() {
        // Built on first use once the product is known; before that, the tap does nothing.
        if (goodsParameterDialog == null && miaoShaGoodsDescEntity != null) {
            goodsParameterDialog = new GoodsParameterDialog(this, miaoShaGoodsDescEntity.getProductCode());
        }
        if (goodsParameterDialog != null) {
            goodsParameterDialog.show();
        }
    }

    private void setShareDialogData(GoodsDescEntity.ShareEntity shareEntity) {
        // Replaces any earlier share info, mapping url to titleUrl and description to text.
        shareInfoEntity = new ShareInfoEntity();
        shareInfoEntity.setTitleUrl(shareEntity.getUrl());
        shareInfoEntity.setTitle(shareEntity.getTitle());
        shareInfoEntity.setImageUrl(shareEntity.getImageUrl());
        shareInfoEntity.setText(shareEntity.getDescription());
        shareInfoEntity.setMimePath(shareEntity.getMimePath());
    }

    private void loadData() {
        setBannerData();
        // A dateType of 0 shows 距开始, 1 shows 距结束 and 3 shows 已结束; any other value leaves the label
        // empty.
        tv_status.setText(miaoShaGoodsDescEntity.getDateType() == 0 ? "距开始" : miaoShaGoodsDescEntity.getDateType() == 1 ? "距结束" : miaoShaGoodsDescEntity.getDateType() == 3 ? "已结束" : "");
        tv_goodsName.setText(miaoShaGoodsDescEntity.getProductName());

        cb_sc.setChecked(miaoShaGoodsDescEntity.isCollect());
        // Both prices get a ￥ prefix; the original price uses the strikethrough set in initViews.
        tv_price.setText("￥" + miaoShaGoodsDescEntity.getPrice());
        tv_oldPrice.setText("￥" + miaoShaGoodsDescEntity.getProductOriginal());
        // Brand fields are filled only when a brand is present, and the logo also needs an icon
        // file.
        if (miaoShaGoodsDescEntity.getProductBrandVo() != null) {
            tv_ppName.setText(miaoShaGoodsDescEntity.getProductBrandVo().getBrandName());
            if (miaoShaGoodsDescEntity.getProductBrandVo().getIconFile() != null) {
                XImage.loadAvatar(imgV_ppLogo, miaoShaGoodsDescEntity.getProductBrandVo().getIconFile().getFileUrl());
            }
            tv_ppDesc.setText(miaoShaGoodsDescEntity.getProductBrandVo().getDetailInfo());
        }

        // One review is shown when present. Otherwise the review block and its see-all link are
        // hidden and the empty text is shown.
        if (miaoShaGoodsDescEntity.getAssessmentVo() != null) {
            ll_userEvaluate.setVisibility(View.VISIBLE);
            tv_lookAllEvaluate.setVisibility(View.VISIBLE);
            tv_emptyEvaluate.setVisibility(View.GONE);
            tv_evaluateContent.setText(miaoShaGoodsDescEntity.getAssessmentVo().getContent());
            if (miaoShaGoodsDescEntity.getAssessmentVo().getUserInfo() != null) {
                XImage.loadAvatar(imgV_evaluateAvatar, miaoShaGoodsDescEntity.getAssessmentVo().getUserInfo().getImgUrl());
                tv_evaluateNickname.setText(miaoShaGoodsDescEntity.getAssessmentVo().getUserInfo().getNickName());
            } else {
                XImage.loadAvatar(imgV_evaluateAvatar, "");
            }
            Date date = new Date();
            // createTime is in seconds and is scaled to milliseconds before it is formatted as
            // year-month-day.
            date.setTime(miaoShaGoodsDescEntity.getAssessmentVo().getCreateTime() * 1000L);
            tv_evaluateTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
        } else {
            ll_userEvaluate.setVisibility(View.GONE);
            tv_lookAllEvaluate.setVisibility(View.GONE);
            tv_emptyEvaluate.setVisibility(View.VISIBLE);
        }
        imageAdapter.setNewData(miaoShaGoodsDescEntity.getFileDetails());

        // The subsidy line shows only when the scale parses to a positive number; zero, a negative
        // value or a missing value hides it along with its help icon.
        tv_ljdk.setVisibility(View.GONE);
        if (miaoShaGoodsDescEntity.getGoldBtutScale() != null) {
            if (Double.parseDouble(miaoShaGoodsDescEntity.getGoldBtutScale()) > 0) {
                tv_ptbt.setText("股东享鲤金抵扣" + miaoShaGoodsDescEntity.getGoldBtutScale() + "元");
            } else {
                tv_ptbt.setVisibility(View.GONE);
                imgV_wh.setVisibility(View.GONE);
            }
        } else {
            tv_ptbt.setVisibility(View.GONE);
            imgV_wh.setVisibility(View.GONE);
        }

        if (miaoShaGoodsDescEntity.getFreight() != null) {
            // A free-shipping threshold that is null, empty or the text "null" hides view_yunFei;
            // otherwise the threshold is shown as 满…元包邮.
            if (miaoShaGoodsDescEntity.getFreight().getExemptionFreight() == null || miaoShaGoodsDescEntity.getFreight().getExemptionFreight().isEmpty() || miaoShaGoodsDescEntity.getFreight().getExemptionFreight().equals("null")) {
                view_yunFei.setVisibility(View.GONE);
            } else {
                tv_manJian.setText("满" + miaoShaGoodsDescEntity.getFreight().getExemptionFreight() + "元包邮");
            }
        }

        if (miaoShaGoodsDescEntity.getFreight() != null) {
            tv_yunFei.setText("快递:" + miaoShaGoodsDescEntity.getFreight().getFirstFee());
        }
        // Measured again now that the sections have content, so the tab offsets match the filled
        // layout.
        getViewsHeight();
    }

    @Override
    public void showTjsp(ArrayList<GoodsDescEntity.Tjsp> tjspEntities) {
        // Ends the load-more spinner and appends the page to the running list. It then records the
        // total that initLoadMore compares with page * 10.
        smartRefreshLayout.finishLoadmore();
        this.tjspEntities.addAll(tjspEntities);
        tjspAdapter.setNewData(this.tjspEntities);
        itemCount = tjspAdapter.getData().size();
    }

    @Override
    public void getTjspError() {
        // Steps the page back so the next pull asks for the failed page again; page never drops
        // below 1.
        if (page > 1) {
            page -= 1;
        }
        smartRefreshLayout.finishLoadmore();
    }

    @Override
    public void showProductSpec(GoodsDescEntity.ProductSpec productSpec) {
        if (needShowBuyDialog) {
            // Only a user-requested spec load has a progress dialog showing.
            progressDialog.dismiss();
        }
        this.productSpec = productSpec;
        // The stock map is rebuilt before the stock and properties check, so it matches the latest
        // spec.
        setBaseModelValue();
        // A dialog that is open keeps its spec; any other is built again from the new one.
        if (buyDialog == null || !buyDialog.isShowing()) {
            buyDialog = null;
            mUiData = null;
        }
        // A spec missing its stock or properties is handled as a failed load.
        if (productSpec.getStock() == null || productSpec.getProperties() == null) {
            getProductSpecError();
            return;
        }
        showBottomSheetDialog();
    }

    private void setBaseModelValue() {
        // Maps each stock entry's spec value id to a BaseSkuModel of price, stock and image title;
        // when ids repeat, the last entry wins.
        productSpec.setProductStocks(new HashMap<>());
        if (productSpec.getStock() != null)
            for (GoodsDescEntity.ProductSpec.Stock stock : productSpec.getStock()) {
                productSpec.getProductStocks().put(stock.getSpecValueId(), new BaseSkuModel(stock.getProductPrice(), stock.getStock(), stock.getImgTitle()));
            }
    }

    private void showBottomSheetDialog() {
        // A dialog that is already open is left alone.
        if (buyDialog != null && buyDialog.isShowing())
            return;
        // Without a complete spec, a background call stops here, while a user request shows
        // progress and fetches the spec; showProductSpec then calls back into this method.
        if (productSpec == null || productSpec.getStock() == null || productSpec.getProperties() == null) {
            if (!needShowBuyDialog)
                return;
            progressDialog.show();
            presenter.getProductSpec(miaoShaGoodsDescEntity.getProductCode(), miaoShaGoodsDescEntity.getSeckillNo());
            return;
        }
        if (mUiData == null)
            mUiData = new UiData();
        // The adapter and dialog are built once per spec. Later openings reuse them and keep the
        // selections held in mUiData.
        if (buyDialog == null) {
            BuyDialogAdapter adapter = new BuyDialogAdapter(productSpec.getProperties(), this, productSpec, mUiData);
            buyDialog = new MiaoShaBuyDialog(this, productSpec, miaoShaGoodsDescEntity, mUiData, adapter);
            mUiData.setAdapter(adapter);
            // The adapter, an emptied selection list and the spec label are attached to mUiData
            // before Sku.skuCollection builds the result map from the stock map.
            mUiData.getSelectedEntities().clear();
            mUiData.setTv_guiGe(tv_guiGe);
            if (productSpec.getProductStocks() == null)
                return;
            mUiData.setResult(Sku.skuCollection(productSpec.getProductStocks()));
            Iterator<String> iterator = mUiData.getResult().keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Log.d("SKU Result", "key = " + key + " value = " + mUiData.getResult().get(key));
            }

            for (int i = 0; i < mUiData.getAdapter().getData().size(); i++) {
                for (GoodsDescEntity.ProductSpec.Properties.PropertyName propertyName : mUiData.getAdapter().getData().get(i).getPropertyName()) {
                    // Property values whose id has no entry in the result map, or whose entry has
                    // no stock, are set to status 2 before the dialog first shows.
                    if (mUiData.getResult().get(propertyName.getId() + "") == null || mUiData.getResult().get(propertyName.getId() + "").getStock() <= 0)
                        propertyName.setStatus(2);
                }
            }

            buyDialog.setBuyListener(new BuyInterface() {
                @Override
                public void buy(int[] selectAttribute, int count) {
                    // A purchase needs every property selected; otherwise a toast asks for a spec
                    // and the dialog stays open.
                    if (!mUiData.isCheckAll()) {
                        ToastHelper.getInstance().showToast("请选择商品规格");
                    } else {
                        // The dialog closes first, and both buyStatus values lead to buyGoods with
                        // the selected value ids.
                        buyDialog.dismiss();
                        switch (buyStatus) {
                            case 1:
                                buyGoods(mUiData.getSelectValueId(), count);
                                break;
                            case 2:
                                buyGoods(mUiData.getSelectValueId(), count);
                                break;
                        }

                    }
                }
            });
            // Shown only on a user request; a prefetch leaves the built dialog hidden until the
            // next tap.
            if (needShowBuyDialog) {
                buyDialog.setStatus(buyStatus);
                progressDialog.dismiss();
                buyDialog.show();
                needShowBuyDialog = false;
            }
        } else if (needShowBuyDialog) {
            buyDialog.setStatus(buyStatus);
            progressDialog.dismiss();
            buyDialog.show();
            needShowBuyDialog = false;
        }
    }

    private void buyGoods(String selectAttribute, int count) {
        // Reads the token again; without one, the user is asked to log in instead.
        getUserToken();
        if (userToken == null || userToken.isEmpty()) {
            checkNeedLogin();
            return;
        }
        GoodsDescEntity.BuyNowEntity goodsDescEntity = new GoodsDescEntity.BuyNowEntity();
        goodsDescEntity.setCount(count + "");
        goodsDescEntity.setSpecProperties(selectAttribute);
        goodsDescEntity.setProductCode(miaoShaGoodsDescEntity.getProductCode());
        goodsDescEntity.setSeckillNo(miaoShaGoodsDescEntity.getSeckillNo());
        // The order carries the seckill number and type 2, along with the product code, the spec
        // value ids and the count as a string.
        goodsDescEntity.setType(2);
        GoodsDetailActivity.startActivity(this, goodsDescEntity, 1);
    }

    @Override
    public void getProductSpecError() {
        // The error toast appears only when the user was waiting. The flag is cleared either way,
        // so a later prefetch does not pop the dialog open.
        if (needShowBuyDialog) {
            progressDialog.dismiss();
            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
        }
        needShowBuyDialog = false;
    }

    @Override
    public void onEmpty() {
        // An empty product response shows a toast and closes the page.
        ToastHelper.getInstance().showToast("暂无此商品");
        finish();
    }

    @Override
    public void showShareDialog(GoodsDescEntity.ShareEntity shareEntity, boolean isBegin) {
        progressDialog.dismiss();
        setShareDialogData(shareEntity);

        // isBegin is true only for the on-demand fetch from showShareDialog(), so a background
        // prefetch stores the content without opening the dialog.
        if (isBegin) {
            shareDialog.show();
        }
    }

    @Override
    public void getShareDialogError() {
        progressDialog.dismiss();
    }

    @Override
    public void scSuccess() {
        progressDialog.dismiss();
        // The stored flag is updated, and the box is resynced to it and re-enabled.
        miaoShaGoodsDescEntity.setCollect(true);
        cb_sc.setChecked(miaoShaGoodsDescEntity.isCollect());
        cb_sc.setEnabled(true);
        ToastHelper.getInstance().showToast("收藏商品成功!");
    }

    @Override
    public void qxscSuccess() {
        progressDialog.dismiss();
        miaoShaGoodsDescEntity.setCollect(false);
        cb_sc.setChecked(miaoShaGoodsDescEntity.isCollect());
        cb_sc.setEnabled(true);
        ToastHelper.getInstance().showToast("取消收藏商品成功!");
    }

    @Override
    public void scError() {
        progressDialog.dismiss();
        // On failure the box reverts to the stored flag, undoing the early flip made in scGoods.
        cb_sc.setChecked(miaoShaGoodsDescEntity.isCollect());
        cb_sc.setEnabled(true);
    }

    @Override
    public void showFreight(GoodsDescEntity.GoodsDesc.Freight freight) {
        progressDialog.dismiss();
        // Each text is replaced, or cleared when the new value is null or empty, so freight for an
        // earlier city does not linger.
        if (freight.getExemptionFreight() != null && !freight.getExemptionFreight().isEmpty()) {
            tv_manJian.setText("满" + freight.getExemptionFreight() + "元包邮");
        } else {
            tv_manJian.setText("");
        }

        if (freight.getFirstFee() != null && !freight.getFirstFee().isEmpty()) {
            tv_yunFei.setText("快递:" + freight.getFirstFee());
        } else {
            tv_yunFei.setText("");
        }
    }

    @Override
    public void getFreightError() {
        progressDialog.dismiss();

    }

    @Override
    public void onError() {
        progressDialog.dismiss();
        // Swaps the loading overlay for the network error view and shows rll_title in place of the
        // top bar.
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.VISIBLE);

        rll_title.setVisibility(View.VISIBLE);
        rll_topBar.setVisibility(View.GONE);
    }

    @Override
    public void hideAll() {
        // Reverses onError: hides rll_title and both overlays, and shows the top bar.
        rll_title.setVisibility(View.GONE);
        rll_topBar.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }

    void setBannerData() {
        // With no product images, the banner is left unset.
        if (miaoShaGoodsDescEntity.getProductFiles() == null) {
            return;
        }
        xBanner.setBannerData(miaoShaGoodsDescEntity.getProductFiles());
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner model comes from getProductFiles, so the cast to FileList holds.
                MiaoShaGoodsDescEntity.GoodsDesc.FileList file = (MiaoShaGoodsDescEntity.GoodsDesc.FileList) model;
                XImage.loadSimple((ImageView) view, file.getFileUrl());
            }
        });

        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Tapping a banner image previews all product images from that index.
                imagePreview(miaoShaGoodsDescEntity.getProductFiles(), position);

            }
        });
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_miaosha_goods_desc;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer write to this activity's views.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initPermission() {
        // The second callback shows imageShareDialog, which generateImage builds before it calls
        // permissionDownLoad.
        setListener(new NormalCallbackInterface() {
            @Override
            public void callback() {
            }
        }, new NormalCallbackInterface() {
            @Override
            public void callback() {
                Log.e("www", "dialogShow");
                imageShareDialog.show();
            }
        });
        setDeniedListener(new NormalCallbackInterface() {
            @Override
            public void callback() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void generateImage() {
        // The image-share dialog and its entity are built once from the share info and the price,
        // then reused.
        if (imageShareDialog == null) {
            imageShareEntity = new ImageShareDialog.ImageShareEntity();
            imageShareEntity.setGoodsImage(shareInfoEntity.getImageUrl());
            imageShareEntity.setGoodsName(shareInfoEntity.getTitle());
            imageShareEntity.setGoodsPrice(miaoShaGoodsDescEntity.getPrice() + "");
            imageShareEntity.setUrl(shareInfoEntity.getTitleUrl());
            imageShareDialog = new ImageShareDialog(this, imageShareEntity);
        }
        permissionDownLoad();
    }


}

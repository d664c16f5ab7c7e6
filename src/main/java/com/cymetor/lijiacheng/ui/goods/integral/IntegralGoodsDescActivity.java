/*
 * Shows one integral goods product and lets the user choose a SKU and go to checkout. processLogic
 * wires the views, the scroll listener and the city picker, then asks the presenter for the
 * product. The presenter answers through showData, onEmpty or onError; showData fills the page and
 * then requests the spec, which arrives in showProductSpec. There the stock map and the buy dialog
 * are built, but the dialog only opens if a click is waiting (needShowBuyDialog). On buy it opens
 * the detail activity with the chosen SKU id and count. While the page scrolls, the tab group
 * follows the section offsets kept in araryDistance and fades in over the top bar.
 */
package com.cymetor.lijiacheng.ui.goods.integral;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFileSubmitActivity;
import com.cymetor.lijiacheng.custom.ImageLoader;
import com.cymetor.lijiacheng.custom.dialog.FwsmDialog;
import com.cymetor.lijiacheng.custom.dialog.GoodsParameterDialog;
import com.cymetor.lijiacheng.custom.dialog.buy.integral.IntegralBuyDialog;
import com.cymetor.lijiacheng.custom.dialog.buy.integral.IntegralBuyDialogAdapter;
import com.cymetor.lijiacheng.custom.dialog.buy.integral.IntegralSku;
import com.cymetor.lijiacheng.custom.dialog.buy.integral.IntegralSkuModel;
import com.cymetor.lijiacheng.custom.dialog.buy.integral.IntegralUiData;
import com.cymetor.lijiacheng.smart.custom.entity.MyThumbViewInfo;
import com.cymetor.lijiacheng.interfaces.BuyInterface;
import com.cymetor.lijiacheng.ui.detail.integral.IntegralGoodsDetailActivity;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqActivity;
import com.cymetor.lijiacheng.ui.me.evaluate.EvaluateActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.GDLocationUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;
import com.cymetor.lijiacheng.utils.XLogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Product page for an integral goods item: banner, prices, brand, one sample review and detail
 * images, with a fading tab bar tracking the scroll. The SKU dialog is built once the spec arrives
 * and is reused until a new spec arrives.
 */
public class IntegralGoodsDescActivity extends BaseFileSubmitActivity implements IntegralGoodsDescContract.View {

    @BindView(R.id.ll_goodDesc)
    LinearLayout ll_goodsDesc;
    @BindView(R.id.xbanner)
    XBanner xBanner;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_guiGe)
    TextView tv_guiGe;

    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_oldPrice)
    TextView tv_oldPrice;
    @BindView(R.id.imgV_ppLogo)
    ImageView imgV_ppLogo;
    @BindView(R.id.tv_ppName)
    TextView tv_ppName;
    @BindView(R.id.tv_ppDesc)
    TextView tv_ppDesc;
    @BindView(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @BindView(R.id.tv_lookAllEvaluate)
    TextView tv_lookAllEvaluate;
    @BindView(R.id.ll_userEvaluate)
    LinearLayout ll_userEvaluate;
    @BindView(R.id.imgV_evaluateAvatar)
    ImageView imgV_evaluateAvatar;
    @BindView(R.id.tv_evaluateNickname)
    TextView tv_evaluateNickname;
    @BindView(R.id.tv_evaluateTime)
    TextView tv_evaluateTime;
    @BindView(R.id.tv_evaluateContent)
    TextView tv_evaluateContent;
    @BindView(R.id.tv_emptyEvaluate)
    TextView tv_emptyEvaluate;
    @BindView(R.id.tv_yunFei)
    TextView tv_yunFei;
    @BindView(R.id.recycler_goodsDesc)
    RecyclerView recycler_goodsDesc;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;

    @BindView(R.id.rll_title)
    RelativeLayout rll_title;
    @BindView(R.id.rll_topBar)
    RelativeLayout rll_topBar;
    @BindView(R.id.tv_mfby)
    TextView tv_mfby;
    @BindView(R.id.tv_kstk)
    TextView tv_kstk;
    @BindView(R.id.tv_wyth)
    TextView tv_wyth;
    @BindView(R.id.tv_spcs)
    TextView tv_spcs;
    @BindView(R.id.tv_buyNow)
    TextView tv_buyNow;
    @BindView(R.id.ll_integral)
    LinearLayout ll_integral;

    /**
     * Built once per spec by showBottomSheetDialog and then reused. showProductSpec drops it when
     * a new spec arrives and it is not open, so the next show builds it from the new spec.
     */
    IntegralBuyDialog buyDialog;

    String[] titles = new String[]{"商品", "评价", "详情"};
    //view距离to top des
    ArrayList<Integer> araryDistance = new ArrayList<>();

    /**
     * The three tab buttons in child order. Index 0, 1 and 2 line up with the offsets in
     * araryDistance, which changeColor and scrollToPosition both rely on.
     */
    ArrayList<RadioButton> radioButtons = new ArrayList<>();

    /**
     * Tab bar height in pixels, set by getViewsHeight from 48dp. It also sets how fast changeColor
     * fades the tab group in.
     */
    int tabLayoutHeight;

    String goods_id;
    IntegralGoodsDescContract.Presenter presenter;
    IntegralGoodsDescEntity.GoodsDesc goodsDescEntity;
    IntegralGoodsDescEntity.ProductSpec productSpec;

    IntegralGoodsDescImageAdapter descAdapter;

    ArrayList<MyThumbViewInfo> mThumbViewInfoList;

    FwsmDialog fwsmDialog;
    GoodsParameterDialog goodsParameterDialog;

    JDCityPicker cityPicker;

    /**
     * Null when no location is available, in which case initViews shows the fixed default city
     * text.
     */
    GDLocationUtils.LocationEntity location;

    /**
     * Selection state shared by the adapter and the buy dialog: the SKU result map, the chosen
     * entities and the tv_guiGe label. It is cleared together with buyDialog, so a new spec never
     * starts with old selections.
     */
    IntegralUiData mUiData;
    /**
     * True only while a user click is waiting for the dialog. showProductSpec and
     * getProductSpecError read it to decide whether to dismiss the progress dialog, open the buy
     * dialog or show a toast. It is cleared once the dialog opens or the request fails.
     */
    boolean needShowBuyDialog;
    /**
     * Status handed to the dialog: the buy button sets 1 and the spec row sets 2. The buy listener
     * opens checkout only for 1 and 3.
     */
    int buyStatus = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_integral_goods_desc;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Binding must happen first, because the bound views are used just below and throughout
        // processLogic.
        ButterKnife.bind(IntegralGoodsDescActivity.this);
        showLeftBtnAndOnBack();

        goods_id = getIntent().getStringExtra("goods_id");

        // Without a goods id the page closes at once; processLogic also returns early when the id
        // is null.
        if (TextUtils.isEmpty(goods_id)) {
            ToastHelper.getInstance().showToast("参数错误,请重试");
            finish();
        }
    }

    @Override
    protected void initPermission() {

    }

    @Override
    protected void processLogic() {
        if (goods_id == null) return;

        // The banner is sized before anything else loads into it.
        initScreenWidget();

        initViews();

        initRadioGroup();

        initScrollView();

        initDesc();

        // The request is asynchronous; its result comes back through showData or onError.
        getData();

        // Measures the still-empty layout so changeColor has its three offsets from the first
        // scroll; loadData measures again once content is in place.
        getViewsHeight();

        initPermission();

    }

    private void initViews() {
        // The presenter reports back through this activity's View methods (showData,
        // showProductSpec, onError and the others).
        presenter = new IntegralGoodsDescPresenter(IntegralGoodsDescActivity.this, this);

        // The preview library needs this loader set before imagePreview starts a viewer.
        ZoomMediaLoader.getInstance().init(new ImageLoader());

        tv_oldPrice.getPaint().setAntiAlias(true);

        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // This setFlags replaces the flags set on the line above, leaving anti-aliasing plus
        // strike-through, so the original price is drawn crossed out.
        tv_oldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);



        location = GDLocationUtils.getLocation();

        if (location != null) {
            String s = location.getCityName();
            // Names longer than three characters are cut to three plus an ellipsis; a
            // five-character name shows its first three characters followed by "...".
            if (s.length() > 3) {
                s = s.subSequence(0, 3).toString() + "...";
            }
            tv_location.setText(s);
        } else {
            tv_location.setText("北京");
        }

        cityPicker = new JDCityPicker();

        cityPicker.init(IntegralGoodsDescActivity.this);

        JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();

        // PRO_CITY limits the picker to the province and city levels.
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY);

        cityPicker.setJDCityConfig(jdCityConfig);

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
                super.onSelected(province, city, district, street);

                String s = city.getName();

                // When the city name equals this fixed entry, the province name is shown instead.
                // The same three-character cut is then applied.
                if (s.equals("市辖区")) {
                    s = province.getName();
                }
                if (s.length() > 3) {
                    s = s.subSequence(0, 3).toString() + "...";
                }
                tv_location.setText(s);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
    }

    private void initScreenWidget() {
        // Height equals the screen width (times 1/1), making the banner square: a 1080 px wide
        // screen gives a 1080 px tall banner.
        xBanner.getLayoutParams().height = ScreenUtils.getScreenWidth(IntegralGoodsDescActivity.this) * 1 / 1;
    }

    private void initDesc() {
        descAdapter = new IntegralGoodsDescImageAdapter(new ArrayList<>());
        recycler_goodsDesc.setLayoutManager(new LinearLayoutManager(IntegralGoodsDescActivity.this));
        // The adapter starts with an empty list and gets its images when loadData calls
        // setNewData.
        descAdapter.bindToRecyclerView(recycler_goodsDesc);

        descAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads goodsDescEntity at click time, so the viewer uses the latest loaded detail
                // images. The position is the index in that list.
                imagePreview(goodsDescEntity.getFileDetails(), position);
            }
        });
    }

    private void getData() {
        presenter.getData(goods_id);

    }

    private void imagePreview(ArrayList<IntegralGoodsDescEntity.GoodsDesc.FileList> fileList, int position) {
        // The list is reused across previews and cleared each time, so only the tapped gallery's
        // images are shown.
        if (mThumbViewInfoList == null) {
            mThumbViewInfoList = new ArrayList<>();
        }

        mThumbViewInfoList.clear();

        for (IntegralGoodsDescEntity.GoodsDesc.FileList s : fileList) {
            // Each entry gets an empty Rect as its bounds rather than one measured from a view.
            Rect bounds = new Rect();
            MyThumbViewInfo mThumbViewInfo = new MyThumbViewInfo(s.getFileUrl());
            mThumbViewInfo.setBounds(bounds);
            mThumbViewInfoList.add(mThumbViewInfo);

        }

        // Opens the viewer at the tapped index, with a number indicator and dragging turned off.
        GPreviewBuilder.from(IntegralGoodsDescActivity.this)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();//启动
    }

    /**
     * Fills every section from goodsDescEntity, so showData must store the entity before calling
     * this.
     */
    private void loadData() {
        setBannerData();
        tv_goodsName.setText(goodsDescEntity.getProductName());

        tv_cash.setText(goodsDescEntity.getSalePrice());

        // The integral row shows only when the score string is non-empty and parses above zero;
        // "0" or "0.00" hides it. The string is expected to be numeric, since parseDouble runs on
        // it.
        if (!TextUtils.isEmpty(goodsDescEntity.getConsumeScore())
                && Double.parseDouble(goodsDescEntity.getConsumeScore()) > 0) {
            ll_integral.setVisibility(View.VISIBLE);
            tv_integral.setText(goodsDescEntity.getConsumeScore());
        } else {
            ll_integral.setVisibility(View.GONE);
        }
        tv_oldPrice.setText("￥" + goodsDescEntity.getOriginPrice());
        // The brand block is filled only when brand data exists; otherwise those views keep their
        // layout content.
        if (goodsDescEntity.getProductBrands() != null) {

            tv_ppName.setText(goodsDescEntity.getProductBrands().getBrandName());
            if (goodsDescEntity.getProductBrands().getIconFile() != null) {
                XImage.loadAvatar(imgV_ppLogo, goodsDescEntity.getProductBrands().getIconFile().getFileUrl());
            }

            tv_ppDesc.setText(goodsDescEntity.getProductBrands().getDetailInfo());
        }

        // With an assessment, one review and the "all reviews" link are shown; without one, only
        // the empty message is shown.
        if (goodsDescEntity.getAssessment() != null) {
            //设置可见性
            ll_userEvaluate.setVisibility(View.VISIBLE);
            tv_lookAllEvaluate.setVisibility(View.VISIBLE);
            tv_emptyEvaluate.setVisibility(View.GONE);

            tv_evaluateContent.setText(goodsDescEntity.getAssessment().getContent());

            if (goodsDescEntity.getAssessment().getUserInfo() != null) {
                XImage.loadAvatar(imgV_evaluateAvatar, goodsDescEntity.getAssessment().getUserInfo().getImgUrl());
                tv_evaluateNickname.setText(goodsDescEntity.getAssessment().getUserInfo().getNickName());
            } else {
                // With no user info, an empty URL is passed so the avatar view still gets a load
                // call.
                XImage.loadAvatar(imgV_evaluateAvatar, "");
            }
            Date createDate = new Date();
            // createTime is in seconds.
            createDate.setTime(goodsDescEntity.getAssessment().getCreateTime() * 1000);
            // Formatting uses the device's default time zone. A createTime of 86400 becomes
            // 86,400,000 ms, which prints as 1970-01-02 in UTC.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式

            tv_evaluateTime.setText(dateFormat.format(createDate));
        } else {
            //设置可见性
            ll_userEvaluate.setVisibility(View.GONE);
            tv_lookAllEvaluate.setVisibility(View.GONE);
            tv_emptyEvaluate.setVisibility(View.VISIBLE);

        }
        // Replaces the detail image list. Adapter positions then match getFileDetails, which the
        // click handler previews.
        descAdapter.setNewData(goodsDescEntity.getFileDetails());

        tv_yunFei.setText("快递:" + goodsDescEntity.getYfAmount());

        // Measures again now that the content is filled, so the tab offsets reflect the real
        // section heights.
        getViewsHeight();

    }

    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every scroll step updates both the checked tab and the tab group/top bar fade.
                changeColor(scrollY);

            }
        });
    }

    private void initRadioGroup() {
        // The group starts invisible, so only the top bar shows while the page is at the top.
        radioGroup.setAlpha(0);
        // Checks the first tab; this needs at least three RadioButton children in the group.
        radioGroup.check(radioGroup.getChildAt(0).getId());
        radioButtons.add((RadioButton) radioGroup.getChildAt(0));
        radioButtons.add((RadioButton) radioGroup.getChildAt(1));
        radioButtons.add((RadioButton) radioGroup.getChildAt(2));
    }

    private void changeColor(int scrollYs) {
        int scrollY = scrollYs;
        // Below offset 1 the first tab is chosen, between offsets 1 and 2 the second, and above
        // offset 2 the third. With offsets [0, 1356, 1756], scrollY 1500 selects the second tab
        // and 1800 the third. A tab is checked only when it is not already checked.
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

        if (scrollY <= tabLayoutHeight * 3) {//最大高度，根据情况变换
            // With tabLayoutHeight 144, scrollY 100 gives scale 100/134 ≈ 0.75 and alpha ≈ 0.19,
            // so the top bar still shows. scrollY 200 gives alpha ≈ 0.37, so the tab group shows
            // at that alpha. The switch happens near scrollY 0.8 × 134 ≈ 107.
            float scale = (float) scrollY / (tabLayoutHeight - 10);
            float alpha = scale / 4;
            if (alpha < 0.2f) {
                radioGroup.setAlpha(0);
                rll_topBar.setAlpha(1);
                rll_topBar.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
            } else {
                //透明度随滑动距离变化
                radioGroup.setAlpha(alpha);
                rll_topBar.setAlpha(0);
                radioGroup.setVisibility(View.VISIBLE);
                rll_topBar.setVisibility(View.GONE);
            }
        } else {
            // Past three tab heights the tab group is fully opaque and the top bar is hidden.
            radioGroup.setAlpha(1);
            rll_topBar.setAlpha(0);
            radioGroup.setVisibility(View.VISIBLE);
            rll_topBar.setVisibility(View.GONE);
        }
    }

    private void getViewsHeight() {
        // 48dp converted to pixels, for example 144 px at density 3.
        tabLayoutHeight = SizeUtils.dp2px(IntegralGoodsDescActivity.this, 48f);
        araryDistance.clear();
        araryDistance.add(0);
        // Each offset is a section's top minus the tab bar height, so the section lands just under
        // the tabs. Section heights of 1500 and 400 with a 144 px bar give [0, 1356, 1756].
        araryDistance.add(getMeasureHeight(ll_goods) - tabLayoutHeight);
        araryDistance.add(getMeasureHeight(ll_goods) + getMeasureHeight(ll_evaluate) - tabLayoutHeight);
    }

    void setBannerData() {
        // With no banner file list, the banner gets no data or click handler.
        if (goodsDescEntity.getFileList() == null) {
            return;
        }
        xBanner.setBannerData(goodsDescEntity.getFileList());
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The models are the FileList entries passed to setBannerData, which this cast
                // relies on.
                XImage.loadSimple((ImageView) view, ((IntegralGoodsDescEntity.GoodsDesc.FileList) model).getFileUrl());
            }
        });

        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Previews the banner images starting from the tapped slide.
                imagePreview(goodsDescEntity.getFileList(), position);
            }
        });
    }

    @Override
    public void onEmpty() {
        // The presenter found no product, so the page shows a toast and closes.
        ToastHelper.getInstance().showToast("暂无此商品");
        finish();
    }

    @Override
    public void onError() {
        // Hides every loading indicator and shows the network error layer; the title bar is shown
        // in place of the top bar so the user can still leave.
        progressDialog.dismiss();
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.VISIBLE);

        rll_title.setVisibility(View.VISIBLE);
        rll_topBar.setVisibility(View.GONE);
    }

    @Override
    public void hideAll() {
        // The reverse of onError: content mode, with the top bar visible and the loading and error
        // layers hidden.
        rll_title.setVisibility(View.GONE);
        rll_topBar.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }

    private void scrollToPosition(int position) {
        // Jumps to the tab's offset; the scroll listener then updates the tab and the fade.
        scrollView.scrollTo(0, araryDistance.get(position));
    }

    @OnClick({R.id.rb1, R.id.rb2, R.id.rb3, R.id.rll_bac, R.id.tv_lookAllEvaluate,
            R.id.rll_share, R.id.tv_buyNow, R.id.ll_guiGe, R.id.ll_location, R.id.tv_spcs, R.id.ll_fwsm,
            R.id.ll_brand
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb1:
                scrollToPosition(0);
                // The first tab also applies changeColor(0) directly, forcing the first tab and
                // the top bar state.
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
            case R.id.tv_lookAllEvaluate:
                EvaluateActivity.startActivity(IntegralGoodsDescActivity.this, goods_id);
                break;
            case R.id.rll_share:
                showFwsm();
                break;
            case R.id.tv_buyNow:
                // Both entries set the waiting flag, so showBottomSheetDialog either opens the
                // dialog or fetches the spec first.
                needShowBuyDialog = true;
                buyStatus = 1;
                showBottomSheetDialog();
                break;
            case R.id.ll_guiGe:
                needShowBuyDialog = true;
                buyStatus = 2;
                showBottomSheetDialog();
                break;
            case R.id.ll_location:
                cityPicker.showCityPicker();
                break;
            case R.id.tv_spcs:
                showSpcs();
                break;
            case R.id.ll_fwsm:
                showFwsm();
                break;
            case R.id.ll_brand:
                // Opens the brand page only when brand data was loaded.
                if (goodsDescEntity.getProductBrands() != null) {
                    PpxqActivity.startActivity(IntegralGoodsDescActivity.this, goodsDescEntity.getProductBrands().getBrandCode());
                }
                break;
            default:
        }
    }

    public int getMeasureHeight(View view) {
        // Width is the screen width so text wraps, and height is UNSPECIFIED, so the view reports
        // the height it wants. This works before layout has run.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(IntegralGoodsDescActivity.this),
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);

        return view.getMeasuredHeight();
    }

    @Override
    public void showData(IntegralGoodsDescEntity.GoodsDesc goodsDescEntity) {
        // Order matters: the layers are switched, the entity is stored and the views are filled
        // before the spec is requested, so showProductSpec can pass goodsDescEntity into the
        // dialog.
        hideAll();
        this.goodsDescEntity = goodsDescEntity;
        loadData();
        presenter.getProductSpec(goods_id);
    }

    @Override
    public void showProductSpec(IntegralGoodsDescEntity.ProductSpec productSpec) {
        if (needShowBuyDialog) {
            // The progress dialog was shown only if a click was waiting, so it is dismissed only
            // in that case.
            progressDialog.dismiss();
        }

        this.productSpec = productSpec;

        // The stock map must exist before showBottomSheetDialog reads getProductStocks.
        setBaseModelValue();

        // A dialog that is open keeps its spec; any other is built again from the new one.
        if (buyDialog == null || !buyDialog.isShowing()) {
            buyDialog = null;
            mUiData = null;
        }

        // Always builds the dialog, but opens it only when needShowBuyDialog is set; otherwise it
        // is prepared silently for a later click.
        showBottomSheetDialog();
    }

    private void setBaseModelValue() {
        // The map is rebuilt on every spec, keyed by spec value id; a null stock list leaves it
        // empty.
        productSpec.setProductStocks(new HashMap<>());

        if (productSpec.getStock() != null) {
            for (IntegralGoodsDescEntity.ProductSpec.Stock s : productSpec.getStock()) {
                // If two stock rows share a spec value id, HashMap.put keeps the later row.
                productSpec.getProductStocks().put(s.getSpecValueId(), new IntegralSkuModel(s.getProductPrice(),
                        s.getStock(), s.getImgTitle(), s.getConsumeScore(), s.getSkuId()));
                XLogUtil.e("skuId" + s.getSkuId());
            }
        }

    }

    private void showBottomSheetDialog() {
        // Returns when the dialog is already open, so repeated clicks never rebuild or stack it.
        if (buyDialog != null && buyDialog.isShowing()) {
            return;
        }
        // With no spec yet, a background call does nothing. A click shows progress and requests
        // the spec, and showProductSpec calls back into this method when it arrives.
        if (productSpec == null || productSpec.getProperties() == null) {
            if (!needShowBuyDialog) {
                return;
            }
            progressDialog.show();
            presenter.getProductSpec(goods_id);
            return;
        }
        if (mUiData == null) {
            mUiData = new IntegralUiData();
        }

        // The dialog, adapter and listener are created once per spec. Later calls only update the
        // status and show the dialog.
        if (buyDialog == null) {
            IntegralBuyDialogAdapter adapter = new IntegralBuyDialogAdapter(productSpec.getProperties(),
                    IntegralGoodsDescActivity.this, productSpec, mUiData);

            buyDialog = new IntegralBuyDialog(IntegralGoodsDescActivity.this, productSpec,
                    goodsDescEntity, mUiData, adapter);
            if (goodsDescEntity != null && goodsDescEntity.getActivityProduct() == 1) {
                // A product with activityProduct 1 is capped at a quantity of one.
                buyDialog.setMaxNum(1);
            }

            mUiData.setAdapter(adapter);

            // Clears earlier selections before the new adapter's state is used.
            mUiData.getSelectedEntities().clear();
            mUiData.setTv_guiGe(tv_guiGe);
            if (productSpec.getProductStocks() == null) {
                return;
            }
            // The result map from skuCollection has string keys, so the lookups below use the id
            // plus "", turning id 12 into "12".
            mUiData.setResult(IntegralSku.skuCollection(productSpec.getProductStocks()));

            for (String key : mUiData.getResult().keySet()) {
                Log.d("SKU Result", "key = " + key + " value = " + mUiData.getResult().get(key));
            }

            // 无库存的规格值置为不可选
            for (int i = 0; i < mUiData.getAdapter().getData().size(); i++) {
                for (IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName propertyName :
                        ((IntegralGoodsDescEntity.ProductSpec.Properties) mUiData.getAdapter().getData()
                                .get(i)).getPropertyName()) {
                    // A value is marked status 2 when it has no entry or when its entry's stock is
                    // zero or less.
                    if (mUiData.getResult().get(propertyName.getId() + "") == null || mUiData.getResult().get(propertyName.getId() + "")
                            .getStock() <= 0) {
                        propertyName.setStatus(2);
                    }
                }
            }

            //设置监听

            buyDialog.setBuyListener(new BuyInterface() {
                @Override
                public void buy(int[] data, int num) {

                    // A full selection is required; otherwise a toast shows and the dialog stays
                    // open.
                    if (!mUiData.isCheckAll()) {
                        ToastHelper.getInstance().showToast("请选择商品规格");
                        return;
                    }
                    // The dialog is dismissed before the switch, so status 2 closes it without
                    // opening checkout.
                    buyDialog.dismiss();

                    switch (buyStatus) {
                        case 3:
                            buyGoods(mUiData.getSkuId(), num);
                            break;
                        case 1:
                            buyGoods(mUiData.getSkuId(), num);
                            break;
                    }
                }
            });

            // On a silent build, the dialog stays closed until a click sets the flag.
            if (needShowBuyDialog) {
                buyDialog.setStatus(buyStatus);
                progressDialog.dismiss();
                buyDialog.show();
                needShowBuyDialog = false;
            }

        } else {
            // Reuses the existing dialog, updating only its status before it opens.
            if (needShowBuyDialog) {
                buyDialog.setStatus(buyStatus);
                progressDialog.dismiss();
                buyDialog.show();
                needShowBuyDialog = false;
            }
        }
    }

    private void buyGoods(String skuId, int num) {
        XLogUtil.e("立即购买skuId" + skuId);
        // getUserToken fills the inherited userToken field. When it is empty, checkNeedLogin runs
        // and no checkout opens.
        getUserToken();
        if (userToken == null || userToken.isEmpty()) {
            checkNeedLogin();
            return;
        }

        IntegralGoodsDescEntity.BuyNowEntity buyNowEntity = new IntegralGoodsDescEntity.BuyNowEntity();
        // The count is sent as a string, so a quantity of 2 becomes "2".
        buyNowEntity.setCount(num + "");
        buyNowEntity.setSkuId(skuId);
        buyNowEntity.setGoodId(goods_id);

        IntegralGoodsDetailActivity.startActivity(IntegralGoodsDescActivity.this, buyNowEntity);
    }

    @Override
    public void getProductSpecError() {
        // The toast shows only when the user was waiting. The flag is always cleared, so a later
        // spec arrival will not open the dialog unasked.
        if (needShowBuyDialog) {
            progressDialog.dismiss();
            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
        }
        needShowBuyDialog = false;
    }

    @Override
    public void finishAcitivity() {
        finish();
    }

    private void showFwsm() {
        if (fwsmDialog == null) {
            // Created once and then reused; both rll_share and ll_fwsm open this same dialog.
            fwsmDialog = new FwsmDialog(IntegralGoodsDescActivity.this);
        }
        fwsmDialog.show();
    }

    private void showSpcs() {
        if (goodsParameterDialog == null) {
            // Created with the product code present at the first open; later opens reuse it even
            // after a reload.
            goodsParameterDialog = new GoodsParameterDialog(IntegralGoodsDescActivity.this, goodsDescEntity.getProductCode());
        }
        goodsParameterDialog.show();
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage event) {
        super.onReceiveEvent(event);
        // Event code 1006 shows progress and reloads the product; showData then fetches the spec
        // again.
        if (event.getCode() == 1006) {
            progressDialog.show();
            getData();
        }
    }
}

/*
 * Shows a product's detail screen. It reads a product code and id from the launching intent, asks
 * a presenter for the product, then fills a banner, prices, brand, one sample review and a list of
 * detail images. While the nested scroll view moves, it picks one of three tabs by comparing the
 * scroll offset with section offsets measured in getViewsHeight, and cross-fades that tab group
 * with a top bar. After the product arrives, showData requests spec data; showProductSpec builds a
 * stock map and, when a buy or spec tap has set needShowBuyDialog, builds and shows the purchase
 * dialog, whose confirm opens the order screen or asks for login.
 */
package com.cymetor.lijiacheng.smart.ui.goods.memberpac;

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
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFileSubmitActivity;
import com.cymetor.lijiacheng.entity.ShareInfoEntity;
import com.cymetor.lijiacheng.interfaces.BuyInterface;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.custom.ImageLoader;
import com.cymetor.lijiacheng.smart.custom.adapter.BuyDialogAdapter;
import com.cymetor.lijiacheng.smart.custom.dialog.FwsmDialog;
import com.cymetor.lijiacheng.smart.custom.dialog.GoodsParameterDialog;
import com.cymetor.lijiacheng.smart.custom.dialog.ImageShareDialog;
import com.cymetor.lijiacheng.smart.custom.dialog.buy.normal.BaseSkuModel;
import com.cymetor.lijiacheng.smart.custom.dialog.buy.normal.BuyDialog;
import com.cymetor.lijiacheng.smart.custom.dialog.buy.normal.Sku;
import com.cymetor.lijiacheng.smart.custom.dialog.buy.normal.UiData;
import com.cymetor.lijiacheng.smart.custom.entity.MyThumbViewInfo;
import com.cymetor.lijiacheng.smart.ui.detail.goods.GoodsDetailActivity;
import com.cymetor.lijiacheng.smart.ui.goods.share.ImageShareActivity;
import com.cymetor.lijiacheng.smart.ui.goods.share.ImageShareEntity;
import com.cymetor.lijiacheng.smart.ui.me.evaluate.EvaluateActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 商品详情
 */

public class GoodsDescActivity
        extends BaseFileSubmitActivity
        implements GoodsDescContract.View
{

    /**
     * Views bound by ButterKnife.bind in initTitleBar; they hold values only after that call has
     * run.
     */
    @BindView(R.id.xbanner) XBanner xBanner;
    @BindView(R.id.tv_goodsName) TextView tv_goodsName;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.tv_oldPrice) TextView tv_oldPrice;
    @BindView(R.id.imgV_ppLogo) ImageView imgV_ppLogo;
    @BindView(R.id.tv_ppName) TextView tv_ppName;
    @BindView(R.id.tv_ppDesc) TextView tv_ppDesc;
    @BindView(R.id.tv_lookAllEvaluate) TextView tv_lookAllEvaluate;
    @BindView(R.id.imgV_evaluateAvatar) ImageView imgV_evaluateAvatar;
    @BindView(R.id.tv_evaluateNickname) TextView tv_evaluateNickname;
    @BindView(R.id.tv_evaluateTime) TextView tv_evaluateTime;
    @BindView(R.id.recycler_goodsDesc) RecyclerView recycler_goodsDesc;
    @BindView(R.id.radioGroup) RadioGroup radioGroup;
    @BindView(R.id.scrollView) NestedScrollView scrollView;
    @BindView(R.id.tv_evaluateContent) TextView tv_evaluateContent;
    @BindView(R.id.rll_netError) RelativeLayout rll_netError;
    @BindView(R.id.rll_progress) RelativeLayout rll_progress;
    @BindView(R.id.tv_kstk) TextView tv_kstk;
    @BindView(R.id.tv_wyth) TextView tv_wyth;
    @BindView(R.id.tv_mfby) TextView tv_mfby;
    @BindView(R.id.ll_userEvaluate) LinearLayout ll_userEvaluate;
    @BindView(R.id.tv_emptyEvaluate) TextView tv_emptyEvaluate;
    @BindView(R.id.rll_title) RelativeLayout rll_title;
    @BindView(R.id.ll_goodDesc) LinearLayout ll_goodsDesc;
    @BindView(R.id.tv_guiGe) TextView tv_guiGe;
    @BindView(R.id.rll_topBar) RelativeLayout rll_topBar;
    @BindView(R.id.ll_tips) LinearLayout ll_tips;
    @BindView(R.id.ll_goods) LinearLayout ll_goods;
    @BindView(R.id.ll_evaluate) LinearLayout ll_evaluate;
    @BindView(R.id.tv_spcs) TextView tv_spcs;
    @BindView(R.id.tv_buyNow) TextView tv_buyNow;

    /**
     * Read from the "productCode" intent extra and passed to the presenter, the parameter dialog,
     * the review list and the purchase entity.
     */
    String productCode;

    /**
     * Read from the "goodId" intent extra; sent with productCode on every data and spec request
     * and copied into the purchase entity.
     */
    String goodId;

    String[] titles = new String[]{"商品", "评价", "详情"};
    /**
     * Scroll offsets where the three sections start, in tab order. Index 0 is always 0, index 1 is
     * the goods block height minus the tab height, and index 2 also adds the evaluate block
     * height. changeColor and scrollToPosition index into it, so it must hold three entries before
     * either runs.
     */
    ArrayList<Integer>     araryDistance = new ArrayList<>();
    /**
     * The first three children of radioGroup in layout order, filled by initRadioGroup; their
     * indexes line up with araryDistance.
     */
    ArrayList<RadioButton> radioButtons  = new ArrayList<>();

    /**
     * 48dp converted to pixels by getViewsHeight. It is subtracted from section offsets so a
     * section starts just under the tab bar, and it sets the fade range in changeColor.
     */
    int tabLayoutHeight;

    GoodsDescContract.Presenter     presenter;
    GoodsDescImageAdapter           descAdapter;
    ArrayList<MyThumbViewInfo>      mThumbViewInfoList;
    /**
     * Product data from the latest showData; null until then, and read by loadData, the banner and
     * the image preview handlers.
     */
    GoodsDescEntity.GoodsDesc       goodsDescEntity;
    FwsmDialog                      fwsmDialog;
    GoodsParameterDialog            goodsParameterDialog;
    /**
     * Spec response from showProductSpec; setBaseModelValue rebuilds its productStocks map on each
     * response.
     */
    GoodsDescEntity.ProductSpec     productSpec;
    ImageShareDialog                imageShareDialog;
    /**
     * Selection state shared with the BuyDialog and its adapter; created on the first dialog build
     * and kept for the activity's life.
     */
    UiData                          mUiData;
    ImageShareEntity                imageShareEntity;
    /**
     * Built on the first spec response that has properties, then reused by every later
     * showBottomSheetDialog call.
     */
    BuyDialog                       buyDialog;
    ShareInfoEntity                 shareInfoEntity;
    /**
     * Set by the buy-now and spec-row taps. It decides whether spec callbacks dismiss the spinner
     * and show the dialog, or stay silent as for the request showData makes.
     */
    boolean                                         needShowBuyDialog;
    /**
     * 1 for the buy-now tap, 2 for the spec-row tap; passed to the dialog through setStatus before
     * each show.
     */
    int buyStatus = 1;


    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    /**
     * The second callback given to setListener opens ImageShareActivity with imageShareEntity,
     * which generateImage fills before it calls permissionDownLoad.
     */
    @Override protected void initPermission() {
        setListener(new NormalCallbackInterface() {
            @Override
            public void callback() {
            }
        }, new NormalCallbackInterface() {
            @Override
            public void callback() {
                ImageShareActivity.startActivity(GoodsDescActivity.this, imageShareEntity);

            }
        });
        setDeniedListener(new NormalCallbackInterface() {
            @Override
            public void callback() {


            }
        });
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        showLeftBtnAndOnBack();
        productCode = getIntent().getStringExtra("productCode");
        goodId = getIntent().getStringExtra("goodId");
        // Both extras are required; when either is null or empty a toast is shown and the activity
        // finishes.
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(goodId)) {
            ToastHelper.getInstance().showToast("参数错误,请重试");
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_desc_smart;
    }

    @Override
    protected void processLogic() {
        // The finish() call in initTitleBar does not stop this method from running. This check
        // is what skips the setup when productCode or goodId is missing.
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(goodId)) {
            return;
        }
        // initViews creates the presenter, so it has to run before getData uses it.
        initScreenWidget();

        initViews();

        initRadioGroup();
        initScrollView();
        initDesc();
        getData();
        // Measures section offsets now so changeColor has three entries before data arrives;
        // loadData measures again once content is filled.
        getViewsHeight();
        initPermission();
    }

    private void initViews() {

        // The activity is passed as both the context and the view that receives showData, onEmpty,
        // onError and the spec callbacks.
        presenter = new GoodsDescPresenter(this, this);
        // Registers the image loader with the preview library before any preview is opened from
        // imagePreview.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        tv_oldPrice.getPaint().setAntiAlias(true);
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Paint.setFlags replaces the whole flag set, so this call leaves both anti-aliasing and
        // strike-through on for the old price.
        tv_oldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    /**
     * 初始化大图片控件的高度为，屏幕宽度的1倍
     */
    private void initScreenWidget() {
        xBanner.getLayoutParams().height = ScreenUtils.getScreenWidth(
                this) * 1;
    }

    private void initDesc() {
        // Starts with an empty list; loadData supplies the detail images with setNewData.
        descAdapter = new GoodsDescImageAdapter(new ArrayList<>());
        recycler_goodsDesc.setLayoutManager(new LinearLayoutManager(this));
        descAdapter.bindToRecyclerView(recycler_goodsDesc);
        descAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items exist only after loadData, so goodsDescEntity is already set when a detail
                // image is tapped.
                imagePreview(goodsDescEntity.getFileDetails(), position);
            }
        });
    }

    private void getData() {
        presenter.getData(goodId, productCode);

    }

    /**
     * Rebuilds the one shared thumb list from the given files on each call, then opens the
     * full-screen preview at index. Each entry gets a new empty Rect as its bounds, not the
     * on-screen position of a thumbnail.
     */
    private void imagePreview(ArrayList<GoodsDescEntity.GoodsDesc.FileList> list, int index) {
        if (mThumbViewInfoList == null) {
            mThumbViewInfoList = new ArrayList<>();
        }
        mThumbViewInfoList.clear();
        for (GoodsDescEntity.GoodsDesc.FileList fileList : list) {
            Rect rect = new Rect();

            MyThumbViewInfo info = new MyThumbViewInfo(fileList.getFileUrl());

            info.setBounds(rect);

            mThumbViewInfoList.add(info);
        }

        GPreviewBuilder.from(this)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(index)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();

    }

    /**
     * Prepares the share entity and hands over to the permission flow. It returns without any
     * message when the user has no invite code.
     */
    private void generateImage() {
        // imageShareDialog is not assigned in this class, so this branch creates a new
        // ImageShareEntity on each call.
        if (imageShareDialog == null) {
            imageShareEntity = new ImageShareEntity();
        }
        if (TextUtils.isEmpty(UserUtils.getInstance().getInviteCode())) {
            return;
        }
        imageShareEntity.setInviteCode(UserUtils.getInstance()
                .getInviteCode());
        // Base-class permission flow; initPermission registered the callback that opens
        // ImageShareActivity with this entity.
        permissionDownLoad();
    }

    private void loadData() {
        setBannerData();
        tv_goodsName.setText(goodsDescEntity.getProductName());
        tv_price.setText(goodsDescEntity.getSalePrice());
        tv_oldPrice.setText(goodsDescEntity.getOriginPrice());
        // The brand name, logo and description are filled only when brand data is present;
        // otherwise the views keep their layout defaults.
        if (goodsDescEntity.getProductBrands() != null) {
            tv_ppName.setText(goodsDescEntity.getProductBrands()
                    .getBrandName());
            if (goodsDescEntity.getProductBrands()
                    .getIconFile() != null) {
                XImage.loadAvatar(imgV_ppLogo, goodsDescEntity.getProductBrands()
                        .getIconFile()
                        .getFileUrl());
            }
            tv_ppDesc.setText(goodsDescEntity.getProductBrands()
                    .getDetailInfo());
        }
        // With a review, the review block and the "see all" link show and the empty text hides;
        // without one, the reverse.
        if (goodsDescEntity.getAssessment() != null) {
            ll_userEvaluate.setVisibility(View.VISIBLE);
            tv_lookAllEvaluate.setVisibility(View.VISIBLE);
            tv_emptyEvaluate.setVisibility(View.GONE);
            tv_evaluateContent.setText(goodsDescEntity.getAssessment()
                    .getContent());
            if (goodsDescEntity.getAssessment()
                    .getUserInfo() != null) {
                XImage.loadAvatar(imgV_evaluateAvatar, goodsDescEntity.getAssessment()
                        .getUserInfo()
                        .getImgUrl());
                tv_evaluateNickname.setText(goodsDescEntity.getAssessment()
                        .getUserInfo()
                        .getNickName());
            } else {
                // No reviewer info: an empty URL is passed so the avatar view still goes through
                // the loader.
                XImage.loadAvatar(imgV_evaluateAvatar, "");

            }
            Date date = new Date();
            // createTime is taken as seconds; for example 60 becomes 60000 milliseconds for Date.
            date.setTime(goodsDescEntity.getAssessment()
                    .getCreateTime() * 1000L);
            // Formatted as year-month-day in the device's default time zone.
            tv_evaluateTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(
                    date));
        } else {
            ll_userEvaluate.setVisibility(View.GONE);
            tv_lookAllEvaluate.setVisibility(View.GONE);
            tv_emptyEvaluate.setVisibility(View.VISIBLE);
        }
        descAdapter.setNewData(goodsDescEntity.getFileDetails());
        // Content sizes changed, so the section offsets are measured again to match.
        getViewsHeight();

    }

    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v,
                                       int scrollX,
                                       int scrollY,
                                       int oldScrollX,
                                       int oldScrollY) {
                // Every scroll change re-evaluates the selected tab and the header fade.
                changeColor(scrollY);
            }
        });
    }

    private void initRadioGroup() {
        // The tab group starts fully transparent with the first tab checked, matching the state
        // changeColor gives at scroll 0.
        radioGroup.setAlpha(0.0f);
        radioGroup.check(radioGroup.getChildAt(0)
                .getId());

        // Assumes the group has at least three RadioButton children, in the order Goods, Evaluate,
        // Detail.
        radioButtons.add((RadioButton) radioGroup.getChildAt(0));
        radioButtons.add((RadioButton) radioGroup.getChildAt(1));
        radioButtons.add((RadioButton) radioGroup.getChildAt(2));
    }

    /**
     * Picks the tab whose section holds scrollY. With offsets [0, 600, 1400], scrollY 300 checks
     * tab 0, 900 checks tab 1 and 1500 checks tab 2. check is called only when the selection would
     * change.
     */
    private void changeColor(int scrollY) {
        if (scrollY < araryDistance.get(1)) {   // 小于第二个的时候，商品默认高亮
            if (radioGroup.getCheckedRadioButtonId() != radioButtons.get(0)
                    .getId()) {
                radioGroup.check(radioButtons.get(0)
                        .getId());
            }
        } else if (araryDistance.get(1) < scrollY &&
                araryDistance.get(2) > scrollY) {        // 介于第二个和第三个之间，评价高亮
            if (radioGroup.getCheckedRadioButtonId() != radioButtons.get(1)
                    .getId()) {
                radioGroup.check(radioButtons.get(1)
                        .getId());
            }
        } else if (scrollY > araryDistance.get(2)) {   // 大于第三个的时候，详情高亮
            if (radioGroup.getCheckedRadioButtonId() != radioButtons.get(2)
                    .getId()) {
                radioGroup.check(radioButtons.get(2)
                        .getId());
            }
        }
        // ---------------- 处理透明度渐变 ----------------
        if (scrollY <= tabLayoutHeight * 3) {
            float scale =
                    (float) scrollY / (tabLayoutHeight - 10);       // TabLayout的高度为48dp
            float alpha = (1.0f * scale);
            alpha = alpha / 4;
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
        } else {
            radioGroup.setAlpha(1.0f);
            rll_topBar.setAlpha(0.0f);
            radioGroup.setVisibility(View.VISIBLE);
            rll_topBar.setVisibility(View.GONE);
        }
    }

    // 测量各区块的滚动位置
    private void getViewsHeight() {
        // Example: goods block 744px, evaluate block 800px and tab 144px give [0, 600, 1400].
        tabLayoutHeight = SizeUtils.dp2px(this, 48);
        // Cleared first so the repeated calls from processLogic and loadData keep exactly three
        // entries.
        araryDistance.clear();
        araryDistance.add(0);

        araryDistance.add(getMeasureHeight(ll_goods) - tabLayoutHeight);
        araryDistance.add(getMeasureHeight(ll_goods) +
                getMeasureHeight(ll_evaluate) -
                tabLayoutHeight);
    }

    void setBannerData() {
        // Without a file list the banner is left untouched, so its tap handler is never set.
        if (goodsDescEntity.getFileList() == null) {
            return;
        }
        // 将图片与xbanner 绑定，可添加多个
        xBanner.setBannerData(goodsDescEntity.getFileList());
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner,
                                   Object item,
                                   View view,
                                   int position) {
                // Items are the FileList objects passed to setBannerData, and each page view is an
                // ImageView.
                XImage.loadSimple((ImageView) view, ((GoodsDescEntity.GoodsDesc.FileList) item).getFileUrl());
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner,
                                    Object item,
                                    View view,
                                    int position) {
                // Tapping a banner page previews the banner list starting at that page.
                imagePreview(goodsDescEntity.getFileList(), position);
            }
        });
    }

    @Override
    public void onEmpty() {
        // The presenter found no product: a toast is shown and the screen is closed.
        ToastHelper.getInstance()
                .showToast("暂无此商品");
        finish();

    }

    @Override
    public void onError() {
        {
            // Clears both loading indicators and shows the network-error layout with the plain
            // title bar in place of the top bar.
            progressDialog.dismiss();
            rll_progress.setVisibility(View.GONE);
            rll_netError.setVisibility(View.VISIBLE);
            rll_title.setVisibility(View.VISIBLE);
            rll_topBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideAll() {
        // Reverse of onError: title hidden, top bar shown, loading and error layouts cleared;
        // showData calls this before filling views.
        rll_title.setVisibility(View.GONE);
        rll_topBar.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }

    private void scrollToPosition(int index) {

        // Jumps straight to the section's start offset, with no animation.
        scrollView.scrollTo(0, araryDistance.get(index));

    }

    @OnClick({2131296858, 2131296804, 2131296805, 2131296806, 2131297137, 2131296870, 2131296656, 2131297212,
              2131296661, 2131297033, 2131296646})
    public void onViewClicked(View view) {
        // Buy-now and the spec row both set needShowBuyDialog and differ only in buyStatus. The
        // three tab buttons scroll to section offsets by index.
        switch (view.getId()) {
            case R.id.ll_fwsm:
                showFwsm();
                break;
            case R.id.tv_buyNow:
                needShowBuyDialog = true;
                buyStatus = 1;
                showBottomSheetDialog();
                break;
            case R.id.ll_guiGe:
                needShowBuyDialog = true;
                buyStatus = 2;
                showBottomSheetDialog();
                break;
            case R.id.rb1:
                scrollToPosition(0);
                // Called directly so the first tab and the fade reset even when the view is
                // already at the top and scrollTo changes nothing.
                changeColor(0);

                break;
            case R.id.rb2:
                scrollToPosition(1);

                break;
            case R.id.rb3:
                scrollToPosition(2);

                break;
            case R.id.tv_spcs:
                showSpcs();
                break;
            case R.id.rll_bac:
                finish();
                break;
            case R.id.rll_share:
                generateImage();
                break;
            case R.id.tv_lookAllEvaluate:
                // Opens the full review list for this product code.
                EvaluateActivity.startActivity(this, productCode);
                break;
        }
    }

    public int getMeasureHeight(View view) {
        // Measuring at the screen width with an UNSPECIFIED height lets the content wrap as it does
        // when laid out, and gives the height it needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(this), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // getViewsHeight adds these heights to build araryDistance.
        return view.getMeasuredHeight();
    }

    @Override
    public void showData(GoodsDescEntity.GoodsDesc goodsDescEntity) {
        // Layout is switched out of the loading state before content is filled.
        hideAll();
        this.goodsDescEntity = goodsDescEntity;
        loadData();
        // Spec request made right after the product loads; needShowBuyDialog is false unless a tap
        // set it, so the response normally only prepares data.
        presenter.getProductSpec(goodId, productCode);
    }

    private void setShareDialogData(GoodsDescEntity.ShareEntity shareEntity) {
        shareInfoEntity = new ShareInfoEntity();
        // The share url becomes the title URL and the description becomes the body text.
        shareInfoEntity.setTitleUrl(shareEntity.getUrl());
        shareInfoEntity.setTitle(shareEntity.getTitle());
        shareInfoEntity.setImageUrl(shareEntity.getImageUrl());
        shareInfoEntity.setText(shareEntity.getDescription());
        shareInfoEntity.setMimePath(shareEntity.getMimePath());

    }

    @Override
    public void showProductSpec(GoodsDescEntity.ProductSpec productSpec) {
        if (needShowBuyDialog) {
            // The spinner belongs to a waiting buy or spec tap, so it is dismissed only then.
            progressDialog.dismiss();
        }
        this.productSpec = productSpec;
        // The stock map is rebuilt before the properties check, so it exists even on the error
        // path.
        setBaseModelValue();
        if (productSpec.getProperties() == null) {
            getProductSpecError();
            return;
        }
        // Builds the dialog; it is shown only if a tap is waiting for it.
        showBottomSheetDialog();
    }

    private void setBaseModelValue() {

        // Replaces the map with one keyed by specValueId holding price, stock count and image
        // title. With no stock list it stays empty; a repeated specValueId overwrites the earlier
        // entry.
        productSpec.setProductStocks(new HashMap<>());
        if (productSpec.getStock() != null) {
            for (GoodsDescEntity.ProductSpec.Stock stock : productSpec
                    .getStock()) {
                productSpec.getProductStocks()
                        .put(stock.getSpecValueId(), new BaseSkuModel(stock.getProductPrice(), stock
                                .getStock(), stock.getImgTitle()));
            }
        }
    }


    private void showBottomSheetDialog() {

        // A dialog already on screen is left as is.
        if (buyDialog != null && buyDialog.isShowing()) {
            return;
        }
        // Without usable specs, a silent call does nothing; a tap shows the spinner and requests
        // specs, whose response returns here through showProductSpec.
        if (this.productSpec == null || productSpec.getProperties() == null) {
            if (!needShowBuyDialog) {
                return;
            }
            progressDialog.show();
            presenter.getProductSpec(goodId, productCode);
        } else {
            if (mUiData == null) {
                mUiData = new UiData();
            }
            if (buyDialog == null) {
                BuyDialogAdapter adapter = new BuyDialogAdapter(productSpec.getProperties(), this, productSpec, mUiData);
                buyDialog = new BuyDialog(this, productSpec, goodsDescEntity, mUiData, adapter);
                if (goodsDescEntity != null &&
                        goodsDescEntity.getActivityProduct() == 1) {
                    // Activity products cap the purchase quantity at 1.
                    buyDialog.setMaxNum(1);
                }
                mUiData.setAdapter(adapter);
                mUiData.getSelectedEntities().clear();
                mUiData.setTv_guiGe(tv_guiGe);
                if (productSpec.getProductStocks() == null) {
                    return;
                }
                // Sku.skuCollection turns the stock map into the lookup used below, keyed by spec
                // value id strings with BaseSkuModel values.
                mUiData.setResult(
                        Sku.skuCollection(productSpec.getProductStocks()));

                for (String key : mUiData.getResult()
                        .keySet()) {
                    Log.d("SKU Result",
                            "key = " + key + " value = " + mUiData.getResult()
                                    .get(key));
                }
                // 没有库存的规格置为不可选
                for (int i = 0; i < mUiData.getAdapter()
                        .getData()
                        .size(); i++) {
                    for (GoodsDescEntity.ProductSpec.Properties.PropertyName propertyName : ((GoodsDescEntity.ProductSpec.Properties) mUiData.getAdapter()
                            .getData()
                            .get(i)).getPropertyName()) {

                        // A spec value gets status 2 when the lookup has no entry for its id or
                        // that entry's stock is 0 or less; for example id 12 with stock 0 gets
                        // status 2.
                        if (mUiData.getResult()
                                .get(propertyName.getId() + "") == null ||
                                ((BaseSkuModel) mUiData.getResult()
                                        .get(propertyName.getId() + "")).getStock() <= 0) {
                            propertyName.setStatus(2);
                        }
                    }
                }

                // Confirm is rejected with a toast until every spec group has a choice; then the
                // dialog closes and the chosen SKU id, spec text and quantity go to buyGoods for
                // both statuses.
                buyDialog.setBuyListener(new BuyInterface() {
                    @Override
                    public void buy(int[] id, int number) {
                        if (!mUiData.isCheckAll()) {
                            ToastHelper.getInstance()
                                    .showToast("请选择商品规格");
                            return;
                        }
                        buyDialog.dismiss();
                        switch (buyStatus) {
                            case 1:
                                buyGoods(mUiData.getSelectValueId(), mUiData.getSelectSpecValues(), number);

                                break;
                            case 2:
                                buyGoods(mUiData.getSelectValueId(), mUiData.getSelectSpecValues(), number);

                                break;
                        }
                    }
                });
                // needShowBuyDialog is cleared once the dialog is shown, so a later silent spec
                // response does not show it again.
                if (needShowBuyDialog) {
                    buyDialog.setStatus(buyStatus);
                    progressDialog.dismiss();
                    buyDialog.show();
                    needShowBuyDialog = false;
                }
            } else {
                // The reused dialog takes the current buyStatus before being shown.
                if (needShowBuyDialog) {
                    buyDialog.setStatus(buyStatus);
                    progressDialog.dismiss();
                    buyDialog.show();
                    needShowBuyDialog = false;
                }
            }

        }
    }

    private void buyGoods(String selectValueId, String selectSpecValues, int number) {
        // Refreshes userToken from the base class; with no token the user is sent to log in and
        // nothing is bought.
        getUserToken();
        if (userToken == null || userToken.isEmpty()) {
            checkNeedLogin();
            return;
        }
        GoodsDescEntity.BuyNowEntity buyNowEntity = new GoodsDescEntity.BuyNowEntity();
        // Quantity is sent as a string, so 3 becomes "3"; type is always 1 here.
        buyNowEntity.setCount("" + number);
        buyNowEntity.setSpecProperties(selectSpecValues);
        buyNowEntity.setSkuCode(selectValueId);
        buyNowEntity.setProductCode(productCode);
        buyNowEntity.setGoodId(goodId);
        buyNowEntity.setType(1);
        GoodsDetailActivity.startActivity(this, buyNowEntity);
    }

    @Override
    public void getProductSpecError() {
        // The toast appears only when a tap was waiting; the flag is cleared either way so no
        // later silent response pops up the dialog.
        if (needShowBuyDialog) {
            progressDialog.dismiss();
            ToastHelper.getInstance()
                    .showToast("服务器开小差了,请重试~");
        }
        needShowBuyDialog = false;
    }

    @Override
    public void finishAcitivity() {
        // Lets the presenter close the screen.
        finish();
    }

    private void showFwsm() {
        // Created once and reused on later taps.
        if (fwsmDialog == null) {
            fwsmDialog = new FwsmDialog(this);
        }
        fwsmDialog.show();
    }

    private void showSpcs() {
        if (goodsParameterDialog == null) {
            // Created once with the productCode current at first use, then reused.
            goodsParameterDialog =
                    new GoodsParameterDialog(this, productCode);
        }
        goodsParameterDialog.show();
    }

    @Override public void onReceiveEvent(EventBusUtils.EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Event code 1006 reloads the product with the spinner shown; results come back through
        // showData.
        if (eventMessage.getCode() == 1006) {
            progressDialog.show();
            getData();
        }

    }
}

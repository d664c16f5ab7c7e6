/*
 * Shows the goods of one category as a vertical list of sub-category labels and a paged product
 * list topped by a header image. The launching Intent carries the title and the parent category
 * code. processLogic builds the label list, then the goods list, which creates the presenter and
 * asks it for labels, and then the header; the header must come after initGoods because it
 * attaches to goodsAdapter. The presenter answers through showLabel, which prepends an "all" label
 * and loads page 1, and through showGoods, which appends each page. The label tap, load-more and
 * showGoods share p, itemCount and lastLabelIndex to track the current page and filter.
 */
package com.cymetor.lijiacheng.ui.home.classify;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.views.CenterLayoutManager;
import com.cymetor.lijiacheng.ui.shopcar.act.ShopcarActivity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ClassifyGoodsActivity extends BaseActivity implements ClassifyGoodsContract.View {
    String title, classicCode;
    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.recycler_label)
    RecyclerView recycler_label;
    ClassifyGoodsTabAdapter tabAdapter;
    ClassifyGoodsAdapter goodsAdapter;
    ArrayList<ClassifyGoodsEntity.Label> labels;
    CenterLayoutManager centerLayoutManager;
    /**
     * Index of the selected label. Index 0 is the "all" label that showLabel inserts, and requests
     * for it use the parent classicCode instead of a label's own code.
     */
    private int lastLabelIndex;
    /**
     * Current page number, starting at 1; showGoods clears the list only when it is 1.
     */
    int p = 1;
    /**
     * Number of products shown after the latest showGoods, counting every loaded page; load-more
     * compares it with p * 10.
     */
    int itemCount = 0;
    ArrayList<ClassifyGoodsEntity.Goods.Product> goods;
    ImageView imgV_photo;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;
    @BindView(R.id.rll_progress_out)
    RelativeLayout rll_progress_out;
    @BindView(R.id.recycler_goods)
    RecyclerView recycler_goods;
    ClassifyGoodsContract.Presenter presenter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    public static void startActivity(Activity activity, String title, String classicCode) {
        Intent intent = new Intent(activity, ClassifyGoodsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("classicCode", classicCode);
        activity.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        classicCode = getIntent().getStringExtra("classicCode");
        setTitle(title);
        // A missing or empty category code cannot fetch anything, so the screen shows an error
        // toast and closes.
        if (classicCode==null||classicCode.isEmpty()){
            ToastHelper.getInstance().showToast("参数有误,请重试");
            finish();
        }
        showLeftBtnAndOnBack();
        imgright.setImageResource(R.mipmap.classify_shopcar);
        imgright.setVisibility(View.VISIBLE);
    }

    @Override
    protected void processLogic() {
        initLabel();
        initGoods();
        initHeadView();
    }

    private void getLabel() {
        presenter.getLabel(classicCode);
    }

    private void getGoods() {
        // Switching label starts again from page 1 and clears the no-more-data flag left by a
        // label whose pages ran out.
        p=1;
        smartRefreshLayout.resetNoMoreData();
        rll_progress.setVisibility(View.VISIBLE);
        // Labels must already be loaded, because this reads the selected label's classicCode.
        presenter.getGoods(p, labels.get(lastLabelIndex).getClassicCode());
    }
    private void getAllGoods() {
        p=1;
        smartRefreshLayout.resetNoMoreData();
        rll_progress.setVisibility(View.VISIBLE);
        // Uses the parent code because the inserted "all" label has no classicCode of its own.
        presenter.getAllGoods(p, classicCode);
    }
    /**
     * Load-more keeps the current list and relies on onLoadmore having already advanced p.
     */
    private void loadMoreGoods(){
        presenter.getGoods(p, labels.get(lastLabelIndex).getClassicCode());
    }
    private void loadMoreAllGoods(){
        presenter.getAllGoods(p,classicCode);
    }

    private void initLabel() {
        centerLayoutManager = new CenterLayoutManager(this);
        centerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_label.setLayoutManager(centerLayoutManager);
        tabAdapter = new ClassifyGoodsTabAdapter(new ArrayList(), this);
        tabAdapter.bindToRecyclerView(recycler_label);
        //标签点击
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Tapping the label that is already selected does nothing, so no duplicate request
                // is sent.
                if (i != lastLabelIndex) {
                    tabAdapter.setChoose(i);
                    centerLayoutManager.smoothScrollToPosition(recycler_label, new RecyclerView.State(), i);
                    tabAdapter.notifyItemChanged(i);
                    lastLabelIndex = i;
                    p=1;
                    if (i==0)
                        getAllGoods();
                    else
                        getGoods();
                }

            }
        });

    }

    View headView;

    //加载顶部广告图
    private void initHeadView() {
        headView = getLayoutInflater().inflate(R.layout.header_classify_goods, null);
        imgV_photo = headView.findViewById(R.id.imgV_photo);
        ViewGroup.LayoutParams layoutParams = imgV_photo.getLayoutParams();
        // Header height is 0.2143 of the screen width less the pixel value SizeUtils gives for
        // 108dp; if that is 324px on a 1080px-wide screen, (1080 - 324) * 0.2143 = 162.01, which
        // truncates to 162px.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(this) - SizeUtils.dp2px(this, 108)) * 0.2143);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Once a header is attached, adapter layout positions are one higher than data positions,
        // and ClassifyGoodsAdapter relies on this for its last-row margin.
        goodsAdapter.addHeaderView(headView);
    }

    private void initGoods() {
        goods = new ArrayList<>();
        presenter = new ClassifyGoodsPresenter(this, this);
        recycler_goods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new ClassifyGoodsAdapter(goods, this);
        goodsAdapter.bindToRecyclerView(recycler_goods);
        smartRefreshLayout.setFooterHeight(SizeUtils.dp2px(this, 20));
        smartRefreshLayout.setEnableRefresh(false).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A page is taken as 10 items. With p = 1 and 10 items shown, 10 < 10 is false, so
                // page 2 is requested. If that page brings 4 more, itemCount is 14 and 14 < 20, so
                // the next pull ends with no more data.
                if (itemCount < (p * 10)) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    p++;
                    if (lastLabelIndex==0)
                        loadMoreAllGoods();
                    else
                        loadMoreGoods();
                }

            }
        });
        // Labels are requested only after the presenter exists, and their arrival starts the first
        // goods load in showLabel.
        getLabel();

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpGoodsDescUtils.startGoodsDescActivity(ClassifyGoodsActivity.this,goods.get(position).getProductCode(),JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_classify_goods;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }


    @OnClick({R.id.imgright})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imgright) {
            gotoActivity(ShopcarActivity.class);
        }
    }

    @Override
    public void showLabel(ArrayList<ClassifyGoodsEntity.Label> labels) {
        rll_progress_out.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
        // Keeps the presenter's list object and inserts into it. The "all" label therefore sits at
        // index 0, every real label moves up by one, and the initial lastLabelIndex of 0 selects
        // it.
        this.labels = labels;
        ClassifyGoodsEntity.Label label = new ClassifyGoodsEntity.Label();
        label.setClassicName("全部");
        this.labels.add(0,label);
        tabAdapter.setNewData(this.labels);
        getAllGoods();
    }

    @Override
    public void showGoods(ClassifyGoodsEntity.Goods pageGoods) {
        hideAll();
        // A first page replaces the list, and a null first page counts as an empty category and
        // closes the screen through onEmpty.
        if (p==1){
            goods.clear();
            if (pageGoods==null){
                onEmpty();
                return;
            }
            // The header image is refreshed only with the first page of each filter.
            XImage.loadRoundImage(5, imgV_photo, pageGoods.getClassicImgUrl(), RoundedCornersTransformation.CornerType.ALL);
        }
        if (pageGoods.getProduct()!=null)
            goods.addAll(pageGoods.getProduct());
        // The same goods list is handed back each time, so it holds every page loaded so far.
        goodsAdapter.setNewData(goods);

        itemCount = goodsAdapter.getData().size();
    }

    @Override
    public void goodsEmpty() {
        // Leaves the current list as it is and only stops the loading indicators.
        hideAll();
    }

    @Override
    public void onEmpty() {
        ToastHelper.getInstance().showToast("当前分类下暂无商品");
        finish();
    }

    @Override
    public void onError() {
        rll_netError.setVisibility(View.VISIBLE);
        rll_progress_out.setVisibility(View.GONE);
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        // Ends the footer's loading state after every goods response, so a later pull can ask for
        // another page.
        smartRefreshLayout.finishLoadmore();
    }
}

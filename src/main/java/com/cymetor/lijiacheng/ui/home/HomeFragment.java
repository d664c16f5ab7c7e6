/*
 * Drives a shop home screen: it sizes its banners and lists from the screen width, binds one
 * adapter per section, and on pull-to-refresh asks the presenter for every section's data. Each
 * show callback copies the returned list into a field that its adapter or click handler also
 * reads, trimming some sections to a fixed count and hiding some when they come back empty. Only
 * the recommended-goods list pages, using p and itemCount to decide whether load-more asks for
 * another page. processLogic must run initViews before initRefresh, since the refresh started
 * there sends results into lists that initViews creates. Taps on promotional items check the login
 * token first and stop after posting an event when none is stored.
 */
package com.cymetor.lijiacheng.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.custom.SpaceItemDecoration;
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.custom.views.MarqueeView;
import com.cymetor.lijiacheng.ui.goods.pintuan.PinTuanGoodsDescActivity;
import com.cymetor.lijiacheng.ui.home.adapter.HhrzmPagerAdapter;
import com.cymetor.lijiacheng.ui.home.adapter.HomeJrlyhpAdapter;
import com.cymetor.lijiacheng.ui.home.adapter.HomeModulesAdapter;
import com.cymetor.lijiacheng.ui.home.adapter.HomeTuiJianWeiAdapter;
import com.cymetor.lijiacheng.ui.home.adapter.TjspAdapter;
import com.cymetor.lijiacheng.ui.home.adapter.TjztAdapter;
import com.cymetor.lijiacheng.ui.home.adapter.XsmsAdapter;
import com.cymetor.lijiacheng.ui.home.citypicker.entity.CityEntity;
import com.cymetor.lijiacheng.ui.home.classify.ClassifyGoodsActivity;
import com.cymetor.lijiacheng.ui.home.fragment.HomeHhrzmFragment;
import com.cymetor.lijiacheng.ui.home.miaosha.MiaoShaListActivity;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqEntity;
import com.cymetor.lijiacheng.ui.home.search.SearchActivity;
import com.cymetor.lijiacheng.ui.me.news.NewsCenterActivity;
import com.cymetor.lijiacheng.ui.pintuan.PinTuanEntity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.HomeJumpUtils;
import com.cymetor.lijiacheng.utils.HomeTuiJianWeiJumpUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements HomeContract.View {
    @BindView(R.id.imgV_banner)
    ImageView imgV_banner;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_tuiJianWei)
    RecyclerView recycler_tuiJianWei;

    @BindView(R.id.bannerTop)
    XBanner bannerTop;

    HomeModulesAdapter homeModulesAdapter;//模块
    ArrayList<HomeEntity.Modules> modules;

    HomeTuiJianWeiAdapter homeTuiJianWeiAdapter;
    ArrayList<HomeEntity.TuiJianWei> tuiJianWeis;
    //秒杀
    XsmsAdapter xsmsAdapter;
    ArrayList<HomeEntity.XsmsEntity> xsmsEntities;
    //金日联营好品
    HomeJrlyhpAdapter jrlyhpAdapter;
    ArrayList<PinTuanEntity.Goods> jrlyhpEntities;
    //推荐商品
    TjspAdapter tjspAdapter;
    ArrayList<HomeEntity.TjspEntity> tjspEntities;

    //品牌专卖
    TjztAdapter tjztAdapter;
    ArrayList<HomeEntity.TjztEntity> tjztEntities;
    //合伙人品牌专卖
    HhrzmPagerAdapter hhrzmPagerAdapter;
    ArrayList<ArrayList<PpxqEntity.Brand>> hhrzmEntities;

    ArrayList<PpxqEntity.Brand> ppzzsEntities;

    HomeContract.Presenter presenter;

    @BindView(R.id.imgV_hhrzm)
    ImageView imgV_hhrzm;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;
    @BindView(R.id.ll_zpbz)
    LinearLayout ll_zpbz;
    @BindView(R.id.recycler_modules)
    RecyclerView recycler_modules;
    @BindView(R.id.recycler_xsms)
    RecyclerView recycler_xsms;
    @BindView(R.id.recycler_jrlyhp)
    RecyclerView recycler_jrlyhp;
    @BindView(R.id.recycler_tjsp)
    RecyclerView recycler_tjsp;
    @BindView(R.id.ll_xsms)
    LinearLayout ll_xsms;
    @BindView(R.id.ll_jrlyhp)
    LinearLayout ll_jrlyhp;
    @BindView(R.id.ll_hhrzm)
    LinearLayout ll_hhrzm;
    @BindView(R.id.vp_hhrzm)
    ViewPager vp_hhrzm;
    @BindView(R.id.ll_hhrzmPosition)
    LinearLayout ll_hhrzmPosition;
    ArrayList<View> hhrzmPositionViews;

    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    ArrayList<Fragment> hhrzmFragments;


    @Override
    public View getLayout(LayoutInflater inflater) {
        // Inflated with no parent; the bind call that follows is what fills every @BindView field,
        // so the views below are only usable once this has run.
        View view = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 创建当前页面Fragment
     */
    public static HomeFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    protected void processLogic() {
        // Order matters: initViews creates the lists and adapters, and initRefresh then calls
        // autoRefresh, whose results land in those lists; setViewScreen only needs bannerTop to be
        // bound.
        registerEventBus();
        initViews();
        setViewScreen();
        initRefresh();
    }

    /**
     * banners feeds the top XBanner; hhrBanners and activityBanners each show and react to only
     * their first entry.
     */
    ArrayList<HomeEntity.Banner> banners;
    ArrayList<HomeEntity.Banner> hhrBanners;
    ArrayList<HomeEntity.Banner> activityBanners;

    private void initViews() {
        // Loads the stored token into userToken early; checkNeedLogin reloads it again before each
        // check.
        getUserToken();
        activityBanners = new ArrayList<>();

        ViewGroup.LayoutParams layoutParams = imgV_banner.getLayoutParams();
        // Height is (screen width − 26dp) × 0.294, truncated: with a width of 1080 and dp2px
        // giving 78, 1002 × 0.294 = 294.588, so 294.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(getActivity()) - SizeUtils.dp2px(getActivity(), 26)) * 0.294);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ll_title.getLayoutParams();
        // Pushes the title bar down by the status-bar height so it is not drawn under the status
        // bar.
        layoutParams1.setMargins(0, ScreenUtils.getStatusBarHeight(getActivity()), 0, 0);

        // All-integer arithmetic, so /5 truncates before ×2: width 1080, 68dp = 204 and 18dp = 54
        // give 876 / 5 = 175, ×2 = 350, +54 = 404.
        vp_hhrzm.getLayoutParams().height = (ScreenUtils.getScreenWidth(getActivity()) - SizeUtils.dp2px(getActivity(), 68)) / 5 * 2 + SizeUtils.dp2px(getActivity(), 18);

        ViewGroup.LayoutParams layoutParams2 = imgV_hhrzm.getLayoutParams();
        // (width − 56dp) × 0.225, truncated: 1080 − 168 = 912, × 0.225 = 205.2, so 205.
        layoutParams2.height = (int) ((ScreenUtils.getScreenWidth(getActivity()) - SizeUtils.dp2px(getActivity(), 56)) * 0.225);
        //banner
        banners = new ArrayList<>();
        hhrBanners = new ArrayList<>();
        //推荐位
        tuiJianWeis = new ArrayList<>();
        homeTuiJianWeiAdapter = new HomeTuiJianWeiAdapter(tuiJianWeis, getActivity());
        // Five columns; with showTuiJianWei's cap of ten entries the grid shows at most two rows.
        recycler_tuiJianWei.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recycler_tuiJianWei.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(24, 5));
        homeTuiJianWeiAdapter.bindToRecyclerView(recycler_tuiJianWei);
        homeTuiJianWeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // POPULARIZE entries need a login: checkNeedLogin returns true when no token is
                // stored, and the jump is skipped.
                if (tuiJianWeis.get(position).getRecommendType().equals("POPULARIZE")) {
                    if (checkNeedLogin()) return;
                }
                HomeTuiJianWeiJumpUtils.doSomeThing(getActivity(), tuiJianWeis.get(position));
            }
        });
        //模块
        modules = new ArrayList<>();
        recycler_modules.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeModulesAdapter = new HomeModulesAdapter(modules, getActivity(),getActivity());
        homeModulesAdapter.bindToRecyclerView(recycler_modules);
        homeModulesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_loadMore) {
                    // position indexes this.modules, which show4Modules fills with the same
                    // entries it gives the adapter, so the two stay aligned.
                    ClassifyGoodsActivity.startActivity(getActivity(), modules.get(position).getClassicName(), modules.get(position).getClassicCode());
                }
            }
        });
        //金日联营好品
        jrlyhpEntities = new ArrayList<>();
        recycler_jrlyhp.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        jrlyhpAdapter = new HomeJrlyhpAdapter(jrlyhpEntities, getActivity());
        jrlyhpAdapter.bindToRecyclerView(recycler_jrlyhp);
        jrlyhpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from jrlyhpEntities, the same list showJrlyhp hands to the adapter, so the
                // tapped position matches the shown item.
                PinTuanGoodsDescActivity.startActivity(getActivity(), jrlyhpEntities.get(position).getCollageNo(), jrlyhpEntities.get(position).getProductCode(),"");
            }
        });
        //秒杀
        xsmsEntities = new ArrayList<>();
        recycler_xsms.setLayoutManager(new LinearLayoutManager(getActivity()));
        xsmsAdapter = new XsmsAdapter(xsmsEntities, getActivity());
        xsmsAdapter.bindToRecyclerView(recycler_xsms);
        xsmsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Seckill items open the goods page in TYPE_MIAOSHA mode keyed by seckill number,
                // while recommended goods below use the product code with TYPE_NORMAL.
                JumpGoodsDescUtils.startGoodsDescActivity(getActivity(), xsmsEntities.get(position).getSeckillNo(), JumpGoodsDescUtils.TYPE_MIAOSHA);
            }
        });
        //合伙人
        hhrzmEntities = new ArrayList<>();
        // hhrzmEntities holds the pages of brands built by showPpzzs; hhrzmFragments and
        // hhrzmPositionViews hold one pager fragment and one indicator dot per page.
        hhrzmFragments = new ArrayList<>();
        hhrzmPositionViews = new ArrayList<>();
        //跑马灯
        marqueeView.setIsBold(true);
        // Tapping a marquee line only shows a toast echoing its text.
        marqueeView.setOnItemClickListener((position, view) -> ToastHelper.getInstance().showToast("点击了" + ((TextView) view).getText().toString()));
        //推荐商品
        tjspEntities = new ArrayList<>();
        recycler_tjsp.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler_tjsp.addItemDecoration(new SpaceItemDecoration(10, 2));
        // The adapter starts on its own empty list; showTjsp later hands it tjspEntities, after
        // which click positions index that same list.
        tjspAdapter = new TjspAdapter(new ArrayList<>(), getActivity());
        tjspAdapter.bindToRecyclerView(recycler_tjsp);
        tjspAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpGoodsDescUtils.startGoodsDescActivity(getActivity(), tjspEntities.get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });
        //品牌专卖
        ppzzsEntities = new ArrayList<>();
    }


    void setViewScreen() {
        ViewGroup.LayoutParams layoutParams = bannerTop.getLayoutParams();
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(getActivity()) - SizeUtils.dp2px(getActivity(), 26)) * 0.4011);
    }

    /**
     * Page number of the recommended-goods request; 1 on a fresh refresh, raised by one for each
     * load-more.
     */
    int p = 1;

    void initRefresh() {
        presenter = new HomePresenter(this, getActivity());
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets paging to page 1 and clears the no-more-data state, so
                // load-more can run again after an earlier end of list.
                marqueeView.stopFlipping();
                p = 1;
                smartRefreshLayout.resetNoMoreData();
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Pages are taken as ten items, so after page p a full list holds p × 10. E.g. p =
                // 1 with 10 items loaded asks for page 2; if that page returns 6, itemCount 16 <
                // 20 and load-more ends.
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    p++;
                    getTjsp();
                }
            }
        }).setEnableAutoLoadmore(true).autoRefresh();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Sends one request per home section; getTjsp uses p, which onRefresh has just set to 1,
        // so showTjsp replaces the goods list instead of appending.
        getBanner();
        getActivityBanner();
        getHhr();
        getXsms();
        getJrlyhp();
        getTjsp();
        getPpzzs();
        getTuiJianWei();
        get4Modules();
    }

    /**
     * banner
     */
    private void getBanner() {
        presenter.getBanner();
    }

    /**
     * banner
     */
    private void getActivityBanner() {
        presenter.getActivity();
    }

    /**
     * 获取合伙人专卖
     */
    private void getHhr() {
        presenter.getHhr();
    }

    /**
     * 获取秒杀
     */
    private void getXsms() {
        presenter.getMiaoSha();
    }

    /**
     * 金日联营好品
     */
    private void getJrlyhp() {
        presenter.getJrlyhp();
    }

    /**
     * 推荐商品
     */
    private void getTjsp() {
        // Passes the current page p; showTjsp reads p again to choose between replace and append,
        // so p must not change between this request and its result.
        presenter.getTjsp(p);
    }

    /**
     * 品牌专卖
     */
    private void getPpzzs() {
        presenter.getPpzzs();
    }

    /**
     * 推荐位
     */
    private void getTuiJianWei() {
        presenter.getTuiJianWei();
    }

    /**
     * 获取4个模块商品
     */
    private void get4Modules() {
        presenter.get4Modules();
    }

    /**
     * Total recommended goods currently loaded, set from the adapter after each showTjsp and
     * compared with p × 10 in onLoadmore.
     */
    int itemCount = 0;

    @Override
    public void showMiaoSha(ArrayList<HomeEntity.XsmsEntity> xsmsEntities) {
        // Any section's result ends both the refresh and load-more spinners, so they stop when the
        // first of these callbacks arrives, not after all sections have loaded.
        hideAll();
        this.xsmsEntities.clear();
        // Keeps at most the first three seckill items: 5 returned give indexes 0 to 2, while 2
        // returned are all kept.
        if (xsmsEntities.size() > 3) {
            for (int i = 0; i < 3; i++) {
                this.xsmsEntities.add(xsmsEntities.get(i));
            }
        } else {
            this.xsmsEntities.addAll(xsmsEntities);
        }
        // The whole seckill block hides when nothing was kept.
        if (this.xsmsEntities.isEmpty()) {
            ll_xsms.setVisibility(View.GONE);
        } else {
            ll_xsms.setVisibility(View.VISIBLE);
        }
        xsmsAdapter.setNewData(this.xsmsEntities);
    }

    @Override
    public void showJrlyhp(ArrayList<PinTuanEntity.Goods> jrlyhpEntities) {
        hideAll();
        this.jrlyhpEntities.clear();
        // Capped at four items the same way seckill is capped at three.
        if (jrlyhpEntities.size() > 4) {
            for (int i = 0; i < 4; i++) {
                this.jrlyhpEntities.add(jrlyhpEntities.get(i));
            }
        } else {
            this.jrlyhpEntities.addAll(jrlyhpEntities);
        }
        if (this.jrlyhpEntities.isEmpty()) {
            ll_jrlyhp.setVisibility(View.GONE);
        } else {
            ll_jrlyhp.setVisibility(View.VISIBLE);
        }
        jrlyhpAdapter.setNewData(this.jrlyhpEntities);
    }

    @Override
    public void showTjsp(ArrayList<HomeEntity.TjspEntity> tjspEntities) {
        hideAll();
        // Page 1 replaces the list and later pages append; e.g. 10 items and then 10 more leave
        // 20.
        if (p == 1) {
            this.tjspEntities.clear();
        }
        this.tjspEntities.addAll(tjspEntities);
        tjspAdapter.setNewData(this.tjspEntities);
        // The adapter now holds tjspEntities, so this is the running total across all loaded
        // pages.
        itemCount = tjspAdapter.getData().size();
    }

    @Override
    public void showPpzzs(ArrayList<PpxqEntity.Brand> ppzzsEntities) {
        hideAll();
        // Pages are rebuilt from scratch on every call, so earlier pages are dropped.
        hhrzmEntities.clear();
        if (ppzzsEntities.size() > 0) {
            // Kept hidden here; loadHhrzm shows it once pages exist.
            ll_hhrzm.setVisibility(View.GONE);
            // itemNum is the page size. The loop removes brands from the front of the passed list,
            // so the caller's list is changed: 23 brands give two pages of 10 with 3 left, and
            // exactly 20 give one page in the loop with 10 left.
            int itemNum = 10;
            // split into pages of ten brands each
            while (ppzzsEntities.size() > itemNum) {
                ArrayList<PpxqEntity.Brand> childEntities = new ArrayList<>();
                for (int i = 0; i < itemNum; i++) {
                    childEntities.add(ppzzsEntities.get(0));
                    ppzzsEntities.remove(0);
                }
                hhrzmEntities.add(childEntities);
            }
            // The remainder, one to ten brands, becomes the last page: 3 in the 23-brand case, 10
            // in the 20-brand case.
            if (ppzzsEntities.size() > 0) {
                ArrayList<PpxqEntity.Brand> childEntities = new ArrayList<>();
                childEntities.addAll(ppzzsEntities);
                hhrzmEntities.add(childEntities);
            }
            loadHhrzm();
        } else {
            ll_hhrzm.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTuiJianWei(ArrayList<HomeEntity.TuiJianWei> tuiJianWeis) {
        hideAll();
        // The grid is made visible on every result, even an empty one, and keeps at most ten
        // entries.
        recycler_tuiJianWei.setVisibility(View.VISIBLE);
        this.tuiJianWeis.clear();
        if (tuiJianWeis.size() > 10) {
            for (int i = 0; i < 10; i++) {
                this.tuiJianWeis.add(tuiJianWeis.get(i));
            }
        } else {
            this.tuiJianWeis.addAll(tuiJianWeis);
        }

        homeTuiJianWeiAdapter.setNewData(this.tuiJianWeis);
    }


    @Override
    public void show4Modules(ArrayList<HomeEntity.Modules> modules) {
        // this.modules keeps a copy for click lookups while the adapter gets the passed list
        // itself; this callback and the three banner ones below do not call hideAll, so they never
        // stop the spinners.
        this.modules.clear();
        this.modules.addAll(modules);
        homeModulesAdapter.setNewData(modules);
    }

    @Override
    public void showBanner(ArrayList<HomeEntity.Banner> banners) {
        this.banners.clear();
        this.banners.addAll(banners);
        setBannerData();
    }

    @Override
    public void showActivity(ArrayList<HomeEntity.Banner> banners) {
        this.activityBanners.clear();
        this.activityBanners.addAll(banners);
        setActivityData();
    }

    @Override
    public void showHhr(ArrayList<HomeEntity.Banner> banners) {
        this.hhrBanners.clear();
        this.hhrBanners.addAll(banners);
        setHhr();
    }

    @Override
    public void onEmpty() {
        // Empty and error results only stop the spinners; every section keeps what it showed
        // before.
        hideAll();
    }

    @Override
    public void onError() {
        hideAll();
    }

    @Override
    public void hideAll() {
        // finishLoadmore returns the layout, which lets both spinners be ended in one chain.
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }


    void setBannerData() {
        // The full banner list goes to XBanner, and click positions index the same banners field.
        bannerTop.setBannerData(banners);
        bannerTop.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                HomeEntity.Banner entity = (HomeEntity.Banner) model;
                // Entries without an image object load nothing into their page.
                if (entity.getImageVo() != null) {
                    XImage.loadRoundImage(8, (ImageView) view, entity.getImageVo().getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
                }
            }
        });
        bannerTop.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Same login rule as the recommendation grid; other banners become a
                // HomeJumpEntity built from param, type and url and are handed to HomeJumpUtils.
                if (banners.get(position).getType().equals("POPULARIZE")) {
                    if (checkNeedLogin()) return;
                }
                HomeJumpUtils.HomeJumpEntity entity = new HomeJumpUtils.HomeJumpEntity();
                entity.setParam(banners.get(position).getParam());
                entity.setType(banners.get(position).getType());
                entity.setWebUrl(banners.get(position).getUrl());
                HomeJumpUtils.doSomeThing(getActivity(), entity);
            }
        });
        // ll_zpbz is shown once banner data is set, even when the list is empty.
        ll_zpbz.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean checkNeedLogin() {
        // Reloads the token before testing it, so a login since the last check is seen; with no
        // token, event code 1001 is posted and true tells the caller to stop.
        getUserToken();
        if (userToken == null || userToken.isEmpty()) {
            EventBusUtils.post(new EventBusUtils.EventMessage<>(1001));
            return true;
        } else {
            return false;
        }
    }

    void set4Module() {
    }

    public void chooseCitySuccess(CityEntity cityEntity) {

    }

    void setActivityData() {
        // Only the first activity banner is used; the block hides when that entry is missing or
        // has no image.
        if (activityBanners.isEmpty() || activityBanners.size() <= 0 || activityBanners.get(0) == null || activityBanners.get(0).getImageVo() == null) {
            ll_banner.setVisibility(View.GONE);
            return;
        }
        XImage.loadSimple(imgV_banner, activityBanners.get(0).getImageVo().getFileUrl());
        ll_banner.setVisibility(View.VISIBLE);
    }

    void setHhr() {
        // Same rule for the partner image: only the first entry is used, and the image hides when
        // it or its image object is absent.
        if (hhrBanners.isEmpty() || hhrBanners.size() <= 0 || hhrBanners.get(0) == null || hhrBanners.get(0).getImageVo() == null) {
            imgV_hhrzm.setVisibility(View.GONE);
            return;
        }
        XImage.loadSimple(imgV_hhrzm, hhrBanners.get(0).getImageVo().getFileUrl());
        imgV_hhrzm.setVisibility(View.VISIBLE);
    }

    void setMarqueeView() {
        // Fills the marquee with two fixed text lines.
        List<String> info = new ArrayList<>();
        info.add("会员新零售电商示例商城上线了！");
        info.add("会员新零售电商示例商城上线了2！");
        marqueeView.startWithList(info);
    }


    void setBannerTop() {
        // Loads a fixed remote image into imgV_banner with corner radius 5, unlike
        // setActivityData, which uses the first activity banner from the server.
        XImage.loadRoundImage(5, imgV_banner, "https://img01.yit.com/CMSRESQN/6762217d8fd2774668c11280f3b723c7_750X180.jpeg?imageMogr2/thumbnail/750x", RoundedCornersTransformation.CornerType.ALL);
    }


    void loadHhrzm() {
        // Rebuilds the pager from scratch: a new fragment list, a new adapter and a fresh row of
        // dots, one of each per page.
        if (hhrzmEntities.size() > 0) {
            hhrzmFragments = new ArrayList<>();
            ll_hhrzm.setVisibility(View.VISIBLE);
            hhrzmPositionViews.clear();
            ll_hhrzmPosition.removeAllViews();
            for (int i = 0; i < hhrzmEntities.size(); i++) {
                HomeHhrzmFragment fragment = HomeHhrzmFragment.newInstance(hhrzmEntities.get(i));
                hhrzmFragments.add(fragment);

                // Dot 0 starts in the selected style, matching the pager's first page.
                View positionV = getHhrzmPoint(i);
                hhrzmPositionViews.add(positionV);
                ll_hhrzmPosition.addView(positionV);
            }
            // Uses the child fragment manager because the page fragments live inside this
            // fragment.
            hhrzmPagerAdapter = new HhrzmPagerAdapter(getChildFragmentManager(), hhrzmFragments);
            vp_hhrzm.setAdapter(hhrzmPagerAdapter);
            // Removes the listener from a previous load so a refresh does not leave several
            // listeners recoloring the dots.
            vp_hhrzm.clearOnPageChangeListeners();
            vp_hhrzm.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    changeHhrzmPointColor(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            ll_hhrzm.setVisibility(View.GONE);
        }
    }

    View getHhrzmPoint(int index) {
        View hhrzmPositionV = LayoutInflater.from(getActivity()).inflate(R.layout.view_point, null);

        // Every dot is 5dp square and all but the first get a 6dp left gap, so n dots span 5n +
        // 6(n − 1) dp; e.g. 3 dots take 27dp.
        if (index > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(getActivity(), 5), SizeUtils.dp2px(getActivity(), 5));
            layoutParams.setMargins(SizeUtils.dp2px(getActivity(), 6), 0, 0, 0);
            hhrzmPositionV.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(getActivity(), 5), SizeUtils.dp2px(getActivity(), 5));
            layoutParams.setMargins(0, 0, 0, 0);
            hhrzmPositionV.setLayoutParams(layoutParams);
        }
        // Only the first dot starts with the selected drawable.
        if (index == 0) {
            hhrzmPositionV.setBackgroundResource(R.drawable.shape_dot);
        } else {
            hhrzmPositionV.setBackgroundResource(R.drawable.shape_dot_hhrzm);
        }
        return hhrzmPositionV;
    }

    void changeHhrzmPointColor(int position) {
        // Relies on one dot per page, as loadHhrzm builds them: the dot at position gets shape_dot
        // and every other dot gets shape_dot_hhrzm.
        for (int i = 0; i < hhrzmPositionViews.size(); i++) {
            if (position == i) {
                hhrzmPositionViews.get(i).setBackgroundResource(R.drawable.shape_dot);
            } else {
                hhrzmPositionViews.get(i).setBackgroundResource(R.drawable.shape_dot_hhrzm);
            }
        }
    }

    @OnClick({R.id.imgV_banner, R.id.tv_xsmsMore, R.id.imgV_hhrzm, R.id.imgV_erWeiMa, R.id.rll_search, R.id.imgV_msg, R.id.tv_jrlypMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgV_banner:
                // Acts on the first activity banner only, with the same POPULARIZE login rule and
                // jump as the top banner.
                if (activityBanners != null && !activityBanners.isEmpty() && activityBanners.size() > 0 && activityBanners.get(0) != null) {
                    if (activityBanners.get(0).getType().equals("POPULARIZE")) {
                        if (checkNeedLogin()) return;
                    }
                    HomeJumpUtils.HomeJumpEntity entity = new HomeJumpUtils.HomeJumpEntity();
                    entity.setParam(activityBanners.get(0).getParam());
                    entity.setType(activityBanners.get(0).getType());
                    entity.setWebUrl(activityBanners.get(0).getUrl());
                    HomeJumpUtils.doSomeThing(getActivity(), entity);
                }
                break;
            case R.id.tv_xsmsMore:
                gotoActivity(MiaoShaListActivity.class);
                break;
            case R.id.imgV_hhrzm:
                // Same handling for the first partner banner behind imgV_hhrzm.
                if (hhrBanners != null && !hhrBanners.isEmpty() && hhrBanners.size() > 0 && hhrBanners.get(0) != null) {
                    if (hhrBanners.get(0).getType().equals("POPULARIZE")) {
                        if (checkNeedLogin()) return;
                    }
                    HomeJumpUtils.HomeJumpEntity entity = new HomeJumpUtils.HomeJumpEntity();
                    entity.setParam(hhrBanners.get(0).getParam());
                    entity.setType(hhrBanners.get(0).getType());
                    entity.setWebUrl(hhrBanners.get(0).getUrl());
                    HomeJumpUtils.doSomeThing(getActivity(), entity);
                }
                break;
            case R.id.imgV_erWeiMa:
                // Posts event code 1022 and does nothing else here.
                EventBusUtils.post(new EventBusUtils.EventMessage<>(1022));
                break;
            case R.id.rll_search:
                gotoActivity(SearchActivity.class);
                break;
            case R.id.imgV_msg:
                // Without a token, checkNeedLogin is called only to post its login event, and the
                // message center is not opened.
                getUserToken();
                if (userToken == null || userToken.isEmpty()) {
                    checkNeedLogin();
                    return;
                }
                gotoActivity(NewsCenterActivity.class);
                break;
            case R.id.tv_jrlypMore:
                // Posts event code 1012 instead of opening a screen here.
                EventBusUtils.post(new EventBusUtils.EventMessage<>(1012));
                break;


        }
    }


    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage eventMessage) {
        // Only 1006 has an effect: it reloads userToken so later login checks see the new value.
        int code = eventMessage.getCode();
        switch (code) {
            case 1009:
                break;
            case 1006:
                getUserToken();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips only while the fragment is started; onStop and every pull-to-refresh
        // stop it.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }
}

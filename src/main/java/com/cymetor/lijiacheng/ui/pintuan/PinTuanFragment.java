/*
 * Shows the group-buy screen: a top banner and a paged list of goods inside a pull-to-refresh
 * layout. initViews wires the adapter and the refresh listeners, and the delayed auto refresh asks
 * PinTuanPresenter for the banner and page 1. The presenter answers through the View callbacks
 * below, which merge pages into the shared goods list and stop the spinners. The page number p and
 * itemCount, written by those callbacks and read by the load-more listener, decide whether another
 * page is fetched.
 */
package com.cymetor.lijiacheng.ui.pintuan;

import android.view.LayoutInflater;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.ui.goods.pintuan.PinTuanGoodsDescActivity;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.ui.pintuan.list.PinTuanListActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.HomeJumpUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

public class PinTuanFragment extends BaseFragment implements PinTuanContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bannerTop)
    XBanner bannerTop;
    @BindView(R.id.view_white)
    View view_white;
    @BindView(R.id.rll_banner)
    RelativeLayout rll_banner;

    /**
     * p is the page last requested, starting at 1. itemCount is the number of goods now shown and
     * is used to judge whether the last page was full.
     */
    int p = 1;
    int itemCount = 0;
    PinTuanAdapter pinTuanAdapter;

    ArrayList<HomeEntity.Banner> banners;
    ArrayList<PinTuanEntity.Goods> goods;
    PinTuanContract.Presenter presenter;

    @Override
    public View getLayout(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_pintuan, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void processLogic() {
        initViews();
        setViewScreen();
        getBanner();
    }

    private void initViews() {
        goods = new ArrayList<>();
        banners = new ArrayList<>();

        presenter = new PinTuanPresenter(getActivity(), this);
        pinTuanAdapter = new PinTuanAdapter(goods, getActivity());
        // Vertical scrolling is turned off in this list's layout manager, so the list does not
        // scroll on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pinTuanAdapter.bindToRecyclerView(recyclerView);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull to refresh clears the no-more-data state and goes back to page 1, so the
                // next showGoods replaces the list instead of appending to it.
                smartRefreshLayout.resetNoMoreData();
                p = 1;
                getBanner();
                getGoods();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pages are taken to hold 10 goods. If fewer than p*10 are shown, the last page
                // was short and nothing more is requested. For example, with p=2, 17 items gives
                // 17<20 and stops, while 20 items moves to p=3 and fetches that page.
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    p++;
                    getGoods();
                }
            }
        }).autoRefresh(100);

        pinTuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes goods directly because the adapter was given this same list.
                PinTuanGoodsDescActivity.startActivity(getActivity(),goods.get(position).getCollageNo(),goods.get(position).getProductCode(),"");
            }
        });

        pinTuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if( view.getId()==R.id.tv_goPinTuan ) {
                    PinTuanGoodsDescActivity.startActivity(getActivity(),goods.get(position).getCollageNo(),goods.get(position).getProductCode(),"");
                }
            }
        });
    }

    private void getBanner() {
        presenter.getBanner();
    }

    private void getGoods() {
        presenter.getGoods(p);
    }

    private void setBannerTopData() {
        bannerTop.setBannerData(banners);
        bannerTop.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each model is one of the banners passed to setBannerData. A banner with no
                // imageVo passes an empty address to XImage.
                HomeEntity.Banner banner1 = (HomeEntity.Banner) model;
                if (banner1.getImageVo() != null) {
                    XImage.loadSimple((ImageView) view, banner1.getImageVo().getFileUrl());
                } else {
                    XImage.loadSimple((ImageView) view, "");
                }
            }
        });
        bannerTop.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                HomeJumpUtils.HomeJumpEntity homeEntity = new HomeJumpUtils.HomeJumpEntity();
                // The click position indexes banners, the same list handed to XBanner. Its param,
                // type and url go to HomeJumpUtils, which picks the destination.
                homeEntity.setParam(banners.get(position).getParam());
                homeEntity.setType(banners.get(position).getType());
                homeEntity.setWebUrl(banners.get(position).getUrl());
                HomeJumpUtils.doSomeThing(getActivity(), homeEntity);
            }
        });
        rll_banner.setVisibility(View.VISIBLE);
    }

    void setViewScreen() {
        ViewGroup.LayoutParams layoutParamsTop = bannerTop.getLayoutParams();
        // Heights follow the screen width. On a 1080 px wide screen the banner is 626 px
        // (0.58×1080) and the white view is 231 px (0.2143×1080), truncated by the int cast.
        layoutParamsTop.height = (int) (0.58 * ScreenUtils.getScreenWidth(getActivity()));
        ViewGroup.LayoutParams layoutParamsWhite = view_white.getLayoutParams();
        layoutParamsWhite.height = (int) (0.2143 * ScreenUtils.getScreenWidth(getActivity()));
    }

    @Override
    public void showBanner(ArrayList<HomeEntity.Banner> banner) {
        // hideAll ends both the refresh and the load-more spinners, so a banner reply alone can
        // end a pull to refresh.
        hideAll();
        banners.clear();
        banners.addAll(banner);
        setBannerTopData();
    }

    @Override
    public void bannerEmpty() {
        rll_banner.setVisibility(View.GONE);
    }

    @Override
    public void showGoods(ArrayList<PinTuanEntity.Goods> pageGoods) {
        hideAll();
        // Page 1 replaces the list and later pages are appended to it. itemCount then holds the
        // running total for the load-more check.
        if (p == 1)
            goods.clear();
        goods.addAll(pageGoods);
        pinTuanAdapter.setNewData(goods);
        itemCount = pinTuanAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page leaves the shown goods and itemCount unchanged. Because p was
        // already raised, the next load-more finds itemCount<p*10 (for example 20<30) and reports
        // no more data.
        if (p > 1) {
            return;
        }
        goods.clear();
        pinTuanAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyGoods());
        pinTuanAdapter.setNewData(goods);
        itemCount = 0;
    }

    @Override
    public void onError() {
        hideAll();
        // A goods failure on any page empties the list and shows the network-error view. With
        // itemCount at 0, every load-more reports no more data until a refresh.
        pinTuanAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        goods.clear();
        pinTuanAdapter.setNewData(goods);
        itemCount = 0;
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_right) {
            // When checkNeedLogin returns true, the list screen is not opened.
            if (checkNeedLogin())return;
            PinTuanListActivity.startActivity(getActivity(),0);
        }
    }
}

/*
 * Runs the shop tab: a banner strip above a paged goods list with pull-to-refresh and load-more.
 * The fragment owns the views, the banner and goods lists and the page counter p. ShopPresenter
 * performs the requests and reports back through showBanner, bannerEmpty, showGoods, onEmpty and
 * onError. Refresh resets p to 1 and reloads both parts. Load-more increments p only when the last
 * load filled whole pages of 10. initViews must run before any fetch, because it creates the
 * presenter and the lists that the callbacks fill.
 */
package com.cymetor.lijiacheng.smart.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.smart.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.HomeJumpUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

public class ShopFragment extends BaseFragment implements ShopContract.View {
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

    ArrayList<ShopEntity.Banner> banners;
    ShopContract.Presenter presenter;
    ArrayList<ShopEntity.Goods> goods;
    ShopAdapter shopAdapter;

    View contentView;
    /**
     * p is the 1-based page last requested. itemCount is the total row count after the last load
     * and drives the load-more decision.
     */
    int p = 1;
    int itemCount = 0;


    public static ShopFragment newInstance() {

        Bundle args = new Bundle();

        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getLayout(LayoutInflater inflater) {
        // The layout is inflated and bound only once, so later calls return the same hierarchy and
        // the same bound fields.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_shop_smart, null);
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    protected void processLogic() {
        initViews();
        setViewScreen();

        // onRefresh also calls getBanner, and autoRefresh(100) triggers it, so the banner is
        // requested here and again by the first refresh.
        getBanner();
    }

    private void initViews() {
        goods = new ArrayList<>();
        banners = new ArrayList<>();
        presenter = new ShopPresenter(getActivity(),this);

        shopAdapter = new ShopAdapter(goods,getActivity());
        // The RecyclerView never scrolls vertically by itself, which leaves vertical scrolling to
        // the layout around it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        shopAdapter.bindToRecyclerView(recyclerView);


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The no-more-data state is cleared so that load-more works again once paging
                // restarts at page 1.
                smartRefreshLayout.resetNoMoreData();
                p = 1;
                getBanner();
                getGoods();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // fewer items than full pages of 10 means nothing more to load
                if (itemCount < (p * 10)) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    // On page 2 with 20 rows loaded, p becomes 3 and page 3 is requested. With 17
                    // rows loaded, the branch above ends paging instead.
                    p++;
                    getGoods();
                }
            }
        }).autoRefresh(100);

        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes goods directly, because that same list object is the adapter's
                // data.
                JumpGoodsDescUtils.startGoodsDescActivity(getActivity(),goods.get(position).getGoodId(),goods.get(position).getGoodCode(),JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });
    }

    private void getBanner() {
        presenter.getBanner();
    }

    private void getGoods() {
        presenter.getGoods(p);
    }
    //banner数据
    private void setBannerTopData() {
        // XBanner receives the fragment's own banners list, which is why the click handler below
        // can index it by position.
        bannerTop.setBannerData(banners);

        //加载广告图片
        bannerTop.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ShopEntity.Banner bannerInfo = (ShopEntity.Banner) model;

                // An entry without an image URL still gets a load call, with an empty path.
                if (bannerInfo.getImageUrl() != null)
                    XImage.loadSimple((ImageView) view, bannerInfo.getImageUrl());
                else
                    XImage.loadSimple((ImageView) view, "");
            }
        });

        bannerTop.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                HomeJumpUtils.HomeJumpEntity jumpEntity = new HomeJumpUtils.HomeJumpEntity();

                // The tapped banner's type, param and url are copied into a jump entity, and
                // HomeJumpUtils decides where to go.
                jumpEntity.setParam(banners.get(position).getParam());
                jumpEntity.setType(banners.get(position).getType());
                jumpEntity.setWebUrl(banners.get(position).getUrl());

                HomeJumpUtils.doSomeThing(getActivity(), jumpEntity);
            }
        });
        rll_banner.setVisibility(View.VISIBLE);
    }

    void setViewScreen() {
        ViewGroup.LayoutParams banner = bannerTop.getLayoutParams();

        // Both heights scale with screen width. On a 1080px-wide screen, the banner is 626px tall
        // and the white view is 231px.
        banner.height = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.58);

        ViewGroup.LayoutParams viewWhite = view_white.getLayoutParams();
        viewWhite.height = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.2143);
    }

    @Override
    public void showBanner(ArrayList<ShopEntity.Banner> banners) {
        hideAll();
        // The incoming list is copied into the field rather than replacing it, so the list
        // reference the banner widget holds stays the same.
        this.banners.clear();
        this.banners.addAll(banners);
        setBannerTopData();
    }

    @Override
    public void bannerEmpty() {
        rll_banner.setVisibility(View.GONE);
    }

    @Override
    public void showGoods(ArrayList<ShopEntity.Goods> goods) {
        hideAll();
        // Page 1 replaces the rows and later pages append, so a refresh never stacks on top of old
        // results.
        if (p == 1) {
            this.goods.clear();
        }
        this.goods.addAll(goods);
        shopAdapter.setNewData(this.goods);
        // itemCount is read back from the adapter after the update. After three full pages it is
        // 30, which lets load-more ask for page 4.
        itemCount = shopAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows already shown. itemCount also stays unchanged: with
        // 20 rows and p at 3, the next load-more sees 20 < 30 and stops.
        if (p > 1)
            return;
        goods.clear();
        shopAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyGoods());
        shopAdapter.setNewData(goods);
        itemCount = 0;
    }

    @Override
    public void onError() {
        hideAll();
        // An error clears the list on any page and shows the network-error view. itemCount drops
        // to 0, so load-more stops until a refresh.
        shopAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        goods.clear();
        shopAdapter.setNewData(goods);
        itemCount = 0;
    }

    @Override
    public void hideAll() {
        // Every callback calls this first, which ends whichever indicator, refresh or load-more,
        // started the request.
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }
}

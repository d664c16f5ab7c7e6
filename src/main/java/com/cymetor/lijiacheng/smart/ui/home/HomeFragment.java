/*
 * Shows the home page as a pull-to-refresh screen with a banner, a combo package list and a
 * two-column goods grid, acting as the view half of HomeContract. processLogic wires the views and
 * adapters, then asks HomePresenter for all three lists. Each answer arrives separately through
 * its show method, which refills a list the adapter already holds and hides that section when it
 * is empty. The page number p and the three lists are shared between the refresh callbacks and the
 * show methods.
 */
package com.cymetor.lijiacheng.smart.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.cymetor.lijiacheng.smart.ui.home.adapter.MemberPacAdapter;
import com.cymetor.lijiacheng.smart.ui.home.adapter.MoreGoodsAdapter;
import com.cymetor.lijiacheng.smart.utils.HomeJumpUtils;
import com.cymetor.lijiacheng.smart.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements HomeContract.View {
    View contentView;
    HomeContract.Presenter presenter;
    @BindView(R.id.bannerTop)
    XBanner bannerTop;
    @BindView(R.id.recycler_memberPac)
    RecyclerView recycler_memberPac;
    @BindView(R.id.recycler_moreGoods)
    RecyclerView recycler_moreGoods;
    @BindView(R.id.ll_memberPac)
    LinearLayout ll_memberPac;
    @BindView(R.id.ll_moreGoods)
    LinearLayout ll_moreGoods;
    ArrayList<HomeEntity.BannerEntity> bannerEntities;
    ArrayList<HomeEntity.GoodsEntity> moreGoodsEntities;
    ArrayList<HomeEntity.MemberPacEntity> memberPacEntities;
    MemberPacAdapter memberPacAdapter;
    MoreGoodsAdapter moreGoodsAdapter;
    /**
     * Page sent to the presenter; it starts at 1 and is reset to 1 on each pull-to-refresh, and
     * showMoreGoods clears the grid only while it is 1.
     */
    int p = 1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    int itemCount = 0;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments
     * back.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getLayout(LayoutInflater inflater) {
        // Inflates and binds only on the first call; later calls return the same view, so the
        // bound fields keep pointing at it.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_home_smart, null);
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    protected void processLogic() {
        // Order matters: initViews creates the presenter and the lists that initRefresh and
        // getData use.
        initViews();
        initRefresh();
        getData();
    }

    private void initViews() {
        presenter = new HomePresenter(this, getActivity());
        bannerEntities = new ArrayList<>();
        memberPacEntities = new ArrayList<>();
        moreGoodsEntities = new ArrayList<>();

        // The adapter holds the same list object that showMemberPac later clears and refills, and
        // the click handler indexes that list by the adapter position i.
        memberPacAdapter = new MemberPacAdapter(memberPacEntities, getActivity());
        recycler_memberPac.setLayoutManager(new LinearLayoutManager(getActivity()));
        memberPacAdapter.bindToRecyclerView(recycler_memberPac);
        memberPacAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                JumpGoodsDescUtils.startGoodsDescActivity(getActivity(), memberPacEntities.get(i).getGoodId(), memberPacEntities.get(i).getGoodCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });

        moreGoodsAdapter = new MoreGoodsAdapter(moreGoodsEntities, getActivity());
        recycler_moreGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler_moreGoods.addItemDecoration(new SpaceItemDecoration(10, 2));
        moreGoodsAdapter.bindToRecyclerView(recycler_moreGoods);
        moreGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                JumpGoodsDescUtils.startGoodsDescActivity(getActivity(), moreGoodsEntities.get(i).getGoodId(), moreGoodsEntities.get(i).getGoodCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });
    }


    private void initRefresh() {

        // autoRefresh at the end of this chain starts a refresh as soon as the listeners are set,
        // which runs onRefresh and so getData.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showMoreGoods replace rather than append, and
                // resetNoMoreData lets load-more run again after an earlier no-more state.
                p = 1;
                getData();
                smartRefreshLayout.resetNoMoreData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more ends at once in the no-more-data state and requests nothing, so p
                // stays at 1.
                smartRefreshLayout.finishLoadmoreWithNoMoreData();
            }
        }).autoRefresh();
    }


    /**
     * 获取网络数据
     */
    private void getData() {
        // The three requests are independent and may answer in any order; each answer calls
        // hideAll, so whichever arrives first stops the refresh indicator.
        presenter.getBanner();
        presenter.getMemberPac();
        getMoreGoods();
    }

    private void getMoreGoods() {
        presenter.getMoreGoods(p);
    }


    void setBannerData() {
        // An empty list hides the banner entirely instead of showing an empty carousel.
        if (bannerEntities.isEmpty()) {
            bannerTop.setVisibility(View.GONE);
        } else {
            bannerTop.setVisibility(View.VISIBLE);
            bannerTop.setBannerData(bannerEntities);
            bannerTop.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    //显示图片
                    HomeEntity.BannerEntity bannerEntity = (HomeEntity.BannerEntity) model;
                    // A slide with a null image URL is skipped and gets no image loaded.
                    if (bannerEntity.getImageUrl() != null) {
                        XImage.loadSimple((ImageView) view, bannerEntity.getImageUrl());
                    }
                }
            });
            bannerTop.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // Reads the tapped slide by position from bannerEntities, the same list given
                    // to setBannerData, so positions line up.
                    HomeJumpUtils.HomeJumpEntity entity = new HomeJumpUtils.HomeJumpEntity();
                    entity.setParam(bannerEntities.get(position).getParam());
                    entity.setType(bannerEntities.get(position).getType());
                    entity.setWebUrl(bannerEntities.get(position).getUrl());
                    HomeJumpUtils.doSomeThing(getActivity(), entity);
                }
            });
        }
    }

    @Override
    public void showBanner(ArrayList<HomeEntity.BannerEntity> list) {
        hideAll();

        // Clearing first makes a refresh replace the slides rather than repeat them.
        bannerEntities.clear();
        bannerEntities.addAll(list);
        setBannerData();
    }

    @Override
    public void showMemberPac(ArrayList<HomeEntity.MemberPacEntity> list) {
        hideAll();
        memberPacEntities.clear();
        memberPacEntities.addAll(list);
        if (memberPacEntities.isEmpty()) {
            ll_memberPac.setVisibility(View.GONE);
        } else {
            ll_memberPac.setVisibility(View.VISIBLE);
            memberPacAdapter.setNewData(memberPacEntities);
        }
    }

    @Override
    public void showMoreGoods(ArrayList<HomeEntity.GoodsEntity> list) {
        hideAll();
        // Page 1 replaces the grid; any other page appends, e.g. 10 shown goods plus 10 from page
        // 2 give 20.
        if (p == 1) {
            moreGoodsEntities.clear();
        }
        moreGoodsEntities.addAll(list);
        if (moreGoodsEntities.isEmpty()) {
            ll_moreGoods.setVisibility(View.GONE);
        } else {
            ll_moreGoods.setVisibility(View.VISIBLE);
            moreGoodsAdapter.setNewData(moreGoodsEntities);
            itemCount = moreGoodsAdapter.getData().size();
        }
    }

    /**
     * The generated binding attaches this handler only to tv_goBack, which the id check repeats.
     */
    @OnClick(R.id.tv_goBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_goBack) {
            gotoActivity(MainActivity.class, true);
        }
    }

    /**
     * An empty result only stops the refresh indicator; lists and section visibility stay as they
     * were.
     */
    @Override
    public void onEmpty() {

        hideAll();
    }

    @Override
    public void onError() {

        hideAll();
    }

    /**
     * Ends both the refresh and the load-more animations in one chained call, since either may be
     * running.
     */
    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

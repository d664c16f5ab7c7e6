/*
 * Shows the user's favourite goods in a two-column grid with pull-to-refresh and paged load-more.
 * A refresh or a load-more sets p and asks CollectionGoodsPresenter for that page. The presenter
 * answers through showGoods, onEmpty or onError, and each of these first ends the refresh
 * animations through hideAll. Together, p and itemCount decide whether another page is worth
 * requesting, assuming pages of 10 items. Tapping an item opens its detail screen with an id
 * picked from the entry.
 */
package com.cymetor.lijiacheng.ui.me.collection;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.util.ArrayList;

public class CollectionGoodsFragment extends BaseFragment implements CollectionContract.GoodsView {
    View contentView;
    CollectionContract.GoodsPresenter goodsPresenter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The same list object the adapter holds; it is mutated here and passed again with setNewData.
     */
    ArrayList<CollectionEntity.Goods> collectionEntities;
    CollectionGoodsAdapter collectionGoodsAdapter;
    /**
     * Current page, 1-based; set to 1 on refresh and raised by load-more.
     */
    int p = 1;
    /**
     * Size of the adapter's data after the last showGoods; reset to 0 on an empty first page or on
     * an error.
     */
    int itemCount = 0;

    @Override
    public View getLayout(LayoutInflater inflater) {
        contentView = inflater.inflate(R.layout.fragment_collection, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) recyclerView.getLayoutParams();
        // Casts to SmartRefreshLayout.LayoutParams, so the RecyclerView must sit directly inside
        // the refresh layout.
        layoutParams.setMargins(SizeUtils.dp2px(getActivity(), 3), 0, SizeUtils.dp2px(getActivity(), 3), 0);
        goodsPresenter = new CollectionGoodsPresenter(getActivity(), this);
        collectionEntities = new ArrayList<>();
        // The adapter is built over the same list that showGoods and onEmpty later mutate.
        collectionGoodsAdapter = new CollectionGoodsAdapter(collectionEntities, getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 2));
        collectionGoodsAdapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Clears any no-more-data state left by an earlier load-more; otherwise
                        // load-more would stay disabled after the refresh.
                        smartRefreshLayout.resetNoMoreData();
                        p = 1;
                        getData();
                    }
                })
                .setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        // Fewer items than p full pages means the last page came back short, so
                        // nothing more is fetched. For example, with p=1 and 10 items, 10 < 10 is
                        // false, so p becomes 2 and page 2 is fetched. If page 2 brings 4 items,
                        // itemCount is 14, 14 < 20 is true, and the next load-more stops.
                        if (itemCount < (p * 10)) {
                            smartRefreshLayout.finishLoadmoreWithNoMoreData();
                            return;
                        }
                        p++;
                        getData();

                    }
                }).autoRefresh(100);
        collectionGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes collectionEntities directly, which matches the adapter because
                // both share one list.
                CollectionEntity.Goods goods = collectionEntities.get(position);
                if (goods.isSeckill()) {
                    JumpGoodsDescUtils.startGoodsDescActivity(getActivity(), goods.getSeckillNo(), JumpGoodsDescUtils.TYPE_MIAOSHA);
                } else {
                    // This branch reads productCode through products, so the entry needs a
                    // non-null products.
                    JumpGoodsDescUtils.startGoodsDescActivity(getActivity(), goods.getProducts().getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
                }
            }
        });

    }

    private void getData() {
        goodsPresenter.getGoods(p);
    }

    @Override
    public void showGoods(ArrayList<CollectionEntity.Goods> list) {
        hideAll();
        // Page 1 replaces the list; later pages append to it.
        if (p == 1) {
            collectionEntities.clear();
        }
        collectionEntities.addAll(list);
        // Passing the same list makes the adapter refresh; itemCount is then read back from it.
        collectionGoodsAdapter.setNewData(collectionEntities);
        itemCount = collectionGoodsAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page ends paging silently and leaves the list as it is.
        if (p > 1)
            return;
        collectionEntities.clear();
        // An empty first page shows the empty-favourites view.
        collectionGoodsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyShouCang());
        itemCount = 0;
        collectionGoodsAdapter.setNewData(collectionEntities);
    }

    @Override
    public void onError() {
        hideAll();
        // Any error clears the list and shows the network-error view, whatever page failed.
        collectionEntities.clear();
        collectionGoodsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        itemCount = 0;
        collectionGoodsAdapter.setNewData(collectionEntities);
    }

    @Override
    public void hideAll() {
        // Ends both animations, since the call may have come from either a refresh or a load-more.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

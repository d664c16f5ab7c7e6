/*
 * Shows paged product search results in a two-column grid with pull-to-refresh and load-more.
 * Refresh resets the page counter to 1 and asks the presenter for that page, while load-more
 * advances the counter only when the last request filled a full page of 10. The presenter answers
 * through showGoods, onEmpty or onError. Each of these first stops the refresh indicators, then
 * replaces or extends the shared goods list that the adapter displays. Views exist only after
 * getLayout has bound them, and initViews must run before search or any presenter callback.
 */
package com.cymetor.lijiacheng.ui.home.search.res.goods;

import android.os.Bundle;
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

import java.util.ArrayList;

public class SearchGoodsFragment extends BaseFragment implements SearchGoodsContract.View {

    View contentView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    SearchGoodsContract.Presenter presenter;
    String content;
    SearchGoodsAdapter searchGoodsAdapter;
    ArrayList<SearchGoodsEntity.Goods> goods;
    /**
     * Page number of the most recent request, starting at 1.
     */
    int p = 1;
    /**
     * Rows in the adapter after the last result, compared with p * 10 to decide whether another
     * page exists.
     */
    int itemCount = 0;

    public SearchGoodsFragment() {
    }

    public SearchGoodsFragment(String content) {
        this.content = content;
        // Kept in the arguments too, so the fragment that the system makes anew after a restart has them.
        Bundle args = new Bundle();
        args.putString("content", content);
        setArguments(args);
    }

    @Override
    public View getLayout(LayoutInflater inflater) {
        if (content == null) {
            content = getArguments().getString("content");
        }
        // Inflated and bound only once per instance, so repeat calls reuse the same views.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_search_goods, null);
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new SearchGoodsPresenter(getActivity(), this);
        goods = new ArrayList<>();
        searchGoodsAdapter = new SearchGoodsAdapter(goods, getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 2));
        searchGoodsAdapter.bindToRecyclerView(recyclerView);

        // The autoRefresh call at the end of this chain starts the first load of page 1 after a
        // 100 ms delay.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.resetNoMoreData();
                p = 1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // A full page means more may follow: after page 2, 17 items stops loading, while
                // 20 items requests page 3.
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    p++;
                    getData();
                }
            }
        }).autoRefresh(100);

        searchGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter shows this same list, so position indexes straight into goods.
                JumpGoodsDescUtils.startGoodsDescActivity(getActivity(), goods.get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });
    }

    private void getData() {
        presenter.searchGoods(p, content);
    }

    public void search(String content) {
        this.content = content;
        // An empty query is still stored but starts no reload.
        if (content == null || content.isEmpty()) {
            return;
        }
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showGoods(SearchGoodsEntity res) {
        hideAll();
        if (res.getContent() == null || res.getContent().size() <= 0) {
            onEmpty();
            return;
        }
        // A first page replaces the old results, and later pages are appended.
        if (p == 1) {
            goods.clear();
        }
        goods.addAll(res.getContent());
        searchGoodsAdapter.setNewData(goods);
        itemCount = searchGoodsAdapter.getItemCount();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the results already shown.
        if (p > 1) {
            return;
        }
        goods.clear();
        searchGoodsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptySearch());
        searchGoodsAdapter.setNewData(goods);
        itemCount = 0;
    }

    @Override
    public void onError() {
        hideAll();
        // Any failure, even on a later page, clears the list and shows the network error view.
        goods.clear();
        searchGoodsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        searchGoodsAdapter.setNewData(goods);
        itemCount = 0;
    }


    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

/*
 * Shows the brand results for the current query in a pull-to-refresh list. processLogic builds the
 * presenter and adapter and starts a refresh, which calls getData. The presenter answers through
 * showBrand, onEmpty or onError, and each of these first ends the refresh or load-more spinner.
 * The activity calls search to change the query, which works only after processLogic has set up
 * the refresh layout. Tapping a row opens the brand's detail screen with that brand's id.
 */
package com.cymetor.lijiacheng.ui.home.search.res.brand;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class SearchBrandFragment extends BaseFragment implements SearchBrandContract.View {

    View contentView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The current query. It stays null when the fragment is built with the no-argument
     * constructor, until search is called.
     */
    String content;
    ArrayList<SearchBrandEntity.Brand> brands;
    SearchBrandAdapter searchBrandAdapter;
    /**
     * pageIndex is 1 for a fresh search and grows by one on each load-more. showBrand uses it to
     * choose between replacing the rows and appending to them.
     */
    int pageIndex = 1;
    int itemCount = 0;
    SearchBrandContract.Presenter presenter;

    public SearchBrandFragment() {
    }

    public SearchBrandFragment(String content) {
        this.content = content;
    }

    @Override
    public View getLayout(LayoutInflater inflater) {
        // The view is inflated and bound only once, so later calls return the same tree with its
        // list intact.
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
        presenter = new SearchBrandPresenter(getActivity(), this);
        brands = new ArrayList<>();
        searchBrandAdapter = new SearchBrandAdapter(brands, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is handed the same brands list that the item click reads, so click positions
        // line up with the entries.
        searchBrandAdapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over at page 1 and clears the no-more-data mark left by an
                // earlier load-more.
                smartRefreshLayout.resetNoMoreData();
                pageIndex = 1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more goes on only if itemCount has reached 10 per page loaded so far. With
                // pageIndex 1 it needs at least 10; below that the footer shows no more data.
                if (itemCount < pageIndex * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    pageIndex++;
                    getData();
                }
            }
        }).autoRefresh(100);
        searchBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PpxqActivity.startActivity(getActivity(), brands.get(position).getId());
            }
        });
    }

    private void getData() {
        presenter.searchBrand(content);
    }

    public void search(String content) {
        this.content = content;
        // A null or empty query leaves the current results on screen.
        if (content != null && !content.isEmpty()) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showBrand(SearchBrandEntity searchBrandEntity) {
        hideAll();
        if (searchBrandEntity.getContent() != null && searchBrandEntity.getContent().size() > 0) {
            // Page 1 replaces the list, and later pages append to it.
            if (pageIndex == 1)
                brands.clear();
            brands.addAll(searchBrandEntity.getContent());
            searchBrandAdapter.setNewData(brands);
        } else {
            onEmpty();
        }
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows already loaded. Only an empty first page clears the
        // list and shows the empty-search view.
        if (pageIndex > 1)
            return;
        brands.clear();
        searchBrandAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptySearch());
        searchBrandAdapter.setNewData(brands);
        itemCount = 0;
    }

    @Override
    public void onError() {
        hideAll();
        brands.clear();
        searchBrandAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        searchBrandAdapter.setNewData(brands);
        itemCount = 0;
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

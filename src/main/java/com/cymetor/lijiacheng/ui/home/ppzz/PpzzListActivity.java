/*
 * Shows the brand list with pull-to-refresh and load-more paging. Refresh resets the page p to 1
 * and load-more advances it, and both ask PpzzPresenter for page p. The presenter answers through
 * showData, onEmpty or onError. These rewrite ppzzEntities, the same list the adapter holds, and
 * recompute itemCount, which the next load-more uses to decide whether another page exists.
 * Tapping a row that has a brand opens PpxqActivity for its brand code.
 */
package com.cymetor.lijiacheng.ui.home.ppzz;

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
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class PpzzListActivity extends BaseActivity implements PpzzContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    PpzzAdapter ppzzAdapter;
    ArrayList<HomeEntity.PpzzsEntity> ppzzEntities;
    /**
     * p is the 1-based page last requested; itemCount is how many rows are loaded now.
     */
    int p = 1;
    int itemCount = 0;

    PpzzContract.Presenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ppzz;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("品牌推荐");
        showLeftBtnAndOnBack();
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new PpzzPresenter(this, this);
        ppzzEntities = new ArrayList<>();
        ppzzAdapter = new PpzzAdapter(ppzzEntities, getActivity());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ppzzAdapter.bindToRecyclerView(recyclerView);

        // autoRefresh(100) at the end of this chain starts the first load through the refresh
        // listener after a 100 ms delay.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // resetNoMoreData lets load-more work again after an earlier page ended the list.
                smartRefreshLayout.resetNoMoreData();//重置
                p = 1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Pages are taken to hold 10 items, so fewer than p * 10 rows means the last page
                // was short. With p = 2, 17 rows stops loading, while 20 rows asks for page 3.
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    p++;
                    getData();
                }
            }
        }).autoRefresh(100);


        ppzzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ppzzEntities.get(position).getProductBrand() == null) return;
                PpxqActivity.startActivity(PpzzListActivity.this, ppzzEntities.get(position).getProductBrand().getBrandCode());
            }
        });
    }

    private void getData() {
        presenter.getData(p);
    }

    @Override
    public void showData(ArrayList<HomeEntity.PpzzsEntity> entity) {
        hideAll();
        // Page 1 replaces the rows, so a refresh drops old data; later pages append.
        if (p == 1) {
            ppzzEntities.clear();
        }
        ppzzEntities.addAll(entity);
        ppzzAdapter.setNewData(ppzzEntities);
        itemCount = ppzzAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows, but p stays advanced. With p = 3 and 20 rows, the
        // next load-more sees 20 < 30 and stops.
        if (p > 1) return;
        ppzzAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyNews());
        ppzzEntities.clear();
        itemCount = 0;
        ppzzAdapter.setNewData(ppzzEntities);
    }

    @Override
    public void onError() {
        hideAll();
        ppzzAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        // Any failure, even on a later page, clears all rows, and itemCount 0 then stops load-more
        // until a refresh.
        ppzzEntities.clear();
        itemCount = 0;
        ppzzAdapter.setNewData(ppzzEntities);
    }

    @Override
    public void hideAll() {
        // Both are finished because the same callbacks serve a refresh and a load-more.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

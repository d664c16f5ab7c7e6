/*
 * Shows a paged, pull-to-refresh list of topic entries and opens the detail screen for a tapped
 * row. Refresh and load-more set the page counter p and ask the presenter for that page. The
 * presenter answers through showData, onEmpty or onError, and each of these first stops the
 * refresh indicators. ztlbEntities is the list handed to the adapter, so clearing or appending to
 * it and then calling setNewData keeps the rows and click positions in step.
 */
package com.cymetor.lijiacheng.ui.home.ztlb;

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
import com.cymetor.lijiacheng.ui.home.ztlb.ztxq.ZtxqActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class ZtlbListActivity extends BaseActivity implements ZtlbContract.View {


    ZtlbContract.Presenter presenter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ZtlbAdapter ztlbAdapter;
    ArrayList<ZtlbEntity> ztlbEntities;
    /**
     * Current page, starting at 1. The callbacks read it to decide whether to replace the rows or
     * append to them.
     */
    int p = 1;
    /**
     * Rows held after the last response; load-more uses it to judge whether another page can
     * exist.
     */
    int itemCount = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ppzz;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("专题列表");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new ZtlbPresenter(this, this);
        ztlbEntities = new ArrayList<>();
        ztlbAdapter = new ZtlbAdapter(ztlbEntities, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ztlbAdapter.bindToRecyclerView(recyclerView);
        // The autoRefresh call at the end of this chain fires the first refresh after 100 ms,
        // which runs onRefresh and loads page 1.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                smartRefreshLayout.resetNoMoreData();
                p = 1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Treats a full page as 10 rows. With p=2 and 17 rows held, 17 < 20, so loading
                // stops; with 20 rows held, page 3 is requested.
                if (itemCount < p * 10) {//已经全部加载完毕
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {//继续加载
                    p = p + 1;
                    getData();
                }
            }
        }).autoRefresh(100);

        ztlbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ZtxqActivity.startActivity(ZtlbListActivity.this, ztlbEntities.get(position).getId());
            }
        });
    }

    private void getData() {
        presenter.getData(p);
    }

    @Override
    public void showData(ArrayList<ZtlbEntity> ztlbEntities) {
        hideAll();
        if (p == 1) {
            this.ztlbEntities.clear();
        }
        this.ztlbEntities.addAll(ztlbEntities);
        // The adapter gets the same list object again, so item clicks index the rows shown.
        ztlbAdapter.setNewData(this.ztlbEntities);
        itemCount = ztlbAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows already shown. p stays on the empty page, so with p=2
        // and 10 rows the next load-more finds 10 < 20 and stops.
        if (p > 1) {
            return;
        }
        ztlbAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyAll());
        ztlbEntities.clear();
        itemCount = 0;
        ztlbAdapter.setNewData(ztlbEntities);
    }

    @Override
    public void onError() {
        hideAll();
        // Any failure, even on a later page, drops all rows and shows the network-error view in
        // place of the list.
        ztlbAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        ztlbEntities.clear();
        itemCount = 0;
        ztlbAdapter.setNewData(ztlbEntities);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

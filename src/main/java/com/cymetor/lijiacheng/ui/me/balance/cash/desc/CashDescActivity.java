/*
 * Shows the user's withdrawal history in a pull-to-refresh list. On setup it creates the
 * presenter, an adapter backed by the activity's own list, and a refresh listener that asks the
 * presenter for data; autoRefresh triggers the first load. The presenter answers through showData,
 * onEmpty or onError, each of which first ends the refresh animation and then rewrites the shared
 * list and hands it back to the adapter.
 */
package com.cymetor.lijiacheng.ui.me.balance.cash.desc;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class CashDescActivity extends BaseActivity implements CashDescContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CashDescContract.Presenter presenter;
    ArrayList<CashDescEntity> cashDescEntities;
    CashDescAdapter cashDescAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_balance_desc;
    }

    @Override
    protected void initTitleBar() {
        // Assigns the two annotated view fields; until this runs they are null, so initViews
        // depends on it having happened first.
        ButterKnife.bind(this);
        setTitle("提现记录");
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
        // The activity serves as both the Context and the View for the presenter.
        presenter = new CashDescPresenter(this, this);
        cashDescEntities = new ArrayList<>();
        // The adapter is given cashDescEntities itself, so later clear and addAll calls change the
        // adapter's own data list.
        cashDescAdapter = new CashDescAdapter(cashDescEntities, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        cashDescAdapter.bindToRecyclerView(recyclerView);
        // Load more is turned off because getData takes no page argument; autoRefresh(100) starts
        // a refresh, and so the first getData call, after a 100 ms delay.
        smartRefreshLayout.setFooterHeight(-1)
                .setEnableLoadmore(false)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        getData();
                    }
                })
                .autoRefresh(100);
    }

    private void getData() {
        presenter.getData();
    }

    @Override
    public void showData(ArrayList<CashDescEntity> data) {
        hideAll();
        // Clearing before adding replaces rather than appends, so repeated pulls never duplicate
        // rows.
        cashDescEntities.clear();
        cashDescEntities.addAll(data);
        cashDescAdapter.setNewData(cashDescEntities);
    }

    @Override
    public void onEmpty() {
        hideAll();
        cashDescEntities.clear();
        // onEmpty and onError differ only in which placeholder view the adapter shows for the
        // now-empty list.
        cashDescAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getEmptyAll());
        cashDescAdapter.setNewData(cashDescEntities);
    }

    @Override
    public void onError() {
        hideAll();
        cashDescEntities.clear();
        cashDescAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getNetError());
        cashDescAdapter.setNewData(cashDescEntities);
    }

    @Override
    public void hideAll() {
        // Every view callback goes through here, so the refresh spinner stops whatever the
        // outcome.
        smartRefreshLayout.finishRefresh();
    }
}

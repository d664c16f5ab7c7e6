/*
 * Shows the user's withdrawal records in a pull-to-refresh list with no load-more. A refresh asks
 * the presenter for data, and the presenter answers through `showData`, `onEmpty` or `onError`.
 * Each of those first stops the refresh spinner, then refills the single list the adapter was
 * built with. The views bound in `initTitleBar` must exist before `initViews` touches them.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue.cash.desc;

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

    /**
     * The adapter is given this exact list at construction, so later updates refill it in place
     * rather than replacing it.
     */
    ArrayList<CashDescEntity> cashDescEntities;
    CashDescAdapter cashDescAdapter;
    CashDescContract.Presenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_balance_desc;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("提现记录");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new CashDescPresenter(this, this);
        cashDescEntities = new ArrayList<>();
        cashDescAdapter = new CashDescAdapter(cashDescEntities, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        cashDescAdapter.bindToRecyclerView(recyclerView);


        // Load-more is turned off, so every fetch is a full reload. `autoRefresh(100)` fires
        // `onRefresh` after a short delay, so the first load takes the same path as a manual pull.
        smartRefreshLayout.setFooterHeight(-1)
                .setEnableLoadmore(false)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        getData();
                    }
                }).autoRefresh(100);
    }

    private void getData() {
        presenter.getData();
    }


    @Override
    public void showData(ArrayList<CashDescEntity> cashDescEntities) {
        hideAll();
        // Clearing and re-adding keeps the adapter's list instance the same; a fetch of 3 records
        // replaces whatever was shown with exactly those 3.
        this.cashDescEntities.clear();
        this.cashDescEntities.addAll(cashDescEntities);
        cashDescAdapter.setNewData(this.cashDescEntities);
    }

    @Override
    public void onEmpty() {
        hideAll();
        cashDescEntities.clear();
        // The empty view is set before handing the adapter an empty list, so that list renders as
        // the "nothing here" view rather than as a blank screen.
        cashDescAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getEmptyAll());
        cashDescAdapter.setNewData(cashDescEntities);
    }

    @Override
    public void onError() {
        hideAll();
        cashDescEntities.clear();
        // Same as the empty case, but with the network-error view, so a failed load shows no stale
        // rows.
        cashDescAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getNetError());
        cashDescAdapter.setNewData(cashDescEntities);
    }

    @Override
    public void hideAll() {
        // Every result path calls this, so the spinner stops on success, empty and error alike.
        smartRefreshLayout.finishRefresh();
    }


}

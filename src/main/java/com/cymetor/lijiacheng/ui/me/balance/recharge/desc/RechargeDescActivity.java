/*
 * Shows the list of past top-ups in a pull-to-refresh list. processLogic creates the presenter and
 * an adapter backed by a list this activity owns. It then wires the refresh layout so that each
 * pull, plus one automatic refresh at start, asks the presenter for data. The presenter answers
 * through showData, onEmpty or onError. Each of these first calls hideAll to stop the refresh
 * indicator and then replaces the list contents. The two failure paths also swap in an empty or
 * network-error placeholder.
 */
package com.cymetor.lijiacheng.ui.me.balance.recharge.desc;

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

public class RechargeDescActivity extends BaseActivity implements RechargeDescContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    RechargeDescAdapter rechargeDescAdapter;
    ArrayList<RechargeDescEntity> rechargeDescEntities;
    RechargeDescContract.Presenter presenter;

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
        // The two view fields stay null until this bind runs, and initViews uses both of them.
        ButterKnife.bind(this);
        setTitle("充值记录");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }


    private void initViews() {
        presenter = new RechargeDescPresenter(this, this);
        rechargeDescEntities = new ArrayList<>();
        rechargeDescAdapter = new RechargeDescAdapter(rechargeDescEntities, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rechargeDescAdapter.bindToRecyclerView(recyclerView);
        // Load-more is disabled, so only pull-to-refresh triggers requests. autoRefresh(100)
        // starts the first load after a 100 ms delay without any user gesture.
        smartRefreshLayout
                .setFooterHeight(-1)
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
    public void showData(ArrayList<RechargeDescEntity> rechargeDescEntityList) {
        hideAll();
        // Clearing and refilling keeps the same list instance the adapter was built with, so
        // adapter and activity never hold diverging lists.
        rechargeDescEntities.clear();
        rechargeDescEntities.addAll(rechargeDescEntityList);
        rechargeDescAdapter.setNewData(rechargeDescEntities);
    }

    @Override
    public void onEmpty() {
        hideAll();
        rechargeDescEntities.clear();
        // The empty view is set before setNewData, so the placeholder is in place when the
        // now-empty list is shown.
        rechargeDescAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getEmptyAll());
        rechargeDescAdapter.setNewData(rechargeDescEntities);
    }

    @Override
    public void onError() {
        hideAll();
        rechargeDescEntities.clear();
        rechargeDescAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getNetError());
        rechargeDescAdapter.setNewData(rechargeDescEntities);
    }

    @Override
    public void hideAll() {
        // Finishing both states stops the indicator whichever callback arrives.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

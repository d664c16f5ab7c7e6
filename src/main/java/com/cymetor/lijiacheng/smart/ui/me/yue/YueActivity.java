/*
 * Shows an account balance total and its list of flow entries, reloaded by pull-down refresh.
 * initViews hands the adapter a shared list and starts an automatic refresh, which asks
 * YuePresenter for data; the presenter answers through showData or hideAll. setData fills the
 * total and the list, using onEmpty when no entries arrive, and the cash button reads the stored
 * entity to open CashActivity.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.smart.ui.me.yue.cash.CashActivity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class YueActivity extends BaseActivity implements YueContract.View {

    @BindView(R.id.tv_totalLiJin)
    TextView tv_totalLiJin;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_right)
    TextView tv_right;
    ArrayList<YueEntity.FlowDetail> flowDetails;
    YueAdapter yueAdapter;
    YueContract.Presenter presenter;
    YueEntity yueEntity;
    @Override
    protected void initTitleBar() {
        // Binding here sets the view fields that initViews later uses; without this bind those
        // fields would still be null.
        ButterKnife.bind(this);
        setTitle("余额");
        showLeftBtnAndOnBack();
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_yue;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        // The adapter keeps this same list instance, so later steps refill it in place rather than
        // replacing it.
        flowDetails = new ArrayList<>();
        presenter = new YuePresenter(this, this);

        yueAdapter = new YueAdapter(flowDetails, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(YueActivity.this));
        yueAdapter.bindToRecyclerView(recyclerView);

        // Load-more is disabled, so refresh is the only path to getData; autoRefresh(100) starts a
        // refresh after 100 ms, which runs onRefresh and so the first load.
        smartRefreshLayout.setEnableLoadmore(false).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.resetNoMoreData();
                getData();
            }
        }).autoRefresh(100);
    }

    private void getData() {
        presenter.getData();
    }

    private void setData() {
        // A null or empty total shows as 0.00.
        tv_totalLiJin.setText(TextUtils.isEmpty(yueEntity.getTotal()) ? "0.00" : yueEntity.getTotal());
        if (yueEntity.getFlowDetail() == null || yueEntity.getFlowDetail().isEmpty()) {
            onEmpty();
        } else {
            // Clearing first keeps rows from piling up across refreshes.
            flowDetails.clear();
            flowDetails.addAll(yueEntity.getFlowDetail());
            yueAdapter.setNewData(flowDetails);
        }
    }

    @Override
    public void showData(YueEntity yueEntity) {
        hideAll();
        // A null entity only stops the refresh, leaving the previous total and rows in place.
        if (yueEntity != null) {
            this.yueEntity = yueEntity;
            setData();
        }
    }

    @Override
    public void onEmpty() {
        hideAll();
        // Setting the empty view and then clearing the list makes the adapter show that view
        // instead of stale rows.
        yueAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyAll());
        flowDetails.clear();
        yueAdapter.setNewData(flowDetails);
    }

    @Override
    public void onError() {
        hideAll();
        // Works like onEmpty, but with the network-error view.
        yueAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        flowDetails.clear();
        yueAdapter.setNewData(flowDetails);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }

    @OnClick({R.id.ll_sevenDayRecord, R.id.tv_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sevenDayRecord:
                //七日收益记录
                break;
            case R.id.tv_cash:
                // Uses the last loaded total, passed through DoubleCaculateUtils.replace before
                // parsing; if nothing has been loaded yet, a toast is shown instead.
                if (yueEntity != null) {
                    //提现
                    CashActivity.startActivity(this, Double.parseDouble(DoubleCaculateUtils.replace(yueEntity.getTotal())));
                }else{
                    ToastHelper.getInstance().showToast("您没有可提现的余额");
                }
                break;
        }
    }
}

/*
 * Shows the user's total balance and reloads it from the server through BalancePresenter.
 * initTitleBar binds the views and reads the balanceId extra. processLogic then registers for
 * events and starts a pull-to-refresh whose listener asks the presenter for data. The presenter
 * answers through showData, onEmpty or onError, and each of these ends the refresh. The last
 * BalanceService received is kept for the cash button, and an event with code 1019, posted by
 * CashActivity after a successful withdrawal, starts a new refresh.
 */
package com.cymetor.lijiacheng.ui.me.balance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.me.balance.cash.CashActivity;
import com.cymetor.lijiacheng.ui.me.balance.desc.BalanceDescActivity;
import com.cymetor.lijiacheng.ui.me.balance.recharge.RechargeActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;

import java.text.DecimalFormat;

public class BalanceActivity extends BaseActivity implements BalanceContract.View {

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_totalNum)
    TextView tv_totalNum;


    BalanceContract.Presenter presenter;

    private String balanceId;

    /**
     * Stays null until the first successful load, so until then the cash button does nothing.
     */
    BalanceEntity.BalanceService balanceService;


    /**
     * The id travels in the intent extra "balanceId", and initTitleBar reads it back under the
     * same key.
     */
    public static void startActivity(Activity activity, String balanceId) {
        Intent intent = new Intent(activity, BalanceActivity.class);
        intent.putExtra("balanceId", balanceId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_balance;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("我的余额");
        showLeftBtnAndOnBack();
        tv_right.setTextColor(Color.parseColor("#C23B38"));
        tv_right.setText("余额明细");
        tv_right.setVisibility(View.VISIBLE);
        balanceId = getIntent().getStringExtra("balanceId");
        // A missing or empty id closes the screen, because the presenter's request URL is built by
        // appending this id.
        if (balanceId == null || balanceId.isEmpty()) finish();
    }

    @Override
    protected void processLogic() {
        reginsterEventBus();
        initViews();
    }

    private void initViews() {
        presenter = new BalancePresenter(this, this);
        // Load-more is turned off and the footer height is set to -1, so only pull-down refresh is
        // offered; autoRefresh(100) runs the same listener after a 100 ms delay to do the first
        // load.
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
        presenter.getData(balanceId);
    }

    @OnClick({R.id.tv_right, R.id.tv_cash, R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge://充值
                gotoActivity(RechargeActivity.class);
                break;
            case R.id.tv_cash://提现
                // Passes totalLeft from the last loaded data as the amount that can be withdrawn;
                // a click before any data has arrived is ignored.
                if (balanceService != null)
                    CashActivity.startActivity(this, balanceService.getTotalLeft());
                break;
            case R.id.tv_right://余额明细
                gotoActivity(BalanceDescActivity.class);
                break;
        }
    }

    /**
     * Ends the refresh, then stores the data so that later cash clicks see the newest amount.
     */
    @Override
    public void showData(BalanceEntity.BalanceService balanceService) {
        hideAll();
        this.balanceService = balanceService;
        loadData();
    }

    private void loadData() {
        // Fixed two decimals: for example, 12.5 becomes "¥12.50" and 0 becomes "¥0.00".
        tv_totalNum.setText("¥" + new DecimalFormat("0.00").format(balanceService.getTotalLeft()));
    }

    @Override
    public void onEmpty() {
        hideAll();
    }

    @Override
    public void onError() {
        hideAll();
    }

    /**
     * All three presenter callbacks end here, so the refresh indicator stops whatever the result.
     */
    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage message) {
        super.onReceiveEvent(message);
        // Code 1019 is the event posted by CashActivity.cashSuccess; autoRefresh runs getData
        // again so the total reflects the withdrawal.
        if (message.getCode() == 1019) {
            smartRefreshLayout.autoRefresh();
        }
    }
}

/*
 * Shows two server-supplied counts on a pull-to-refresh screen and offers two buttons that open
 * other screens. On start it creates the presenter and triggers a refresh, whose listener asks the
 * presenter to load. The presenter answers through exactly one of showData, onEmpty or onError.
 * Each of those ends the refresh spinner through hideAll.
 */
package com.cymetor.lijiacheng.ui.me.integral.unactivated;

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
import com.cymetor.lijiacheng.ui.me.djq.buy.BuyDjqActivity;
import com.cymetor.lijiacheng.ui.me.integral.unactivated.activating.ActivationPromotionActivity;

public class UnactivatedIntegralActivity extends BaseActivity implements UnactivatedIntegralContract.View{

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_registerNum)
    TextView tv_registerNum;
    @BindView(R.id.tv_inviteNum)
    TextView tv_inviteNum;

    UnactivatedIntegralContract.Presenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_unactivated;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // The bound fields stay null until this runs, and initViews dereferences
        // smartRefreshLayout, so the binding has to happen before processLogic.
        ButterKnife.bind(this);
        setTitle("未激活股权积分");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        // This activity is passed as both the context and the view, so the presenter's results
        // land in showData, onEmpty and onError below.
        presenter = new UnactivatedIntegralPresenter(this,this);
        // Load-more is off because the screen holds one record. autoRefresh(100) starts a refresh
        // after a 100 ms delay, which fires onRefresh and so getData; no separate first load is
        // needed.
        smartRefreshLayout.setEnableLoadmore(false).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        }).autoRefresh(100);
    }

    private void getData() {
        presenter.getData();
    }

    @OnClick({R.id.tv_activated1, R.id.tv_activated2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_activated1:
                gotoActivity(BuyDjqActivity.class);
                break;
            case R.id.tv_activated2:
                gotoActivity(ActivationPromotionActivity.class);
                break;
        }
    }

    @Override
    public void showData(UnactivatedIntegralEntity entity) {
        // The spinner is stopped before the texts are set, so it ends even if setting them fails.
        hideAll();
        tv_registerNum.setText(entity.getRegister());
        tv_inviteNum.setText(entity.getGeneralize());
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
     * This is the only place the refresh is finished, and all three result callbacks call it.
     */
    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh();
    }
}

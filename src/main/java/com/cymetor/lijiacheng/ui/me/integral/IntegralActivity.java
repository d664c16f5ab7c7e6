/*
 * Shows the user's point totals as three text values and reloads them on pull-down. When the
 * screen starts, the refresh layout fires its listener, which asks IntegralPresenter for data. The
 * presenter answers through showData, onEmpty or onError, and each of these ends the refresh
 * animation via hideAll. showData stores the entity and copies its three strings into the views.
 * Taps on the header action and the two summary rows open the detail, activated and unactivated
 * screens.
 */
package com.cymetor.lijiacheng.ui.me.integral;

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
import com.cymetor.lijiacheng.ui.me.integral.activated.ActivatedIntegralActivity;
import com.cymetor.lijiacheng.ui.me.integral.desc.IntegralDescActivity;
import com.cymetor.lijiacheng.ui.me.integral.unactivated.UnactivatedIntegralActivity;

public class IntegralActivity extends BaseActivity implements IntegralContract.View {

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_totalNum)
    TextView tv_totalNum;
    @BindView(R.id.tv_yjh)
    TextView tv_yjh;
    @BindView(R.id.tv_wjh)
    TextView tv_wjh;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    IntegralContract.Presenter presenter;
    IntegralEntity integralEntity;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_integral;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Binding must happen before tv_right is used below, and the fields used later in
        // processLogic also rely on this bind having run.
        ButterKnife.bind(this);
        setTitle("原始股权积分");
        showLeftBtnAndOnBack();
        tv_right.setText("明细");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setTextColor(Color.parseColor("#C23B38"));
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new IntegralPresenter(this, this);

        // Load-more is off because the screen holds a single record. autoRefresh(100) starts a
        // refresh after a 100 ms delay, which calls onRefresh and so makes the first request
        // without any user input.
        smartRefreshLayout
                .setEnableLoadmore(false)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        getData();
                    }
                }).autoRefresh(100);
    }

    /**
     * Called only from showData, after the presenter has handed over a non-null entity; the three
     * strings go to the views as they arrive.
     */
    private void loadData() {
        tv_totalNum.setText(integralEntity.getTotalLeft());
        tv_yjh.setText(integralEntity.getCanUse());
        tv_wjh.setText(integralEntity.getFreeze());
    }

    private void getData() {
        presenter.getData();
    }

    @Override
    public void showData(IntegralEntity integralEntity) {
        hideAll();
        this.integralEntity = integralEntity;
        loadData();
    }

    /**
     * Empty and error answers only stop the spinner, so values from an earlier successful load
     * stay on screen.
     */
    @Override
    public void onEmpty() {
        hideAll();
    }

    @Override
    public void onError() {
        hideAll();
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh();
    }

    @OnClick({R.id.tv_right, R.id.ll_yjh, R.id.ll_wjh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                gotoActivity(IntegralDescActivity.class);
                break;
            case R.id.ll_yjh:
                gotoActivity(ActivatedIntegralActivity.class);
                break;
            case R.id.ll_wjh:
                gotoActivity(UnactivatedIntegralActivity.class);
                break;
        }
    }
}

/*
 * Shows the user's total assets, balance and allowance, and reloads them by pull-to-refresh.
 * initViews creates the presenter and then starts an automatic refresh whose listener calls
 * presenter.getData. The presenter replies through showData, onEmpty or onError, and each of these
 * calls hideAll to end the refresh animation. showData keeps the result in assetsEntity, which the
 * click handlers read. An event-bus message with code 1019 starts the same refresh again.
 */
package com.cymetor.lijiacheng.ui.me.assets;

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
import com.cymetor.lijiacheng.ui.me.balance.BalanceActivity;
import com.cymetor.lijiacheng.ui.me.yue.MyBalanceActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;

import java.text.DecimalFormat;

public class AssetsActivity extends BaseActivity implements AssetsContract.View  {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_jinTie)
    TextView tv_jinTie;
    AssetsContract.Presenter presenter;
    /**
     * Stays null until the first successful load, so the two clicks do nothing before then.
     */
    AssetsEntity assetsEntity ;
    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        showLeftBtnAndOnBack();
        setTitle("我的资产");
    }

    @Override
    protected void processLogic() {
        // Event registration runs before initViews, so a 1019 event received after the first
        // refresh starts is handled.
        reginsterEventBus();
        initViews();
    }

    private void initViews(){
        presenter = new AssetsPresenter(this,this);
        // The footer height is set to -1 and load-more is turned off, so only the pull-down
        // refresh applies; autoRefresh(100) starts that refresh after 100 ms, which runs getData.
        smartRefreshLayout.setFooterHeight(-1).setEnableLoadmore(false).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        }).autoRefresh(100);
    }

    private void getData(){
        presenter.getData();
    }

    @OnClick({R.id.ll_yue, R.id.ll_jinTie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yue:
                if (assetsEntity!=null){
                    BalanceActivity.startActivity(this,assetsEntity.getBalanceId());
                }
                break;
            case R.id.ll_jinTie:
                if (assetsEntity!=null){
             gotoActivity(MyBalanceActivity.class);
            }
                break;
        }
    }

    @Override
    public void showData(AssetsEntity entity) {
        // Ends the refresh animation before the values are drawn.
        hideAll();
        assetsEntity = entity;
        loadData();
    }

    private void loadData() {
        // The "0.00" pattern always gives two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
        tv_total.setText(new DecimalFormat("0.00").format(assetsEntity.getTotalProperty()));
        tv_yue.setText(new DecimalFormat("0.00").format(assetsEntity.getBalance()));
        tv_jinTie.setText(new DecimalFormat("0.00").format(assetsEntity.getAllowance()));
    }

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

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage messageEvent) {
        super.onReceiveEvent(messageEvent);
        switch (messageEvent.getCode()) {
            // Code 1019 makes the page run a new refresh, which fetches the data again.
            case 1019:
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_assets;
    }
    @Override
    protected int getImmersionBackId() {
        return R.color.color_assets;
    }
}

/*
 * Lists dividend pools with their next and last payouts, and shows the activated point count above
 * the list. Each pull-down refresh sends two presenter requests: getData for the list, answered by
 * showData, and getActivatedIntegral for the count, answered by showActivatedIntegral. Every
 * answer, including onEmpty and onError, calls hideAll to stop the refresh animation, so whichever
 * answer arrives first ends it. Tapping a row's action opens BuyDjqActivity or InviteActivity, and
 * the header action opens a web page in MyWebActivity.
 */
package com.cymetor.lijiacheng.ui.me.integral.activated;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.me.djq.buy.BuyDjqActivity;
import com.cymetor.lijiacheng.ui.me.integral.IntegralEntity;
import com.cymetor.lijiacheng.ui.me.invite.InviteActivity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;

import java.util.ArrayList;

public class ActivatedIntegralActivity extends BaseActivity implements ActivatedIntegralContract.View {

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_haveNum)
    TextView tv_haveNum;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The single list owned by this screen. The adapter is built on it, so click positions index
     * into the same data the rows show.
     */
    ArrayList<ActivatedIntegralEntity> activatedIntegralEntities;
    ActivatedIntegralAdapter activatedIntegralAdapter;

    IntegralEntity integralEntity;
    ActivatedIntegralContract.Presenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_activated_integral;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("已激活股权积分");
        showLeftBtnAndOnBack();
        tv_right.setText("分红规则");
        tv_right.setTextColor(Color.parseColor("#C23B38"));
        tv_right.setVisibility(View.VISIBLE);
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new ActivatedIntegralPresenter(this, this);

        smartRefreshLayout
                .setEnableLoadmore(false)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        getData();
                    }
                }).autoRefresh(100);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activatedIntegralEntities = new ArrayList<>();
        activatedIntegralAdapter = new ActivatedIntegralAdapter(activatedIntegralEntities, this);
        activatedIntegralAdapter.bindToRecyclerView(recyclerView);
        // Only tv_activatedWeek reaches this listener, because the adapter registers just that
        // child click. A row whose pool name equals the weekly label goes to BuyDjqActivity, and
        // any other row goes to InviteActivity.
        activatedIntegralAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_activatedWeek) {
                    if (activatedIntegralEntities.get(position).getPoolName().equals("周分红")) {
                        gotoActivity(BuyDjqActivity.class);
                    } else {
                        gotoActivity(InviteActivity.class);
                    }
                }
            }
        });
    }

    /**
     * Shows the activated figure, canUse, from the shared IntegralEntity; it is called only after
     * showActivatedIntegral has stored the entity.
     */
    private void loadData() {
        tv_haveNum.setText(integralEntity.getCanUse());
    }

    /**
     * Both requests are issued on each refresh, so the count and the list are reloaded together.
     */
    private void getData() {
        presenter.getData();
        presenter.getActivatedIntegral();
    }

    @Override
    public void showData(ArrayList<ActivatedIntegralEntity> activatedIntegralEntities) {
        hideAll();
        // Contents are copied into the owned list rather than replacing the reference, which keeps
        // the adapter and the click listener on the same list. Clearing first means a refresh
        // replaces the rows rather than appending to them.
        this.activatedIntegralEntities.clear();
        this.activatedIntegralEntities.addAll(activatedIntegralEntities);
        activatedIntegralAdapter.setNewData(this.activatedIntegralEntities);
    }

    @Override
    public void showActivatedIntegral(IntegralEntity integralEntity) {
        hideAll();
        this.integralEntity = integralEntity;
        loadData();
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

    /**
     * Opens a fixed web page in MyWebActivity with empty values for its two remaining arguments.
     */
    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                Log.e("www", "tv_right_click");
                MyWebActivity.startActivity(this, "http://app.example/equityInvestment.html",
                        "", "");
                break;
        }
    }
}

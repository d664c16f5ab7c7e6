/*
 * Shows the consumption-points screen: a total balance above a list of flow entries. On start, an
 * automatic refresh calls the presenter's getData. The presenter's callback either calls showData,
 * which stores the entity and lets setData fill the total text and the list (or the empty view),
 * or calls hideAll. The adapter holds the same flowDetails list the activity edits, so each update
 * clears and refills that list and then calls setNewData. Tapping the seven-day record row opens
 * MoreLiBiActivity.
 */
package com.cymetor.lijiacheng.smart.ui.me.libi;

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
import com.cymetor.lijiacheng.smart.ui.me.libi.more.MoreLiBiActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class LiBiActivity extends BaseActivity implements LiBiContract.View {
    @BindView(R.id.tv_totalLiJin)
    TextView tv_totalLiJin;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The one list handed to the adapter; it is cleared and refilled in place, never replaced, so
     * the activity and the adapter always share the same instance.
     */
    ArrayList<LiBiEntity.FlowDetail> flowDetails;
    LiBiAdapter liBiAdapter;
    LiBiEntity liBiEntity;
    LiBiContract.Presenter presenter;

    @Override
    protected void initTitleBar() {
        // Fills the @BindView fields; they stay null until this runs, so any code that touches
        // them has to run after it.
        ButterKnife.bind(this);
        setTitle("消费积分");
        showLeftBtnAndOnBack();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_libi;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    /**
     * The presenter, list and adapter are created before autoRefresh is set up, because the
     * refresh callback calls the presenter and the later results write into flowDetails and the
     * adapter.
     */
    private void initViews() {
        presenter = new LiBiPresenter(this, this);
        flowDetails = new ArrayList<>();
        liBiAdapter = new LiBiAdapter(flowDetails, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        liBiAdapter.bindToRecyclerView(recyclerView);
        // Load-more is turned off because this screen loads one response with no paging. A pull
        // refreshes by clearing the no-more-data state and reloading, and autoRefresh(100) starts
        // the first load after 100 ms.
        smartRefreshLayout.setEnableLoadmore(false)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        smartRefreshLayout.resetNoMoreData();
                        getData();
                    }
                })
                .autoRefresh(100);
    }

    private void getData() {
        presenter.getData();
    }

    private void setData() {
        // A null or empty total shows "0.00" instead of a blank field.
        tv_totalLiJin.setText(TextUtils.isEmpty(liBiEntity.getTotal()) ? "0.00" : liBiEntity.getTotal());
        if (liBiEntity.getFlowDetail() != null && !liBiEntity.getFlowDetail().isEmpty()) {
            flowDetails.clear();
            flowDetails.addAll(liBiEntity.getFlowDetail());
            liBiAdapter.setNewData(flowDetails);
        } else {
            // A null or empty list still clears the old rows, so entries from an earlier refresh
            // do not stay on screen under the empty view.
            flowDetails.clear();
            liBiAdapter.setNewData(flowDetails);
            onEmpty();
        }
    }

    @Override
    public void showData(LiBiEntity liBiEntity) {
        // A null entity only stops the refresh indicator; the previous total and rows stay as they
        // were.
        hideAll();
        if (liBiEntity != null) {
            this.liBiEntity = liBiEntity;
            setData();
        }
    }

    @Override
    public void onEmpty() {
        hideAll();
        liBiAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyAll());
    }

    @Override
    public void onError() {
        hideAll();
        // The rows are cleared as well, so the network-error view replaces whatever an earlier
        // load showed.
        liBiAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        flowDetails.clear();
        liBiAdapter.setNewData(flowDetails);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }

    /**
     * Only ll_sevenDayRecord is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.ll_sevenDayRecord)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sevenDayRecord:
                gotoActivity(MoreLiBiActivity.class);
                break;
        }
    }
}

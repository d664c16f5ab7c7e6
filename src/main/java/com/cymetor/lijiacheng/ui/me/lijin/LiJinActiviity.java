/*
 * Shows a total taken from an IntegralEntity above a pull-to-refresh list of records. initViews
 * creates the presenter and the adapter around one shared records list. An automatic refresh then
 * sends both presenter requests. The presenter answers through showData, showRecord, onEmpty or
 * onError, and each of these first calls hideAll to stop the refresh spinner. Tapping the
 * seven-day row opens MoreLiJinActivity.
 */
package com.cymetor.lijiacheng.ui.me.lijin;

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
import com.cymetor.lijiacheng.ui.me.integral.IntegralEntity;
import com.cymetor.lijiacheng.ui.me.lijin.more.MoreLiJinActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

/**
 * 鲤金
 *
 */
public class LiJinActiviity extends BaseActivity implements LiJinContract.View {
    @BindView(R.id.tv_totalLiJin)
    TextView tv_totalLiJin;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This is the same list instance passed to the adapter constructor and to every setNewData
     * call, so it is cleared and refilled in place rather than replaced.
     */
    ArrayList<LiJinEntity.Record> records;
    LiJinContract.Presenter presenter;
    LiJinAdapter liJinAdapter;

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_lijin;
    }

    @Override
    protected void initTitleBar() {
        // Binding happens here, so the views that initViews uses must already be bound by the time
        // processLogic runs.
        ButterKnife.bind(this);
        setTitle("鲤金");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    /**
     * 初始化数据
     */
    private void initViews() {
        records = new ArrayList<>();
        presenter = new LiJinPresenter(this, this);
        liJinAdapter = new LiJinAdapter(records, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        liJinAdapter.bindToRecyclerView(recyclerView);
        // Load-more is disabled, so pull-to-refresh is the only gesture; autoRefresh(100) starts
        // one refresh after a 100 ms delay, which runs onRefresh just as a user pull would.
        smartRefreshLayout.setEnableLoadmore(false).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.resetNoMoreData();
                // Both requests are sent on every refresh, and whichever answers first finishes
                // the spinner through hideAll.
                getData();
                getRecord();
            }
        }).autoRefresh(100);


    }

    private void getData() {
        presenter.getData();
    }

    private void getRecord() {
        presenter.getRecord();
    }

    private void setData(String data) {
        tv_totalLiJin.setText(data);
    }

    @Override
    public void showData(IntegralEntity integralEntity) {
        hideAll();
        // A null entity leaves the previous total on screen.
        if (integralEntity != null) {
            setData(integralEntity.getTotalLeft());
        }


    }

    @Override
    public void showRecord(ArrayList<LiJinEntity.Record> data) {
        hideAll();
        // Clearing before adding replaces the rows rather than appending them, so repeated
        // refreshes never duplicate rows.
        records.clear();
        records.addAll(data);
        liJinAdapter.setNewData(records);
    }

    @Override
    public void onEmpty() {
        hideAll();
        liJinAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyAll());
        // Emptying the list is what makes the adapter display the empty view set just above.
        records.clear();
        liJinAdapter.setNewData(records);
    }

    @Override
    public void onError() {
        hideAll();
        liJinAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        records.clear();
        liJinAdapter.setNewData(records);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }

    @OnClick({R.id.ll_sevenDayRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sevenDayRecord:
                //更多近七日明细
                gotoActivity(MoreLiJinActivity.class);
                break;
        }
    }
}

/*
 * Shows a pull-to-refresh, load-more list of integral log records, fetched by
 * IntegralDescPresenter and drawn by IntegralDescAdapter. Refresh resets page to 1 and load-more
 * advances it. Both end in presenter.getRecord(page), whose reply arrives through showRecord,
 * onEmpty or onError. Those callbacks read the shared page field to choose between replacing and
 * appending. They also keep itemCount equal to the adapter's size, so the next load-more can tell
 * whether the last page was full.
 */
package com.cymetor.lijiacheng.ui.me.integral.desc;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

/**
 * 原始股权明细
 */
public class IntegralDescActivity extends BaseActivity implements IntegralDescContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    IntegralDescAdapter integralDescAdapter;
    IntegralDescContract.Presenter presenter;

    @Override
    protected void initTitleBar() {
        // initViews uses smartRefreshLayout and recyclerView, which are set only once this binding
        // has run.
        ButterKnife.bind(this);
        setTitle("原始股权明细");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        // records must exist before the adapter is built on it. The adapter and the callbacks
        // below then share this one list.
        records = new ArrayList<>();
        presenter = new IntegralDescPresenter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        integralDescAdapter = new IntegralDescAdapter(records, this);
        integralDescAdapter.bindToRecyclerView(recyclerView);

        smartRefreshLayout
                .setEnableAutoLoadmore(true)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        page = 1;
                        // Clears an earlier no-more-data state so load-more works again after a
                        // refresh.
                        smartRefreshLayout.resetNoMoreData();
                        getRecord();
                    }
                })
                .setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshLayout) {
                        // A full page counts as ten records. With page 2 and 20 items, page 3 is
                        // requested. With 17 items, the list is marked complete and nothing is
                        // sent.
                        if (itemCount < page * 10) {
                            smartRefreshLayout.finishLoadmoreWithNoMoreData();
                            return;
                        }
                        page++;
                        getRecord();
                    }
                })
                .autoRefresh(100);
    }

    ArrayList<IntegralDescEntity.Record> records;
    int page = 1;
    int itemCount = 0;

    private void getRecord() {
        presenter.getRecord(page);
    }


    @Override
    public void showRecord(ArrayList<IntegralDescEntity.Record> records) {
        hideAll();
        if (page == 1) {
            this.records.clear();
        }
        this.records.addAll(records);
        integralDescAdapter.setNewData(this.records);
        itemCount = integralDescAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows already shown. page stays raised, so with 10 items on
        // page 2 the next load-more sees 10 < 20 and stops.
        if (page > 1) {
            return;
        }
        integralDescAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyAll());
        records.clear();
        itemCount = 0;
        integralDescAdapter.setNewData(records);
    }

    @Override
    public void onError() {
        hideAll();
        if (page > 1) {
            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
            // Stepping page back makes the next load-more ask for the same page again.
            page--;
            return;
        }
        integralDescAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        records.clear();
        itemCount = 0;
        integralDescAdapter.setNewData(records);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more_integral;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }
}

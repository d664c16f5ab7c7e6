/*
 * Displays a paged list of LiJinEntity.Record items. The SmartRefreshLayout's refresh and
 * load-more callbacks set the page counter p and ask MoreLiJinPresenter for that page. The
 * presenter answers through showRecord, onEmpty or onError. Those callbacks and view methods share
 * three pieces of state: p, the records list that LiJinAdapter is bound to, and itemCount.
 * initViews must run before any callback, because it creates the list, the adapter and the
 * presenter; its autoRefresh(100) then starts the first load.
 */
package com.cymetor.lijiacheng.ui.me.lijin.more;

import androidx.annotation.NonNull;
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
import com.cymetor.lijiacheng.ui.me.lijin.LiJinAdapter;
import com.cymetor.lijiacheng.ui.me.lijin.LiJinEntity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class MoreLiJinActivity extends BaseActivity implements MoreLiJinContract.View {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    LiJinAdapter liJinAdapter;
    ArrayList<LiJinEntity.Record> records;
    /**
     * Current page, starting at 1: refresh resets it, load-more increments it, and a failed later
     * page decrements it.
     */
    int p = 1;
    /**
     * Row count after the last response; load-more compares it with p * 10 to tell whether the
     * last page came back full.
     */
    int itemCount = 0;
    MoreLiJinContract.Presenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more_integral;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("鲤金记录");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        records = new ArrayList<>();
        presenter = new MoreLiJinPresenter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        liJinAdapter = new LiJinAdapter(records, this);
        liJinAdapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout.setEnableAutoLoadmore(true)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        p = 1;
                        // Clears a no-more-data state left by an earlier load-more, so paging
                        // works again after a refresh.
                        smartRefreshLayout.resetNoMoreData();
                        getRecord();
                    }
                })
                .setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                        // Assumes pages of 10 rows. For example, with p = 2, 20 rows means page 2
                        // was full, so page 3 is requested; 17 rows means the end was reached, and
                        // no request is made.
                        if (itemCount < p * 10) {
                            smartRefreshLayout.finishLoadmoreWithNoMoreData();
                            return;
                        }
                        ++p;
                        getRecord();
                    }
                })
                .autoRefresh(100);
    }

    private void getRecord() {
        presenter.getRecord(p);
    }

    @Override
    public void showRecord(ArrayList<LiJinEntity.Record> records) {
        hideAll();
        // Page 1 replaces the list, while later pages are appended.
        if (p == 1) {
            this.records.clear();
        }
        this.records.addAll(records);
        liJinAdapter.setNewData(this.records);
        itemCount = liJinAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows already shown; only an empty first page switches to
        // the empty view.
        if (p > 1) {
            return;
        }
        liJinAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyAll());
        records.clear();
        itemCount = 0;
        liJinAdapter.setNewData(records);
    }

    @Override
    public void onError() {
        hideAll();
        // Rolling p back makes the next load-more ask for the same page again.
        if (p > 1) {
            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
            --p;
            return;
        }
        liJinAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        records.clear();
        itemCount = 0;
        liJinAdapter.setNewData(records);
    }

    @Override
    public void hideAll() {
        // Stops both indicators, since either a refresh or a load-more may have started the
        // request.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

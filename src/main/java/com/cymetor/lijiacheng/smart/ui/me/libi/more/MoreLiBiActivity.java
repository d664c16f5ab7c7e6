/*
 * Shows a paged list of coin records. A refresh sets p to 1 and loads the first page. A load-more
 * moves p forward only while the loaded rows fill p pages of ten. Results come back through
 * showRecord, onEmpty and onError, which check p: page 1 replaces the rows and later pages append
 * or roll back. itemCount holds the adapter's row count after each result and is the only input to
 * the end-of-list check.
 */
package com.cymetor.lijiacheng.smart.ui.me.libi.more;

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
import com.cymetor.lijiacheng.smart.ui.me.libi.LiBiAdapter;
import com.cymetor.lijiacheng.smart.ui.me.libi.LiBiEntity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class MoreLiBiActivity extends BaseActivity implements MoreLiBiContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ArrayList<LiBiEntity.FlowDetail> flowDetails;
    LiBiAdapter liBiAdapter;
    MoreLiBiContract.Presenter presenter;

    /**
     * The 1-based page last requested; refresh sets it to 1, load-more raises it, and a failed
     * later page lowers it again.
     */
    int p = 1;
    /**
     * The rows currently shown, compared with p * 10 to decide whether another page can exist.
     */
    int itemCount = 0;

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("鲤币记录");
        showLeftBtnAndOnBack();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more_integral;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        flowDetails = new ArrayList<>();
        presenter = new MoreLiBiPresenter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        liBiAdapter = new LiBiAdapter(flowDetails, this);
        liBiAdapter.bindToRecyclerView(recyclerView);
        // With auto load-more on, reaching the bottom of the list triggers onLoadmore;
        // autoRefresh(100) starts the first page after 100 ms.
        smartRefreshLayout.setEnableAutoLoadmore(true)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // p is reset before the request so that showRecord replaces the rows.
                        // resetNoMoreData turns load-more back on after an earlier end of list.
                        p = 1;
                        smartRefreshLayout.resetNoMoreData();
                        getRecord();
                    }
                })
                .setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshLayout) {
                        // fewer items than full pages of 10 means the last page was reached
                        if (itemCount < p * 10) {
                            smartRefreshLayout.finishLoadmoreWithNoMoreData();
                            return;
                        }
                        // Example: page 1 returns 10 rows, and 10 < 10 is false, so p becomes 2.
                        // If page 2 returns 7 rows, itemCount is 17, and 17 < 20 stops the next
                        // load-more.
                        p++;
                        getRecord();
                    }
                })
                .autoRefresh(100);
    }

    private void getRecord() {
        presenter.getRecord(p);
    }


    @Override
    public void showRecord(ArrayList<LiBiEntity.FlowDetail> vipRecords) {
        hideAll();
        // Only the first page clears the list; later pages add to the end of it.
        if (p == 1) {
            flowDetails.clear();
        }
        flowDetails.addAll(vipRecords);
        liBiAdapter.setNewData(flowDetails);
        // The adapter's data is flowDetails, so this is the total number of rows across all loaded
        // pages.
        itemCount = liBiAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows and leaves p raised, so the next load-more reports no
        // more data. For example, with 10 rows and an empty page 2, 10 < 20.
        if (p > 1) {
            return;
        }
        // An empty first page sets itemCount to 0, so any load-more stops at once because 0 < 10.
        liBiAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyAll());
        flowDetails.clear();
        itemCount = 0;
        liBiAdapter.setNewData(flowDetails);
    }

    @Override
    public void onError() {
        hideAll();
        // A failed later page keeps the loaded rows, steps p back so the page is retried, and shows a toast.
        if (p > 1) {
            p--;
            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
            return;
        }
        // A failed first page clears the rows and shows the network-error view; itemCount 0 blocks
        // load-more until the next refresh.
        liBiAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        flowDetails.clear();
        itemCount = 0;
        liBiAdapter.setNewData(flowDetails);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

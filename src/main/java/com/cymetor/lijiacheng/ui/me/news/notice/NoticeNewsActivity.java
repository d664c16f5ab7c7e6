/*
 * Shows the user's notice messages as a paged list with pull-to-refresh and load-more, and lets
 * the user clear them after confirming. The refresh and load-more listeners set pageIndex and ask
 * the presenter for that page. The presenter answers through showData, onEmpty or onError, and
 * each of these first stops the refresh or load-more indicator through hideAll. The listeners and
 * the callbacks share pageIndex and itemCount, and the load-more check compares the two. Clearing
 * shows a progress dialog and calls presenter.clear; on success the list reloads from page 1.
 */
package com.cymetor.lijiacheng.ui.me.news.notice;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class NoticeNewsActivity extends BaseActivity implements NoticeNewsContract.View {

    @BindView(R.id.imgright)
    ImageView imgright;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    NoticeNewsContract.Presenter presenter;

    ArrayList<NoticeNewsEntity> noticeNewsEntities;

    NoticeNewsAdapter noticeNewsAdapter;

    /**
     * Page number, starting at 1. A refresh resets it, and it is incremented before each load-more
     * fetch so getData reads the new value.
     */
    int pageIndex = 1;

    /**
     * Total items the adapter held after the last result, or 0 after an empty first page or an
     * error; the load-more check reads it.
     */
    int itemCount = 0;

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_system_news;
    }

    @Override
    protected void initTitleBar() {
        // Binding here fills imgright before the next lines use it.
        ButterKnife.bind(this);
        setTitle("通知消息");
        showLeftBtnAndOnBack();
        imgright.setImageResource(R.mipmap.system_news_delete);
        imgright.setVisibility(View.VISIBLE);
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new NoticeNewsPresenter(this, this);
        noticeNewsEntities = new ArrayList<>();
        noticeNewsAdapter = new NoticeNewsAdapter(noticeNewsEntities, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        noticeNewsAdapter.bindToRecyclerView(recyclerView);
        // The chained autoRefresh(100) at the end starts a refresh after a 100 ms delay, so the
        // screen opens by loading page 1 through onRefresh.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pages hold 10 items; a short page means nothing more to load
                if (itemCount < pageIndex * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    pageIndex++;
                    getData();
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more in case an earlier short page called
                // finishLoadmoreWithNoMoreData.
                smartRefreshLayout.resetNoMoreData();
                pageIndex = 1;
                getData();
            }
        }).autoRefresh(100);
    }

    private void getData() {
        presenter.getData(pageIndex);
    }

    @OnClick({R.id.imgright})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgright) {
            clearAll();
        }
    }

    private void clearAll() {
        DialogUtils.showNormalDialog(this, "提示", "确定要清空通知消息吗?", "清空", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // The dialog is dismissed in clearSuccess or clearError, whichever the presenter
                // calls.
                progressDialog.show();
                presenter.clear();
            }
        });
    }

    @Override
    public void showData(ArrayList<NoticeNewsEntity> entities) {
        hideAll();
        // Page 1 replaces the list, so a refresh never keeps stale items; later pages append.
        if (pageIndex == 1) {
            noticeNewsEntities.clear();
        }
        noticeNewsEntities.addAll(entities);
        noticeNewsAdapter.setNewData(noticeNewsEntities);
        // Counts the whole list, not just this page, so after two full pages itemCount is 20.
        itemCount = noticeNewsAdapter.getData().size();
    }

    @Override
    public void clearSuccess() {
        progressDialog.dismiss();
        // Runs onRefresh, which resets pageIndex to 1 and reloads.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void clearError() {
        progressDialog.dismiss();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the loaded items and leaves itemCount alone; with 20 items at
        // pageIndex 3, the next load-more sees 20 < 30 and stops.
        if (pageIndex > 1) {
            return;
        }
        noticeNewsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyNews());
        noticeNewsEntities.clear();
        itemCount = 0;
        noticeNewsAdapter.setNewData(noticeNewsEntities);
    }

    @Override
    public void onError() {
        hideAll();
        // A failure on any page drops all loaded items and shows the network-error view.
        noticeNewsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        noticeNewsEntities.clear();
        itemCount = 0;
        noticeNewsAdapter.setNewData(noticeNewsEntities);
    }

    @Override
    public void hideAll() {
        // Stops both indicators because the caller does not track whether a refresh or a load-more
        // was running.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

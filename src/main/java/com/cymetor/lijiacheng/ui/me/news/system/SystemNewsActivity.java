/*
 * Shows a paged, pull-to-refresh list of system messages and lets the user clear them. Refresh
 * sets pageNo to 1 and load-more raises it, and each asks the presenter for that page. Results
 * arrive through showData, onEmpty or onError, and each of these first ends the refresh and
 * load-more animations. The delete icon opens a confirmation dialog; confirming shows the progress
 * dialog and asks the presenter to clear. clearSuccess or clearError then dismisses the dialog,
 * and a success starts a fresh refresh from page 1.
 */
package com.cymetor.lijiacheng.ui.me.news.system;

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

public class SystemNewsActivity extends BaseActivity implements SystemNewsContract.View {


    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page being requested: 1 after a refresh, and raised by one only when the loaded rows fill
     * every page so far.
     */
    int pageNo = 1;
    /**
     * Rows held after the last response; load-more compares it with pageNo * 10 to decide whether
     * to stop.
     */
    int itemCount = 0;
    SystemNewsContract.Presenter presenter;

    SystemNewsAdapter systemNewsAdapter;
    ArrayList<SystemNewsEntity> systemNewsEntities;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_system_news;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("系统消息");
        showLeftBtnAndOnBack();
        imgright.setImageResource(R.mipmap.system_news_delete);
        imgright.setVisibility(View.VISIBLE);
    }

    @Override
    protected void processLogic() {

        initViews();
    }


    private void initViews() {

        presenter = new SystemNewsPresenter(this, this);

        systemNewsEntities = new ArrayList<>();
        systemNewsAdapter = new SystemNewsAdapter(systemNewsEntities, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        systemNewsAdapter.bindToRecyclerView(recyclerView);

        smartRefreshLayout
                .setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshLayout) {


                        // With pageNo 1 and 10 rows, 10 < 10 is false, so page 2 is fetched. With
                        // 4 rows, 4 < 10 is true and loading ends with the no-more-data footer.
                        if (itemCount < (pageNo * 10)) {
                            smartRefreshLayout.finishLoadmoreWithNoMoreData();
                        } else {
                            pageNo++;
                            getData();
                        }

                    }
                })
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Lifts the no-more-data state that a short page set, so load-more works
                        // again after this refresh.
                        smartRefreshLayout.resetNoMoreData();
                        pageNo = 1;
                        getData();
                    }
                })
                .autoRefresh(100)//第一次进入触发自动刷新
        ;


    }

    private void getData() {

        presenter.getData(pageNo);
    }


    @OnClick({R.id.imgright})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgright:
                clearAll();
                break;
        }
    }


    /**
     * Nothing is sent until the user confirms in the dialog. The progress dialog shown on confirm
     * stays open until clearSuccess or clearError dismisses it.
     */
    private void clearAll() {


        DialogUtils.showNormalDialog(this, "提示", "确定要清空系统消息吗?", "清空", new OnBtnClickL() {
            @Override
            public void onBtnClick() {

                //清空数据
                progressDialog.show();
                presenter.clear();

            }
        });
    }

    @Override
    public void showData(ArrayList<SystemNewsEntity> entities) {

        hideAll();
        // Page 1 replaces the rows already shown; a later page is appended after them.
        if (pageNo == 1) {
            systemNewsEntities.clear();
        }
        systemNewsEntities.addAll(entities);
        systemNewsAdapter.setNewData(systemNewsEntities);
        // Read back from the adapter so the next load-more check uses the actual row count.
        itemCount = systemNewsAdapter.getData().size();
    }

    @Override
    public void clearSuccess() {
        progressDialog.dismiss();
        // autoRefresh fires onRefresh, which resets pageNo and the no-more-data state and reloads
        // page 1.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void clearError() {

        progressDialog.dismiss();
    }

    @Override
    public void onEmpty() {

        hideAll();

        // An empty later page only marks the end of the list, so the rows already shown stay.
        if (pageNo > 1) {
            return;
        }

        // Only an empty first page shows the empty-news view and clears all rows.
        systemNewsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyNews());

        systemNewsEntities.clear();
        itemCount = 0;
        systemNewsAdapter.setNewData(systemNewsEntities);
    }

    @Override
    public void onError() {

        hideAll();

        // Any failed page, even a later one, drops every row and shows the network-error view.
        // itemCount becomes 0, so a later load-more stops immediately.
        systemNewsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());

        systemNewsEntities.clear();
        itemCount = 0;
        systemNewsAdapter.setNewData(systemNewsEntities);
    }

    @Override
    public void hideAll() {

        // Both are finished because the callbacks cannot tell whether a refresh or a load-more
        // issued the request.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

/*
 * Shows a paged list of balance transactions with pull-to-refresh and load-more. initViews wires
 * the presenter, adapter and refresh listeners, then starts an automatic refresh. Each refresh or
 * load-more sets page and calls getData, and the presenter answers through showData, onEmpty or
 * onError. Each of those calls hideAll first to stop both spinners. page and itemCount are the
 * shared state: page picks the page to fetch and whether rows are replaced or appended, and
 * itemCount is the loaded row count that decides whether more pages exist.
 */
package com.cymetor.lijiacheng.ui.me.balance.desc;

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

import java.util.ArrayList;

public class BalanceDescActivity extends BaseActivity implements BalanceDescContract.View {

    protected int getContentViewId() {
        return R.layout.activity_balance_desc;
    }

    protected int getImmersionBackId() {
        return 0;
    }

    BalanceDescContract.Presenter presenter;
    /**
     * One list instance backs the adapter; showData, onEmpty and onError change it in place and
     * hand it back with setNewData.
     */
    ArrayList<BalanceDescEntity> balanceDescEntities;
    BalanceDescAdapter balanceDescAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 1-based page index passed to the presenter.
     */
    int page=1;
    int itemCount = 0;
    @Override
    protected void initTitleBar() {
        // Binding here fills smartRefreshLayout and recyclerView, which initViews dereferences, so
        // this must run before processLogic.
        ButterKnife.bind(this);
        setTitle("明细");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new BalanceDescPresenter(this,this);
        balanceDescEntities = new ArrayList<>();
        balanceDescAdapter = new BalanceDescAdapter(balanceDescEntities,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        balanceDescAdapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                page = 1;
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                smartRefreshLayout.resetNoMoreData();
                getData();

            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Assumes full pages of 10 rows. With page 2 and 17 rows loaded, 17 < 20, so
                // loading stops. With 20 rows it asks for page 3.
                if(itemCount<page*10){
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                }else{
                    page++;
                    getData();
                }
            }
        }).autoRefresh(100);
    }
     private void getData(){
        presenter.getData(page);
     }

    @Override
    public void showData(ArrayList<BalanceDescEntity> entities) {
        hideAll();
        // Page 1 replaces the rows; later pages append to them.
        if(page == 1){
            balanceDescEntities.clear();
        }
        balanceDescEntities.addAll(entities);
        balanceDescAdapter.setNewData(balanceDescEntities);
        itemCount = balanceDescAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows already shown; only an empty first page shows the
        // empty view.
        if(page>1){
            return;
        }
        balanceDescEntities.clear();
        balanceDescAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getEmptyAll());
        itemCount = 0;
        balanceDescAdapter.setNewData(balanceDescEntities);
    }

    @Override
    public void onError() {
        hideAll();
        // Clears every row whatever the page, so a failed load-more also empties the list and
        // shows the network-error view.
        balanceDescEntities.clear();
        balanceDescAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getNetError());
        itemCount = 0;
        balanceDescAdapter.setNewData(balanceDescEntities);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

/*
 * Lists purchased items awaiting a review, with pull-to-refresh and load-more paging. The refresh
 * listeners set the page counter p and call the presenter, which answers through showData, onEmpty
 * or onError. Each of these first stops the indicators, then updates the shared list the adapter
 * shows. itemCount records the row count after each update for the load-more check. A row's review
 * button opens the review-publishing screen with that row's details.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.stay;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.smart.ui.me.evaluate.release.ReleaseEvaluateActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class StayEvaluateFragment extends BaseFragment implements StayEvaluateContract.View {

    View contentView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    StayEvaluateAdapter stayEvaluateAdapter;

    ArrayList<StayEvaluateEntity> stayEvaluateEntities;

    StayEvaluateContract.Presenter presenter;

    /**
     * Page of the latest request, starting at 1; page 1 replaces the list instead of appending to
     * it.
     */
    int p = 1;
    /**
     * Rows currently loaded, compared with p * 10 by load-more.
     */
    int itemCount = 0;

    @Override
    public android.view.View getLayout(LayoutInflater inflater) {
        contentView = inflater.inflate(R.layout.fragment_stay_evaluate, null);

        ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    protected void processLogic() {

        initViews();
    }

    private void initViews() {

        presenter = new StayEvaluatePresenter(getActivity(), this);

        stayEvaluateEntities = new ArrayList<>();
        stayEvaluateAdapter = new StayEvaluateAdapter(stayEvaluateEntities, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        stayEvaluateAdapter.bindToRecyclerView(recyclerView);

        // The refresh listener and load-more listener are set here, and the chained autoRefresh
        // starts the first load through onRefresh.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                p = 1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // A page holds 10 items; fewer means the last page was reached
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    // Example: pages 1 and 2 gave 20 rows, so 20 < 20 fails, p becomes 3 and page
                    // 3 is requested; had page 2 given 5 rows, 15 < 20 would stop paging.
                    p++;
                    getData();
                }
            }
        }).autoRefresh(100);


        //评价
        stayEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_sendEvaluate:
                        // position indexes stayEvaluateEntities directly, which holds because the
                        // adapter is only ever given this same list.
                        ReleaseEvaluateActivity.startActivity(getActivity(),
                                stayEvaluateEntities.get(position).getFileUrl(),
                                stayEvaluateEntities.get(position).getProductName(),
                                stayEvaluateEntities.get(position).getProductCode(),
                                stayEvaluateEntities.get(position).getOrderNo(),
                                stayEvaluateEntities.get(position).getSpecValues());
                        break;
                }

            }
        });
    }

    private void getData() {

        presenter.getData(p);
    }

    @Override
    public void showData(ArrayList<StayEvaluateEntity> datas) {
        hideAll();

        if (p == 1) {
            stayEvaluateEntities.clear();
        }
        stayEvaluateEntities.addAll(datas);
        stayEvaluateAdapter.setNewData(stayEvaluateEntities);

        itemCount = stayEvaluateAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();

        // An empty later page keeps the rows already shown; only an empty first page clears the
        // list and shows the no-reviews view.
        if (p > 1) {
            return;
        }
        stayEvaluateAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyEvaluate());

        stayEvaluateEntities.clear();
        itemCount = 0;

        stayEvaluateAdapter.setNewData(stayEvaluateEntities);
    }

    @Override
    public void onError() {
        hideAll();
        // Unlike onEmpty, an error on any page clears all rows and zeroes itemCount, so the next
        // load-more stops at once until a refresh reloads page 1.
        stayEvaluateAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());

        stayEvaluateEntities.clear();
        itemCount = 0;

        stayEvaluateAdapter.setNewData(stayEvaluateEntities);
    }

    @Override
    public void hideAll() {
        // Both indicators are stopped, whichever one was running.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

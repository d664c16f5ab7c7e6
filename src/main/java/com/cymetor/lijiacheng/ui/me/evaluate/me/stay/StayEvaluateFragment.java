/*
 * Shows the user's products awaiting evaluation in a paged pull-to-refresh list. Refresh resets
 * page to 1, load-more raises it, and each asks the presenter for that page. The presenter answers
 * with showData, onEmpty or onError, which update the list and itemCount that the next load-more
 * check reads. The list object is shared with the adapter, so click positions index it directly.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.stay;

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
import com.cymetor.lijiacheng.ui.me.evaluate.release.ReleaseEvaluateActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class StayEvaluateFragment extends BaseFragment implements StayEvaluateContract.View {

    View contentView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    ArrayList<StayEvaluateEntity> stayEvaluateEntities;
    StayEvaluateAdapter stayEvaluateAdapter;
    StayEvaluateContract.Presenter presenter;
    int page = 1;
    /**
     * Number of rows shown after the last callback; load-more compares it with page times 10 to
     * decide whether another page can exist.
     */
    int itemCount = 0;

    @Override
    public View getLayout(LayoutInflater layoutInflater) {
        contentView = layoutInflater.inflate(R.layout.fragment_stay_evaluate, null);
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
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Fewer rows than full pages means the last fetch came back short: page 1 with 7
                // rows gives 7 < 10 and stops, while exactly 10 rows lets page 2 be requested.
                if (itemCount < page * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    return;
                }
                page++;
                getData();
            }
        }).autoRefresh(100);
        stayEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_sendEvaluate) {
                    // The position indexes stayEvaluateEntities because it is the same list the
                    // adapter displays.
                    ReleaseEvaluateActivity.startActivity(getActivity(),
                            stayEvaluateEntities.get(position).getFileUrl(),
                            stayEvaluateEntities.get(position).getProductName(),
                            stayEvaluateEntities.get(position).getProductCode(),
                            stayEvaluateEntities.get(position).getOrderNo(),
                            stayEvaluateEntities.get(position).getSpecValues());
                }
            }
        });
    }

    private void getData() {
        presenter.getData(page);
    }

    @Override
    public void showData(ArrayList<StayEvaluateEntity> data) {
        hideAll();
        // A first-page result replaces the list; later pages append to it.
        if (page == 1) {
            stayEvaluateEntities.clear();
        }
        stayEvaluateEntities.addAll(data);
        stayEvaluateAdapter.setNewData(stayEvaluateEntities);
        // Read from the adapter after setNewData, which holds the same list, so it counts every
        // row loaded so far.
        itemCount = stayEvaluateAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows already shown; only an empty first page shows the
        // empty-evaluation view.
        if (page > 1) return;
        stayEvaluateAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyEvaluate());
        stayEvaluateEntities.clear();
        itemCount = 0;
        stayEvaluateAdapter.setNewData(stayEvaluateEntities);
    }

    @Override
    public void onError() {
        hideAll();
        stayEvaluateAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        // An error on any page clears the list and resets itemCount, so load-more stops until a
        // refresh succeeds.
        stayEvaluateEntities.clear();
        itemCount = 0;
        stayEvaluateAdapter.setNewData(stayEvaluateEntities);
    }

    @Override
    public void hideAll() {
        // Called first in every callback, so whichever indicator is running, refresh or load-more,
        // is stopped.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

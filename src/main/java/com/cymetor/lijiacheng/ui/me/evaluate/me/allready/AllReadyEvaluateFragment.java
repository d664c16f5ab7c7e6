/*
 * Lists the user's submitted evaluations with pull-to-refresh and paging. Refresh resets p to 1
 * and load-more increments it; both then ask the presenter for page p. The presenter answers
 * through showData, onEmpty or onError, which stop the animations and either replace the list
 * (page 1) or add to it (later pages). The adapter shares the entity list, so click positions
 * index that list directly, and tapping a row opens the detail screen for that evaluation's id.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.allready;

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
import com.cymetor.lijiacheng.ui.me.evaluate.desc.EvaluateDescActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class AllReadyEvaluateFragment extends BaseFragment implements AllReadyEvaluateContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    AllReadyEvaluateAdapter allReadyEvaluateAdapter;
    ArrayList<AllReadyEvaluateEntity> allReadyEvaluateEntities;
    View contentView;
    /**
     * Current 1-based page; it moves back only when a later page fails.
     */
    int p = 1;
    /**
     * Number of rows after the last successful load, used to judge whether another page exists.
     */
    int itemCount = 0;
    AllReadyEvaluateContract.Presenter presenter;

    @Override
    public View getLayout(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the root's own layout params are not applied.
        contentView = layoutInflater.inflate(R.layout.fragment_all_ready_evaluate, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        allReadyEvaluateEntities = new ArrayList<>();
        presenter = new AllReadyEvaluatePresenter(getActivity(), this);
        allReadyEvaluateAdapter = new AllReadyEvaluateAdapter(allReadyEvaluateEntities, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        allReadyEvaluateAdapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                p = 1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Assumes pages of 10: with p = 2 and 17 rows, 17 < 20 so loading stops; with 20
                // rows, page 3 is requested.
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    return;
                }
                p += 1;
                getData();
            }
        }).autoRefresh(100);


        allReadyEvaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list that the adapter shows.
                EvaluateDescActivity.startActivity(getActivity(), allReadyEvaluateEntities.get(position).getAssessment().getId());
            }
        });
    }

    private void getData() {
        presenter.getData(p);
    }


    @Override
    public void showData(ArrayList<AllReadyEvaluateEntity> allReadyEvaluateEntities) {
        hideAll();
        // A page-1 answer replaces the list, so a refresh never duplicates rows.
        if (p == 1) {
            this.allReadyEvaluateEntities.clear();
        }
        this.allReadyEvaluateEntities.addAll(allReadyEvaluateEntities);
        allReadyEvaluateAdapter.setNewData(this.allReadyEvaluateEntities);
        // itemCount tracks the total across pages; for example, two full pages give 20.
        itemCount = allReadyEvaluateAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows already shown.
        if (p > 1) {
            return;
        }
        allReadyEvaluateAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyEvaluate());
        allReadyEvaluateEntities.clear();
        itemCount = 0;
        allReadyEvaluateAdapter.setNewData(allReadyEvaluateEntities);
    }

    @Override
    public void onError() {
        hideAll();
        // p is stepped back so that the next load-more asks for the same page again.
        if (p > 1) {
            p -= 1;
            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
            return;
        }
        allReadyEvaluateAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        allReadyEvaluateEntities.clear();
        itemCount = 0;
        allReadyEvaluateAdapter.setNewData(allReadyEvaluateEntities);
    }

    @Override
    public void hideAll() {
        // Ends both the refresh and the load-more animation, whichever was running.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

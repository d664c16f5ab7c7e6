/*
 * Shows the paged list of written reviews with pull-to-refresh and load-more. Refresh resets page
 * p to 1 and load-more increments it, and both then ask the presenter. The presenter answers
 * through showData, onEmpty or onError, each of which first ends the running animation. Page 1
 * replaces the rows, later pages append, and itemCount lets load-more tell whether the last page
 * was full. Tapping a row opens its detail screen by assessment id.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.allready;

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
import com.cymetor.lijiacheng.smart.ui.me.evaluate.desc.EvaluateDescActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

/**
 * 已评价
 */
public class AllReadyEvaluateFragment extends BaseFragment implements AllReadyEvaluateContract.View {
    View contentView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ArrayList<AllReadyEvaluateEntity> allReadyEvaluateEntities;
    AllReadyEvaluateAdapter allReadyEvaluateAdapter;

    AllReadyEvaluateContract.Presenter presenter;

    /**
     * Current page number, starting at 1; it steps back by one only when a later page fails.
     */
    int p = 1;
    /**
     * Rows held after the last response. Load-more compares it with p * 10 to decide whether
     * another page exists.
     */
    int itemCount = 0;

    @Override
    public View getLayout(LayoutInflater inflater) {
        contentView = inflater.inflate(R.layout.fragment_all_ready_evaluate, null);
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
                // Assumes ten rows per page. With p=2 and 20 rows, page 3 is requested; with 17
                // rows the last page was short, so loading stops.
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    p++;
                    getData();
                }
            }
        }).autoRefresh(100);

        allReadyEvaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is always given this same list through setNewData, so position
                // indexes the displayed row.
                AllReadyEvaluateEntity entity = allReadyEvaluateEntities.get(position);
                // A row without an assessment has no id to open, so taps on it do nothing.
                if (entity.getAssessment() == null) return;
                EvaluateDescActivity.startActivity(getActivity(), entity.getAssessment().getId());
            }
        });
    }

    private void getData() {
        presenter.getData(p);
    }

    @Override
    public void showData(ArrayList<AllReadyEvaluateEntity> arrayList) {
        hideAll();

        //清除数据
        if (p == 1) allReadyEvaluateEntities.clear();

        // Handing the adapter this same list keeps one shared list for display and for the click
        // handler.
        allReadyEvaluateEntities.addAll(arrayList);
        allReadyEvaluateAdapter.setNewData(allReadyEvaluateEntities);
        itemCount = allReadyEvaluateAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();

        // An empty later page keeps the rows already loaded; only an empty first page clears the
        // list and shows the empty view.
        if (p > 1) return;

        allReadyEvaluateAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyEvaluate());
        allReadyEvaluateEntities.clear();
        itemCount = 0;

        allReadyEvaluateAdapter.setNewData(allReadyEvaluateEntities);
    }

    @Override
    public void onError() {
        hideAll();

        // A failed later page keeps the current rows, steps the page back so it can be retried,
        // and shows a toast.
        if (p > 1) {
            p--;
            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
            return;
        }

        // A failed first page clears the list and shows the network-error view instead of a toast.
        allReadyEvaluateAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        allReadyEvaluateEntities.clear();
        itemCount = 0;

        allReadyEvaluateAdapter.setNewData(allReadyEvaluateEntities);
    }

    @Override
    public void hideAll() {
        // Ends both states, since the same handlers answer both refresh and load-more requests.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

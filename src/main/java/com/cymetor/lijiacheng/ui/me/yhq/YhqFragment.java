/*
 * Shows one coupon status (type) as a list with pull-to-refresh and load-more paging, fed by
 * YhqPresenter. The fragment owns yhqEntities and passes it to YhqAdapter. showData, onEmpty and
 * onError each call hideAll to stop the spinners, then replace or extend that list. The page
 * number p decides which page is requested and whether results append or replace.
 */
package com.cymetor.lijiacheng.ui.me.yhq;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class YhqFragment extends BaseFragment implements YhqContract.View {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Current page, starting at 1; the load-more check treats a page as 10 items.
     */
    int p = 1;
    int type = 0; // 未使用 or 已使用
    /**
     * Number of rows shown; it is updated after each result and reset to 0 on empty or error.
     */
    int itemCount = 0;

    YhqContract.Presenter presenter;
    YhqAdapter adapter;

    ArrayList<YhqEntity> yhqEntities;

    public YhqFragment() {
    }

    public YhqFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so the fragment that the system makes anew after a restart has them.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }


    @Override
    public View getLayout(LayoutInflater inflater) {
        type = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_yhq, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        ll_bottom.setVisibility(View.GONE);
        presenter = new YhqPresenter(getActivity(), this);
        yhqEntities = new ArrayList<>();
        adapter = new YhqAdapter(yhqEntities, getActivity(), type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);

        // The chained autoRefresh(100) starts the first refresh, and so the first page load, after
        // a 100 ms delay.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1. Clearing the no-more-data state lets load-more
                // work again, and showData will replace the rows rather than append.
                smartRefreshLayout.resetNoMoreData();
                p = 1;
                getData();
                // The chosen row is forgotten, because page 1 will replace the rows it pointed at.
                adapter.refreshData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //总条数比当前页显示的少,则不用继续往下刷了
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    return;
                }
                // Example: if page 1 returned 10 items, 10 < 10 fails and page 2 is requested; if
                // it returned 7, loading stops.
                p++;
                getData();
            }
        }).autoRefresh(100);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YhqFragment.this.adapter.choosePosition(position);
            }
        });

    }


    private void getData() {
        presenter.getData(p, type);
    }


    @Override
    public void showData(ArrayList<YhqEntity> arrayList) {

        hideAll();
        // Page 1 replaces the list and later pages append, so itemCount counts every row shown,
        // not just this page.
        if (p == 1)
            yhqEntities.clear();
        yhqEntities.addAll(arrayList);
        adapter.setNewData(yhqEntities);
        itemCount = adapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page only stops the spinner and keeps the rows already shown.
        if (p > 1) {
            return;
        }

        switch (type) {
            case 0:
                adapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyYhq("暂时没有任何数据～"));
                break;
            case 1:
                adapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyYhq("暂时没有任何数据～"));
                break;
        }
        yhqEntities.clear();
        adapter.setNewData(yhqEntities);
        itemCount = 0;
    }

    @Override
    public void onError() {
        hideAll();
        // A failure on any page clears every row and shows the network-error view.
        adapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        yhqEntities.clear();
        adapter.setNewData(yhqEntities);
        itemCount = 0;
    }


    @Override
    public void hideAll() {
        // Stops the load-more indicator and the refresh indicator, whichever one is running.
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }
}

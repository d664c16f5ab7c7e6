/*
 * Shows the user's application records as a paged pull-to-refresh list, and opens a record's
 * detail screen when it is tapped. A refresh or load-more sets page and asks the presenter for
 * that page. The presenter answers through showData, onEmpty or onError. These merge the result
 * into sqjlEntities, the same list the time adapter displays, and record itemCount for the next
 * load-more check. Each answer first calls hideAll so that whichever spinner started the request
 * stops.
 */
package com.cymetor.lijiacheng.ui.me.thsh.sqjl;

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
import com.cymetor.lijiacheng.ui.me.thsh.jlxq.JlxqActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class SqjlFragment extends BaseFragment implements SqjlContract.View {

    SqjlContract.Presenter presenter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ArrayList<SqjlEntity> sqjlEntities;

    SqjlTimeAdapter sqjlTimeAdapter;

    /**
     * page is the 1-based page last requested; itemCount is how many records the adapter held
     * after the last answer.
     */
    int page = 1, itemCount = 0;

    View contentView;

    @Override
    public View getLayout(LayoutInflater layoutInflater) {
        contentView = layoutInflater.inflate(R.layout.fragment_shsq, null);
        // Fills the @BindView fields from this inflated view.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected void processLogic() {
        initViews();
    }


    private void initViews() {
        // The presenter must exist before autoRefresh below fires its first getData after a 100 ms
        // delay.
        presenter = new SqjlPresenter(getActivity(), this);
        sqjlEntities = new ArrayList<>();
        // The adapter gets the same list object, so later clear and addAll calls on sqjlEntities
        // change what it shows.
        sqjlTimeAdapter = new SqjlTimeAdapter(sqjlEntities, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        sqjlTimeAdapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        page = 1;
                        getData();
                    }
                })
                .setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        // Load-more assumes full pages of ten. After page 2 with 17 records, 17 <
                        // 20, so no more is loaded. With 20 records, page becomes 3 and that page
                        // is fetched.
                        if (itemCount < page * 10) {
                            smartRefreshLayout.finishLoadmoreWithNoMoreData();
                        } else {
                            page++;
                            getData();
                        }
                    }
                })
                .autoRefresh(100);

        sqjlTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes sqjlEntities, which matches the adapter rows because both hold
                // the same list. The record number selects the detail to open.
                JlxqActivity.startActivity(getActivity(), sqjlEntities.get(position).getNumber());
            }
        });
    }


    private void getData() {
        presenter.getData(page);
    }

    @Override
    public void showData(ArrayList<SqjlEntity> data) {
        hideAll();
        // A first-page answer replaces the list; later pages append to it.
        if (page == 1) {
            sqjlEntities.clear();
        }
        sqjlEntities.addAll(data);
        sqjlTimeAdapter.setNewData(sqjlEntities);
        itemCount = sqjlTimeAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page leaves both the list and page unchanged. Only an empty first page
        // clears the list and shows the empty-order view.
        if (page > 1) {
            return;
        }
        sqjlTimeAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyOrder());
        sqjlEntities.clear();
        itemCount = 0;
        sqjlTimeAdapter.setNewData(sqjlEntities);
    }

    @Override
    public void onError() {
        hideAll();
        // A failed later page keeps the list and steps page back so load-more can retry it. A
        // failed first page clears the whole list and shows the network-error view.
        if (page > 1) {
            page--;
            return;
        }
        sqjlTimeAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        sqjlEntities.clear();
        itemCount = 0;
        sqjlTimeAdapter.setNewData(sqjlEntities);
    }

    @Override
    public void hideAll() {
        // Stops both the refresh and the load-more indicators, since either may have started the
        // request.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

/*
 * Shows the user's records in a pull-to-refresh list that loads further pages on demand. A refresh
 * resets page to 1 and asks SqjlPresenter for data. Load-more advances page only while the rows
 * loaded so far fill every page. The presenter replies through showData, onEmpty or onError, each
 * of which first stops the spinners and then replaces or extends the shared sqjlEntities list that
 * the adapter displays.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.sqjl;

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
import com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq.JlxqActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class SqjlFragment extends BaseFragment implements SqjlContract.View {

    View contentView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The page last requested; showData, onEmpty and onError read it to choose between replacing
     * rows and leaving them.
     */
    int page = 1;
    /**
     * The number of rows shown after the last load; load-more compares it with page * 10.
     */
    int itemCount = 0;
    SqjlTimeAdapter sqjlTimeAdapter;
    SqjlContract.Presenter presenter;
    ArrayList<SqjlEntity> sqjlEntities;

    @Override
    public View getLayout(LayoutInflater inflater) {
        contentView = inflater.inflate(R.layout.fragment_shsq, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        // The presenter is created before autoRefresh below, because the refresh listener calls
        // it.
        presenter = new SqjlPresenter(getActivity(), this);
        sqjlEntities = new ArrayList<>();
        sqjlTimeAdapter = new SqjlTimeAdapter(sqjlEntities, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sqjlTimeAdapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            // Example: on page 2 with 17 rows, 17 < 20, so loading stops; with 20 rows, page
            // becomes 3 and that page is fetched.
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pages hold 10 items; fewer means the last page was reached
                if (itemCount < page * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    page++;
                    getData();
                }
            }
        }).autoRefresh(100);
        sqjlTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes sqjlEntities by the adapter position, so that list must match the rows
                // shown; SqjlTimeAdapter also forwards goods-row clicks here, passing only a
                // position.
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
        // Page 1 replaces the rows; later pages append to them.
        if (page == 1) {
            sqjlEntities.clear();
        }
        sqjlEntities.addAll(data);
        sqjlTimeAdapter.setNewData(sqjlEntities);
        // Refreshes the count that decides whether another page may exist.
        itemCount = sqjlTimeAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // When a later page comes back empty, the shown rows and page stay as they are; the empty
        // view appears only when page 1 is empty.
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
        // A failed later page keeps the rows already shown and steps back so load-more can retry.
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
        // Every presenter reply passes through here, so neither spinner is left running.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

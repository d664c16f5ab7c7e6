/*
 * Shows a paged, pull-to-refresh list of orders with their products. A refresh resets the page
 * counter p to 1 and a load-more advances it. Either one asks the presenter for page p, and the
 * presenter answers through showData, onEmpty or onError. Those callbacks read the same p to
 * decide whether to replace or append rows. itemCount mirrors the adapter's row count and decides
 * when load-more stops.
 */
package com.cymetor.lijiacheng.ui.me.thsh.shsq;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class ShsqFragment extends BaseFragment implements ShsqContract.View {
    View contentView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ShsqTimeAdapter shsqTimeAdapter;
    ArrayList<ShsqEntity> shsqEntities;

    ShsqContract.Presenter presenter;

    /**
     * Page of the latest request; the view callbacks read it to choose between replacing and
     * appending rows.
     */
    int p = 1;
    int itemCount = 0;

    @Override
    public View getLayout(LayoutInflater inflater) {
        // Inflates and binds only once, so later calls reuse the same view and bound fields.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_shsq, null);
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    protected void processLogic() {
        initViews();
    }


    private void initViews() {
        presenter = new ShsqPresenter(getActivity(), this);
        shsqEntities = new ArrayList<>();
        shsqTimeAdapter = new ShsqTimeAdapter(shsqEntities, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        shsqTimeAdapter.bindToRecyclerView(recyclerView);
        // The chained autoRefresh(100) starts the first load by firing onRefresh, so no separate
        // initial request is made.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Pages are taken to hold 10 rows, so fewer than p*10 loaded rows means the last
                // page came back short. With p=1 and 10 rows, 10<10 fails and page 2 is requested;
                // if it brings 4, itemCount becomes 14 and 14<20 stops further loading.
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    return;
                }
                p++;
                getData();
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                p = 1;
                getData();
            }
        }).autoRefresh(100);
    }

    private void getData() {
        presenter.getData(p);
    }

    @Override
    public void showData(ArrayList<ShsqEntity> shsqEntities) {
        hideAll();
        // Page 1 replaces the list; later pages append to it.
        if (p == 1) {
            this.shsqEntities.clear();
        }
        this.shsqEntities.addAll(shsqEntities);
        shsqTimeAdapter.setNewData(this.shsqEntities);
        itemCount = shsqTimeAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page leaves the rows and p unchanged; only an empty first page clears the
        // list and shows the empty-order view.
        if (p > 1) {
            return;
        }
        shsqTimeAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyOrder());
        shsqEntities.clear();
        itemCount = 0;
        shsqTimeAdapter.setNewData(shsqEntities);
    }

    @Override
    public void onError() {
        hideAll();
        // A failed later page keeps the rows shown and steps p back so load-more retries it. A
        // failed first page clears all rows and shows the network-error view.
        if (p > 1) {
            p--;
            return;
        }
        shsqTimeAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        shsqEntities.clear();
        itemCount = 0;
        shsqTimeAdapter.setNewData(shsqEntities);
    }

    @Override
    public void hideAll() {
        // Ends both the refresh and the load-more spinner, whichever is running, before any result
        // is shown.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

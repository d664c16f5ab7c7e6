/*
 * Shows a pull-to-refresh, paged list of ShsqEntity records. processLogic creates the presenter
 * and the outer adapter, then an automatic refresh after 100 ms sets page 1 and asks the presenter
 * for data. The presenter answers through showData, onEmpty or onError, and each of them first
 * ends the refresh and load animations. pageNumber and itemCount are shared between the listeners
 * and these callbacks: a load-more only fetches the next page when the list holds at least
 * pageNumber × 10 items, which assumes pages of ten.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.shsq;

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

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ShsqTimeAdapter shsqTimeAdapter;
    ArrayList<ShsqEntity> shsqEntities;
    /**
     * Cached so repeated getLayout calls reuse the inflated view and bind it only once.
     */
    View contentView;
    ShsqContract.Presenter presenter;
    /**
     * 1-based page of the last request; raised before a load-more and lowered again when that
     * request fails.
     */
    int pageNumber = 1;
    /**
     * Total records now in the adapter, compared with pageNumber * 10 to judge whether another
     * page may exist.
     */
    int itemCount = 0;

    @Override
    public View getLayout(LayoutInflater inflater) {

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

        //初始化双Recyclerview
        shsqEntities = new ArrayList<>();

        //初始化父布局
        shsqTimeAdapter = new ShsqTimeAdapter(shsqEntities, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        shsqTimeAdapter.bindToRecyclerView(recyclerView);

        //刷新加载
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A full page means more may follow: on page 2, 20 items fetch page 3, while 17
                // items end loading with no-more-data.
                if (itemCount < pageNumber * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    pageNumber += 1;
                    getData();
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1, so showData replaces the list instead of
                // appending.
                pageNumber = 1;
                getData();
            }
        }).autoRefresh(100);


    }

    /**
     * 获取订单数据
     */
    private void getData() {
        presenter.getData(pageNumber);
    }

    @Override
    public void showData(ArrayList<ShsqEntity> list) {
        hideAll();
        // Page 1 replaces the list; later pages append to it.
        if (pageNumber == 1) {
            shsqEntities.clear();
        }
        shsqEntities.addAll(list);

        shsqTimeAdapter.setNewData(shsqEntities);

        // Read back from the adapter, which was just given shsqEntities, so it equals the total
        // count loaded.
        itemCount = shsqTimeAdapter.getData().size();

    }

    @Override
    public void onEmpty() {
        hideAll();

        // An empty later page keeps what is already shown; only an empty first page shows the
        // empty view.
        if (pageNumber > 1) return;

        shsqTimeAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyOrder());
        shsqEntities.clear();
        itemCount = 0;
        shsqTimeAdapter.setNewData(shsqEntities);
    }

    @Override
    public void onError() {
        hideAll();
        // A failed later page rolls pageNumber back so the next load-more asks for the same page;
        // the list already shown stays.
        if (pageNumber > 1) {
            pageNumber -= 1;
            return;
        }
        shsqTimeAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        shsqEntities.clear();
        itemCount = 0;
        shsqTimeAdapter.setNewData(shsqEntities);
    }

    @Override
    public void hideAll() {
        // Called by each result callback so neither spinner is left running.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }

}

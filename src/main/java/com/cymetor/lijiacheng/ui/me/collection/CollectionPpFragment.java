/*
 * Shows the user's collected brands in a refreshable, paged list and opens a brand's detail page
 * on tap. Refresh resets the page counter p to 1 and load-more advances it; both ask the presenter
 * for page p. The presenter answers through showPp, onEmpty or onError, which stop both indicators
 * and update pps, the same list the adapter was built on. itemCount mirrors the adapter's size and
 * decides when load-more stops.
 */
package com.cymetor.lijiacheng.ui.me.collection;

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
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class CollectionPpFragment extends BaseFragment implements CollectionContract.PpView {
    int p = 1;
    int itemCount = 0;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    View contentView;

    CollectionPpAdapter ppAdapter;
    CollectionContract.PpPresenter ppPresenter;
    ArrayList<CollectionEntity.Pp> pps;

    @Override
    public View getLayout(LayoutInflater inflater) {
        // Views are bound here, so initViews, which uses smartRefreshLayout and recyclerView,
        // depends on getLayout having run first.
        contentView = inflater.inflate(R.layout.fragment_collection, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        ppPresenter = new CollectionPpPresenter(getActivity(), this);
        pps = new ArrayList<>();
        ppAdapter = new CollectionPpAdapter(pps, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ppAdapter.bindToRecyclerView(recyclerView);

        // The autoRefresh(100) at the end of this chain starts a refresh after a 100 ms delay,
        // which runs onRefresh and makes page 1 the first fetch.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.resetNoMoreData();
                p=1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Pages are taken as ten rows. With p = 2 and 17 rows loaded, the last page was
                // short, so loading ends; with exactly 20 rows, p becomes 3 and another page is
                // fetched.
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    p++;
                    getData();
                }
            }
        }).autoRefresh(100);

        ppAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (pps.get(position).getProductBrand() == null) return;
                PpxqActivity.startActivity(getActivity(),pps.get(position).getProductBrand().getBrandCode());
            }
        });
    }
    private void getData() {
        ppPresenter.getPp(p);
    }
    @Override
    public void showPp(ArrayList<CollectionEntity.Pp> pps) {
        hideAll();
        // A first page replaces the list and later pages append. The parameter shadows the field;
        // this.pps is the list the adapter holds.
        if (p == 1) {
            this.pps.clear();
        }
        this.pps.addAll(pps);
        ppAdapter.setNewData(this.pps);
        itemCount = ppAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page leaves the list as it is. itemCount then stays below p * 10 (20 rows
        // with p = 3 gives 20 < 30), so the next load-more ends with no more data.
        if (p > 1) {
            return;
        }
        ppAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyShouCang());
        pps.clear();
        itemCount = 0;
        ppAdapter.setNewData(pps);
    }

    @Override
    public void onError() {
        hideAll();
        // The list is cleared on any page here, and with itemCount at 0 every load-more reports no
        // more data until a refresh.
        ppAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        pps.clear();
        itemCount = 0;
        ppAdapter.setNewData(pps);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }
}

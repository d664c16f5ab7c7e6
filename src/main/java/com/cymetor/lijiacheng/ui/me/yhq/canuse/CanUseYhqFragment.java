/*
 * One page of the coupon picker. getLayout restores the type, the goods list and the current
 * coupon id from the arguments Bundle. processLogic then binds a RecyclerView with
 * CanUseYhqAdapter under a pull-to-refresh layout that refreshes once on its own. Each refresh
 * asks the presenter for coupons of this page's type. The presenter answers through showData,
 * onEmpty or onError, which refill or clear the shared yhqEntities list and stop the refresh
 * indicator. The submit button in ll_bottom shows only on type 0 pages with data, and it passes
 * the checked coupon, or null, to the activity's setResult.
 */
package com.cymetor.lijiacheng.ui.me.yhq.canuse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.me.yhq.YhqEntity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class CanUseYhqFragment extends BaseFragment implements CanUseYhqContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CanUseYhqAdapter adapter;
    /**
     * The same list instance is handed to the adapter and refilled in place, so the index from
     * adapter.getChecked() can index it directly.
     */
    ArrayList<YhqEntity> yhqEntities;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    CanUseYhqContract.Presenter presenter;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * The activity passes 0 or 2. onEmpty also has a branch for 1.
     */
    int type;
    ArrayList<DetailEntity.Detail.Goods> orderProDtos;
    String coupId;

    /**
     * Needed when the system re-creates the fragment. In that case every field comes only from the
     * Bundle read in getLayout.
     */
    public CanUseYhqFragment() {
    }

    /**
     * Arguments are held in fields, read back from the Bundle when the view is made.
     */
    public CanUseYhqFragment(int type, ArrayList<DetailEntity.Detail.Goods> orderProDtos,String coupId) {
        this.type = type;
        this.orderProDtos = orderProDtos;
        this.coupId = coupId;
        // Kept in the arguments too, so the fragment that the system makes anew after a restart has them.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("orderProDtos", orderProDtos);
        args.putString("coupId", coupId);
        setArguments(args);
    }

    @Override
    public View getLayout(LayoutInflater inflater) {
        // Relies on arguments having been set. They exist after the three-argument constructor or
        // after the system restores the fragment.
        type = getArguments().getInt("type");
        orderProDtos = (ArrayList<DetailEntity.Detail.Goods>) getArguments().getSerializable("orderProDtos");
        coupId = getArguments().getString("coupId");
        // Inflating with a null parent means the root's layout params from XML are not applied.
        View inflate = inflater.inflate(R.layout.fragment_yhq, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        // Stays hidden until showData decides, based on the type, whether submitting is possible.
        ll_bottom.setVisibility(View.GONE);
        presenter = new CanUseYhqPresenter(getActivity(), this);
        yhqEntities = new ArrayList<>();
        adapter = new CanUseYhqAdapter(yhqEntities, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);
        // Load-more is disabled. autoRefresh(100) fires onRefresh after a 100 ms delay, so the
        // first load needs no pull from the user.
        smartRefreshLayout
                .setFooterHeight(-1)
                .setEnableLoadmore(false)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // The request is asynchronous, so refreshData clears the index before any
                        // response arrives. showData then reapplies coupId to the new items.
                        smartRefreshLayout.resetNoMoreData();
                        getData();
                        adapter.refreshData();
                    }

                })
                .autoRefresh(100);
        // Any row tap goes to choosePosition, whatever the row's type. Checkbox touches reach it
        // too, because no child click listener is set here.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CanUseYhqFragment.this.adapter.choosePosition(position);
            }
        });
    }

    private void getData() {
        presenter.getData(orderProDtos,type);
    }

    @Override
    public void showData(ArrayList<YhqEntity> yhqEntities) {
        // Stops the refresh indicator first, then swaps in the new items.
        hideAll();
        this.yhqEntities.clear();
        this.yhqEntities.addAll(yhqEntities);
        // Preselects the coupon passed in from the activity. This runs before setNewData, on the
        // list given to the adapter's constructor, so the rebind shows that row checked.
        adapter.setSelectId(coupId);
        adapter.setNewData(this.yhqEntities);
        // The submit bar appears only on the type 0 page.
        if (type == 0) {
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * 空的
     */
    @Override
    public void onEmpty() {
        ll_bottom.setVisibility(View.GONE);
        hideAll();
        // Type 0 sets no empty view. Types 1 and 2 each get their own empty message.
        switch (type) {
            case 0:
                break;
            case 1:
                adapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyYhq("暂无可用的代金券"));
                break;
            case 2:
                adapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyYhq("暂无代金券"));
                break;
        }
        yhqEntities.clear();
        adapter.setNewData(yhqEntities);
    }

    /**
     * 网络错误
     */
    @Override
    public void onError() {
        ll_bottom.setVisibility(View.GONE);
        hideAll();
        // Replaces the list with the network-error view and clears any old items.
        adapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        yhqEntities.clear();
        adapter.setNewData(yhqEntities);
    }

    @Override
    public void hideAll() {
        // Ends both the load-more and refresh indicators, whichever one is running.
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            // With data present, a checked index returns that coupon. For example, index 3 returns
            // yhqEntities.get(3). With nothing checked, null is returned, and the activity closes
            // with RESULT_OK either way. With an empty list, only a toast shows and the screen
            // stays open.
            if (yhqEntities.size() > 0) {
                ((CanUseYhqAcitivity)getActivity()).setResult(adapter.getChecked()>=0 ? yhqEntities.get(adapter.getChecked()):null);
            }else{
                ToastHelper.getInstance().showToast("您还没有可使用的代金券");
            }

        }
    }
}

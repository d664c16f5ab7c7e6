/*
 * Shows one tab of the user's order list, picking which order status to load from the int in its
 * arguments. A pull-to-refresh layout drives paging through OrderPresenter, which calls back into
 * showData, onEmpty or onError; the field page tells each callback whether it is a first load or a
 * later page. The two buttons on each row act on the order's status: cancel, pay, track delivery,
 * confirm receipt, review or delete. After a cancel, delete or confirm succeeds, event 1008 is
 * posted, and onReceiveEvent reloads the list when that event comes in.
 */
package com.cymetor.lijiacheng.smart.ui.me.order;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.interfaces.PositionInterface;
import com.cymetor.lijiacheng.smart.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.smart.ui.me.evaluate.me.MyEvaluateActivity;
import com.cymetor.lijiacheng.smart.ui.me.order.desc.OrderDescActivity;
import com.cymetor.lijiacheng.smart.ui.me.order.express.ExpressDescActivity;
import com.cymetor.lijiacheng.smart.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class OrderFragment extends BaseFragment implements OrderContract.View {
    /**
     * Tab index from the arguments; getData maps it to a server status, and any value other than 0
     * to 4 sends no request.
     */
    int type = -1;
    /**
     * Zero-based page of 10 orders that is loading or last loaded; showData, onEmpty and onError
     * read it to tell a fresh load from an appended page.
     */
    int page = 0;
    /**
     * Row count after the last load, checked against page * 10 to decide whether another page is
     * worth asking for.
     */
    int itemCount = 0;
    View view;
    /**
     * Taken from the host OrderActivity rather than created here, so this fragment shows and
     * dismisses the activity's one dialog.
     */
    ProgressDialog progressDialog;
    OrderContract.Presenter presenter;
    ArrayList<OrderEntity> orderEntities;
    OrderAdapter orderAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Cancel reasons for the action sheet; the chosen index plus one is sent as the reason code.
     */
    String[] chanelReason = {"配送信息有误", "发票信息有误", "忘记使用代金券", "商品买错了", "重复下单/误下单", "超时未支付"};

    public OrderFragment() {
    }

    public OrderFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so the fragment that the system makes anew after a restart has them.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }


    @Override
    public View getLayout(LayoutInflater inflater) {
        // Overwrites the field with the stored argument, so the type is still known when the
        // system rebuilds the fragment with the no-argument constructor.
        type = getArguments().getInt("type");
        // The view is inflated only once and reused if the layout is requested again; it is
        // rebound each time so the injected fields point at it.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_order, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void processLogic() {
        // Registering for events lets onReceiveEvent reload this tab when another screen posts
        // code 1008.
        registerEventBus();
        initViews();
    }

    private void initViews() {
        // Casts the host activity, so this fragment only works inside an OrderActivity.
        progressDialog = ((OrderActivity) getActivity()).progressDialog;
        presenter = new OrderPresenter(getActivity(), this);
        orderEntities = new ArrayList<>();
        orderAdapter = new OrderAdapter(orderEntities, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list object is the adapter's data, so later changes to orderEntities change what the
        // adapter shows.
        orderAdapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: page 1 has loaded and there are 14 rows, so 14 < 10 is false and page 2
                // is requested. If page 2 comes back empty, onEmpty keeps the rows, and the next
                // pull finds 14 < 20 and stops paging.
                if (itemCount < page * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    page++;
                    getData();
                }
            }
        }).autoRefresh(100);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDescActivity.startActivity(getActivity(), orderEntities.get(position).getOrderNo());
            }
        });
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The meaning of each row button depends on this status: 1 gives cancel and pay, 2
                // and 3 give delivery tracking, 3 also gives confirm receipt, 4 and 5 open
                // reviews, and 7 gives delete.
                int state = orderEntities.get(position).getOrderStatus();
                switch (view.getId()) {
                    case R.id.tv_grey:
                        switch (state) {
                            case 0:

                                break;
                            case 1:
                                chanelOrder(position);
                                break;
                            case 2:
                                ExpressDescActivity.startAcitivity(getActivity(), orderEntities.get(position).getOrderNo());
                                break;
                            case 3:
                                ExpressDescActivity.startAcitivity(getActivity(), orderEntities.get(position).getOrderNo());
                                break;
                            case 4:
                                // Statuses 4 and 5 open the review screen on different tabs, 0 and
                                // 1.
                                MyEvaluateActivity.startActivity(getActivity(), 0);
                                break;
                            case 5:
                                MyEvaluateActivity.startActivity(getActivity(), 1);
                                break;
                            case 6:
                                break;
                            case 7:
                                deleteOrder(position);
                                break;
                            default:
                                break;
                        }
                        break;
                    case R.id.tv_red:
                        switch (state) {
                            case 0:
                                break;
                            case 1:
                                DetailEntity.OrderPay orderPay = new DetailEntity.OrderPay();
                                orderPay.setTotalPrice(orderEntities.get(position).getOriginAmount());
                                orderPay.setOrderNo(orderEntities.get(position).getOrderNo());
                                // The expiry time is in seconds and now is in milliseconds.
                                // Example: an expiry 60 s away gives 60 000 ms. If the time has
                                // already passed, the result is negative and is replaced by 10
                                // minutes (600 000 ms).
                                long delay = orderEntities.get(position).getPayExpireTime() * 1000L - Calendar.getInstance().getTimeInMillis();
                                if (delay < 0) delay = 10 * 60 * 1000;
                                OrderPayActivity.startActivity(getActivity(), orderPay, delay);
                                break;
                            case 2:
                                // Only a local message; no request is sent for a shipping
                                // reminder.
                                ToastHelper.getInstance().showToast("已提醒发货!");
                                break;
                            case 3:
                                confirmOrder(position);
                                break;
                            case 4:
                                break;
                            case 5:
                                break;
                            case 6:
                                break;
                            case 7:
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Runs after the user picks a reason from the sheet, not when the button is tapped;
     * orderPosition is the row, and position is the reason's index.
     */
    private void chanelOrder(int orderPosition) {
        DialogUtils.showActionSheetDialog(getActivity(), "请选择取消原因", chanelReason, new PositionInterface() {
            @Override
            public void onItemClicked(int position) {
                progressDialog.show();
                // Picking the first reason sends "1", so the codes run from 1 to 6 in the order of
                // chanelReason.
                presenter.chanelOrder(orderEntities.get(orderPosition).getOrderNo(), (position + 1) + "");
            }
        });
    }

    private void deleteOrder(int position) {
        DialogUtils.showNormalDialog(getActivity()
                , "提示"
                , "是否删除订单?"
                , "确定"
                , new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        progressDialog.show();
                        presenter.delete(orderEntities.get(position).getOrderNo());
                    }
                });
    }

    private void confirmOrder(int position) {
        DialogUtils.showNormalDialog(getActivity()
                , "提示"
                , "是否确认收货?"
                , "是"
                , new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        progressDialog.show();
                        presenter.confirmOrder(orderEntities.get(position).getOrderNo());
                    }
                });
    }

    /**
     * Maps the tab to the status the server filters on: tab 2 asks for 3, tab 3 for 5 and tab 4
     * for 7; status 0 makes the presenter ask for all orders.
     */
    void getData() {
        switch (type) {
            case 0:
                presenter.getData(page, 0);
                break;
            case 1://待付款
                presenter.getData(page, 1);
                break;
            case 2://待收货
                presenter.getData(page, 3);
                break;
            case 3://待评价
                presenter.getData(page, 5);
                break;
            case 4://售后
                presenter.getData(page, 7);
                break;
        }
    }

    @Override
    public void showData(ArrayList<OrderEntity> orderEntityArrayList) {
        // Stops whichever refresh or load-more animation started this request.
        hideAll();
        // Page 0 is a full reload and replaces the list; later pages are appended to it.
        if (page == 0) {
            orderEntities.clear();
        }
        orderEntities.addAll(orderEntityArrayList);
        orderAdapter.setNewData(orderEntities);
        // Counts every row loaded so far, not just this page, as the load-more check expects.
        itemCount = orderAdapter.getData().size();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void refreshData() {
        progressDialog.dismiss();
        // Reloads from page 0 through the refresh listener.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void chanelSuccess() {
        // Posted before the dialog closes. Code 1008 is the code onReceiveEvent reloads on, so the
        // list refreshes after a cancel, delete or confirm.
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
        progressDialog.dismiss();
    }

    @Override
    public void chanelError() {
        progressDialog.dismiss();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page means the end of the list, so the rows already shown are kept.
        if (page > 0) return;
        orderAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyOrder());
        orderEntities.clear();
        itemCount = 0;
        orderAdapter.setNewData(orderEntities);
    }

    @Override
    public void onError() {
        hideAll();
        // Undoes the page++ from load-more, so pulling again asks for the same page; a failure on
        // page 0 instead clears the list and shows the network-error view.
        if (page > 0) {
            page--;
            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
            return;
        }
        orderAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        orderEntities.clear();
        itemCount = 0;
        orderAdapter.setNewData(orderEntities);
    }

    @Override
    public void hideAll() {
        // Finishing both is harmless when only one was running, which lets every result path share
        // this call.
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage message) {
        super.onReceiveEvent(message);
        if (message.getCode() == 1008) {
            smartRefreshLayout.autoRefresh();
        }
    }
}

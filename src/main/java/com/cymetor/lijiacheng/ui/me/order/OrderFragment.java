/*
 * Shows one status tab of the user's orders as a paged, pull-to-refresh list and turns taps on
 * each order's two buttons into navigation or server requests. OrderPresenter fetches pages and
 * runs cancel, delete and confirm-receipt, then reports back through the OrderContract.View
 * callbacks here. Those callbacks edit the shared orderEntities list, track the page number p and
 * the loaded count itemCount, and stop the refresh animations. Changing actions show the progress
 * dialog owned by the host OrderActivity. A success posts event 1008, and a fragment that receives
 * it reloads from page one.
 */
package com.cymetor.lijiacheng.ui.me.order;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.format.DateUtils;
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
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.detail.integral.IntegralDetailEntity;
import com.cymetor.lijiacheng.ui.me.evaluate.me.MyEvaluateActivity;
import com.cymetor.lijiacheng.ui.me.order.desc.OrderDescActivity;
import com.cymetor.lijiacheng.ui.me.order.express.ExpressDescActivity;
import com.cymetor.lijiacheng.ui.pay.integralorder.order.IntegralOrderPayActivity;
import com.cymetor.lijiacheng.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class OrderFragment extends BaseFragment implements OrderContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    View view;
    OrderAdapter orderAdapter;
    ProgressDialog progressDialog;
    OrderContract.Presenter presenter;
    /**
     * Tab index, mapped to a server status in getData; -1 until it is read from the arguments.
     */
    int type = -1;
    ArrayList<OrderEntity> orderEntities;
    /**
     * One-based page of the latest request. Refresh resets it to 1, load-more raises it, and a
     * failed later page lowers it again.
     */
    int p = 1;
    /**
     * Number of orders now shown, compared with p * 10 to judge whether another page may exist.
     */
    int itemCount = 0;
    /**
     * The chosen index plus one is what reaches the server, so the order of these entries matters.
     */
    String chanelReason[] = new String[]{"配送信息有误", "发票信息有误", "忘记使用代金券", "商品买错了", "重复下单/误下单", "超时未支付"};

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
        // type is reset from the arguments on every call, while the inflated view is kept and
        // reused when the fragment's view is built again.
        type = getArguments().getInt("type");
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_order, null);
        }
        // Binding runs on every call, cached view or not, so recyclerView and smartRefreshLayout
        // are set before initViews uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void processLogic() {
        registerEventBus();
        initViews();
    }


    private void initViews() {
        // Borrows the host's dialog, so this fragment must sit inside OrderActivity or the cast
        // fails.
        progressDialog = ((OrderActivity) getActivity()).progressDialog;
        presenter = new OrderPresenter(getActivity(), this);
        orderEntities = new ArrayList<>();
        // The adapter gets the same list object that showData, onEmpty and onError edit in place,
        // and the click handlers index into it by adapter position.
        orderAdapter = new OrderAdapter(orderEntities, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter.bindToRecyclerView(recyclerView);
        // The chained autoRefresh(100) fires this listener soon after setup, so the first page
        // loads with p = 1.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                p = 1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Assumes ten orders per page. With p = 2 and 17 items loaded, the last page was
                // short, so nothing more is requested. With 20 items, p becomes 3 and the next
                // page is fetched.
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    p++;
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
                // The order's status decides what each button does; the grey and red buttons mean
                // different actions for the same status.
                int status = orderEntities.get(position).getOrderStatus();
                switch (view.getId()) {
                    case R.id.tv_grey:
                        switch (status) {
                            //待支付 点击取消订单
                            case 1:
                                chanelOrder(position);
                                break;
                            //代发货 点击查看物流
                            case 2:
                                ExpressDescActivity.startAcitivity(getActivity(), orderEntities.get(position).getOrderNo());
                                break;
                            //待收货 点击查看物流
                            case 3:
                                ExpressDescActivity.startAcitivity(getActivity(), orderEntities.get(position).getOrderNo());
                                break;
                            // Statuses 4 and 5 open the evaluation screen on tab 0 or 1; status 6
                            // does nothing here.
                            case 4:
                                //待评价  申请售前售后
                                MyEvaluateActivity.startActivity(getActivity(), 0);
                                break;
                            case 5:
                                MyEvaluateActivity.startActivity(getActivity(), 1);
                                //已评价 申请售前售后
                                break;
                            case 6:
                                //申请售前售后
                                break;
                            case 7:
                                //删除订单
                                deleteOrder(position);
                                break;
                        }
                        break;
                    case R.id.tv_red:
                        switch (status) {
                            //待支付 点击立即支付
                            case 1:
                                // Pay window in milliseconds for the payment screen; every branch
                                // below recomputes it from the order's expiry.
                                long timeMillis = 600000;
                                try {
                                    // A points amount above zero selects the points-payment
                                    // screen. A value that fails to parse, such as a non-numeric
                                    // or null string, throws and lands in the catch, which uses
                                    // the ordinary payment screen.
                                    double integral = Double.parseDouble(orderEntities.get(position).getIntegral());
                                    if (integral > 0) {
                                        //积分
                                        IntegralDetailEntity.OrderPay orderPay = new IntegralDetailEntity.OrderPay();
                                        orderPay.setTotalPrice(orderEntities.get(position).getOriginAmount());
                                        orderPay.setOrderNo(orderEntities.get(position).getOrderNo());
                                        orderPay.setIntegral(orderEntities.get(position).getIntegral());
                                        // The expiry is in epoch seconds, and 1000L keeps the
                                        // product in long arithmetic. An expiry 300 seconds away
                                        // gives 300000 ms. An already passed expiry gives a
                                        // negative value, which is replaced by a ten-minute
                                        // window.
                                        timeMillis = orderEntities.get(position).getPayExpireTime() * 1000L - Calendar.getInstance().getTimeInMillis();
                                        if (timeMillis < 0) {
                                            timeMillis = DateUtils.MINUTE_IN_MILLIS * 10;
                                        }
                                        IntegralOrderPayActivity.startActivity(getActivity(), orderPay, timeMillis);
                                    } else {
                                        //普通
                                        DetailEntity.OrderPay orderPay = new DetailEntity.OrderPay();
                                        orderPay.setTotalPrices(orderEntities.get(position).getOriginAmount());
                                        orderPay.setOrderNo(orderEntities.get(position).getOrderNo());
                                        timeMillis = orderEntities.get(position).getPayExpireTime() * 1000L - Calendar.getInstance().getTimeInMillis();
                                        if (timeMillis < 0) {
                                            timeMillis = DateUtils.MINUTE_IN_MILLIS * 10;
                                        }
                                        OrderPayActivity.startActivity(getActivity(), orderPay, 1, timeMillis);
                                    }
                                } catch (Exception e) {
                                    DetailEntity.OrderPay orderPay = new DetailEntity.OrderPay();
                                    orderPay.setTotalPrices(orderEntities.get(position).getOriginAmount());
                                    orderPay.setOrderNo(orderEntities.get(position).getOrderNo());
                                    timeMillis = orderEntities.get(position).getPayExpireTime() * 1000L - Calendar.getInstance().getTimeInMillis();
                                    if (timeMillis < 0) {
                                        timeMillis = DateUtils.MINUTE_IN_MILLIS * 10;
                                    }
                                    OrderPayActivity.startActivity(getActivity(), orderPay, 1, timeMillis);
                                }
                                break;
                            //代发货 提醒发货
                            case 2:
                                // Only a local toast; no request is sent from here.
                                ToastHelper.getInstance().showToast("已提醒发货!");
                                break;
                            //待收货 确认收货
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
                        }
                        break;
                }
            }
        });
    }

    private void chanelOrder(int position) {
        DialogUtils.showActionSheetDialog(getActivity(), "请选择取消原因", chanelReason, new PositionInterface() {
            @Override
            public void onItemClicked(int position1) {
                progressDialog.show();
                // position is the order's row and position1 the chosen reason, so picking the
                // first reason sends "1". The reply comes back through chanelSuccess or
                // chanelError, and both dismiss the dialog shown here.
                presenter.chanelOrder(orderEntities.get(position).getOrderNo(), (position1 + 1) + "");
            }
        });
    }

    private void deleteOrder(int position) {
        DialogUtils.showNormalDialog(getActivity(), "提示", "是否删除订单?", "确定", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                progressDialog.show();
                // A successful delete is reported through chanelSuccess, so the list reloads via
                // event 1008; a failure only reaches hideProgress.
                presenter.delete(orderEntities.get(position).getOrderNo());
            }
        });

    }

    private void confirmOrder(int position) {
        DialogUtils.showNormalDialog(getActivity(), "提示", "是否确认收货?", "是", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                progressDialog.show();
                presenter.confirmOrder(orderEntities.get(position).getOrderNo());
            }
        });
    }

    void getData() {
        // Tabs 0 to 4 become statuses 0, 1, 3, 5 and 7. Status 0 leaves the request URL without a
        // suffix, and any other tab sends no request.
        switch (type) {
            case 0:
                presenter.getData(p, 0);
                break;
            case 1:
                presenter.getData(p, 1);
                break;
            case 2:
                presenter.getData(p, 3);
                break;
            case 3:
                presenter.getData(p, 5);
                break;
            case 4:
                presenter.getData(p, 7);
                break;
        }
    }

    @Override
    public void showData(ArrayList<OrderEntity> data) {
        hideAll();
        // A first page replaces the list; later pages are appended.
        if (p == 1) {
            orderEntities.clear();
        }
        orderEntities.addAll(data);
        orderAdapter.setNewData(orderEntities);
        // Read back after setNewData, so the load-more check sees the full total across pages.
        itemCount = orderAdapter.getData().size();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void refreshData() {
        progressDialog.dismiss();
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void chanelSuccess() {
        // Delete and confirm also end here. Posting 1008 makes each fragment receiving it, this
        // one included, reload through onReceiveEvent.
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
        // An empty later page leaves the loaded orders in place. Only an empty first page shows
        // the empty-order view and resets the count to zero.
        if (p > 1) {

        } else {
            orderAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyOrder());
            orderEntities.clear();
            itemCount = 0;
            orderAdapter.setNewData(orderEntities);
        }
    }

    @Override
    public void onError() {
        hideAll();
        if (p > 1) {
            // Stepping p back makes the next load-more ask for the failed page again. A failed
            // first page instead swaps the list for the network-error view.
            p--;
            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
        } else {
            orderAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
            orderEntities.clear();
            itemCount = 0;
            orderAdapter.setNewData(orderEntities);
        }
    }

    @Override
    public void hideAll() {
        // Stops both animations, whichever one started the request.
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // 1008 is the code chanelSuccess posts; other codes are left to the base class.
        if (eventMessage.getCode() == 1008) {
            smartRefreshLayout.autoRefresh();
        }
    }
}

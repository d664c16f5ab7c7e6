/*
 * Shows one type of group-buy order as a paged list with pull-to-refresh and load-more, and turns
 * each row's buttons into order actions. Refresh and load-more set page and ask the presenter for
 * data, and the presenter answers through showData, onEmpty or onError, which share page,
 * itemCount and orderEntities with the listeners. Cancel, confirm and delete show the activity's
 * progress dialog, and a success posts event 1008, which this fragment also receives and answers
 * by reloading from page 1. getLayout must run before processLogic, because initViews uses the
 * views bound there.
 */
package com.cymetor.lijiacheng.ui.pintuan.list;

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
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.interfaces.PositionInterface;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.me.order.express.ExpressDescActivity;
import com.cymetor.lijiacheng.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.ui.pintuan.desc.PinTuanDescActivity;
import com.cymetor.lijiacheng.ui.pintuan.order.desc.PinTuanOrderDescActivity;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;
import java.util.Calendar;

//拼团列表
public class PinTuanListFragment extends BaseFragment implements PinTuanListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    PinTuanListContract.Presenter presenter;

    View view;

    /**
     * -1 means no type; the presenter then requests the base URL without a type suffix.
     */
    int type = -1;
    /**
     * One-based page number, advanced by load-more before its request and reset to 1 by refresh.
     */
    int page = 1;
    /**
     * Number of rows now held by the adapter, compared with page times 10 to decide whether more
     * pages exist.
     */
    int itemCount = 0;

    ProgressDialog progressDialog;

    PinTuanListAdapter orderAdapter;

    ArrayList<PinTuanListEntity> orderEntities;

    /**
     * Cancel reasons for the action sheet; the chosen index plus one is sent as the reason code,
     * so the fourth entry sends "4".
     */
    String[] chanelReason = {
            "配送信息有误",
            "发票信息有误",
            "忘记使用代金券",
            "商品买错了",
            "重复下单/误下单",
            "超时未支付"
    };

    public PinTuanListFragment() {
    }

    public PinTuanListFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so the fragment that the system makes anew after a restart has them.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public View getLayout(LayoutInflater inflater) {
        // Overwrites the field with the value kept in the arguments by the one-argument
        // constructor.
        type = getArguments().getInt("type");
        view = inflater.inflate(R.layout.fragment_order, null);
        // Fills recyclerView and smartRefreshLayout from the inflated layout; initViews needs them
        // non-null.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void processLogic() {
        // Needed so onReceiveEvent gets event 1008 after a cancel, confirm or delete.
        registerEventBus();
        initViews();
    }

    private void initViews() {
        // Borrows the host activity's dialog, so the host must be a BaseActivity or the cast
        // throws.
        progressDialog = ((BaseActivity) getActivity()).progressDialog;
        presenter = new PinTuanListPresenter(getActivity(), this);

        orderEntities = new ArrayList<>();
        // The adapter gets the same list instance that showData, onEmpty and onError later change.
        orderAdapter = new PinTuanListAdapter(orderEntities, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Attaches the adapter to the list, which setEmptyView relies on later.
        orderAdapter.bindToRecyclerView(recyclerView);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1 so that showData replaces the rows instead of appending.
                page = 1;
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Assumes pages of 10 rows: with page 2 and 17 rows, 17 < 20 ends loading; with 20
                // rows, page becomes 3 and a request goes out.
                if (itemCount < ((page) * 10)) {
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
                // Rows without order info open nothing.
                if (orderEntities.get(position).getOrderProVo() != null) {
                    PinTuanOrderDescActivity.startActivity(getActivity(), orderEntities.get(position).getOrderProVo().getOrderNo());
                }
            }
        });

        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PinTuanListEntity entity = orderEntities.get(position);
                // The same button id runs a different action depending on payStatus and ptStatus;
                // any combination not listed below does nothing.
                switch (view.getId()) {
                    case R.id.tv_one:
                        if (entity.getPayStatus() == 1) {
                            switch (entity.getPtStatus()) {
                                case 2:
                                    ExpressDescActivity.startAcitivity(getActivity(), entity.getOrderProVo().getOrderNo());
                                    break;
                            }
                        }
                        break;
                    case R.id.tv_two:
                        if (entity.getPayStatus() == 1) {
                            switch (entity.getPtStatus()) {
                                case 2:
                                    // With ptStatus 2, orderStatus 5 opens logistics; any other
                                    // orderStatus asks to confirm receipt.
                                    if (orderEntities.get(position).getOrderStatus() == 5) {
                                        ExpressDescActivity.startAcitivity(getActivity(), entity.getOrderProVo().getOrderNo());
                                    } else {
                                        confirmOrder(position);
                                    }
                                    break;
                                case 3:
                                    ExpressDescActivity.startAcitivity(getActivity(), entity.getOrderProVo().getOrderNo());
                                    break;
                            }
                        }
                        break;
                    case R.id.tv_three:
                        // Unpaid (0) offers cancel; paid (1) opens the group-buy detail for
                        // ptStatus 1 to 3.
                        if (entity.getPayStatus() == 0) {
                            chanelOrder(position);
                        } else if (entity.getPayStatus() == 1) {
                            switch (entity.getPtStatus()) {
                                case 1:
                                    PinTuanDescActivity.startActivity(getActivity(), entity.getActiveDetailId());
                                    break;
                                case 2:
                                    PinTuanDescActivity.startActivity(getActivity(), entity.getActiveDetailId());
                                    break;
                                case 3:
                                    PinTuanDescActivity.startActivity(getActivity(), entity.getActiveDetailId());
                                    break;
                            }
                        }
                        break;
                    case R.id.tv_four:
                        if (entity.getPayStatus() == 0) {//去支付
                            pay(position);
                        } else if (entity.getPayStatus() == 1) {
                            switch (entity.getPtStatus()) {
                                case 1:
                                    PinTuanDescActivity.startActivity(getActivity(), entity.getActiveDetailId());
                                    break;
                                case 2:
                                    PinTuanDescActivity.startActivity(getActivity(), entity.getActiveDetailId());
                                    break;
                                case 3:
                                    PinTuanDescActivity.startActivity(getActivity(), entity.getActiveDetailId());
                                    break;
                                case 4:
                                    deleteOrder(position);
                                    break;
                            }

                        } else {
                            deleteOrder(position);
                        }
                        break;
                }
            }
        });
    }

    //取消订单
    private void chanelOrder(int position) {
        // Keeps the row index apart, because the callback's own position parameter is the chosen
        // reason index.
        final int mPosition = position;
        DialogUtils.showActionSheetDialog(getActivity(), "请选择取消原因", chanelReason, new PositionInterface() {
            @Override
            public void onItemClicked(int position) {
                progressDialog.show();
                // Sends the zero-based reason index as a one-based string.
                presenter.chanelOrder(orderEntities.get(mPosition).getOrderProVo().getOrderNo(), String.valueOf(position + 1));
            }
        });
    }

    //确认收货
    private void confirmOrder(final int position) {
        DialogUtils.showNormalDialog(getActivity(), "提示", "是否确认收货?", "是", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // Rechecked at click time; without order info the request is skipped with a toast.
                if (orderEntities.get(position).getOrderProVo() != null) {
                    progressDialog.show();
                    presenter.confirmOrder(orderEntities.get(position).getOrderProVo().getOrderNo());
                } else {
                    ToastHelper.getInstance().showToast("获取订单信息失败");
                }
            }
        });
    }

    private void pay(int position) {
        DetailEntity.OrderPay pay = new DetailEntity.OrderPay();
        pay.setOrderNo(orderEntities.get(position).getOrderProVo().getOrderNo());
        pay.setTotalPrices(orderEntities.get(position).getPrice());

        // payExpireTime is in seconds and becomes milliseconds; with expiry 600 s ahead, time is
        // 600000 ms.
        long closeTime = orderEntities.get(position).getPayExpireTime() * 1000L;
        Calendar calendar = Calendar.getInstance();
        long mCurrentTime = calendar.getTimeInMillis();

        long time = closeTime - mCurrentTime;
        // An expiry already passed falls back to a fresh 10 minutes (600000 ms) of pay time.
        if (time < 0) {
            time = 10 * 60 * 1000;
        }
        OrderPayActivity.startActivity(getActivity(), pay, 2, time);
    }

    private void deleteOrder(int position) {
        DialogUtils.showNormalDialog(getActivity(), "提示", "是否删除订单?", "确定", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // Unlike confirmOrder, a row without order info gives no message here.
                if (orderEntities.get(position).getOrderProVo() != null) {
                    progressDialog.show();
                    presenter.delete(orderEntities.get(position).getOrderProVo().getOrderNo());
                }
            }
        });
    }


    /**
     * Uses the current page and type, so callers set page first.
     */
    void getData() {
        presenter.getData(page, type);
    }

    @Override
    public void showData(ArrayList<PinTuanListEntity> orderEntities) {
        // Stops whichever of the refresh and load-more indicators is running.
        hideAll();
        // Page 1 replaces the rows; later pages append to them.
        if (page == 1) {
            this.orderEntities.clear();
        }
        this.orderEntities.addAll(orderEntities);
        orderAdapter.setNewData(this.orderEntities);
        // Counts all rows held, not just this page, for the load-more check.
        itemCount = orderAdapter.getData().size();
    }

    @Override
    public void chanelSuccess() {
        progressDialog.dismiss();
        // Dismisses the dialog, then reloads through the event that this registered fragment also
        // receives.
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
    }

    @Override
    public void chanelError() {
        progressDialog.dismiss();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void refreshData() {
        progressDialog.dismiss();
        // autoRefresh runs onRefresh, which resets page to 1 before fetching.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows and page as they are; with 20 rows on page 3, 20 <
        // 30, so the next load-more stops.
        if (page > 1) {//无更多数据啦

        } else {
            // An empty first page clears the list and shows the empty-order view.
            orderAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyOrder());
            orderEntities.clear();
            itemCount = 0;
            orderAdapter.setNewData(orderEntities);
        }
    }

    @Override
    public void onError() {
        hideAll();
        // A failed later page keeps the loaded rows, steps page back and shows a toast.
        if (page > 1) {//加载更多失败
            page--;
            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
        } else {
            // A failed first page clears the list and shows the network-error view.
            orderAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
            orderEntities.clear();
            itemCount = 0;
            orderAdapter.setNewData(orderEntities);
        }
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage message) {
        super.onReceiveEvent(message);
        // Event 1008 reloads the list from page 1.
        switch (message.getCode()) {
            case 1008:
                smartRefreshLayout.autoRefresh();
                break;
        }
    }
}

/*
 * Shows one order's detail screen. It reads an order id from the launching intent, asks the
 * presenter for the order, and fills the product list, price breakdown, receiver, payment and
 * logistics rows from the returned entity. setData picks the bottom buttons, status icon and texts
 * by order status, and onViewClicked reads that same status to decide what each button does, so
 * the two switches must stay in step. For unpaid orders a countdown timer shows the remaining pay
 * time; it is cancelled on each reload and on destroy. Delete, cancel and confirm-receipt go
 * through the presenter, whose callbacks either reload the order or post event 1008 and close, and
 * receiving 1008 reloads the order.
 */
package com.cymetor.lijiacheng.ui.me.order.desc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.MyCountDownTimer;
import com.cymetor.lijiacheng.interfaces.PositionInterface;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.detail.integral.IntegralDetailEntity;
import com.cymetor.lijiacheng.ui.me.evaluate.me.MyEvaluateActivity;
import com.cymetor.lijiacheng.ui.me.order.desc.invite.OneYuanBuyShareActivity;
import com.cymetor.lijiacheng.ui.me.order.express.ExpressDescActivity;
import com.cymetor.lijiacheng.ui.me.order.express.ExpressEntity;
import com.cymetor.lijiacheng.ui.me.thsh.ThshActivity;
import com.cymetor.lijiacheng.ui.pay.integralorder.order.IntegralOrderPayActivity;
import com.cymetor.lijiacheng.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.TimeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * @类名描述  : 订单详情 界面
 */
public class OrderDescActivity extends BaseActivity implements OrderDescContract.View {

    /**
     * Row holding the points amount; setData shows it only when the order's integral parses to a
     * number above zero.
     */
    @BindView(R.id.ll_integral)
    LinearLayout ll_integral;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.imgV_orderStatus)
    ImageView imgV_orderStatus;
    @BindView(R.id.tv_orderStatus)
    TextView tv_orderStatus;
    @BindView(R.id.tv_orderStatusDesc)
    TextView tv_orderStatusDesc;
    @BindView(R.id.tv_totalPay)
    TextView tv_totalPay;
    @BindView(R.id.tv_receiverName)
    TextView tv_receiverName;
    @BindView(R.id.tv_receiverPhoneNumber)
    TextView tv_receiverPhoneNumber;
    @BindView(R.id.tv_receiverAddress)
    TextView tv_receiverAddress;
    /**
     * Price breakdown rows, filled in setData as ¥ followed by the entity's raw values.
     */
    @BindView(R.id.tv_sphj)
    TextView tv_sphj;
    @BindView(R.id.tv_yf)
    TextView tv_yf;
    @BindView(R.id.tv_yhq)
    TextView tv_yhq;
    @BindView(R.id.tv_ybdk)
    TextView tv_ybdk;
    @BindView(R.id.tv_hdyh)
    TextView tv_hdyh;
    @BindView(R.id.tv_ddbh)
    TextView tv_ddbh;
    @BindView(R.id.tv_tjsj)
    TextView tv_tjsj;
    @BindView(R.id.tv_zffs)
    TextView tv_zffs;
    @BindView(R.id.tv_fplx)
    TextView tv_fplx;
    @BindView(R.id.tv_fptt)
    TextView tv_fptt;
    @BindView(R.id.tv_fpnr)
    TextView tv_fpnr;
    @BindView(R.id.tv_logisticsStatus)
    TextView tv_logisticsStatus;
    @BindView(R.id.tv_logisticsTime)
    TextView tv_logisticsTime;
    /**
     * The four bottom action buttons. setData sets their visibility and text per order status, and
     * onViewClicked maps each click back through the same status.
     */
    @BindView(R.id.tv_gray_first)
    TextView tv_gray_first;
    @BindView(R.id.tv_gray_left)
    TextView tv_gray_left;
    @BindView(R.id.tv_gray_right)
    TextView tv_gray_right;
    @BindView(R.id.tv_red)
    TextView tv_red;
    /**
     * Amount-to-pay row, made visible only for status 1.
     */
    @BindView(R.id.ll_totalPay)
    LinearLayout ll_totalPay;
    /**
     * Latest logistics line; a click opens the express page unless the row has been disabled
     * because there is no trace.
     */
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //进度
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    /**
     * Network error overlay shown by onError; hideAll hides it together with the progress overlay.
     */
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;

    /**
     * Puts the order id under the extra key order_id, which initTitleBar reads back; a null or
     * empty id makes the screen close at once.
     */
    public static void startActivity(Activity activity, String order_id) {
        Intent intent = new Intent(activity, OrderDescActivity.class);
        intent.putExtra("order_id", order_id);
        activity.startActivity(intent);
    }

    OrderDescContract.Presenter presenter;
    String order_id;
    OrderDescAdapter orderDescAdapter;
    /**
     * Last loaded order, set in showData and read by setData, the click handler and the express
     * callbacks, so each of these needs a load to have finished first.
     */
    OrderDescEntity orderDescEntity;
    /**
     * Pay-time countdown for status 1; at most one runs at a time because setData cancels the
     * previous timer before building a new one.
     */
    MyCountDownTimer countDownTimer;

    @Override
    protected void initTitleBar() {
        // Binding must come first because every later step touches the bound views.
        ButterKnife.bind(this);

        setTitle("订单详情");
        showLeftBtnAndOnBack();

        order_id = getIntent().getStringExtra("order_id");
        // With no id there is nothing to load, so a toast is shown and the screen finishes.
        if (order_id == null || order_id.isEmpty()) {
            ToastHelper.getInstance().showToast("订单信息有误,请重试");
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_desc;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        // Registered before loading so that event 1008 triggers a reload until delete or cancel
        // unregisters it.
        reginsterEventBus();

        initRecycler();

        // Created last so the adapter already exists when showData hands it products.
        initPresenter();
    }

    private void initPresenter() {
        presenter = new OrderDescPresenter(this, this);
        presenter.getData(order_id);
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; setData replaces the list once the order arrives.
        orderDescAdapter = new OrderDescAdapter(new ArrayList<>(), this);
        orderDescAdapter.bindToRecyclerView(recyclerView);
    }

    private void setData() {
        // A null product list leaves whatever the adapter already shows.
        if (orderDescEntity.getOrderProVos() != null) {
            orderDescAdapter.setNewData(orderDescEntity.getOrderProVos());
        }

        tv_sphj.setText("¥" + orderDescEntity.getOriginAmount());
        tv_yf.setText("¥" + orderDescEntity.getYfAmount());
        tv_yhq.setText("¥" + orderDescEntity.getDiscountAmount());
        tv_ybdk.setText("¥假数据!!");
        tv_hdyh.setText("¥假数据!!");

        // A null or non-numeric integral makes parseDouble throw, which hides the points row just
        // as a zero value does.
        try {
            double integral = Double.parseDouble(orderDescEntity.getIntegral());
            if (integral > 0) {
                ll_integral.setVisibility(View.VISIBLE);
                tv_integral.setText(DoubleCaculateUtils.replace(orderDescEntity.getIntegral()));
            } else {
                ll_integral.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            ll_integral.setVisibility(View.GONE);
        }

        tv_ddbh.setText(orderDescEntity.getOrderNo());
        tv_receiverName.setText(orderDescEntity.getReceiverName());
        // Masks the middle of the number: 13812345678 becomes 138****5678. A null number, or one
        // of four characters or fewer, leaves the field as it was.
        if (orderDescEntity.getReceiverPhoneNum() != null && !orderDescEntity.getReceiverPhoneNum().isEmpty() && orderDescEntity.getReceiverPhoneNum().length() > 4) {
            tv_receiverPhoneNumber.setText(orderDescEntity.getReceiverPhoneNum().substring(0, 3) + "****" + orderDescEntity.getReceiverPhoneNum().substring(orderDescEntity.getReceiverPhoneNum().length() - 4, orderDescEntity.getReceiverPhoneNum().length()));
        }
        Date date = new Date();
        // createTime is in seconds and is scaled to milliseconds, so 60 becomes 60000; the L
        // suffix keeps the product in long range.
        date.setTime(orderDescEntity.getCreateTime() * 1000L);
        tv_tjsj.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date));

        // Values outside 1 to 4 leave the payment method text unchanged.
        switch (orderDescEntity.getPayWay()) {
            case 1:
                tv_zffs.setText("微信支付");
                break;
            case 2:
                tv_zffs.setText("支付宝支付");
                break;
            case 3:
                tv_zffs.setText("余额支付");
                break;
            case 4:
                tv_zffs.setText("津贴支付");
                break;
        }

        tv_receiverAddress.setText(orderDescEntity.getReceiverAddress());

        //支付金额描述
        double integral = (double) 0;
        try {
            integral = Double.parseDouble(orderDescEntity.getIntegral());
        } catch (Exception e) {
            integral = (double) 0;
        }
        String totalPay = "";
        // Cancelling before the status switch keeps a timer from an earlier load, such as one
        // before a 1008 reload, from overwriting the new texts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (integral > 0) {
            // Integral orders show as "200积分 + 9.90元" and all other orders as "¥9.90". Both use
            // payAmount, the amount that the pay button charges.
            totalPay = String.format("%s积分 + %.2f元", DoubleCaculateUtils.replace(orderDescEntity.getIntegral()), orderDescEntity.getPayAmount());
        } else {
            totalPay = String.format("¥%.2f", orderDescEntity.getPayAmount());
        }

        // Status codes handled: 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4 and
        // 5 completed, 6 hides the buttons, 7 closed. Any other value leaves the views as the
        // layout or the previous load left them.
        switch (orderDescEntity.getOrderStatus()) {
            case 1:
                //待付款
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.VISIBLE);
                ll_logistics.setVisibility(View.GONE);
                imgV_orderStatus.setImageResource(R.mipmap.order_desc_dfk);
                tv_gray_right.setText("取消订单");
                tv_red.setText("立即支付");
                tv_totalPay.setText(totalPay);
                tv_orderStatus.setText("等待付款");

                // Remaining time is the expiry in seconds converted to milliseconds minus now; an
                // expiry 600 seconds ahead gives 600000 ms, ticking once a second.
                countDownTimer = new MyCountDownTimer(orderDescEntity.getPayExpireTime() * 1000L - Calendar.getInstance().getTimeInMillis(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String[] timeMinute = TimeUtils.getTimeMinute(millisUntilFinished);
                        tv_orderStatusDesc.setText("剩余：" + timeMinute[0] + "分" + timeMinute[1] + "秒");
                    }

                    @Override
                    public void onFinish() {
                        // When time runs out the screen switches locally to the same look as
                        // status 7, without asking the server.
                        tv_gray_left.setVisibility(View.GONE);
                        tv_gray_right.setVisibility(View.VISIBLE);
                        tv_red.setVisibility(View.GONE);
                        ll_totalPay.setVisibility(View.GONE);
                        ll_logistics.setVisibility(View.GONE);
                        imgV_orderStatus.setImageResource(R.mipmap.order_desc_yqx);
                        tv_gray_right.setText("删除订单");
                        tv_orderStatus.setText("交易关闭");
                        tv_orderStatusDesc.setText("");
                    }
                };
                countDownTimer.start();
                break;
            case 2:
                //待发货
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.GONE);
                ll_logistics.setVisibility(View.VISIBLE);
                imgV_orderStatus.setImageResource(R.mipmap.order_desc_dfh);
                // activityProduct 1 adds the invite button.
                if (orderDescEntity.getActivityProduct() == 1) {
                    tv_gray_first.setVisibility(View.VISIBLE);
                    tv_gray_left.setText("邀请好友");
                } else {
                    tv_gray_first.setVisibility(View.GONE);
                }
                tv_gray_right.setText("查看物流");
                tv_red.setText("提醒发货");
                tv_orderStatus.setText("等待发货");

                // No tracking exists yet, so the row is disabled and shows the warehouse message
                // with the order creation time.
                ll_logistics.setEnabled(false);
                tv_logisticsStatus.setText("您的订单已进入库房,准备出库");
                tv_logisticsTime.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date));
                break;
            case 3:
                //待收货
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.GONE);
                ll_logistics.setVisibility(View.VISIBLE);
                imgV_orderStatus.setImageResource(R.mipmap.order_desc_dfh);
                if (orderDescEntity.getActivityProduct() == 1) {
                    tv_gray_first.setVisibility(View.VISIBLE);
                    tv_gray_left.setText("邀请好友");
                } else {
                    tv_gray_first.setVisibility(View.GONE);
                }
                tv_gray_right.setText("查看物流");
                tv_red.setText("确认收货");
                tv_orderStatus.setText("等待收货");
                break;
            case 4:
                // The two completed states differ only in the red button: 4 leads to writing a
                // review, 5 to viewing one.
                tv_gray_left.setVisibility(View.VISIBLE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.GONE);
                ll_logistics.setVisibility(View.VISIBLE);
                imgV_orderStatus.setImageResource(R.mipmap.order_desc_jywc);
                if (orderDescEntity.getActivityProduct() == 1) {
                    tv_gray_first.setVisibility(View.VISIBLE);
                    tv_gray_left.setText("邀请好友");
                } else {
                    tv_gray_first.setVisibility(View.GONE);
                }
                tv_gray_left.setText("删除订单");
                tv_gray_right.setText("申请售后");
                tv_red.setText("评价商品");
                tv_orderStatus.setText("交易完成");
                tv_logisticsStatus.setText("感谢您在优品汇购物,欢迎再次光临");
                tv_logisticsStatus.setVisibility(View.VISIBLE);
                break;
            case 5:
                tv_gray_left.setVisibility(View.VISIBLE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.GONE);
                ll_logistics.setVisibility(View.VISIBLE);
                imgV_orderStatus.setImageResource(R.mipmap.order_desc_jywc);
                if (orderDescEntity.getActivityProduct() == 1) {
                    tv_gray_first.setVisibility(View.VISIBLE);
                    tv_gray_left.setText("邀请好友");
                } else {
                    tv_gray_first.setVisibility(View.GONE);
                }
                tv_gray_left.setText("删除订单");
                tv_gray_right.setText("申请售后");
                tv_red.setText("查看评价");
                tv_orderStatus.setText("交易完成");
                tv_logisticsStatus.setText("感谢您在优品汇购物,欢迎再次光临");
                tv_logisticsStatus.setVisibility(View.VISIBLE);
                break;
            case 6:
                // Only the three buttons are hidden; the status image, texts and rows keep their
                // previous content.
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.GONE);
                tv_red.setVisibility(View.GONE);
                break;
            case 7:
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.GONE);
                ll_totalPay.setVisibility(View.GONE);
                ll_logistics.setVisibility(View.GONE);
                imgV_orderStatus.setImageResource(R.mipmap.order_desc_yqx);
                tv_gray_right.setText("删除订单");
                tv_orderStatus.setText("交易关闭");
                break;
        }
    }

    @Override
    public void showData(OrderDescEntity orderDescEntity) {
        //获取物流信息
        if (orderDescEntity.getOrderStatus() >= 3 && orderDescEntity.getOrderStatus() < 6) {
            presenter.getExpress(order_id);
        } else {
            hideAll();
        }

        // Assigned after the express request is issued; getExpressSuccess and getExpressError read
        // this field for the creation time.
        this.orderDescEntity = orderDescEntity;

        setData();
    }

    @Override
    public void actReceiveSuccess() {
        // Reloading lets setData redraw the screen for the order's new status.
        presenter.getData(order_id);
    }

    @Override
    public void deleteSuccess() {
        hideAll();
        // Unregistered before posting 1008, so this screen, which reloads on 1008, does not reload
        // while it closes; the event lets the order list refresh.
        unRegisterEventBus();
        //更新订单列表
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
        finish();
    }

    @Override
    public void getExpressSuccess(ExpressEntity expressEntity) {
        // The first trace is shown as the latest entry. A null or empty trace list falls back to
        // the warehouse message with the creation time and disables the logistics row.
        if (expressEntity.getTraces() != null && expressEntity.getTraces().size() > 0 && expressEntity.getTraces().get(0) != null) {
            tv_logisticsStatus.setText(expressEntity.getTraces().get(0).getAcceptStation());
            tv_logisticsTime.setText(expressEntity.getTraces().get(0).getAcceptTime());
        } else {
            tv_logisticsStatus.setText("您的订单已进入库房,准备出库");
            Date date = new Date();
            date.setTime(orderDescEntity.getCreateTime() * 1000L);
            tv_logisticsTime.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date));
            ll_logistics.setEnabled(false);
        }
        hideAll();
    }

    @Override
    public void getExpressError() {
        //查询不到物流 默认说明为在库房
        tv_logisticsStatus.setText("您的订单已进入库房,准备出库");
        Date date = new Date();
        date.setTime(orderDescEntity.getCreateTime() * 1000L);
        tv_logisticsTime.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date));
        ll_logistics.setEnabled(false);
        hideAll();
    }

    /**
     * 取消订单原因
     */
    String[] chanelReason = {
            "配送信息有误",
            "发票信息有误",
            "忘记使用代金券",
            "商品买错了",
            "重复下单/误下单",
            "超时未支付"
    };

    private void chanelOrder() {
        DialogUtils.showActionSheetDialog(getActivity(), "请选择取消原因", chanelReason, new PositionInterface() {
            @Override
            public void onItemClicked(int position) {
                progressDialog.show();
                // Reason codes are one-based: picking the first reason sends "1", the sixth sends
                // "6".
                presenter.chanelOrder(order_id, (position + 1) + "");
            }
        });
    }

    @Override
    public void chanelSuccess() {
        // As in deleteSuccess, unregistering comes before the 1008 post.
        unRegisterEventBus();
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
        progressDialog.dismiss();
        finish();
    }

    @Override
    public void chanelError() {
        // The screen stays open so the user can pick a reason again.
        progressDialog.dismiss();
    }

    @Override
    public void onEmpty() {
        // There is no order to show, so the screen closes.
        hideAll();
        finish();
    }

    @Override
    public void onError() {
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
        progressDialog.dismiss();
    }

    @OnClick({R.id.ll_logistics, R.id.tv_copy, R.id.tv_gray_first, R.id.tv_gray_left, R.id.tv_gray_right, R.id.tv_red})
    public void onViewClicked(View view) {
        // Every branch reads orderDescEntity, so clicks are expected only after the first load has
        // filled it.
        switch (view.getId()) {
            case R.id.ll_logistics:
                //点击物流
                lookExpress();
                break;
            case R.id.tv_copy:
                //复制
                ToastHelper.getInstance().showToast("已将订单编号复制至粘贴板");
                NormalUtils.copy(orderDescEntity.getOrderNo(), this);
                break;
            case R.id.tv_gray_first:
                OneYuanBuyShareActivity.startActivity(this, orderDescEntity.getOrderNo());
                //邀请好友
                break;
            case R.id.tv_gray_left:
                // Only completed orders have a left action; statuses without a case ignore the
                // click.
                switch (orderDescEntity.getOrderStatus()) {
                    case 4:
                        //交易完成
                        deleteOrder();
                        break;
                    case 5:
                        //交易完成
                        deleteOrder();
                        break;
                }
                break;
            case R.id.tv_gray_right:
                // Mirrors the right-button texts that setData sets for each status; statuses 6 and
                // other unmatched values do nothing.
                switch (orderDescEntity.getOrderStatus()) {
                    case 1:
                        //取消订单
                        chanelOrder();
                        break;
                    case 2:
                        //查看物流
                        lookExpress();
                        break;
                    case 3:
                        //查看物流
                        lookExpress();
                        break;
                    case 4:
                        //申请售后
                        applyShouHou();
                        break;
                    case 5:
                        //申请售后
                        applyShouHou();
                        break;
                    case 7:
                        //删除订单
                        deleteOrder();
                        break;
                }
                break;
            case R.id.tv_red:
                switch (orderDescEntity.getOrderStatus()) {
                    case 1:
                        //立即支付
                        try {
                            // An integral above zero opens the points payment page; anything else,
                            // including an unparsable value caught below, opens the regular
                            // payment page.
                            double integral = Double.parseDouble(orderDescEntity.getIntegral());
                            if (integral > 0) {
                                IntegralDetailEntity.OrderPay orderPay = new IntegralDetailEntity.OrderPay();
                                orderPay.setTotalPrice(orderDescEntity.getPayAmount());
                                orderPay.setIntegral(orderDescEntity.getIntegral());
                                orderPay.setOrderNo(orderDescEntity.getOrderNo());
                                // Remaining pay time in milliseconds; when it is already negative,
                                // 10 minutes (600000 ms) is passed instead.
                                long time = orderDescEntity.getPayExpireTime() * 1000L - Calendar.getInstance().getTimeInMillis();
                                IntegralOrderPayActivity.startActivity(this, orderPay, time < 0 ? 1000 * 60 * 10 : time);
                            } else {
                                DetailEntity.OrderPay orderPay = new DetailEntity.OrderPay();
                                orderPay.setTotalPrices(orderDescEntity.getPayAmount());
                                orderPay.setOrderNo(orderDescEntity.getOrderNo());
                                long time = orderDescEntity.getPayExpireTime() * 1000L - Calendar.getInstance().getTimeInMillis();
                                OrderPayActivity.startActivity(this, orderPay, 1, time < 0 ? 1000 * 60 * 10 : time);
                            }
                        } catch (Exception e) {
                            DetailEntity.OrderPay orderPay = new DetailEntity.OrderPay();
                            orderPay.setTotalPrices(orderDescEntity.getPayAmount());
                            orderPay.setOrderNo(orderDescEntity.getOrderNo());
                            long time = orderDescEntity.getPayExpireTime() * 1000L - Calendar.getInstance().getTimeInMillis();
                            OrderPayActivity.startActivity(this, orderPay, 1, time < 0 ? 1000 * 60 * 10 : time);
                        }
                        break;
                    case 2:
                        //提醒发货
                        ToastHelper.getInstance().showToast("已提醒发货!");
                        break;
                    case 3:
                        //确认收货
                        actReceive();
                        break;
                    case 4:
                        //评价商品
                        MyEvaluateActivity.startActivity(this, 0);
                        break;
                    case 5:
                        //查看评价
                        MyEvaluateActivity.startActivity(this, 1);
                        break;
                }
                break;
        }
    }

    private void actReceive() {
        // On success actReceiveSuccess reloads the order so the screen moves to its next status.
        progressDialog.show();
        presenter.actReceive(order_id);
    }

    private void lookExpress() {
        ExpressDescActivity.startAcitivity(this, orderDescEntity.getOrderNo());
    }

    private void deleteOrder() {
        // The request runs only after the user confirms; deleteSuccess then posts 1008 and closes
        // the screen.
        DialogUtils.showNormalDialog(getActivity(), "提示", "是否删除订单?", "确定", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                progressDialog.show();
                presenter.delete(order_id);
            }
        });
    }

    private void applyShouHou() {
        gotoActivity(ThshActivity.class, true);
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // 1008 is the order-changed event posted after delete or cancel; here it reloads the same
        // order with the progress dialog shown.
        if (eventMessage.getCode() == 1008) {
            progressDialog.show();
            presenter.getData(order_id);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks from updating views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}

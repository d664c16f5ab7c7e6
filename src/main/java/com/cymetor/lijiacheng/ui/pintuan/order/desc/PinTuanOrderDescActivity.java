/*
 * Shows the details of one group-buy order, identified by the "order_id" intent extra, and offers
 * the actions that fit its status. After the views are bound, processLogic registers for events,
 * sets up an empty product list and asks the presenter for data. The presenter answers through the
 * Contract.View callbacks: showData stores the entity, fetches express traces for statuses 3 to 5,
 * and calls setData, which fills the views and relabels the three bottom buttons. onViewClicked
 * then looks at the view id and the stored status to cancel, confirm receipt, delete, pay, or open
 * the group or express screens. Cancel and delete post event code 1008 and close, and a received
 * 1008 reloads the order.
 */
package com.cymetor.lijiacheng.ui.pintuan.order.desc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.cymetor.lijiacheng.interfaces.PositionInterface;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.me.order.express.ExpressDescActivity;
import com.cymetor.lijiacheng.ui.me.order.express.ExpressEntity;
import com.cymetor.lijiacheng.ui.me.thsh.ThshActivity;
import com.cymetor.lijiacheng.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.ui.pintuan.desc.PinTuanDescActivity;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Renders the presenter's results and turns button taps into presenter calls. orderDescEntity is
 * the shared state, and the click handlers read its status.
 */
public class PinTuanOrderDescActivity extends BaseActivity implements PinTuanOrderDescContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;

    @BindView(R.id.tv_orderStatus)
    TextView tv_orderStatus;
    @BindView(R.id.tv_orderStatusDesc)
    TextView tv_orderStatusDesc;
    @BindView(R.id.imgV_orderStatus)
    ImageView imgV_orderStatus;
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;
    @BindView(R.id.tv_logisticsStatus)
    TextView tv_logisticsStatus;
    @BindView(R.id.tv_logisticsTime)
    TextView tv_logisticsTime;
    @BindView(R.id.tv_gray_left)
    TextView tv_gray_left;
    @BindView(R.id.tv_gray_right)
    TextView tv_gray_right;
    @BindView(R.id.tv_red)
    TextView tv_red;

    @BindView(R.id.tv_receiverName)
    TextView tv_receiverName;
    @BindView(R.id.tv_receiverPhoneNumber)
    TextView tv_receiverPhoneNumber;
    @BindView(R.id.tv_receiverAddress)
    TextView tv_receiverAddress;

    @BindView(R.id.tv_fplx)
    TextView tv_fplx;
    @BindView(R.id.tv_fptt)
    TextView tv_fptt;
    @BindView(R.id.tv_fpnr)
    TextView tv_fpnr;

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

    @BindView(R.id.ll_totalPay)
    LinearLayout ll_totalPay;
    @BindView(R.id.tv_totalPay)
    TextView tv_totalPay;

    /**
     * Order id taken from the launching intent, and passed unchanged to every presenter request.
     */
    String order_id;

    PinTuanOrderDescContract.Presenter presenter;
    PinTuanOrderDescAdapter pinTuanOrderDescAdapter;

    /**
     * Null until the first showData. Every later reload replaces it before setData runs.
     */
    PinTuanOrderDescEntity orderDescEntity;

    /**
     * The order here is significant: the tapped index plus one is sent as the reason code, so the
     * third entry is sent as "3".
     */
    String[] chanelReason = {"配送信息有误", "发票信息有误", "忘记使用代金券、优币等", "商品买错了", "重复下单/误下单", "超时未支付"};

    /**
     * The only way shown to open this screen with the order_id extra that initTitleBar requires.
     */
    public static void startActivity(Activity activity, String orderId) {
        Intent intent = new Intent(activity, PinTuanOrderDescActivity.class);
        intent.putExtra("order_id", orderId);
        activity.startActivity(intent);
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
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("订单详情");
        showLeftBtnAndOnBack();
        order_id = getIntent().getStringExtra("order_id");
        // A null or empty id shows a toast and closes the screen, because every request below
        // depends on it.
        if (order_id == null || order_id.isEmpty()) {
            ToastHelper.getInstance().showToast("订单信息有误,请重试");
            finish();
        }
    }

    /**
     * Registering first lets a 1008 event reach onReceiveEvent. The adapter is created before the
     * presenter requests data, so setData has a list to fill.
     */
    @Override
    protected void processLogic() {
        reginsterEventBus();
        initRecycler();
        initPresenter();
    }


    private void initPresenter() {
        presenter = new PinTuanOrderDescPresenter(this, this);
        presenter.getData(order_id);
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; setData swaps in the product rows with setNewData.
        pinTuanOrderDescAdapter = new PinTuanOrderDescAdapter(new ArrayList<>(), this);
        pinTuanOrderDescAdapter.bindToRecyclerView(recyclerView);
    }

    private void setData() {
        // A null product list leaves the rows from the previous load in place.
        if (orderDescEntity.getOrderProVos() != null) {
            pinTuanOrderDescAdapter.setNewData(orderDescEntity.getOrderProVos());
        }

        // Amounts are joined to the ¥ sign as they come, with no number formatting.
        tv_sphj.setText("¥" + orderDescEntity.getOriginAmount());
        tv_yf.setText("¥" + orderDescEntity.getYfAmount());
        tv_yhq.setText("¥" + orderDescEntity.getDiscountAmount());
        tv_ybdk.setText("¥假数据!!");
        tv_hdyh.setText("¥假数据!!");
        tv_ddbh.setText(orderDescEntity.getOrderNo());

        tv_receiverName.setText(orderDescEntity.getReceiverName());
        // Masks the middle of the number, keeping the first 3 and last 4 characters: "13812345678"
        // becomes "138****5678". With 5 or 6 characters the two parts overlap, so "12345" becomes
        // "123****2345". Shorter or null values leave the old text.
        if (orderDescEntity.getReceiverPhoneNum() != null && !orderDescEntity.getReceiverPhoneNum().isEmpty() && orderDescEntity.getReceiverPhoneNum().length() > 4) {
            tv_receiverPhoneNumber.setText(orderDescEntity.getReceiverPhoneNum().substring(0, 3) + "****" + orderDescEntity.getReceiverPhoneNum().substring(orderDescEntity.getReceiverPhoneNum().length() - 4, orderDescEntity.getReceiverPhoneNum().length()));
        }
        Date date = new Date();
        // createTime is in seconds, and the 1000L multiplier does the math in long milliseconds.
        // For example, 1500 becomes 1500000 ms.
        date.setTime(orderDescEntity.getCreateTime() * 1000L);
        // Formats in the device's default time zone, with two spaces between the date and the
        // time.
        tv_tjsj.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date));
        // An unknown payWay leaves the payment-method text as it was.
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
        // Each status sets the visibility of the buttons, the total and the logistics row. Any
        // view a case does not touch keeps its state from an earlier load. For example, status 6
        // changes only the three buttons.
        switch (orderDescEntity.getOrderStatus()) {
            case 1:
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.VISIBLE);
                ll_logistics.setVisibility(View.GONE);
                imgV_orderStatus.setImageResource(R.mipmap.order_desc_dfk);
                tv_gray_right.setText("取消订单");
                tv_red.setText("立即支付");
                tv_totalPay.setText("¥" + orderDescEntity.getPayAmount());
                tv_orderStatus.setText("等待付款");
                break;
            // The logistics row is disabled here, so tapping it does not open the express screen.
            // Its time falls back to the order's creation time.
            case 2:
                tv_gray_left.setVisibility(View.VISIBLE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.GONE);
                ll_logistics.setVisibility(View.VISIBLE);
                imgV_orderStatus.setImageResource(R.mipmap.pintuan_desc_ptz);
                tv_gray_left.setText("查看物流");
                tv_gray_right.setText("确认收货");
                tv_red.setText("拼团详情");
                tv_red.setBackgroundResource(R.drawable.shape_gray_5notfull);
                tv_red.setTextColor(Color.parseColor("#999999"));
                tv_orderStatus.setText("拼团中");
                ll_logistics.setEnabled(false);
                tv_logisticsStatus.setText("您的订单已进入库房,准备出库");
                tv_logisticsTime.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date));
                break;
            // Status and time text are left alone here because showData asks for express traces
            // for this status, and getExpressSuccess or getExpressError fills them in.
            case 3:
                tv_gray_left.setVisibility(View.VISIBLE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.GONE);
                ll_logistics.setVisibility(View.VISIBLE);
                tv_gray_left.setText("查看物流");
                tv_gray_right.setText("确认收货");
                imgV_orderStatus.setImageResource(R.mipmap.order_desc_jywc);
                tv_red.setText("拼团详情");
                tv_red.setBackgroundResource(R.drawable.shape_gray_5notfull);
                tv_red.setTextColor(Color.parseColor("#999999"));
                tv_orderStatus.setText("拼团中");
                tv_logisticsStatus.setVisibility(View.VISIBLE);
                break;
            // Statuses 4 and 5 render the same way. Only the group-detail button stays visible.
            case 4:
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.GONE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.GONE);
                ll_logistics.setVisibility(View.VISIBLE);
                imgV_orderStatus.setImageResource(R.mipmap.order_desc_jywc);
                tv_red.setText("拼团详情");
                tv_red.setBackgroundResource(R.drawable.shape_gray_5notfull);
                tv_red.setTextColor(Color.parseColor("#999999"));
                tv_orderStatus.setText("已成团");
                tv_logisticsStatus.setText("感谢您在示例商城购物,欢迎再次光临");
                tv_logisticsStatus.setVisibility(View.VISIBLE);
                break;
            case 5:
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.GONE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.GONE);
                ll_logistics.setVisibility(View.VISIBLE);
                imgV_orderStatus.setImageResource(R.mipmap.order_desc_jywc);
                tv_red.setText("拼团详情");
                tv_red.setBackgroundResource(R.drawable.shape_gray_5notfull);
                tv_red.setTextColor(Color.parseColor("#999999"));
                tv_orderStatus.setText("已成团");
                tv_logisticsStatus.setText("感谢您在示例商城购物,欢迎再次光临");
                tv_logisticsStatus.setVisibility(View.VISIBLE);
                break;
            case 6:
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.GONE);
                tv_red.setVisibility(View.GONE);
                break;
            // Only the right button is shown, relabelled for deletion. onViewClicked maps it to
            // deleteOrder for this status.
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


    /**
     * For statuses 3, 4 and 5 the progress overlay stays up until an express callback calls
     * hideAll. Other statuses hide it at once. The entity is stored before setData reads it.
     */
    @Override
    public void showData(PinTuanOrderDescEntity entity) {
        if (entity.getOrderStatus() >= 3 && entity.getOrderStatus() < 6) {
            presenter.getExpress(order_id);
        } else {
            hideAll();
        }
        orderDescEntity = entity;
        setData();
    }

    /**
     * Reloads so the new status relabels the buttons. The progress dialog shown by actReceive is
     * dismissed when the reload reaches hideAll.
     */
    @Override
    public void actReceiveSuccess() {
        presenter.getData(order_id);
    }

    /**
     * Unregistering before posting 1008 stops this screen from reloading the order it just
     * deleted. Other registered screens still receive the event.
     */
    @Override
    public void deleteSuccess() {
        hideAll();
        unRegisterEventBus();
        EventBusUtils.post(new EventBusUtils.EventMessage(1008));
        finish();
    }

    /**
     * Uses only the first trace, and it must be non-null in a non-empty list. Otherwise it falls
     * back to the same warehouse text and creation time as getExpressError, and disables the
     * logistics row.
     */
    @Override
    public void getExpressSuccess(ExpressEntity entity) {
        if (entity.getTraces() != null && entity.getTraces().size() > 0 && entity.getTraces().get(0) != null) {
            tv_logisticsStatus.setText(entity.getTraces().get(0).getAcceptStation());
            tv_logisticsTime.setText(entity.getTraces().get(0).getAcceptTime());
        } else {
            tv_logisticsStatus.setText("您的订单已进入库房,准备出库");
            Date date = new Date();
            date.setTime(orderDescEntity.getCreateTime() * 1000l);
            tv_logisticsTime.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date));
            ll_logistics.setEnabled(false);
        }
        hideAll();
    }

    /**
     * Uses orderDescEntity for the creation time, so it relies on showData having stored the
     * entity.
     */
    @Override
    public void getExpressError() {
        tv_logisticsStatus.setText("您的订单已进入库房,准备出库");
        Date date = new Date();
        date.setTime(orderDescEntity.getCreateTime() * 1000l);
        tv_logisticsTime.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date));
        ll_logistics.setEnabled(false);
        hideAll();
    }

    /**
     * The selected row index is turned into a one-based reason code, and the progress dialog stays
     * up until chanelSuccess or chanelError.
     */
    private void chanelOrder() {
        DialogUtils.showActionSheetDialog(getActivity(), "请选择取消原因", chanelReason, new PositionInterface() {
            @Override
            public void onItemClicked(int position) {
                progressDialog.show();
                presenter.chanelOrder(order_id, (position + 1) + "");
            }
        });
    }

    /**
     * Same order as deleteSuccess: unregister, broadcast 1008, then close.
     */
    @Override
    public void chanelSuccess() {
        unRegisterEventBus();
        EventBusUtils.post(new EventBusUtils.EventMessage(1008));
        progressDialog.dismiss();
        finish();
    }

    @Override
    public void chanelError() {
        progressDialog.dismiss();
    }


    /**
     * An empty result closes the screen, since there is no order to show.
     */
    @Override
    public void onEmpty() {
        hideAll();
        finish();
    }

    /**
     * Swaps the loading overlay for the network-error view and dismisses any progress dialog from
     * a pending action.
     */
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

    /**
     * Handlers read orderDescEntity's status, so taps before the first showData would find it
     * null. Each status case matches the label that setData gave that button. Statuses with no
     * action fall through with nothing to do.
     */
    @OnClick({R.id.tv_gray_left, R.id.tv_gray_right, R.id.tv_red, R.id.ll_logistics, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gray_left:
                switch (orderDescEntity.getOrderStatus()) {
                    case 1:
                        break;
                    case 2:
                        lookExpress();
                        break;
                    case 3:
                        lookExpress();
                        break;
                }
                break;
            case R.id.tv_gray_right:
                switch (orderDescEntity.getOrderStatus()) {
                    case 1:
                        chanelOrder();
                        break;
                    case 2:
                        actReceive();
                        break;
                    case 3:
                        actReceive();
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6:
                        break;
                    case 7:
                        deleteOrder();
                        break;
                }
                break;
            case R.id.tv_red:
                switch (orderDescEntity.getOrderStatus()) {
                    case 1:
                        DetailEntity.OrderPay orderPay = new DetailEntity.OrderPay();
                        orderPay.setTotalPrices(orderDescEntity.getPayAmount());
                        orderPay.setOrderNo(orderDescEntity.getOrderNo());
                        // payExpireTime is in seconds, converted to milliseconds, minus the
                        // current time. With an expiry of 1000 s and a current time of 400000 ms,
                        // 600000 ms remain.
                        long expireTime = orderDescEntity.getPayExpireTime()*1000L-Calendar.getInstance().getTimeInMillis();
                        // A negative remainder falls back to 10 minutes (600000 ms). A remainder
                        // of exactly 0 is passed through.
                        OrderPayActivity.startActivity(this, orderPay, 2,expireTime<0?10*60*1000:expireTime);
                        break;
                    case 2:
                        // Statuses 2 to 5 open the same group detail, keyed by the active-detail
                        // id and not by the order id.
                        PinTuanDescActivity.startActivity(this, orderDescEntity.getActiveDetailId());
                        break;
                    case 3:
                        PinTuanDescActivity.startActivity(this, orderDescEntity.getActiveDetailId());
                        break;
                    case 4:
                        PinTuanDescActivity.startActivity(this, orderDescEntity.getActiveDetailId());
                        break;
                    case 5:
                        PinTuanDescActivity.startActivity(this, orderDescEntity.getActiveDetailId());
                        break;
                    case 6:

                        break;
                }
                break;
            // This row is disabled for status 2 and when no trace exists, so taps reach this case
            // only after a trace was shown.
            case R.id.ll_logistics:
                lookExpress();
                break;
            // The toast is shown before the copy call; both use the stored order number.
            case R.id.tv_copy:
                ToastHelper.getInstance().showToast("已将订单编号复制至粘贴板");
                NormalUtils.copy(orderDescEntity.getOrderNo(), this);
                break;

        }
    }

    /**
     * The dialog stays up until the reload triggered by actReceiveSuccess reaches hideAll, or
     * until onError.
     */
    private void actReceive(){
        progressDialog.show();
        presenter.actReceive(order_id);
    }

    /**
     * Looks up the express record by order number, not by order id.
     */
    private void lookExpress() {
        ExpressDescActivity.startAcitivity(PinTuanOrderDescActivity.this, orderDescEntity.getOrderNo());
    }

    /**
     * Asks for confirmation first; only the confirm button sends the delete request.
     */
    private void deleteOrder() {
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

    /**
     * Any 1008 event received while registered reloads the order with the progress dialog shown,
     * so changes made on other screens appear here.
     */
    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage message) {
        super.onReceiveEvent(message);
        if (message.getCode() == 1008) {
            progressDialog.show();
            presenter.getData(order_id);
        }
    }
}

/*
 * Shows one order's details. It loads the order by the id in the launching intent and sets the
 * buttons, status header and logistics row from the order's numeric status. The presenter fetches
 * the order and calls back showData. For statuses 3 to 5 showData also requests express traces,
 * and setData then fills every view from the stored entity. Cancel, delete, confirm receipt and
 * pay go through the presenter or open other screens. A success either reloads through getData or
 * posts event code 1008 and closes. The pay countdown timer is shared state that must be cancelled
 * before it is rebuilt and when the activity is destroyed.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.desc;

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
import com.cymetor.lijiacheng.smart.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.smart.ui.me.evaluate.me.MyEvaluateActivity;
import com.cymetor.lijiacheng.smart.ui.me.order.express.ExpressDescActivity;
import com.cymetor.lijiacheng.smart.ui.me.order.express.ExpressEntity;
import com.cymetor.lijiacheng.smart.ui.me.thsh.ThshActivity;
import com.cymetor.lijiacheng.smart.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.TimeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class OrderDescActivity extends BaseActivity implements OrderDescContract.View {

    @BindView(R.id.tv_gray_right)
    TextView tv_gray_right;
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;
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
    @BindView(R.id.tv_receiverName)
    TextView tv_receiverName;
    @BindView(R.id.tv_receiverPhoneNumber)
    TextView tv_receiverPhoneNumber;
    @BindView(R.id.tv_receiverAddress)
    TextView tv_receiverAddress;
    @BindView(R.id.ll_totalPay)
    LinearLayout ll_totalPay;
    @BindView(R.id.tv_red)
    TextView tv_red;
    @BindView(R.id.tv_gray_left)
    TextView tv_gray_left;
    @BindView(R.id.tv_gray_first)
    TextView tv_gray_first;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_totalPay)
    TextView tv_totalPay;
    @BindView(R.id.imgV_orderStatus)
    ImageView imgV_orderStatus;
    @BindView(R.id.tv_orderStatus)
    TextView tv_orderStatus;
    @BindView(R.id.tv_orderStatusDesc)
    TextView tv_orderStatusDesc;
    @BindView(R.id.tv_logisticsStatus)
    TextView tv_logisticsStatus;
    @BindView(R.id.tv_logisticsTime)
    TextView tv_logisticsTime;
    @BindView(R.id.rll_netError)RelativeLayout rll_netError;
    @BindView(R.id.rll_progress)RelativeLayout rll_progress;
    @BindView(R.id.tv_fplx)TextView tv_fplx;
    @BindView(R.id.tv_fptt)TextView tv_fptt;
    @BindView(R.id.tv_fpnr)TextView tv_fpnr;

    /**
     * Null until showData runs. setData, the express callbacks and the click handlers all read it,
     * so they assume the first load has succeeded.
     */
    OrderDescEntity orderDescEntity;
    String order_id;
    OrderDescAdapter orderDescAdapter;
    OrderDescContract.Presenter presenter;
    /**
     * Created only for status 1 orders. It is kept in a field so a later reload or onDestroy can
     * cancel it.
     */
    MyCountDownTimer myCountDownTimer;

    /**
     * Static launcher. The id must be non-empty, or initTitleBar shows a toast and finishes the
     * activity.
     */
    public static void startActivity(Activity activity, String order_id){
        Intent intent = new Intent(activity, OrderDescActivity.class);
        intent.putExtra("order_id", order_id);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() { return R.layout.activity_order_desc_smart; }

    @Override
    protected int getImmersionBackId() { return 0; }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("订单详情");
        showLeftBtnAndOnBack();
        // A missing or empty extra leaves nothing to load, so the screen closes instead of
        // requesting data.
        order_id = getIntent().getStringExtra("order_id");
        if(order_id == null || order_id.isEmpty()){
            ToastHelper.getInstance().showToast("订单信息有误,请重试");
            finish();
        }
    }

    @Override
    protected void processLogic() {
        reginsterEventBus();
        initRecycler();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new OrderDescPresenter(this, this);
        presenter.getData(order_id);
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list, which setData replaces once the order arrives.
        orderDescAdapter = new OrderDescAdapter(new ArrayList<>(), this);
        orderDescAdapter.bindToRecyclerView(recyclerView);
    }

    /**
     * Fills every view from orderDescEntity, then applies the layout for the current status. It
     * can run more than once, because reloads call getData again and end here.
     */
    private void setData(){
        if(orderDescEntity.getDistributionOrderProduct()!=null){
            // The adapter takes a list, so the single product object is wrapped in a one-element
            // list.
            ArrayList<OrderDescEntity.OrderProVos> datas = new ArrayList<>();
            datas.add(orderDescEntity.getDistributionOrderProduct());
            orderDescAdapter.setNewData(datas);
        }
        tv_sphj.setText("¥" + orderDescEntity.getOriginAmount());
        tv_yf.setText("¥" + orderDescEntity.getYfAmount());
        tv_yhq.setText("¥" + orderDescEntity.getDiscountAmount());
        tv_ybdk.setText("¥" + "假数据!!");
        tv_hdyh.setText("¥" + "假数据!!");

        tv_ddbh.setText(orderDescEntity.getOrderNo());
        tv_receiverName.setText(orderDescEntity.getReceiverName());
        // Masks the middle of the number and keeps the first three and last four characters, so
        // "13812345678" becomes "138****5678". A null, empty or short value leaves the view's
        // previous text untouched.
        if(orderDescEntity.getReceiverPhoneNum() != null && !orderDescEntity.getReceiverPhoneNum().isEmpty() &&
                orderDescEntity.getReceiverPhoneNum().length() > 4){
            tv_receiverPhoneNumber.setText(orderDescEntity.getReceiverPhoneNum().substring(0, 3) + "****" +
                    orderDescEntity.getReceiverPhoneNum().substring(orderDescEntity.getReceiverPhoneNum().length()-4,
                            orderDescEntity.getReceiverPhoneNum().length()));
        }

        Date date = new Date();
        // The entity stores seconds. Multiplying by the long 1000L gives milliseconds for Date in
        // long arithmetic, so 1600000000 becomes 1600000000000.
        date.setTime(orderDescEntity.getCreateTime() * 1000L);
        tv_tjsj.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date));
        // Codes 1 to 4 map to WeChat, Alipay, balance and allowance labels. Any other value leaves
        // the view unchanged.
        switch (orderDescEntity.getPayWay()){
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
        // Cancels the previous timer. Without this, a reload would leave the old timer running
        // next to the new one, both writing to the same status text.
        if(myCountDownTimer != null) myCountDownTimer.cancel();
        // Judged by the labels they set, the status codes mean: 1 awaiting payment, 2 awaiting
        // shipment, 3 awaiting receipt, 4 and 5 completed (offering to evaluate and to view the
        // evaluation), 6 hides every action button, 7 closed. The branches in onViewClicked must
        // stay in step with these.
        switch (orderDescEntity.getOrderStatus()){
            case 1:
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.VISIBLE); ll_logistics.setVisibility(View.GONE);

                imgV_orderStatus.setImageResource(R.mipmap.order_desc_dfk);
                tv_gray_right.setText("取消订单");
                tv_red.setText("立即支付");
                tv_totalPay.setText("¥" + orderDescEntity.getPayAmount());
                tv_orderStatus.setText("等待付款");
                // Remaining time is the expiry in milliseconds minus now. An expiry 300 seconds
                // ahead gives about 300000 ms, ticking once every 1000 ms.
                myCountDownTimer = new MyCountDownTimer(orderDescEntity.getPayExpireTime() * 1000L - Calendar.getInstance().getTimeInMillis(), 1000L){
                    @Override
                    public void onTick(long oldTime) {
                        String[] time = TimeUtils.getTimeMinute(oldTime);
                        // The label treats element 0 as minutes and element 1 as seconds.
                        tv_orderStatusDesc.setText("剩余：" + time[0] +"分" + time[1] + "秒");
                    }
                    @Override
                    public void onFinish() {
                        tv_gray_left.setVisibility(View.GONE);
                        tv_gray_right.setVisibility(View.VISIBLE);
                        tv_red.setVisibility(View.GONE);
                        ll_totalPay.setVisibility(View.GONE); ll_logistics.setVisibility(View.GONE);

                        imgV_orderStatus.setImageResource(R.mipmap.order_desc_yqx);
                        tv_gray_right.setText("删除订单");
                        tv_orderStatus.setText("交易关闭");
                        tv_orderStatusDesc.setText("");
                    }
                };
                myCountDownTimer.start();
                break;
            case 2:
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.GONE); ll_logistics.setVisibility(View.VISIBLE);

                imgV_orderStatus.setImageResource(R.mipmap.order_desc_dfh);
                tv_gray_right.setText("查看物流");
                tv_red.setText("提醒发货");
                tv_orderStatus.setText("等待发货");

                // A disabled row ignores taps, so the logistics row cannot open the express page
                // before shipment. The row shows the order's creation time.
                ll_logistics.setEnabled(false);
                tv_logisticsStatus.setText("您的订单已进入库房,准备出库");
                tv_logisticsTime.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date));
                break;
            case 3:
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.GONE); ll_logistics.setVisibility(View.VISIBLE);

                imgV_orderStatus.setImageResource(R.mipmap.order_desc_dfh);
                tv_gray_right.setText("查看物流");
                tv_red.setText("确认收货");
                tv_orderStatus.setText("等待收货");
                break;
            case 4:
                tv_gray_left.setVisibility(View.VISIBLE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.GONE); ll_logistics.setVisibility(View.VISIBLE);

                imgV_orderStatus.setImageResource(R.mipmap.order_desc_jywc);
                tv_gray_left.setText("删除订单");
                tv_gray_right.setText("申请售后");
                tv_red.setText("评价商品");
                tv_orderStatus.setText("交易完成");
                tv_logisticsStatus.setText("感谢您在示例商城购物,欢迎再次光临");
                tv_logisticsStatus.setVisibility(View.VISIBLE);
                break;
            case 5:
                tv_gray_left.setVisibility(View.VISIBLE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                ll_totalPay.setVisibility(View.GONE); ll_logistics.setVisibility(View.VISIBLE);

                imgV_orderStatus.setImageResource(R.mipmap.order_desc_jywc);
                tv_gray_left.setText("删除订单");
                tv_gray_right.setText("申请售后");
                tv_red.setText("查看评价");
                tv_orderStatus.setText("交易完成");
                tv_logisticsStatus.setText("感谢您在示例商城购物,欢迎再次光临");
                tv_logisticsStatus.setVisibility(View.VISIBLE);
                break;
            // Only the three buttons are hidden. The header, totals and logistics views keep
            // whatever state they already had.
            case 6:
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.GONE);
                tv_red.setVisibility(View.GONE);
                break;
            case 7:
                tv_gray_left.setVisibility(View.GONE);
                tv_gray_right.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.GONE);
                ll_totalPay.setVisibility(View.GONE); ll_logistics.setVisibility(View.GONE);

                imgV_orderStatus.setImageResource(R.mipmap.order_desc_yqx);
                tv_gray_right.setText("删除订单");
                tv_orderStatus.setText("交易关闭");
                break;
        }
    }

    @Override
    public void showData(OrderDescEntity entity) {
        // Only statuses 3, 4 and 5 fetch express traces. For them the loading overlay stays until
        // an express callback runs hideAll; for every other status it is hidden at once.
        if(entity.getOrderStatus() >=3 && entity.getOrderStatus()< 6){
            presenter.getExpress(order_id);
        }else{
            hideAll();
        }
        // Stored before setData because setData reads only the field, not the parameter.
        this.orderDescEntity = entity;
        setData();
    }

    @Override
    public void actReceiveSuccess() {
        presenter.getData(order_id);//刷新
    }

    @Override
    public void deleteSuccess() {
        hideAll();
        unRegisterEventBus();
        EventBusUtils.post(new EventBusUtils.EventMessage(1008));
        finish();
    }

    @Override
    public void getExpressSuccess(ExpressEntity expressEntity) {
        // Only the first trace entry is shown. A null or empty list falls back to the warehouse
        // message and the creation time, and disables the row.
        if(expressEntity.getTraces()!=null && expressEntity.getTraces().size()>0 && expressEntity.getTraces().get(0)!=null){
            tv_logisticsStatus.setText(expressEntity.getTraces().get(0).getAcceptStation());
            tv_logisticsTime.setText(expressEntity.getTraces().get(0).getAcceptTime());
        }else{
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
        tv_logisticsStatus.setText("您的订单已进入库房,准备出库");
        Date date = new Date();
        date.setTime(orderDescEntity.getCreateTime() * 1000L);
        tv_logisticsTime.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date));
        ll_logistics.setEnabled(false);
        hideAll();
    }

    /**
     * The order of these six reasons matters, because the chosen index plus one is sent as the
     * reason code.
     */
    String[] chanelReason = {"配送信息有误", "发票信息有误", "忘记使用代金券", "商品买错了", "重复下单/误下单", "超时未支付"};
    private void chanelOrder(){
        DialogUtils.showActionSheetDialog(getActivity(),"请选择取消原因" ,chanelReason, new PositionInterface() {
            @Override
            public void onItemClicked(int position) {
                progressDialog.show();
                // Picking the fourth reason, index 3, sends "4". The progress dialog stays up
                // until chanelSuccess or chanelError dismisses it.
                presenter.chanelOrder(order_id, position + 1 + "");
            }
        });
    }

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

    @Override
    public void onEmpty() {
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

    @OnClick({R.id.ll_logistics, R.id.tv_copy, R.id.tv_gray_left, R.id.tv_gray_right, R.id.tv_red, R.id.tv_gray_first})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_logistics:
                lookExpress();
                break;
            case R.id.tv_copy:
                ToastHelper.getInstance().showToast("已将订单编号复制至粘贴板");
                // The copy itself is handed to NormalUtils along with the order number.
                NormalUtils.copy(orderDescEntity.getOrderNo(), this);
                break;
            case R.id.tv_gray_left:
                switch (orderDescEntity.getOrderStatus()){
                    case 4:
                    case 5:
                        deleteOrder();
                        break;
                }
                break;
            case R.id.tv_gray_right:
                switch (orderDescEntity.getOrderStatus()){
                    case 1:
                        chanelOrder();
                        break;
                    case 2:
                        lookExpress();
                        break;
                    case 3:
                        lookExpress();
                        break;
                    case 4: case 5:
                        applyShouHou();
                        break;
                    case 7:
                        deleteOrder();
                        break;
                }
                break;
            case R.id.tv_red:
                switch (orderDescEntity.getOrderStatus()){
                    case 1:
                        DetailEntity.OrderPay huancun = new DetailEntity.OrderPay();
                        huancun.setTotalPrice(orderDescEntity.getPayAmount());
                        huancun.setOrderNo(orderDescEntity.getOrderNo());
                        // Remaining pay time in milliseconds. Once the expiry has passed the value
                        // is negative, and a fixed 600000 ms (ten minutes) is passed instead.
                        long overTime = orderDescEntity.getPayExpireTime() * 1000L - Calendar.getInstance().getTimeInMillis();
                        OrderPayActivity.startActivity(this, huancun, overTime < 0 ? 600000L : overTime);
                        break;
                    case 2:
                        ToastHelper.getInstance().showToast("已提醒发货!");
                        break;
                    case 3:
                        actReceive();
                        break;
                    case 4:
                        // Passes argument 0 for status 4 and 1 for status 5, matching the evaluate
                        // and view-evaluation labels.
                        MyEvaluateActivity.startActivity(this, 0);
                        break;
                    case 5:
                        MyEvaluateActivity.startActivity(this, 1);
                        break;
                }
                break;
        }
    }

    private void actReceive() {
        // The dialog stays up while the presenter works. On success actReceiveSuccess reloads, and
        // the reload ends in hideAll or onError.
        progressDialog.show();
        presenter.actReceive(order_id);
    }

    private void lookExpress() {//跳转物流
        // Passes the order number, not order_id, to the express page.
        ExpressDescActivity.startAcitivity(this, orderDescEntity.getOrderNo());
    }

    private void deleteOrder() {
        // The delete request is sent only after the user confirms the dialog.
        DialogUtils.showNormalDialog(getActivity(),  "提示", "是否删除订单?", "确定", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                progressDialog.show();
                presenter.delete(order_id);
            }
        });
    }

    private void applyShouHou() {
        // Opens the after-sales screen without passing any order data.
        gotoActivity(ThshActivity.class, true);
    }

    @Override
    protected void onDestroy() {
        if(myCountDownTimer != null) myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Code 1008 is the same code this screen posts after cancel or delete. Receiving it
        // reloads the order while the progress dialog covers the refresh.
        if(eventMessage.getCode() == 1008){
            progressDialog.show();
            presenter.getData(order_id);
        }
    }


}

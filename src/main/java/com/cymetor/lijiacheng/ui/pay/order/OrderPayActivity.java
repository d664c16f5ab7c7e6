/*
 * Runs the payment screen for one order and closes it when a countdown runs out. processLogic
 * creates the presenter and timer, prepares the password dialog, registers a receiver for WeChat
 * results and a Handler for Alipay results, and then asks for the amount. Pay-now dispatches on
 * the checked radio button. Alipay and WeChat fetch pay info and hand off to their SDK, while
 * balance and allowance first check for a pay password and then pay through the dialog. Each
 * success path posts event 1008, opens OrderPaySuccessActivity and closes this screen.
 */
package com.cymetor.lijiacheng.ui.pay.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.alipay.PayResult;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.MyCountDownTimer;
import com.cymetor.lijiacheng.custom.dialog.PayInputDialog;
import com.cymetor.lijiacheng.interfaces.NormalStringInterface;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd.FindPwdActivity;
import com.cymetor.lijiacheng.ui.pay.order.success.OrderPaySuccessActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.TimeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.wxapi.WXBean;

import java.util.Map;

/**
 * @Describe 订单支付
 */

public class OrderPayActivity extends BaseActivity implements OrderPayContract.View {

    /**
     * This is the countdown length in milliseconds used when the caller puts no countDownTime
     * extra; 600000 ms is 600 s.
     */
    public static final long COUNTDOWN_TIME = 600000L;

    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.tv_totalPay)
    TextView tv_totalPay;
    @BindView(R.id.tv_payTime)
    TextView tv_payTime;
    @BindView(R.id.rg_payMode)
    RadioGroup rg_payMode;

    // 1余额  2津贴
    int passWordMode = -1;
    /**
     * type is passed on unchanged to OrderPaySuccessActivity on every success path, and it is 1
     * when the extra is absent.
     */
    private int type = 1;
    private Handler mHandler;

    PayInputDialog payInputDialog;
    OrderPayContract.Presenter presenter;
    DetailEntity.OrderPay orderPay;
    OrderPayEntity orderPayEntity;
    WXPayCastReceiver wxPayCastReceiver;

    //10分钟倒计时
   private long countDownTime=600000;
    MyCountDownTimer timer;

    /**
     * initTitleBar reads the type and countDownTime extras back under the same keys; countDownTime
     * is the countdown length in milliseconds.
     */
    public static void startActivity(Activity activity, DetailEntity.OrderPay orderPay, int type, long countDownTime) {
        Intent intent = new Intent(activity, OrderPayActivity.class);
        intent.putExtra("orderPay", orderPay);
        intent.putExtra("type", type);
        intent.putExtra("countDownTime", countDownTime);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("支付订单");
        showLeftBtnAndOnBack();
        orderPay = (DetailEntity.OrderPay) getIntent().getSerializableExtra("orderPay");
        type = getIntent().getIntExtra("type", 1);
        countDownTime=getIntent().getLongExtra("countDownTime",COUNTDOWN_TIME);
        if (orderPay == null) {
            ToastHelper.getInstance().showToast("获取订单失败");
            this.finish();
        }
        rll_progress.setVisibility(View.GONE);
    }

    @Override
    protected void processLogic() {
        // initViews creates the presenter that getData and all later clicks call, so it must run
        // first.
        initViews();
        initDialog();
        initWxPay();
        initAliPay();
        getData();
    }

    private void getData() {
        // The amount comes back through showData, which also replaces the total held in orderPay.
        presenter.getData(orderPay.getOrderNo());
    }

    //密码框
    private void initDialog() {
        // The dialog hands back the entered password. passWordMode, which doPayNow sets before the
        // password check, decides whether the password goes to the balance or the allowance
        // payment. Any other value, such as the initial -1, drops it.
        payInputDialog = new PayInputDialog(this, new NormalStringInterface() {
            @Override
            public void click(String result) {
                switch (passWordMode) {
                    case 1:
                        progressDialog.show();
                        presenter.yuePay(orderPay.getOrderNo(), result);
                        break;
                    case 2:
                        progressDialog.show();
                        presenter.jinTiePay(orderPay.getOrderNo(), result);
                        break;
                }
            }
        });
    }

    private void initViews() {
        presenter = new OrderPayPresenter(this, this);
        setTime();
    }

    private void initAliPay() {
        // The Handler is created without a Looper, so it binds to the thread that runs initAliPay.
        // doAliPay's worker thread posts here to get back onto that thread before touching views.
        mHandler = new Handler() {
            @SuppressWarnings("unused")
            @Override
            public void handleMessage(Message msg) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    aliPaySuccess();
                } else {
                    ToastHelper.getInstance().showToast("支付失败");
                    progressDialog.dismiss();
                }
            }
        };
    }

    //初始化微信广播
    private void initWxPay() {
        wxPayCastReceiver = new WXPayCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this action reach the receiver, and the sender must put the result
        // code in the "response" extra.
        intentFilter.addAction("com.cymetor.wxpay");
        registerReceiver(wxPayCastReceiver, intentFilter);
    }

    //设置倒计时
    private void setTime() {
        // The timer ticks once per second from countDownTime down to zero. Each tick gets the
        // remaining milliseconds, which TimeUtils.getTimeHour returns as strings that the code
        // reads at indexes 0, 1 and 2.
        timer = new MyCountDownTimer(this.countDownTime, 1000) {
            @Override
            public void onTick(long l) {
                String[] time = TimeUtils.getTimeHour(l);
                String hour_s = time[0];
                String minute_s = time[1];
                String second_s = time[2];
                tv_payTime.setText("请在" + hour_s + "小时" + minute_s + "分" + second_s + "秒内完成支付");
            }

            @Override
            public void onFinish() {
                ToastHelper.getInstance().showToast("支付已取消");
                OrderPayActivity.this.finish();
            }
        }.start();
    }

    @OnClick(R.id.tv_payNow)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_payNow:
                doPayNow();
                break;
        }
    }

    //立即支付
    private void doPayNow() {
        // With no radio button checked the id is -1, so no case matches and nothing happens.
        switch (rg_payMode.getCheckedRadioButtonId()) {
            case R.id.rb_alipay:
                progressDialog.show();
                presenter.getAliPayInfo(orderPay.getOrderNo());
                break;
            case R.id.rb_wechat:
                progressDialog.show();
                presenter.getWeChatPayInfo(orderPay.getOrderNo());
                break;
            case R.id.rb_yue:
                // passWordMode must be set before hasPayPwd so the dialog callback later knows
                // which payment to make.
                passWordMode = 1;
                progressDialog.show();
                presenter.hasPayPwd();
                break;
            case R.id.rb_jinTie:
                passWordMode = 2;
                progressDialog.show();
                presenter.hasPayPwd();
                break;
            case R.id.rb_yinlian:
                // UnionPay makes no presenter call and goes straight to the success screen with
                // the order number and the total.
                orderPayEntity = new OrderPayEntity();
                orderPayEntity.setOrder_id(orderPay.getOrderNo());
                orderPayEntity.setTotal(orderPay.getTotalPrices());
                OrderPaySuccessActivity.startActivity(this, orderPayEntity, "银联支付", type);
                this.finish();
                break;
        }
    }

    //微信支付成功
    private void wxPaySuccess() {
        ToastHelper.getInstance().showToast("支付成功");
        // finish() only marks the activity for closing, so the startActivity call below still runs
        // from this instance.
        this.finish();
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setOrder_id(orderPay.getOrderNo());
        // The total is the amount showData stored from the server, or the Intent's value if no
        // amount arrived.
        orderPayEntity.setTotal(orderPay.getTotalPrices());
        OrderPaySuccessActivity.startActivity(this, orderPayEntity, "微信支付", type);
    }

    //支付宝支付成功
    private void aliPaySuccess() {
        ToastHelper.getInstance().showToast("支付成功");
        this.finish();
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setOrder_id(orderPay.getOrderNo());
        orderPayEntity.setTotal(orderPay.getTotalPrices());
        OrderPaySuccessActivity.startActivity(this, orderPayEntity, "支付宝支付", type);
    }

    @Override
    public void doAliPay(String orderInfo) {
        // The progress dialog closes before the hand-off, and the outcome arrives later through
        // mHandler.
        progressDialog.dismiss();
        final String orderInfo_ = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                // payV2 blocks until the Alipay flow returns, then gives a map of result fields
                // that handleMessage wraps in PayResult.
                Map<String, String> result = alipay.payV2(orderInfo_, true);
                Message msg = new Message();
                msg.what = 1001;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void doWechatPay(WXBean wxBean) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        // sendReq only hands the request to WeChat, and this screen learns the outcome only from
        // the broadcast that WXPayCastReceiver listens for.
        msgApi.registerApp(wxBean.getAppid());
        PayReq payReq = new PayReq();
        payReq.appId = wxBean.getAppid();
        payReq.partnerId = wxBean.getPartnerid();
        payReq.prepayId = wxBean.getPrepayid();
        payReq.nonceStr = wxBean.getNoncestr();
        payReq.timeStamp = wxBean.getTimestamp() + "";
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = wxBean.getSign();
        msgApi.sendReq(payReq);
        progressDialog.dismiss();
    }

    @Override
    public void doYinLianPay() {
    }


    @Override
    public void yuePaySuccess() {
        progressDialog.dismiss();
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setOrder_id(orderPay.getOrderNo());
        orderPayEntity.setTotal(orderPay.getTotalPrices());
        OrderPaySuccessActivity.startActivity(this, orderPayEntity, "余额支付", type);
        this.finish();
    }

    @Override
    public void jinTiePaySuccess() {
        progressDialog.dismiss();
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setOrder_id(orderPay.getOrderNo());
        orderPayEntity.setTotal(orderPay.getTotalPrices());
        OrderPaySuccessActivity.startActivity(this, orderPayEntity, "津贴支付", type);
        this.finish();
    }

    @Override
    public void isHasPayPwd(boolean data) {
        // This clears the progress shown by doPayNow. True opens the password dialog, while false
        // opens FindPwdActivity and leaves passWordMode set for the next try.
        hideAll();
        if (data) {
            payInputDialog.show();
        } else {
            startActivity(new Intent(this, FindPwdActivity.class));
        }
    }

    @Override
    public void showData(String data) {
        tv_totalPay.setText("¥" + data);
        // The server amount is stored so every success path passes it on. A value that is not a
        // decimal number makes parseDouble throw NumberFormatException.
        orderPay.setTotalPrices(Double.parseDouble(data));
        hideAll();
    }

    @Override
    public void getDataError() {
        hideAll();
        this.finish();
    }

    @Override
    public void onEmpty() {
        hideAll();
    }

    @Override
    public void onError() {
        hideAll();
    }

    @Override
    public void hideAll() {
        // This covers both progress indicators, so every result callback ends its wait with this
        // one call.
        rll_progress.setVisibility(View.GONE);
        progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases what processLogic set up. The registration pairs with initWxPay, and
        // cancelling stops ticks that would otherwise call finish on a destroyed screen.
        unregisterReceiver(wxPayCastReceiver);
        timer.cancel();
    }

    //微信广播
    public class WXPayCastReceiver extends BroadcastReceiver {
        /**
         * Runs on the main thread for each WeChat result broadcast, and as an inner class it
         * reaches the enclosing activity's progressDialog and success helpers.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            progressDialog.dismiss();
            String msgResult = "";
            // The log reads the extra with default -1 and the switch reads it with default 0, so a
            // missing extra logs -1 but is switched on as 0.
            Log.e("www", "res:" + intent.getIntExtra("response", -1));

            switch (intent.getIntExtra("response", 0)) {
                case BaseResp.ErrCode.ERR_OK:
                    msgResult = "支付成功";
                    wxPaySuccess();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msgResult = "支付取消";
                    wxPayChanel();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    msgResult = "支付被拒绝";
                    wxPayDenied();
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    msgResult = "支付不支持";
                    wxPayChanel();
                    break;
                default:
                    msgResult = "未知错误";
                    wxPayChanel();
                    Log.e("www", "未知错误错误代码:" + intent.getIntExtra("response", 0));
                    break;
            }
            ToastHelper.getInstance().showToast(msgResult);
        }
    }

    /**
     * Called for cancel, unsupported and unknown codes; it changes nothing, so the screen stays
     * open for another attempt.
     */
    private void wxPayChanel() {
    }

    private void wxPayDenied() {

    }
}

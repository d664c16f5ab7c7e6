/*
 * Takes payment for one order, whose details and remaining time come from the launching intent. It
 * shows the total and a countdown that closes the screen when time runs out. The pay button routes
 * on the selected radio button. Alipay runs on a worker thread and reports back through a handler.
 * WeChat's result arrives later as an app-internal broadcast. Balance and allowance payments first
 * check for a pay password, then collect it in a dialog. `passWordMode` carries the chosen method
 * from the button press to the dialog callback. Every successful payment posts event 1008, opens
 * the success screen and closes this one.
 */
package com.cymetor.lijiacheng.smart.ui.pay.order;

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

import androidx.core.content.ContextCompat;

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
import com.cymetor.lijiacheng.smart.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd.FindPwdActivity;
import com.cymetor.lijiacheng.smart.ui.pay.order.success.OrderPaySuccessActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.TimeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.wxapi.WXBean;

import java.text.DecimalFormat;
import java.util.Map;

public class OrderPayActivity extends BaseActivity implements OrderPayContract.View {

    @BindView(R.id.tv_totalPay)
    TextView tv_totalPay;
    @BindView(R.id.tv_payTime)
    TextView tv_payTime;
    @BindView(R.id.rg_payMode)
    RadioGroup rg_payMode;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;

    OrderPayContract.Presenter presenter;
    OrderPayEntity orderPayEntity;
    DetailEntity.OrderPay orderPay;
    PayInputDialog payInputDialog;
    WXPayCastReceiver wxPayCastReceiver;

    /**
     * 10 × 60 × 1000 = 600000 ms, which is the limit used when the intent carries no
     * `countDownTime`.
     */
    public static final long COUNTDOWN_TIME = 10 * 60 * 1000;
    MyCountDownTimer timer;
    /**
     * Stays -1 until `doPayNow` picks balance or allowance; while it is -1, text entered in the
     * dialog triggers nothing.
     */
    int passWordMode = -1;//1 余额  2 津贴
    private long countDownTime = COUNTDOWN_TIME;

    /**
     * The order is passed as a `Serializable` extra and read back with `getSerializableExtra` in
     * `initTitleBar`.
     */
    public static void startActivity(Activity mContext, DetailEntity.OrderPay orderPay, long countDownTime) {
        Intent intent = new Intent(mContext, OrderPayActivity.class);
        intent.putExtra("orderPay", orderPay);
        intent.putExtra("countDownTime", countDownTime);
        mContext.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("支付订单");
        showLeftBtnAndOnBack();
        orderPay = (DetailEntity.OrderPay) getIntent().getSerializableExtra("orderPay");
        countDownTime = getIntent().getLongExtra("countDownTime", COUNTDOWN_TIME);
        // A missing order shows a toast and closes the screen.
        if (orderPay == null) {
            ToastHelper.getInstance().showToast("获取订单失败");
            finish();
        }
        rll_progress.setVisibility(View.GONE);
    }

    @Override
    protected void processLogic() {
        // `initViews` creates the presenter that the dialog and pay buttons call. `initAliPay`
        // creates `mHandler`, which `doAliPay`'s thread posts to.
        initViews();
        initDialog();
        initWxPay();
        initAliPay();
    }

    private void initDialog() {
        payInputDialog = new PayInputDialog(this, new NormalStringInterface() {
            @Override
            public void click(String text) {
                // Chooses the call from the mode that `doPayNow` set before asking whether a
                // password exists; the entered text is sent as the password.
                switch (passWordMode) {
                    case 1:
                        progressDialog.show();
                        presenter.yuePay(orderPay.getOrderNo(), text);
                        break;
                    case 2:
                        progressDialog.show();
                        presenter.jinTiePay(orderPay.getOrderNo(), text);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initViews() {
        presenter = new OrderPayPresenter(this, this);
        // The countdown starts as soon as the views are set up.
        setTime();
        // For example, a total of 12.5 displays as "¥12.50", and 3 displays as "¥3.00".
        tv_totalPay.setText("¥" + new DecimalFormat("0.00").format(orderPay.getTotalPrice()));
        orderPay.setTotalPrice(orderPay.getTotalPrice());
    }

    private final static int SDK_PAY_FLAG = 1001;
    private Handler mHandler;

    private void initAliPay() {
        // Created without an explicit looper, so it uses the looper of the thread running
        // `processLogic`; the Alipay worker thread delivers its result here.
        mHandler = new Handler() {
            @SuppressWarnings("unused")
            public void handleMessage(Message msg) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                // Only the status "9000" counts as success; every other status shows "支付失败" and
                // dismisses the progress dialog.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    aliPaySuccess();
                } else {
                    ToastHelper.getInstance().showToast("支付失败");
                    progressDialog.dismiss();
                }
            }
        };
    }

    private void initWxPay() {
        wxPayCastReceiver = new WXPayCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.cymetor.wxpay");
        // Registered as not exported, so only broadcasts with action "com.cymetor.wxpay" sent from
        // inside the app reach it. It is unregistered in `onDestroy`.
        registerReceiver(wxPayCastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public class WXPayCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The progress dialog is closed whatever the result, and the toast at the end always
            // shows the chosen title.
            progressDialog.dismiss();
            Log.e("www", "res:" + intent.getIntExtra("response", -1));
            String title = "";
            switch (intent.getIntExtra("response", 0)) {
                // Unsupported, cancelled and unknown codes all go to `wxPayChanel`, a denial goes
                // to `wxPayDenied`, and only `ERR_OK` completes the order.
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    title = "支付不支持";
                    wxPayChanel();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    title = "支付被拒绝";
                    wxPayDenied();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    title = "支付取消";
                    wxPayChanel();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    title = "支付成功";
                    wxPaySuccess();
                    break;
                default:
                    title = "未知错误";
                    wxPayChanel();
                    Log.e("www", "未知错误错误代码:" + intent.getIntExtra("response", 0));
                    break;
            }
            ToastHelper.getInstance().showToast(title);
        }
    }


    private void setTime() {
        // Ticks once every 1000 ms; `getTimeHour` returns hour, minute and second strings, in that
        // order.
        timer = new MyCountDownTimer(countDownTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                String[] strings = TimeUtils.getTimeHour(millisUntilFinished);
                String hour = strings[0];
                String minute = strings[1];
                String second = strings[2];
                tv_payTime.setText("请在" + hour + "小时" + minute + "分" + second + "秒内完成支付");
            }

            @Override
            public void onFinish() {
                // When time runs out, the screen shows "支付已取消" and closes.
                ToastHelper.getInstance().showToast("支付已取消");
                finish();
            }
        }.start();
    }

    @OnClick({R.id.tv_payNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_payNow:
                doPayNow();
                break;
        }
    }

    private void doPayNow() {
        // If no radio button is checked, the id matches no case and the button does nothing.
        int checkedId = rg_payMode.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.rb_alipay:
                progressDialog.show();
                presenter.getAliPayInfo(orderPay.getOrderNo());
                break;
            case R.id.rb_wechat:
                progressDialog.show();
                presenter.getWeChatPayInfo(orderPay.getOrderNo());
                break;
            case R.id.rb_jinTie:
                // The mode is set before `hasPayPwd`, so the later dialog callback routes to
                // `jinTiePay`.
                passWordMode = 2;
                progressDialog.show();
                presenter.hasPayPwd();
                break;
            case R.id.rb_yinlian:
                // This branch calls no presenter method and goes straight to the success screen
                // with the order number and total.
                orderPayEntity = new OrderPayEntity();
                orderPayEntity.setOrder_id(orderPay.getOrderNo());
                orderPayEntity.setTotal(orderPay.getTotalPrice());
                OrderPaySuccessActivity.startActivity(this, orderPayEntity, "银联支付");
                finish();
                break;
            case R.id.rb_yue:
                // Same flow as the allowance branch, but mode 1 routes the password to `yuePay`.
                passWordMode = 1;
                progressDialog.show();
                presenter.hasPayPwd();
                break;
        }
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_pay_smart;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }


    @Override
    public void doAliPay(String orderInfo) {

        progressDialog.dismiss();
        // `payV2` blocks until the Alipay flow returns, so it runs on a new thread, and its result
        // map is posted to `mHandler` as a `Message`.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void doWechatPay(WXBean wxBean) {
        // The outcome is not returned here. It arrives later as a "com.cymetor.wxpay" broadcast,
        // handled by WXPayCastReceiver.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp(wxBean.getAppid());
        PayReq request = new PayReq();
        request.appId = wxBean.getAppid();
        request.partnerId = wxBean.getPartnerid();
        request.prepayId = wxBean.getPrepayid();
        request.nonceStr = wxBean.getNoncestr();
        // The numeric timestamp is turned into a string by concatenation.
        request.timeStamp = wxBean.getTimestamp() + "";
        request.packageValue = "Sign=WXPay";
        request.sign = wxBean.getSign();
        iwxapi.sendReq(request);
        // The progress dialog is closed once the request is sent; the final result comes through
        // `WXPayCastReceiver`.
        progressDialog.dismiss();
    }


    @Override
    public void doYinLianPay() {
    }

    @Override
    public void yuePaySuccess() {
        progressDialog.dismiss();
        // Posts the same event as the other success paths before opening the success screen.
        EventBusUtils.post(new EventBusUtils.EventMessage(1008));
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setOrder_id(orderPay.getOrderNo());
        orderPayEntity.setTotal(orderPay.getTotalPrice());
        OrderPaySuccessActivity.startActivity(this, orderPayEntity, "余额支付");
        finish();
    }

    @Override
    public void jinTiePaySuccess() {
        progressDialog.dismiss();
        EventBusUtils.post(new EventBusUtils.EventMessage(1008));
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setOrder_id(orderPay.getOrderNo());
        orderPayEntity.setTotal(orderPay.getTotalPrice());
        OrderPaySuccessActivity.startActivity(this, orderPayEntity, "津贴支付");
        finish();
    }

    @Override
    public void isHasPayPwd(boolean hasPayPwd) {
        // Clears the progress dialog shown by `doPayNow` before showing the password dialog or
        // opening the password screen.
        hideAll();
        if (hasPayPwd) {
            payInputDialog.show();
        } else {
            // With no pay password set, the user is sent to set one; `passWordMode` keeps its
            // value meanwhile.
            startActivity(new Intent(OrderPayActivity.this, FindPwdActivity.class));
        }
    }

    @Override
    public void getDataError() {
        // Failing to load data closes the payment screen.
        hideAll();
        finish();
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
        rll_progress.setVisibility(View.GONE);
        progressDialog.dismiss();
    }


    private void wxPaySuccess() {
        ToastHelper.getInstance().showToast("支付成功");
        // `finish` only schedules the close, so the event post and the success-screen launch below
        // still run.
        finish();
        EventBusUtils.post(new EventBusUtils.EventMessage(1008));
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setOrder_id(orderPay.getOrderNo());
        orderPayEntity.setTotal(orderPay.getTotalPrice());
        OrderPaySuccessActivity.startActivity(this, orderPayEntity, "微信支付");
    }

    private void wxPayDenied() {

    }

    private void wxPayChanel() {

    }

    private void aliPaySuccess() {
        ToastHelper.getInstance().showToast("支付成功");
        finish();
        EventBusUtils.post(new EventBusUtils.EventMessage(1008));
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setOrder_id(orderPay.getOrderNo());
        orderPayEntity.setTotal(orderPay.getTotalPrice());
        OrderPaySuccessActivity.startActivity(this, orderPayEntity, "支付宝支付");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `initWxPay`. Cancelling the timer stops `onFinish` from
        // running after the screen is destroyed.
        unregisterReceiver(wxPayCastReceiver);
        timer.cancel();
    }
}

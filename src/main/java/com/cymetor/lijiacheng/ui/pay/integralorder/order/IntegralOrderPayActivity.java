/*
 * Pays for an integral order passed in by startActivity, within a countdown that closes the screen
 * when it runs out. processLogic builds the distribution list, the password dialog, the WeChat
 * result receiver and the Alipay result handler, and the presenter fills the list through
 * showDistributionList. On tap, doPayNow checks that the chosen distribution has enough integral,
 * then branches on the payment radio button. WeChat and Alipay fetch pay info and hand it to their
 * SDKs, while rb_yue and rb_jinTie first check for a pay password, and rb_yinlian goes straight to
 * the success screen. Each success path opens OrderPaySuccessActivity, and all of them except
 * rb_yinlian also post EventBus code 1008.
 */
package com.cymetor.lijiacheng.ui.pay.integralorder.order;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd.FindPwdActivity;
import com.cymetor.lijiacheng.smart.ui.pay.order.OrderPayEntity;
import com.cymetor.lijiacheng.smart.ui.pay.order.success.OrderPaySuccessActivity;
import com.cymetor.lijiacheng.ui.detail.integral.IntegralDetailEntity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.TimeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.wxapi.WXBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

public class IntegralOrderPayActivity extends BaseActivity implements IntegralOrderPayContract.View {

    /**
     * Default time limit in ms: 10 * 60 * 1000 = 600000, or 10 minutes, used when the launch
     * intent carries no countDownTime extra.
     */
    public static final long COUNTDOWN_TIME = 10 * 60 * 1000;

    @BindView(R.id.rg_payMode)
    RadioGroup rg_payMode;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_payTime)
    TextView tv_payTime;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    IntegralDetailEntity.OrderPay orderPay;
    /**
     * doPayNow sets this to 1 for rb_yue or 2 for rb_jinTie, and the password dialog's callback
     * reads it later; it stays -1 until then, which matches no case in that callback.
     */
    int passWordMode = -1;
    /**
     * Remaining ms for the timer; initTitleBar replaces it with the value from the launch intent.
     */
    private long countDownTime = COUNTDOWN_TIME;
    WXPayCastReceiver wxPayCastReceiver;
    private Handler mHandler;

    /**
     * Built only by the rb_yinlian branch of doPayNow.
     */
    OrderPayEntity orderPayEntity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    IntegralOrderPayDistributionAdapter integralOrderPayDistributionAdapter;
    IntegralOrderPayContract.Presenter presenter;
    ArrayList<IntegralOrderPayEntity.DistributionEntity> distributionEntities;
    PayInputDialog payInputDialog;
    MyCountDownTimer timer;

    /**
     * Launches the screen with the order as a Serializable extra plus the remaining time, so
     * setTime counts down from that value instead of a full COUNTDOWN_TIME.
     */
    public static void startActivity(Activity sourceActivity, IntegralDetailEntity.OrderPay orderPay, long countDownTime) {
        Intent intent = new Intent(sourceActivity, IntegralOrderPayActivity.class);
        intent.putExtra("orderPay", orderPay);
        intent.putExtra("countDownTime", countDownTime);
        sourceActivity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_pay_integral;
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
        // Reads the two extras written by startActivity; countDownTime falls back to
        // COUNTDOWN_TIME when its extra is absent.
        orderPay = (IntegralDetailEntity.OrderPay) getIntent().getSerializableExtra("orderPay");
        countDownTime = getIntent().getLongExtra("countDownTime", COUNTDOWN_TIME);
        // Without an order nothing can be paid, so the screen shows a toast and closes.
        if (orderPay == null) {
            ToastHelper.getInstance().showToast("获取订单失败");
            finish();
        }
    }

    @Override
    protected void processLogic() {
        // initViews starts the countdown and requests the distribution list; the dialog, the
        // WeChat receiver and the Alipay handler are set up right after it.
        initViews();
        initDialog();
        initWxPay();
        initAliPay();
    }

    private void initDialog() {
        payInputDialog = new PayInputDialog(this, new NormalStringInterface() {
            @Override
            public void click(String data) {
                // Reads the selected distribution when the password is submitted, not when the
                // dialog opened. It sends that id, the order number and the entered password
                // (data) to the presenter call chosen by passWordMode; any other mode value does
                // nothing.
                String id = distributionEntities.get(integralOrderPayDistributionAdapter.getCheckItem()).getId();
                switch (passWordMode) {
                    case 1:
                        //余额支付
                        progressDialog.show();
                        presenter.yuePay(id, orderPay.getOrderNo(), data);
                        break;
                    case 2:
                        //津贴支付
                        progressDialog.show();
                        presenter.jinTiePay(id, orderPay.getOrderNo(), data);
                        break;
                }
            }
        });
    }

    private void initViews() {
        presenter = new IntegralOrderPayPresenter(this, this);

        setTime();

        // Always shows two decimals; for example, a total of 12.5 shows as 12.50.
        tv_cash.setText(new DecimalFormat("0.00").format(orderPay.getTotalPrice()));
        // A null or empty integral string shows as 0.
        tv_integral.setText(TextUtils.isEmpty(orderPay.getIntegral()) ? "0" : orderPay.getIntegral());

        // The adapter is built on this list, and showDistributionList later refills it from the
        // presenter's result.
        distributionEntities = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        integralOrderPayDistributionAdapter = new IntegralOrderPayDistributionAdapter(distributionEntities, this);
        integralOrderPayDistributionAdapter.bindToRecyclerView(recyclerView);
        // The tapped position becomes the checked item that doPayNow and the password dialog read.
        integralOrderPayDistributionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                integralOrderPayDistributionAdapter.setCheckItem(position);
            }
        });
        presenter.getDistributionList();
    }

    private void initAliPay() {
        // Created without a Looper argument, so it belongs to the thread that runs initAliPay;
        // doAliPay's worker thread sends its result here, and the UI is updated on this handler's
        // thread.
        mHandler = new Handler() {
            @SuppressWarnings("unused")
            @Override
            public void handleMessage(Message msg) {
                // msg.what is not checked; msg.obj is taken to be the result map from payV2.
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

    private void initWxPay() {
        wxPayCastReceiver = new WXPayCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.cymetor.wxpay");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; onDestroy unregisters this
        // receiver.
        registerReceiver(wxPayCastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void setTime() {
        // Ticks every 1000 ms starting from countDownTime; each tick splits the remaining ms with
        // TimeUtils.getTimeHour and shows its first three entries as h, m and s. Starting from
        // 600000 ms, the first update shows about 10 minutes, and at zero onFinish shows a toast
        // and closes the screen.
        timer = new MyCountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String[] timeHour = TimeUtils.getTimeHour(millisUntilFinished);
                String h = timeHour[0];
                String m = timeHour[1];
                String s = timeHour[2];
                tv_payTime.setText("请在" + h + "小时" + m + "分" + s + "秒内完成支付");
            }

            @Override
            public void onFinish() {
                ToastHelper.getInstance().showToast("支付已取消");
                finish();
            }
        }.start();
    }

    private void doPayNow() {
        // With no distribution there is no id to pay with, so nothing is sent.
        if (distributionEntities.isEmpty()) {
            ToastHelper.getInstance().showToast("请选择积分支付途径");
            return;
        }
        //获取积分  计算所选途径的积分是否少于订单所需的积分
        int maxIntegral = 0;
        int distributionIntegral = 0;
        // Compares the order's required integral with the selected distribution's integral: an
        // order needing 50 against a distribution holding 30 is rejected, while 80 passes. If
        // either string fails to parse, both become 0 and the check passes.
        try {
            maxIntegral = Integer.parseInt(orderPay.getIntegral());
            distributionIntegral = Integer.parseInt(distributionEntities.get(integralOrderPayDistributionAdapter.getCheckItem()).getIntegral());
        } catch (Exception e) {
            maxIntegral = 0;
            distributionIntegral = 0;
        }
        if (distributionIntegral < maxIntegral) {
            ToastHelper.getInstance().showToast("所选积分支付途径积分不足");
            return;
        }

        // Every branch except rb_yinlian sends this id to the presenter; with no radio button
        // checked, no case matches and nothing happens.
        String id = distributionEntities.get(integralOrderPayDistributionAdapter.getCheckItem()).getId();
        switch (rg_payMode.getCheckedRadioButtonId()) {
            // The WeChat and Alipay branches leave the progress dialog showing; doWechatPay and
            // doAliPay dismiss it.
            case R.id.rb_wechat:
                progressDialog.show();
                presenter.getWeChatPayInfo(id, orderPay.getOrderNo());
                break;
            case R.id.rb_alipay:
                progressDialog.show();
                presenter.getAliPayInfo(id, orderPay.getOrderNo());
                break;
            case R.id.rb_yue:
                // passWordMode has to be set before hasPayPwd, because the password dialog's
                // callback reads it to choose between yuePay and jinTiePay.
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
                // Makes no presenter call: it opens the success screen directly with the order's
                // number, integral and total, then closes this screen.
                orderPayEntity = new OrderPayEntity();
                orderPayEntity.setOrder_id(orderPay.getOrderNo());
                orderPayEntity.setIntegral(orderPay.getIntegral());
                orderPayEntity.setTotal(orderPay.getTotalPrice());
                OrderPaySuccessActivity.startActivity(this, orderPayEntity, "银联支付");
                finish();
                break;
        }
    }

    /**
     * finish() only marks this screen to close, so the success screen started after it still
     * opens.
     */
    private void wxPaySuccess() {
        ToastHelper.getInstance().showToast("支付成功");
        finish();
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setOrder_id(orderPay.getOrderNo());
        orderPayEntity.setIntegral(orderPay.getIntegral());
        orderPayEntity.setTotal(orderPay.getTotalPrice());
        OrderPaySuccessActivity.startActivity(this, orderPayEntity, "微信支付");
    }

    private void wxPayChanel() {
    }

    private void wxPayDenied() {
    }

    /**
     * Same steps as wxPaySuccess; only the label passed to OrderPaySuccessActivity differs.
     */
    private void aliPaySuccess() {
        ToastHelper.getInstance().showToast("支付成功");
        finish();
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setOrder_id(orderPay.getOrderNo());
        orderPayEntity.setIntegral(orderPay.getIntegral());
        orderPayEntity.setTotal(orderPay.getTotalPrice());
        OrderPaySuccessActivity.startActivity(this, orderPayEntity, "支付宝支付");
    }

    @OnClick({R.id.tv_payNow})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_payNow:
                doPayNow();
                break;
        }
    }

    /**
     * payV2 is a blocking call, so it runs on a new thread; the result map goes to mHandler, whose
     * handleMessage decides between success and failure.
     */
    @Override
    public void doAliPay(String orderInfo) {
        progressDialog.dismiss();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(IntegralOrderPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                // handleMessage ignores what, so this value does not steer the handling.
                msg.what = 1001;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void doWechatPay(WXBean wxBean) {
        // Fills a PayReq from the WXBean fields and sends it to WeChat; the outcome arrives later
        // through WXPayCastReceiver, not as a return value.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(wxBean.getAppid());
        PayReq request = new PayReq();
        request.appId = wxBean.getAppid();
        request.partnerId = wxBean.getPartnerid();
        request.prepayId = wxBean.getPrepayid();
        request.nonceStr = wxBean.getNoncestr();
        // timeStamp is a String field, so the value is concatenated with an empty string.
        request.timeStamp = wxBean.getTimestamp() + "";
        request.packageValue = "Sign=WXPay";
        request.sign = wxBean.getSign();
        api.sendReq(request);

        progressDialog.dismiss();
    }

    @Override
    public void doYinLianPay() {

    }

    /**
     * Unlike the WeChat and Alipay paths, this starts the success screen before finish() and shows
     * no toast; jinTiePaySuccess follows the same order.
     */
    @Override
    public void yuePaySuccess() {
        progressDialog.dismiss();
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setOrder_id(orderPay.getOrderNo());
        orderPayEntity.setTotal(orderPay.getTotalPrice());
        orderPayEntity.setIntegral(orderPay.getIntegral());
        OrderPaySuccessActivity.startActivity(this, orderPayEntity, "余额支付");
        finish();
    }

    @Override
    public void jinTiePaySuccess() {
        progressDialog.dismiss();
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1008));
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setOrder_id(orderPay.getOrderNo());
        orderPayEntity.setTotal(orderPay.getTotalPrice());
        orderPayEntity.setIntegral(orderPay.getIntegral());
        OrderPaySuccessActivity.startActivity(this, orderPayEntity, "津贴支付");
        finish();
    }

    @Override
    public void isHasPayPwd(boolean hasPassword) {
        // hideAll clears the progress that doPayNow showed before either branch runs.
        hideAll();
        // With a password set, the dialog collects it and its callback calls the presenter;
        // without one, FindPwdActivity opens on top of this screen.
        if (hasPassword) {
            payInputDialog.show();
        } else {
            Intent intent = new Intent(this, FindPwdActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showDistributionList(ArrayList<IntegralOrderPayEntity.DistributionEntity> distributionEntities) {
        // The parameter shadows the field. The field is refilled as a copy and the adapter gets
        // the parameter list, so both hold the same items at the same positions, which doPayNow
        // relies on when it indexes the field by the adapter's checked item.
        hideAll();
        this.distributionEntities.clear();
        this.distributionEntities.addAll(distributionEntities);
        integralOrderPayDistributionAdapter.setNewData(distributionEntities);
    }

    @Override
    public void getDataError() {
        // Hides progress and then closes the screen.
        hideAll();
        finish();
    }


    /**
     * Receives the WeChat pay result sent under the action "com.cymetor.wxpay", with the code in the
     * "response" extra.
     */
    public class WXPayCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            progressDialog.dismiss();
            Log.e("www", "res:" + intent.getIntExtra("response", -1));
            String message;
            // default sits between cases but only catches codes no case lists; listed cases below
            // it are reached directly, and each one ends in break, so message is always assigned
            // before the toast.
            switch (intent.getIntExtra("response", 0)) {
                case BaseResp.ErrCode.ERR_OK:
                    wxPaySuccess();
                    message = "支付成功";
                    break;
                // ERR_COMM shares the default branch with any other unlisted code.
                case BaseResp.ErrCode.ERR_COMM:
                default:
                    wxPayChanel();
                    Log.e("www", "未知错误错误代码:" + intent.getIntExtra("response", 0));
                    message = "未知错误";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    wxPayChanel();
                    message = "支付取消";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    wxPayDenied();
                    message = "支付被拒绝";
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    wxPayChanel();
                    message = "支付不支持";
                    break;
            }
            ToastHelper.getInstance().showToast(message);
        }
    }

    /**
     * onEmpty and onError only hide progress; unlike getDataError, they leave the screen open.
     */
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wxPayCastReceiver);
        timer.cancel();
    }
}

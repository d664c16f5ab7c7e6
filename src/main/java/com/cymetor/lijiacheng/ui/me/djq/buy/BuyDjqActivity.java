/*
 * Lets the user buy a voucher. The list from the presenter is shown as a horizontal card carousel,
 * and the buy button opens a payment-method dialog for the card at the scale helper's current
 * position. Alipay and WeChat send a Params with a flag and the voucher code at once; JINTIE does
 * so only after a password check. The presenter calls back into doAliPay, doWxPay or isHasPwd.
 * WeChat results return as a broadcast to WXPayCastReceiver and Alipay results through mHandler,
 * and success on either posts an event and closes the screen.
 */
package com.cymetor.lijiacheng.ui.me.djq.buy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.cymetor.lijiacheng.custom.dialog.PayInputDialog;
import com.cymetor.lijiacheng.custom.dialog.PayMethodDialog;
import com.cymetor.lijiacheng.interfaces.NormalStringInterface;
import com.cymetor.lijiacheng.interfaces.PayInterface;
import com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd.FindPwdActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.wxapi.WXBean;

import java.util.ArrayList;
import java.util.Map;

public class BuyDjqActivity extends BaseActivity implements BuyDjqContract.View {
    @BindView(R.id.recyclerView)
    SpeedRecyclerView recyclerView;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;

    /**
     * Registered in initWxPay and unregistered in onDestroy; WeChat results reach this screen
     * through it.
     */
    WXPayCastReceiver wxPayCastReceiver;


    BuyDjqContract.Presenter presenter;
    ArrayList<BuyDjqEntity> buyDjqEntities;
    BuyDjqAdapter buyDjqAdapter;
    /**
     * Null until the first showData. The buy click checks it, and every payment branch reads the
     * chosen voucher from its current position.
     */
    CardScaleHelper mCardScaleHelper;

    PayMethodDialog payMethodDialog;

    PayInputDialog payInputDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_buy_djq;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // initViews touches rll_progress, so this binding must happen before processLogic.
        ButterKnife.bind(this);
        setTitle("购买代金券");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
        initDialog();
        initWxPay();
        // mHandler is created here, before any payment can start, because doAliPay's worker thread
        // posts to it.
        initAliPay();

    }

    private void initViews() {
        presenter = new BuyDjqPresenter(this, this);
        rll_progress.setVisibility(View.VISIBLE);
        buyDjqEntities = new ArrayList<>();
        getData();
    }

    private void initDialog() {
        payMethodDialog = new PayMethodDialog(this, new PayInterface() {
            @Override
            public void pay(PayMothod payMethod) {
                // Flags sent to the presenter are 1 with wxPay, 2 with aliPay and 3 with
                // jinTiePay. The progress dialog is shown first and dismissed by a later view
                // callback.
                switch (payMethod) {
                    case ALIPAY:
                        progressDialog.show();
                        BuyDjqEntity.Params aliParams = new BuyDjqEntity.Params();
                        aliParams.setFlag("2");
                        // The voucher is the card the scale helper is on when the method is
                        // chosen. The helper is non-null here because the dialog opens only after
                        // the check in onViewClicked.
                        aliParams.setVoucherCode(buyDjqEntities.get(mCardScaleHelper.getCurrentItemPos()).getVoucherCode());
                        presenter.aliPay(aliParams);
                        break;
                    case WECHAT:
                        progressDialog.show();
                        BuyDjqEntity.Params wxParams = new BuyDjqEntity.Params();
                        wxParams.setFlag("1");
                        wxParams.setVoucherCode(buyDjqEntities.get(mCardScaleHelper.getCurrentItemPos()).getVoucherCode());
                        presenter.wxPay(wxParams);
                        break;
                    case JINTIE:
                        progressDialog.show();
                        // JINTIE first asks whether a pay password exists; the answer arrives in
                        // isHasPwd.
                        presenter.hasPayPwd();
                        break;
                    default:
                        break;
                }
            }
        });
        payMethodDialog.setJinTieEnabled(true);

        payInputDialog = new PayInputDialog(this, new NormalStringInterface() {
            @Override
            public void click(String pwd) {
                progressDialog.show();
                BuyDjqEntity.Params jinTieParams = new BuyDjqEntity.Params();
                jinTieParams.setFlag("3");
                jinTieParams.setVoucherCode(buyDjqEntities.get(mCardScaleHelper.getCurrentItemPos()).getVoucherCode());
                jinTieParams.setPayPassword(pwd);
                presenter.jinTiePay(jinTieParams);
            }
        });
    }

    private void initWxPay() {
        wxPayCastReceiver = new WXPayCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.cymetor.wxpay");
        // With RECEIVER_NOT_EXPORTED, the com.cymetor.wxpay action is received only from this app
        // or the system.
        registerReceiver(wxPayCastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private Handler mHandler;

    private void initAliPay() {
        // The no-argument Handler uses the looper of the thread running initAliPay. Results posted
        // by doAliPay's worker thread are therefore handled there, where the toasts and finish
        // run.
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                // msg.obj carries the map returned by PayTask.payV2.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    aliPaySuccess();
                } else {
                    ToastHelper.getInstance().showToast("支付失败");
                }
            }
        };
    }

    private void getData() {
        presenter.getData();
    }

    @Override
    public void showData(ArrayList<BuyDjqEntity> buyDjqEntities) {
        // Each delivery replaces the list contents in place and rebuilds the adapter and scale
        // helper, which sends the selection back to the first card.
        hideAll();
        this.buyDjqEntities.clear();
        this.buyDjqEntities.addAll(buyDjqEntities);
        setRecyclerView();
    }

    private void setRecyclerView() {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Height follows screen width: 1080px at density 3 leaves 1080 - 240 = 840, times 1.558
        // gives 1308px.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(this) - SizeUtils.dp2px(this, 80)) * 1.558);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BuyDjqActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        buyDjqAdapter = new BuyDjqAdapter(buyDjqEntities);
        recyclerView.setAdapter(buyDjqAdapter);
        mCardScaleHelper = new CardScaleHelper();
        // Position 0 is set before attaching, so buying without scrolling takes the first card.
        mCardScaleHelper.setCurrentItemPos(0);
        mCardScaleHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void progressBarDismiss() {
        progressDialog.dismiss();
    }

    @Override
    public void doWxPay(WXBean wxBean) {
        // The API object is created without an app id and registered with the one from the server.
        // The request carries the signed fields from WXBean, the timestamp as a string and the
        // fixed package value. sendReq only hands the request off, so the result is not known
        // here.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(wxBean.getAppid());
        final PayReq request = new PayReq();
        request.appId = wxBean.getAppid();
        request.partnerId = wxBean.getPartnerid();
        request.prepayId = wxBean.getPrepayid();
        request.nonceStr = wxBean.getNoncestr();
        request.timeStamp = "" + wxBean.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = wxBean.getSign();
        msgApi.sendReq(request);
        progressDialog.dismiss();
    }

    @Override
    public void doAliPay(final String payInfo) {
        // The dialog closes before the blocking payV2 call starts on its own thread, and the
        // result map goes to mHandler once the Alipay flow returns.
        progressDialog.dismiss();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BuyDjqActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                final Message msg = new Message();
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
    public void jinTiePaySuccess() {
        // Unlike the Alipay and WeChat success paths, this posts no event and leaves the activity
        // open.
        ToastHelper.getInstance().showToast("支付成功");
        progressBarDismiss();
    }

    @Override
    public void isHasPayPwd(boolean isHasPwd) {
        progressDialog.dismiss();
        // Without a pay password, the user is sent to FindPwdActivity and this payment does not
        // continue.
        if (isHasPwd) {
            payInputDialog.show();
        } else {
            startActivity(new Intent(this, FindPwdActivity.class));
        }
    }

    @Override
    public void onEmpty() {
        // An empty voucher list closes the screen instead of showing an empty state.
        finish();
    }

    @Override
    public void onError() {
        rll_netError.setVisibility(View.VISIBLE);
        rll_progress.setVisibility(View.GONE);
    }

    @Override
    public void hideAll() {
        rll_netError.setVisibility(View.GONE);
        rll_progress.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wxPayCastReceiver);
    }

    public class WXPayCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            progressDialog.dismiss();

            Log.e("www", "res:" + intent.getIntExtra("response", -1));
            // The code is compared with the WeChat SDK's BaseResp error codes. Only ERR_OK
            // completes the purchase, and each case ends in one toast.
            int code = intent.getIntExtra("response", 0);
            String msg = "";
            // WeChat pay result codes
            switch (code) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg = "支付取消";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    msg = "支付被拒绝";
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    msg = "支付不支持";
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // This path shows wxPaySuccess's own toast before the one below.
                    wxPaySuccess();
                    msg = "支付成功";
                    break;
                default:
                    msg = "未知错误";
                    Log.e("www", "未知错误错误代码:" + intent.getIntExtra("response", 0));
                    break;
            }
            ToastHelper.getInstance().showToast(msg);
        }
    }

    @OnClick(R.id.tv_buy)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // The cards and their scale helper come with the voucher list; until it loads there is nothing to buy.
                if (mCardScaleHelper == null) {
                    break;
                }
                payMethodDialog.show();
                break;
        }
    }

    private void wxPaySuccess() {
        // Posts an EventMessage with code 1019 to subscribers, shows a toast and closes the
        // screen; aliPaySuccess does the same.
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1019));
        ToastHelper.getInstance().showToast("充值成功!");
        finish();
    }

    private void aliPaySuccess() {
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1019));
        ToastHelper.getInstance().showToast("充值成功!");
        finish();
    }
}

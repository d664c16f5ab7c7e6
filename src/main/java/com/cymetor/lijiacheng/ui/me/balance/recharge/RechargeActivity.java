/*
 * Lets the user enter a recharge amount and pay it with Alipay or WeChat Pay. submit checks the
 * amount and opens PayMethodDialog. The chosen method shows the progress dialog and asks the
 * presenter for an order, which comes back through doAliPay or doWxPay. Alipay runs PayTask on a
 * worker thread and posts the result map to mHandler, while the WeChat outcome arrives as a
 * "com.cymetor.wxpay" broadcast handled by WXPayCastReceiver. Both success paths post event 1019,
 * show a toast and finish.
 */
package com.cymetor.lijiacheng.ui.me.balance.recharge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.cymetor.lijiacheng.custom.dialog.PayMethodDialog;
import com.cymetor.lijiacheng.interfaces.PayInterface;
import com.cymetor.lijiacheng.ui.me.balance.recharge.desc.RechargeDescActivity;
import com.cymetor.lijiacheng.utils.DecimalDigitsInputFilter;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.wxapi.WXBean;

import java.util.Map;

public class RechargeActivity extends BaseActivity implements RechargeContract.View {

    protected int getContentViewId() {
        return R.layout.activity_recharge;
    }

    protected int getImmersionBackId() {
        return 0;
    }

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.edit_number)
    EditText edit_number;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    RechargeContract.Presenter presenter;
    /**
     * Registered in initWxPay and unregistered in onDestroy, so it listens for WeChat results for
     * the activity's whole life.
     */
    WXPayCastReceiver wxPayCastReceiver;

    /**
     * Created in initAliPay; doAliPay's worker thread posts the payment result here so the toast
     * and finish run on the handler's thread.
     */
    private Handler mHandler;
    PayMethodDialog payMethodDialog;
    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("充值");
        showLeftBtnAndOnBack();
        // The right title button opens the recharge records screen.
        tv_right.setText("充值记录");
        tv_right.setTextColor(Color.parseColor("#C23B38"));
        tv_right.setVisibility(View.VISIBLE);
    }

    @Override
    protected void processLogic() {
        initViews();
        initWxPay();
        initAliPay();
    }

    private void initViews() {
        presenter = new RechargePresenter(this,this);

        edit_number.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        payMethodDialog = new PayMethodDialog(this, new PayInterface() {
            @Override
            public void pay(PayMothod payMothod) {
                switch (payMothod){
                    case ALIPAY:
                        progressDialog.show();
                        presenter.aliPay(edit_number.getText().toString().trim());
                        break;
                    case WECHAT:
                        progressDialog.show();
                        presenter.wxPay(edit_number.getText().toString().trim());
                        break;
                }
            }
        });
        edit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables submit, so "0" or "0.00" can still reach submit,
                // which checks the value itself.
                if(edit_number.getText().length()>0){
                    tv_submit.setBackgroundResource(R.drawable.shape_corner_5_red);
                    tv_submit.setEnabled(true);
                    tv_submit.setTextColor(Color.parseColor("#FFFFFF"));
                }else{
                    tv_submit.setBackgroundResource(R.drawable.shape_corner_5_gray);
                    tv_submit.setEnabled(false);
                    tv_submit.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_submit,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_right:
                gotoActivity(RechargeDescActivity.class);
                break;
        }
    }




    private void initWxPay() {
        wxPayCastReceiver = new WXPayCastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.cymetor.wxpay");
        // RECEIVER_NOT_EXPORTED limits the "com.cymetor.wxpay" broadcast to senders inside this app.
        registerReceiver(wxPayCastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
    private void initAliPay(){
        // The no-argument Handler binds to the looper of the thread running initAliPay, so
        // handleMessage runs on the thread that called processLogic.
        mHandler =new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // msg.obj is the Map from payV2. The what value is not checked, so any message
                // here is treated as a pay result.
                PayResult payResult =new PayResult((Map<String,String>)msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" counts as success; every other status shows the failure toast
                // and leaves the screen open.
                if(TextUtils.equals(resultStatus,"9000")){
                    aliPaySuccess();
                }else{
                    ToastHelper.getInstance().showToast("支付失败");
                }

            }
        };

    }

    private void submit() {
        // Empty text becomes "0", so an empty field ends at the same guard. For example, "" gives
        // 0 and is rejected, while "12.5" gives 12.5 and opens the method dialog.
        String number = edit_number.getText().toString().trim().isEmpty()?"0":edit_number.getText().toString().trim();
        if(Double.parseDouble(number)<=0){
            ToastHelper.getInstance().showToast("充值金额需大于0");
            return;
        }
        payMethodDialog.show();
    }

    @Override
    public void doWxPay(WXBean wxBean) {
        // The API object is created without an app id; registerApp then uses the appid from the
        // server order.
        IWXAPI api = WXAPIFactory.createWXAPI(this,null);
        api.registerApp( wxBean.getAppid());
        PayReq payReq = new PayReq();
        payReq.appId = wxBean.getAppid();
        payReq.partnerId  = wxBean.getPartnerid();
        payReq.prepayId =  wxBean.getPrepayid();
        payReq.nonceStr = wxBean.getNoncestr();
        // PayReq takes the timestamp as a String, so the server value is turned into text by
        // concatenation.
        payReq.timeStamp = wxBean.getTimestamp()+"";
        // The fixed package value that WeChat app payment requests expect.
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = wxBean.getSign();
        // sendReq only hands the request to WeChat; the outcome is handled later in
        // WXPayCastReceiver.
        api.sendReq(payReq);
        progressDialog.dismiss();
    }

    @Override
    public void doAliPay(final String payInfo) {
        // Dismissed before the Alipay flow starts, because payV2 blocks until the user finishes.
        progressDialog.dismiss();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                // payV2 blocks until the payment ends, so it runs on a new thread. The second
                // argument, true, asks the SDK to show its loading indicator.
                Map<String,String> result = alipay.payV2(payInfo,true);
                Message message = new Message();
                message.what = 1001;
                message.obj = result;
                // Hands the result map back to the handler's thread.
                mHandler.sendMessage(message);
            }
        };
        new Thread(payRunnable).start();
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
        // onEmpty and onError both end here, so a failed order request only closes the progress
        // dialog.
        progressDialog.dismiss();
    }

    private void wxPayChanel(){}
    private void wxPayDenied(){}

    private void wxPaySuccess() {
        // Same sequence as aliPaySuccess: post event 1019, show a toast, then finish. Both payment
        // methods therefore end the screen the same way.
        EventBusUtils.post(new EventBusUtils.EventMessage<String>(1019));
        ToastHelper.getInstance().showToast("充值成功!");
        finish();
    }
    private void aliPaySuccess(){
        EventBusUtils.post(new EventBusUtils.EventMessage<String>(1019));
        ToastHelper.getInstance().showToast("充值成功!");
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initWxPay, so the receiver does not outlive the activity.
        unregisterReceiver(wxPayCastReceiver);
    }

    /**
     * Handles the result code sent with action "com.cymetor.wxpay" under the extra "response". A
     * broadcast without that extra reads as 0 and takes the success path.
     */
    public class WXPayCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes the progress dialog for every result code.
            progressDialog.dismiss();
            // The log uses -1 as its default while the switch uses 0, so a broadcast missing the
            // extra logs -1 but is handled as code 0.
            Log.e("www", "res:" + intent.getIntExtra("response", -1));
            int code = intent.getIntExtra("response", 0);
            String text = "未知错误";
            switch (code) {
                case BaseResp.ErrCode.ERR_OK:
                    // wxPaySuccess shows its toast and finishes first; the toast below then shows
                    // a second message for the same result.
                    wxPaySuccess();
                    text = "支付成功";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    wxPayChanel();
                    text = "支付取消";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    wxPayDenied();
                    text = "支付被拒绝";
                    break;
                // Unsupported and unknown codes take the same no-op path as a cancel and differ
                // only in toast text. Unknown codes keep the default text.
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    wxPayChanel();
                    text = "支付不支持";
                    break;
                default:
                    wxPayChanel();
                    Log.e("www","未知错误错误代码:" + intent.getIntExtra("response", 0));
                    break;
            }
            ToastHelper.getInstance().showToast(text);
        }
    }
}

/*
 * Shows the screen after an order is paid, with the pay mode label and the total passed in through
 * the Intent. It also has buttons to close it, go home or open the order details. startActivity
 * packs the extras that initTitleBar reads back, so their keys must match. The type extra picks
 * which order-detail screen opens.
 */
package com.cymetor.lijiacheng.ui.pay.order.success;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.me.order.desc.OrderDescActivity;
import com.cymetor.lijiacheng.ui.pay.order.OrderPayEntity;
import com.cymetor.lijiacheng.ui.pintuan.order.desc.PinTuanOrderDescActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;

import java.text.DecimalFormat;

public class OrderPaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_payMode)
    TextView tv_payMode;
    @BindView(R.id.tv_totalPay)
    TextView tv_totalPay;

    /**
     * Must be non-null by the time initViews runs, since its total is read there.
     */
    OrderPayEntity orderPayEntity;
    String payMode;

    /**
     * 1， 正常订单
     * 2，拼团订单
     */
    private int type = 1;

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_pay_success;
    }

    /**
     * The entity travels as a Serializable extra, so the screen gets its own deserialized copy.
     */
    public static void startActivity(Activity mActivity, OrderPayEntity orderPayEntity, String payMode, int type) {
        Intent intent = new Intent(mActivity, OrderPaySuccessActivity.class);
        intent.putExtra("orderPayEntity", orderPayEntity);
        intent.putExtra("payMode", payMode);
        intent.putExtra("type", type);
        mActivity.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        // Binding has to happen before tv_right is touched just below.
        ButterKnife.bind(this);
        setTitle("支付完成");
        tv_right.setText("完成");
        tv_right.setTextColor(Color.parseColor("#C23B38"));
        tv_right.setVisibility(View.VISIBLE);
        // initViews relies on these extras already being read here.
        orderPayEntity = (OrderPayEntity) getIntent().getSerializableExtra("orderPayEntity");
        payMode = getIntent().getStringExtra("payMode");
        // Falls back to 1, a normal order, when no type extra is present.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        tv_payMode.setText(payMode);
        // Always shows two decimals, so a total of 5 becomes ¥5.00 and 0.5 becomes ¥0.50.
        tv_totalPay.setText("¥" + new DecimalFormat("0.00").format(orderPayEntity.getTotal()));
    }

    @OnClick({R.id.tv_right, R.id.tv_lookOrder, R.id.tv_goHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                finish();
                break;
            case R.id.tv_goHome:
                MyApplication.getInstance().goHome();
                // Posts event code 1011 after goHome so EventBus subscribers can react.
                EventBusUtils.post(new EventBusUtils.EventMessage<String>(1011));
                break;
            case R.id.tv_lookOrder:
                // Only type 2 opens PinTuanOrderDescActivity. Any other value, including the
                // default 1, opens OrderDescActivity.
                if (type == 2) {
                    PinTuanOrderDescActivity.startActivity(this, orderPayEntity.getOrder_id());
                } else {
                    OrderDescActivity.startActivity(this, orderPayEntity.getOrder_id());
                }
                break;
        }
    }

}

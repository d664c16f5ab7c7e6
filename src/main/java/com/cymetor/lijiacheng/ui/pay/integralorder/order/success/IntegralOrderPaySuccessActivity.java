/*
 * Shows a payment-complete screen for an order. startActivity puts the order entity and a pay-mode
 * label into the Intent, and initTitleBar binds the views and reads both extras back. processLogic
 * then fills the pay-mode, total and integral labels from them. Of the three clickable views, one
 * closes the screen, one opens the order detail for this order's id, and one calls MyApplication's
 * goSmartHome and posts an event with code 1011.
 */
package com.cymetor.lijiacheng.ui.pay.integralorder.order.success;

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
import com.cymetor.lijiacheng.smart.ui.me.order.desc.OrderDescActivity;
import com.cymetor.lijiacheng.smart.ui.pay.order.OrderPayEntity;
import com.cymetor.lijiacheng.utils.EventBusUtils;

import java.text.DecimalFormat;

/**
 * @Describe 积分订单支付成功
 */

public class IntegralOrderPaySuccessActivity extends BaseActivity {
    /**
     * Bound fields are package-private because the binding class assigns them directly, so making
     * them private breaks binding.
     */
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_payMode)
    TextView tv_payMode;
    @BindView(R.id.tv_totalPay)
    TextView tv_totalPay;
    @BindView(R.id.tv_integral)
    TextView tv_integral;

    /**
     * These are read back from the extras written by startActivity, so the keys "orderPayEntity"
     * and "payMode" must match in both places.
     */
    OrderPayEntity orderPayEntity;
    String payMode;

    public static void startActivity(Activity activity, OrderPayEntity orderPayEntity, String payMode) {
        Intent intent = new Intent(activity, IntegralOrderPaySuccessActivity.class);
        intent.putExtra("orderPayEntity", orderPayEntity);
        intent.putExtra("payMode", payMode);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_integral_order_pay_success;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("支付完成");
        tv_right.setText("完成");
        tv_right.setTextColor(Color.parseColor("#C23B38"));
        tv_right.setVisibility(View.VISIBLE);
        orderPayEntity = (OrderPayEntity) getIntent().getSerializableExtra("orderPayEntity");
        payMode = getIntent().getStringExtra("payMode");
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        tv_payMode.setText(payMode);
        // Formats the total with exactly two decimals, so 12.5 shows as ¥12.50 and 3 shows as
        // ¥3.00.
        tv_totalPay.setText("¥" + new DecimalFormat("0.00").format(orderPayEntity.getTotal()));
        tv_integral.setText(orderPayEntity.getIntegral());
    }

    @OnClick({R.id.tv_right, R.id.tv_goHome, R.id.tv_lookOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                this.finish();
                break;
            case R.id.tv_lookOrder:
                // Opens the detail screen for this order's id and leaves this screen open
                // underneath it.
                OrderDescActivity.startActivity(this, orderPayEntity.getOrder_id());
                break;
            case R.id.tv_goHome:
                MyApplication.getInstance().goSmartHome();
                EventBusUtils.post(new EventBusUtils.EventMessage<>(1011));
                break;
        }

    }
}

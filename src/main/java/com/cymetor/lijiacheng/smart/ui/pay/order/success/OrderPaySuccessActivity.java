/*
 * Shows the payment-complete screen, with the pay mode and the order total formatted to two
 * decimals. The caller passes an OrderPayEntity and a pay-mode string as intent extras through
 * startActivity. initTitleBar binds the views, configures the right-hand "完成" button and reads
 * both extras into fields. initViews then displays them, so it depends on those fields already
 * being set. A single click handler finishes the screen, opens the order detail for this order's
 * id, or goes home and posts an event.
 */
package com.cymetor.lijiacheng.smart.ui.pay.order.success;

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

public class OrderPaySuccessActivity extends BaseActivity {
    @BindView(R.id.tv_payMode)
    TextView tv_payMode;
    @BindView(R.id.tv_totalPay)
    TextView tv_totalPay;
    @BindView(R.id.tv_right)
    TextView tv_right;

    OrderPayEntity orderPayEntity;
    String payMode;
    /**
     * The extra keys "orderPayEntity" and "payMode" must match the ones initTitleBar reads back.
     * OrderPayEntity goes in as a Serializable extra.
     */
    public static void startActivity(Activity activity, OrderPayEntity orderPayEntity, String payMode){
        Intent intent = new Intent(activity,OrderPaySuccessActivity.class);
        intent.putExtra("orderPayEntity",orderPayEntity);
        intent.putExtra("payMode",payMode);
        activity.startActivity(intent);
    }
    @Override
    protected void initTitleBar() {
        // Binding happens before tv_right is styled, because the field is empty until bind fills
        // it.
        ButterKnife.bind(this);
        setTitle("支付完成");
        tv_right.setText("完成");
        tv_right.setTextColor(Color.parseColor("#C23B38"));
        tv_right.setVisibility(View.VISIBLE);

        orderPayEntity = (OrderPayEntity) getIntent().getSerializableExtra("orderPayEntity");
        payMode = getIntent().getStringExtra("payMode");

    }
    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_pay_success;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        tv_payMode.setText(payMode);
        // The total is forced to two decimals, so a total of 12.5 shows as "¥12.50" and 3 shows as
        // "¥3.00".
        tv_totalPay.setText("¥"+new DecimalFormat("0.00").format(orderPayEntity.getTotal()));
    }


    @OnClick({R.id.tv_right,R.id.tv_lookOrder,R.id.tv_goHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                finish();
                break;
            case R.id.tv_lookOrder:
                // The order detail is opened for the id of the order that was just paid, and this
                // screen stays in the back stack.
                OrderDescActivity.startActivity(this,orderPayEntity.getOrder_id());
                break;
            case R.id.tv_goHome:
                MyApplication.getInstance().goSmartHome();
                // The event is posted with code 1011 after switching home, so listeners for that
                // code can react to the return.
                EventBusUtils.post(new EventBusUtils.EventMessage<>(1011));
                break;
        }
    }
}

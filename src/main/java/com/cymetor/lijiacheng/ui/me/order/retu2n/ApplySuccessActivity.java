/*
 * Shows the confirmation screen after a return request is submitted and offers three exits. A
 * title-bar button just closes it, a link opens the detail screen for the order id it was started
 * with, and a go-home action posts an event before returning to the home screen. The order id
 * arrives through the "order_id" intent extra that startActivity writes.
 */
package com.cymetor.lijiacheng.ui.me.order.retu2n;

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
import com.cymetor.lijiacheng.ui.me.thsh.jlxq.JlxqActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class ApplySuccessActivity extends BaseActivity {

    public static void startActivity(Activity activity, String order_id) {
        Intent intent = new Intent(activity, ApplySuccessActivity.class);
        intent.putExtra("order_id", order_id);
        activity.startActivity(intent);
        // Finishing the calling activity here means backing out of this screen skips the submitted
        // form.
        activity.finish();
    }

    @BindView(R.id.tv_right)
    TextView tv_right;

    String order_id;

    @Override
    protected void initTitleBar() {
        // Binding happens here because tv_right is configured right below.
        ButterKnife.bind(this);
        setTitle("提交成功");
        tv_right.setText("完成");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setTextColor(Color.parseColor("#C23B38"));
        tv_right.setTextSize(16);
        order_id = getIntent().getStringExtra("order_id");
    }

    @OnClick({R.id.tv_right, R.id.tv_lookOrder, R.id.tv_goHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                finish();
                break;
            case R.id.tv_lookOrder:
                // A null or empty id keeps this screen open with an error toast instead of opening
                // the detail view.
                if (order_id != null && !order_id.isEmpty()) {
                    JlxqActivity.startActivity(this, order_id);
                    finish();
                } else {
                    ToastHelper.getInstance().showToast("参数有误");
                }
                break;
            case R.id.tv_goHome:
                EventBusUtils.post(new EventBusUtils.EventMessage<Object>(1011));
                MyApplication.getInstance().goHome();
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_apply_success;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {

    }
}

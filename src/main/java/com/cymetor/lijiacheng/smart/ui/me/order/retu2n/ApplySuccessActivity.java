/*
 * Confirmation screen shown after a submission, with three ways out. The right title button closes
 * it. The look-order button opens the detail screen for the order id it was started with. The home
 * button posts event 1011 and returns home. The order id arrives only through the "order_id"
 * intent extra, read during title-bar setup.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.retu2n;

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
import com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq.JlxqActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class ApplySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tv_right;
    String order_id;

    public static void startActivity(Activity activity, String order_id) {
        Intent intent = new Intent(activity, ApplySuccessActivity.class);
        intent.putExtra("order_id",order_id);
        activity.startActivity(intent);
        // Finishing the caller means back navigation from this screen skips the screen that
        // launched it.
        activity.finish();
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

    @Override
    protected void initTitleBar() {
        // Binding must come before the tv_right calls below, which would otherwise hit an unset
        // field.
        ButterKnife.bind(this);
        setTitle("提交成功");
        tv_right.setText("完成");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setTextColor(Color.parseColor("#C23B38"));
        tv_right.setTextSize(16);
        // Null when the activity was started without the extra, which the tv_lookOrder branch
        // checks for.
        order_id = getIntent().getStringExtra("order_id");
    }

    @OnClick({R.id.tv_right, R.id.tv_lookOrder, R.id.tv_goHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                finish();
                break;
            case R.id.tv_lookOrder:
                // A null or empty id, for example when started without the extra, shows an error
                // toast and keeps this screen open.
                if (order_id!=null && !order_id.isEmpty()) {
                    JlxqActivity.startActivity(this, order_id);
                    finish();
                }else {
                    ToastHelper.getInstance().showToast("参数有误");
                }
                break;
            case R.id.tv_goHome:
                // The event is posted before goHome, so subscribers get it while the app is still
                // on this screen.
                EventBusUtils.post(new EventBusUtils.EventMessage<>(1011));
                MyApplication.getInstance().goHome();
                break;
        }
    }
}

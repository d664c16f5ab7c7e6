/*
 * Shows delivery tracking for one order. The order id arrives as an intent extra, and the screen
 * creates a presenter and requests the data. When showData arrives, it fills the trace list, the
 * courier and goods header, and highlights one of four progress steps derived from the server
 * state. Views are bound and the order id is read in initTitleBar. initViews then uses that id, so
 * it must run afterwards. Errors show a retry layout, and an empty result closes the screen.
 */
package com.cymetor.lijiacheng.ui.me.order.express;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

/**
 * @Description: 快递详情
 */

public class ExpressDescActivity extends BaseActivity implements ExpressContract.View {

    /**
     * Read from the "order_id" extra in initTitleBar and passed unchanged to the presenter.
     */
    private String order_id;

    ExpressContract.Presenter presenter;
    ExpressVercitalAdapter expressVercitalAdapter;
    /**
     * Holds the latest result from showData. setData reads it directly, so it must be assigned
     * before setData runs.
     */
    ExpressEntity expressEntity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_goodsNum)
    TextView tv_goodsNum;
    @BindView(R.id.imgV_goodsPic)
    ImageView imgV_goodsPic;
    @BindView(R.id.tv_expressName)
    TextView tv_expressName;
    @BindView(R.id.tv_expressNumber)
    TextView tv_expressNumber;
    @BindView(R.id.tv_expressPhone)
    TextView tv_expressPhone;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;

    @BindView(R.id.tv_yfhGrey)
    TextView tv_yfhGrey;
    @BindView(R.id.tv_yfhRed)
    TextView tv_yfhRed;
    @BindView(R.id.view_dot_yfh)
    View view_dot_yfh;
    @BindView(R.id.tv_yfh)
    TextView tv_yfh;
    @BindView(R.id.tv_yszGrey)
    TextView tv_yszGrey;
    @BindView(R.id.tv_yszRed)
    TextView tv_yszRed;
    @BindView(R.id.view_dot_ysz)
    View view_dot_ysz;
    @BindView(R.id.tv_pjzGrey)
    TextView tv_pjzGrey;
    @BindView(R.id.tv_pjzRed)
    TextView tv_pjzRed;
    @BindView(R.id.view_dot_pjz)
    View view_dot_pjz;
    @BindView(R.id.tv_yqsGrey)
    TextView tv_yqsGrey;
    @BindView(R.id.tv_yqsRed)
    TextView tv_yqsRed;
    @BindView(R.id.view_dot_yqs)
    View view_dot_yqs;
    @BindView(R.id.tv_yqs)
    TextView tv_yqs;

    /**
     * start Activity
     */
    public static void startAcitivity(Activity activity, String order_id) {
        // The extra key must match the one read in initTitleBar, or the screen sees a null id and
        // closes.
        Intent intent = new Intent(activity, ExpressDescActivity.class);
        intent.putExtra("order_id", order_id);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_express_desc;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Binding must happen before any annotated view field is touched.
        ButterKnife.bind(this);

        setTitle("订单追踪");
        showLeftBtnAndOnBack();
        order_id = getIntent().getStringExtra("order_id");

        // A null or empty id shows a toast and finishes the activity instead of sending a request
        // without an order.
        if (order_id == null || order_id.isEmpty()) {
            ToastHelper.getInstance().showToast("参数有误,请重试！");
            finish();
        }
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new ExpressPresenter(this, this);
        // The list starts empty and is filled once showData delivers the traces.
        expressVercitalAdapter = new ExpressVercitalAdapter(new ArrayList(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        expressVercitalAdapter.bindToRecyclerView(recyclerView);
        // The request is asynchronous. The result comes back through showData, onError or onEmpty.
        presenter.getData(order_id);
    }

    private void setData() {
        // The tracking number is set unconditionally, while the courier name and phone are set
        // only when the logistics block is present.
        tv_expressNumber.setText(expressEntity.getLogisticCode());
        if (expressEntity.getLogisticsInfo() != null) {
            tv_expressName.setText(expressEntity.getLogisticsInfo().getLogisticsName());
            tv_expressPhone.setText(expressEntity.getLogisticsInfo().getOfficialPhoneNumber());
        }
        if (expressEntity.getUrls() != null && expressEntity.getUrls().size() > 0) {
            // The goods count is the number of image URLs; for example, three URLs show "3件商品".
            // Only the first image is loaded, and only if it is non-null.
            tv_goodsNum.setText(expressEntity.getUrls().size() + "件商品");
            if (expressEntity.getUrls().get(0) != null) {
                XImage.loadSimple(imgV_goodsPic, expressEntity.getUrls().get(0));
            }
        } else {
            tv_goodsNum.setText("");
        }

        // Server states map to steps as follows: 2 gives 1, 5 gives 2, and 3 gives 3. States 0, 1,
        // 4 and any other value give 0. For example, state 5 highlights the 派件中 step.
        switch (expressEntity.getState()) {
            case 0:
                setStatus(0);
                break;
            case 1:
                setStatus(0);
                break;
            case 2:
                setStatus(1);
                break;
            case 3:
                setStatus(3);
                break;
            case 4:
                setStatus(0);
                break;
            case 5:
                setStatus(2);
                break;
            default:
                setStatus(0);
                break;
        }
    }

    /**
     * 设置状态 0已发货  1运输中 2派件中  3已签收
     *
     * @param status
     */
    private void setStatus(int status) {
        //已发货
        tv_yfhGrey.setVisibility(status == 0 ? View.INVISIBLE : View.VISIBLE);
        // Each step has a grey and a red copy of its label. Exactly one copy is visible for the
        // step equal to status, and INVISIBLE keeps the layout space so rows do not shift.
        tv_yfhRed.setVisibility(status == 0 ? View.VISIBLE : View.INVISIBLE);
        view_dot_yfh.setBackgroundResource(status == 0 ? R.drawable.shape_dot : R.drawable.shape_dot_grey);
        // Only the first and last steps also recolour their text. The active step uses #C23B38 and
        // the others #666666.
        tv_yfh.setTextColor(status == 0 ? Color.parseColor("#C23B38") : Color.parseColor("#666666"));

        //运输中
        tv_yszGrey.setVisibility(status == 1 ? View.INVISIBLE : View.VISIBLE);
        tv_yszRed.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);
        view_dot_ysz.setBackgroundResource(status == 1 ? R.drawable.shape_dot : R.drawable.shape_dot_grey);

        //派件中
        tv_pjzGrey.setVisibility(status == 2 ? View.INVISIBLE : View.VISIBLE);
        tv_pjzRed.setVisibility(status == 2 ? View.VISIBLE : View.INVISIBLE);
        view_dot_pjz.setBackgroundResource(status == 2 ? R.drawable.shape_dot : R.drawable.shape_dot_grey);

        //已签收
        tv_yqsGrey.setVisibility(status == 3 ? View.INVISIBLE : View.VISIBLE);
        tv_yqsRed.setVisibility(status == 3 ? View.VISIBLE : View.INVISIBLE);
        view_dot_yqs.setBackgroundResource(status == 3 ? R.drawable.shape_dot : R.drawable.shape_dot_grey);
        tv_yqs.setTextColor(status == 3 ? Color.parseColor("#C23B38") : Color.parseColor("#666666"));
    }


    @Override
    public void showData(ExpressEntity datas) {
        // Hides the progress and error overlays before showing content.
        hideAll();
        expressEntity = datas;
        // The trace list replaces whatever the adapter held before.
        expressVercitalAdapter.setNewData(expressEntity.getTraces());
        setData();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty result closes the screen rather than leaving an empty page.
        finish();
    }

    @Override
    public void onError() {
        // Shows the error layout and hides progress. The content behind it stays as it was.
        rll_netError.setVisibility(View.VISIBLE);
        rll_progress.setVisibility(View.GONE);
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }
}

/*
 * Shows tracking for one order. The order id arrives as an intent extra and is read during
 * title-bar setup; the view setup then creates an ExpressPresenter and requests the data. A result
 * fills the trace list, the courier and goods header, and a four-step progress bar. The
 * rll_progress and rll_netError overlays report loading and failure, and an empty result closes
 * the screen.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.express;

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

public class ExpressDescActivity extends BaseActivity implements ExpressContract.View {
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
     * Set by showData just before setData reads it, and null until the first result arrives.
     */
    ExpressEntity expressEntity;

    ExpressVercitalAdapter expressVercitalAdapter;

    private String order_id;

    /**
     * The extra key "order_id" must match the key read in initTitleBar.
     */
    public static void startAcitivity(Activity activity, String orderId) {
        Intent intent = new Intent(activity, ExpressDescActivity.class);
        intent.putExtra("order_id", orderId);
        activity.startActivity(intent);
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Binds the @BindView fields, so every later use of those views depends on this call
        // having run.
        ButterKnife.bind(this);
        setTitle("订单追踪");
        showLeftBtnAndOnBack();
        order_id = getIntent().getStringExtra("order_id");
        // A missing or empty id shows a toast and closes the screen.
        if (null == order_id || order_id.isEmpty()) {
            ToastHelper.getInstance().showToast("参数有误,请重试！");
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_express_desc;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    ExpressContract.Presenter presenter;

    private void initViews() {
        // The activity is both the context and the view, so presenter results come back to
        // showData, onEmpty and onError.
        presenter = new ExpressPresenter(this, this);
        // The adapter starts with an empty list and gets its data in showData.
        expressVercitalAdapter = new ExpressVercitalAdapter(new ArrayList<>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        expressVercitalAdapter.bindToRecyclerView(recyclerView);
        presenter.getData(order_id);
    }

    private void setData() {
        // The tracking number is always set, but name and phone are only set when logisticsInfo is
        // present; otherwise they keep their previous text.
        tv_expressNumber.setText(expressEntity.getLogisticCode());
        if (expressEntity.getLogisticsInfo() != null) {
            tv_expressName.setText(expressEntity.getLogisticsInfo().getLogisticsName());
            tv_expressPhone.setText(expressEntity.getLogisticsInfo().getOfficialPhoneNumber());
        }
        // The count is the number of image URLs, so 3 URLs show "3件商品". The first URL, if not
        // null, is loaded as the thumbnail. With no URLs the count text is cleared but the image
        // is left unchanged.
        if (expressEntity.getUrls() != null && expressEntity.getUrls().size() > 0) {
            tv_goodsNum.setText(expressEntity.getUrls().size() + "件商品");
            if (expressEntity.getUrls().get(0) != null) {
                XImage.loadSimple(imgV_goodsPic, expressEntity.getUrls().get(0));
            }
        } else {
            tv_goodsNum.setText("");
        }

        // Maps the logistics state onto one of the four progress steps
        switch (expressEntity.getState()) {
            case 2:
                setStatus(1);
                break;
            case 3:
                setStatus(3);
                break;
            // The step order does not follow the numeric order: state 3 maps to the last step (3)
            // and state 5 to step 2. Any other value, such as 0 or 4, highlights step 0.
            case 5:
                setStatus(2);
                break;
            default:
                setStatus(0);
                break;
        }
    }

    // Highlights the step at the given index (0-3) and greys out the others
    private void setStatus(int status) {
        // Each step has a grey and a red text view, and exactly one of the pair is visible.
        // INVISIBLE keeps the hidden one's space so the layout does not shift. A status outside
        // 0–3 would leave every step grey.
        tv_yfhGrey.setVisibility(status == 0 ? View.INVISIBLE : View.VISIBLE);
        tv_yfhRed.setVisibility(status == 0 ? View.VISIBLE : View.INVISIBLE);
        view_dot_yfh.setBackgroundResource(status == 0 ? R.drawable.shape_dot : R.drawable.shape_dot_grey);
        // Only the first and last steps have a label whose colour changes; steps 1 and 2 only swap
        // text visibility and dot background.
        tv_yfh.setTextColor(status == 0 ? Color.parseColor("#C23B38") : Color.parseColor("#666666"));

        tv_yszGrey.setVisibility(status == 1 ? View.INVISIBLE : View.VISIBLE);
        tv_yszRed.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);
        view_dot_ysz.setBackgroundResource(status == 1 ? R.drawable.shape_dot : R.drawable.shape_dot_grey);

        tv_pjzGrey.setVisibility(status == 2 ? View.INVISIBLE : View.VISIBLE);
        tv_pjzRed.setVisibility(status == 2 ? View.VISIBLE : View.INVISIBLE);
        view_dot_pjz.setBackgroundResource(status == 2 ? R.drawable.shape_dot : R.drawable.shape_dot_grey);

        tv_yqsGrey.setVisibility(status == 3 ? View.INVISIBLE : View.VISIBLE);
        tv_yqsRed.setVisibility(status == 3 ? View.VISIBLE : View.INVISIBLE);
        view_dot_yqs.setBackgroundResource(status == 3 ? R.drawable.shape_dot : R.drawable.shape_dot_grey);
        tv_yqs.setTextColor(status == 3 ? Color.parseColor("#C23B38") : Color.parseColor("#666666"));

    }

    @Override
    public void showData(ExpressEntity expressEntity) {
        // Clears both overlays before filling the content, so a stale error panel does not cover
        // new data.
        hideAll();
        this.expressEntity = expressEntity;
        // The traces list goes straight to the adapter and replaces whatever it held.
        expressVercitalAdapter.setNewData(this.expressEntity.getTraces());
        setData();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty result closes the screen instead of showing an empty state.
        finish();
    }

    @Override
    public void onError() {
        // Replaces the loading overlay with the error overlay. The content underneath is not
        // touched.
        rll_netError.setVisibility(View.VISIBLE);
        rll_progress.setVisibility(View.GONE);
    }

    @Override
    public void hideAll() {
        // GONE removes both overlays from layout and leaves the content visible.
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }
}

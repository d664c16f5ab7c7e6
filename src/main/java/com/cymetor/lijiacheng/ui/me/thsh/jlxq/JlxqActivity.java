/*
 * Shows the details of one service record whose id comes from the "service_id" extra set by
 * startActivity. initTitleBar binds the views and reads that id, and it finishes the screen when
 * the id is missing or empty. initViews then creates the presenter and progress adapter, lays the
 * adapter out as a five-column grid and asks the presenter for data. The presenter answers through
 * showData, onEmpty or onError, which switch the progress and network-error overlays and fill the
 * text views. Tapping the audit-progress text opens ShjdActivity with the same id.
 */
package com.cymetor.lijiacheng.ui.me.thsh.jlxq;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.ui.me.thsh.jlxq.shjd.ShjdActivity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

/**
 * 记录详情
 */
public class JlxqActivity extends BaseActivity implements JlxqContract.View {

    @BindView(R.id.tv_serviceNumber)
    TextView tv_serviceNumber;
    @BindView(R.id.tv_applyTime)
    TextView tv_applyTime;
    @BindView(R.id.tv_auditProgress)
    TextView tv_auditProgress;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_serviceContent)
    TextView tv_serviceContent;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;

    /**
     * Holds the id from the intent, which is used for the data request and for opening
     * ShjdActivity.
     */
    private String service_id;

    JlxqContract.Presenter presenter;
    JlxqAdapter jlxqAdapter;
    /**
     * Holds the last result from showData; setData reads it, so setData runs only after it is
     * assigned.
     */
    JlxqEntity jlxqEntity;

    /**
     * The extra key must match the one read back in initTitleBar.
     */
    public static void startActivity(Activity activity, String serviceId) {
        Intent intent = new Intent(activity, JlxqActivity.class);
        intent.putExtra("service_id", serviceId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jlxq;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("记录详情");
        showLeftBtnAndOnBack();
        service_id = getIntent().getStringExtra("service_id");
        if (service_id == null || service_id.isEmpty()) {
            ToastHelper.getInstance().showToast("参数有误,请重试!");
            finish();
        }
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new JlxqPresenter(this, this);
        jlxqAdapter = new JlxqAdapter(new ArrayList<>(), this);
        recyclerView.setLayoutManager(new GridLayoutManager(JlxqActivity.this, 5));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 5));
        jlxqAdapter.bindToRecyclerView(recyclerView);
        // The adapter is bound before the request starts, so showData can pass the point list
        // straight to it.
        presenter.getData(service_id);

    }

    private void setData() {
        tv_serviceNumber.setText("服务单号：" + jlxqEntity.getServiceNo());
        tv_applyTime.setText("申请时间：" + jlxqEntity.getApplyTime());
        tv_auditProgress.setText(jlxqEntity.getCurrentDesc());
        tv_content.setText(jlxqEntity.getDescription());
        tv_serviceContent.setText(jlxqEntity.getAuditMessage());
        // The address block is filled only when the address is non-null, non-empty and not the
        // text "null"; otherwise tv_address keeps its layout text and the name and phone are not
        // shown.
        if (jlxqEntity.getReceiveAddress() != null && !jlxqEntity.getReceiveAddress().isEmpty() && !jlxqEntity.getReceiveAddress().equals("null")) {
            tv_address.setText("• 收货地址：" + jlxqEntity.getReceiveAddress() + "\n• 联系姓名：" + jlxqEntity.getReceiveName() + "\n• 手机号码：" + jlxqEntity.getReceivePhone());
        }

    }

    @Override
    public void showData(JlxqEntity jlxqEntity) {
        // Hides both overlays first, so neither the loading view nor an earlier error view stays
        // on top of the details.
        hideAll();
        this.jlxqEntity = jlxqEntity;
        jlxqAdapter.setNewData(this.jlxqEntity.getPoint());
        setData();
    }

    @Override
    public void onEmpty() {
        // The presenter calls this when the response has no data or its code is not 200, so the
        // screen closes after the server message has been shown.
        finish();
    }

    @Override
    public void onError() {
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_auditProgress)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_auditProgress:
                ShjdActivity.startAcitivity(JlxqActivity.this, service_id);
                break;
        }
    }
}

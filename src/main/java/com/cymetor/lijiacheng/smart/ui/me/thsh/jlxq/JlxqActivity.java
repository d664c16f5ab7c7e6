/*
 * Shows one after-sales record, identified by the "service_id" intent extra. A JlxqPresenter
 * fetches the record and calls back showData, onEmpty or onError. showData fills the step grid and
 * the text fields. Tapping the progress text opens ShjdActivity for the same id.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq;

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
import com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq.shjd.ShjdActivity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class JlxqActivity extends BaseActivity implements JlxqContract.View {

    private String service_id;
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
    JlxqAdapter jlxqAdapter;
    JlxqContract.Presenter presenter;
    JlxqEntity jlxqEntity;


    /**
     * Stores the id under the "service_id" key that initTitleBar reads back.
     */
    public static void startActivity(Activity context,String service_id){
        Intent intent = new Intent(context,JlxqActivity.class);
        intent.putExtra("service_id",service_id);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        // Views are bound here, so the annotated fields stay null until initTitleBar has run.
        ButterKnife.bind(this);
        setTitle("记录详情");
        showLeftBtnAndOnBack();
        service_id = getIntent().getStringExtra("service_id");
        if (service_id == null || service_id.isEmpty()){
            ToastHelper.getInstance().showToast("参数有误,请重试!");
            finish();
        }
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new JlxqPresenter(this,this);
        jlxqAdapter = new JlxqAdapter(new ArrayList<>(),this);
        // Step entries are laid out five per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,5));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10,5));
        // The adapter starts empty, and showData later replaces its list with the record's steps.
        jlxqAdapter.bindToRecyclerView(recyclerView);
        presenter.getData(service_id);
    }

    /**
     * Reads only jlxqEntity, so it must run after showData has stored the record.
     */
    private void setData(){
        tv_serviceNumber.setText("服务单号："+jlxqEntity.getServiceNo());
        tv_applyTime.setText("申请时间："+jlxqEntity.getApplyTime());
        tv_auditProgress.setText(jlxqEntity.getCurrentDesc());
        tv_content.setText(jlxqEntity.getDescription());
        tv_serviceContent.setText(jlxqEntity.getAuditMessage());
        // The address block is written only when the address is non-null, non-empty and not the
        // literal text "null". Otherwise tv_address keeps whatever the layout gives it.
        if (jlxqEntity.getReceiveAddress() != null
                && !jlxqEntity.getReceiveAddress().isEmpty()
                && !jlxqEntity.getReceiveAddress().equals("null")){
            tv_address.setText("• 收货地址："+ jlxqEntity.getReceiveAddress()+"\n• 联系姓名："+jlxqEntity.getReceiveName()+"\n• 手机号码："+jlxqEntity.getReceivePhone());
        }
    }

    @Override
    public void showData(JlxqEntity jlxqEntity) {
        // Hides the progress and error panels before the record is shown.
        hideAll();
        this.jlxqEntity = jlxqEntity;
        // The step list replaces the adapter's data before the text fields are filled.
        jlxqAdapter.setNewData(this.jlxqEntity.getPoint());
        setData();
    }

    @Override
    public void onEmpty() {
        // Called when the server replies without data or with a code other than 200, after the
        // presenter has shown the server's message.
        finish();
    }

    @Override
    public void onError() {
        // Swaps the loading panel for the network error panel.
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jlxq;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @OnClick(R.id.tv_auditProgress)
    public void onViewClicked(View view) {
        // The id check only reacts to the progress text. It is the one view the binding wires to
        // this method.
        if (view.getId() == R.id.tv_auditProgress){
            ShjdActivity.startAcitivity(this,service_id);
        }
    }
}

/*
 * Shows the audit progress of one service order. It reads an order id from the launch intent, asks
 * ShjdPresenter for the detail, and fills three header text views plus a RecyclerView timeline
 * from the returned ShjdEntity. The first timeline row can show an edit button that opens
 * ExpressDialog. A submitted company name and tracking number go back through the presenter, and a
 * successful submit reloads the same order. A failed detail load closes the screen.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq.shjd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.dialog.ExpressDialog;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

/**
 * 审核进度ShjdActivity
 */
public class ShjdActivity extends BaseActivity implements ShjdContract.View{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_serviceNumber)
    TextView tv_serviceNumber;
    @BindView(R.id.tv_applyTime)
    TextView tv_applyTime;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;

    /**
     * Service order id taken from the intent extra; it is the suffix of the detail request URL and
     * also the serviceNo of the express submission.
     */
    private String order_id;

    ShjdEntity shjdEntity;
    ShjdAdapter shjdAdapter;
    ShjdContract.Presenter presenter;
    ExpressDialog expressDialog;

    /**
     * Puts the order id under the "order_id" key that initTitleBar reads back; a null or empty id
     * makes the opened screen toast and finish.
     */
    public static void startAcitivity(Activity activity, String order_id){
        Intent intent = new Intent(activity, ShjdActivity.class);
        intent.putExtra("order_id",order_id);
        activity.startActivity(intent);


    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shjd;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("审核进度");
        showLeftBtnAndOnBack();
        order_id = getIntent().getStringExtra("order_id");
        // Null and empty ids are both rejected because the id is appended straight onto the
        // request URL.
        if(order_id == null || order_id.isEmpty()){
            ToastHelper.getInstance().showToast("参数有误,请重试！");
            finish();
        }
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new ShjdPresenter(this,this);

        shjdAdapter = new ShjdAdapter(new ArrayList<>(),this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shjdAdapter.bindToRecyclerView(recyclerView);

        shjdAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // The adapter makes tv_editExpress visible only on the first row and only when
                    // its serviceState is "THZ", so within this code that row is where the dialog
                    // gets opened from.
                    case R.id.tv_editExpress:
                        expressDialog.show();
                        break;
                }
            }
        });

        // The request is asynchronous and expressDialog is built below in this same call, so the
        // dialog exists before any row can be clicked.
        presenter.getData(order_id);

        expressDialog = new ExpressDialog(this, new ExpressDialog.UserIdCallback() {
            @Override
            public void submit(String userCompany, String userId) {
                // Both fields are checked before anything is sent, and a failed check returns
                // early and leaves the dialog open for correction.
                if(userCompany == null || userCompany.isEmpty()){
                    ToastHelper.getInstance().showToast("请输入正确的快递公司名称");
                    return;
                }
                if(userId == null || userId.isEmpty()){
                    ToastHelper.getInstance().showToast("请输入正确的快递单号");
                    return;
                }
                ShjdEntity.Params params = new ShjdEntity.Params();
                params.setLogisticsName(userCompany);
                params.setLogisticsNo(userId);
                params.setServiceNo(order_id);
                // The progress dialog stays up until submitError dismisses it or, after a
                // successful submit, the reload reaches hideAll through showData.
                progressDialog.show();
                presenter.submitExpress(params);
                expressDialog.dismiss();
            }
        }, new NormalCallbackInterface() {
            @Override
            public void callback() {

            }
        });

    }

    /**
     * Reads the shjdEntity field directly, so it must run after showData has assigned that field.
     */
    private void setData() {
        tv_serviceNumber.setText("服务单号：" + shjdEntity.getServiceNo());
        tv_applyTime.setText("申请时间：" + shjdEntity.getApplyTime());
        tv_status.setText(shjdEntity.getCurrentDesc());
    }


    @Override
    public void showData(ShjdEntity shjdEntity) {
        hideAll();
        this.shjdEntity = shjdEntity;
        // Replaces the whole timeline with the server history list, so every row is bound again
        // and first-row and last-row styling is recomputed.
        shjdAdapter.setNewData(this.shjdEntity.getHistory());
        setData();
    }

    @Override
    public void submitSuccess() {
        // Reloads rather than editing local data, so the status text and timeline shown after
        // saving come from the server.
        presenter.getData(order_id);
    }

    @Override
    public void submitError() {
        progressDialog.dismiss();
    }

    @Override
    public void onEmpty() {
        finish();
    }

    /**
     * The presenter has already shown a toast before calling this, so the screen just closes.
     */
    @Override
    public void onError() {
        finish();
    }

    /**
     * Runs at the start of showData, hiding the loading layout and any progress dialog left open
     * by a submission.
     */
    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        progressDialog.dismiss();
    }


}

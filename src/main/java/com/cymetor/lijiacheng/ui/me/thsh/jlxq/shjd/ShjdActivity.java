/*
 * Loads and shows the review history of one service record, whose id comes from the "order_id"
 * intent extra, and lets the user send courier details for it. initTitleBar reads the id,
 * processLogic builds the presenter, adapter and ExpressDialog, then starts the load. Results come
 * back through the ShjdContract.View callbacks: showData fills the header texts and the list, and
 * onError or onEmpty closes the screen. A courier submit shows the progress dialog, and on success
 * the data is reloaded; the reloaded data's arrival hides the progress layout and dialog.
 */
package com.cymetor.lijiacheng.ui.me.thsh.jlxq.shjd;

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

public class ShjdActivity extends BaseActivity implements ShjdContract.View {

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
     * Opened by clicks on a row's tv_editExpress; it is created after the click listener is
     * registered.
     */
    ExpressDialog expressDialog;

    /**
     * Null until the first showData; setData reads it, so it must not run earlier.
     */
    ShjdEntity shjdEntity;
    ShjdAdapter shjdAdapter;
    ShjdContract.Presenter presenter;
    /**
     * Used as the path key for loading and as serviceNo in the courier submission.
     */
    private String order_id;
    /**
     * Puts the id under "order_id", the same key initTitleBar reads back.
     */
    public static void startAcitivity(Activity activity, String order_id) {
        Intent intent = new Intent(activity, ShjdActivity.class);
        intent.putExtra("order_id", order_id);
        activity.startActivity(intent);
    }



    @Override
    protected int getContentViewId() {
        return R.layout.activity_shjd;
    }

    @Override
    protected void initTitleBar() {
        // Fills the @BindView fields; it must run before any of them is touched.
        ButterKnife.bind(this);
        setTitle("审核进度");
        showLeftBtnAndOnBack();
        order_id = getIntent().getStringExtra("order_id");
        // A missing or empty id gives a toast and closes the screen.
        if(order_id == null || order_id.isEmpty()){
            ToastHelper.getInstance().showToast("参数有误,请重试！");
            finish();

        }
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        // The activity acts as both the Context for requests and the view that receives results.
        presenter = new ShjdPresenter(this, this);
        // Starts empty; rows arrive only through setNewData in showData.
        shjdAdapter = new ShjdAdapter(new ArrayList<>(), ShjdActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shjdAdapter.bindToRecyclerView(recyclerView);
        shjdAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tv_editExpress is handled, and the adapter registers child clicks only for
                // that id.
                switch (view.getId()){
                    case R.id.tv_editExpress:
                        expressDialog.show();
                        break;
                }
            }
        });
        // Asynchronous: the reply comes back through showData or onError.
        presenter.getData(order_id);
        expressDialog = new ExpressDialog(this, new ExpressDialog.UserIdCallback() {
            @Override
            public void submit(String id,String number) {
                // Checks the first value, then the number; either one null or empty gives its own
                // toast and leaves the dialog open.
                if (id != null && !id.isEmpty()){
                    if (number != null && !number.isEmpty()){
                        ShjdEntity.Params params = new ShjdEntity.Params();
                        params.setLogisticsName(id);
                        params.setLogisticsNo(number);
                        params.setServiceNo(order_id);
                        // The progress dialog stays up until hideAll runs after a reload, or until
                        // submitError runs.
                        progressDialog.show();
                        presenter.submitExpress(params);
                        expressDialog.dismiss();
                    }else {
                        ToastHelper.getInstance().showToast("请输入正确的快递单号");
                    }
                }else {ToastHelper.getInstance().showToast("请输入正确的快递公司名称");}
            }
        }, new NormalCallbackInterface() {
            @Override
            public void callback() {

            }
        });
    }

    /**
     * Prefixes service number and apply time with labels; the status text is shown as it is.
     */
    private void setData() {
        tv_serviceNumber.setText("服务单号："+ shjdEntity.getServiceNo());
        tv_applyTime.setText("申请时间："+ shjdEntity.getApplyTime());
        tv_status.setText(shjdEntity.getCurrentDesc());
    }

    @Override
    public void showData(ShjdEntity shjdEntity) {
        // Runs first so both the first load and the reload after a submit clear the loading layout
        // and dialog.
        hideAll();
        this.shjdEntity = shjdEntity;
        // Replaces the whole list, because the adapter styles rows by their position within it.
        shjdAdapter.setNewData(this.shjdEntity.getHistory());
        setData();
    }

    @Override
    public void submitSuccess() {
        // Reloads rather than editing the list locally, so the history and header show the
        // server's new state.
        presenter.getData(order_id);
    }

    @Override
    public void submitError() {
        // Only the progress dialog is closed here; the courier dialog was already dismissed on
        // submit, so the user must reopen it.
        progressDialog.dismiss();
    }

    @Override
    public void onEmpty() {
        finish();
    }

    @Override
    public void onError() {
        finish();
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        progressDialog.dismiss();

    }
}

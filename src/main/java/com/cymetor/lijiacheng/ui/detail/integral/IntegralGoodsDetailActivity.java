/*
 * Order-confirmation screen for a points item, started with a BuyNowEntity stored under the "data"
 * extra. initTitleBar reads that extra, and processLogic builds the presenter and adapter and then
 * asks the presenter for the order detail. The presenter calls back into showDetail, which fills
 * createOrder and then the views. An address picked in AddressManagerActivity comes back through
 * onActivityResult and updates the receiver via setReceive. Because the detail and the picked
 * address can arrive in either order, createOrder and addressManagerEntity are shared by both
 * paths. Submitting sends createOrder; on success the screen opens the payment screen and closes
 * itself.
 */
package com.cymetor.lijiacheng.ui.detail.integral;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address.AddressManagerActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;
import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescEntity;
import com.cymetor.lijiacheng.ui.pay.integralorder.order.IntegralOrderPayActivity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IntegralGoodsDetailActivity extends BaseActivity implements IntegralGoodsDetailContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;//商家名字
    @BindView(R.id.tv_sphj)
    TextView tv_sphj;//商品合计
    @BindView(R.id.tv_expressPrice)
    TextView tv_expressPrice;//运费
    @BindView(R.id.tv_cash)
    TextView tv_cash;//现金
    @BindView(R.id.tv_integral)
    TextView tv_integral;//积分
    @BindView(R.id.tv_receiverAddress)
    TextView tv_receiverAddress;//地址
    @BindView(R.id.tv_receiverName)
    TextView tv_receiverName;//收货人名
    @BindView(R.id.tv_receiverPhoneNumber)
    TextView tv_receiverPhoneNumber;//收货人电话

    @BindView(R.id.ll_rcmdCode)
    LinearLayout ll_rcmdCode;
    @BindView(R.id.edit_rcmdCode)
    EditText edit_rcmdCode;//邀请码
    @BindView(R.id.ll_noZiTi)
    LinearLayout ll_noZiTi;


    /**
     * The extra key "data" must match the key that initTitleBar reads.
     */
    public static void startActivity(Activity activity, IntegralGoodsDescEntity.BuyNowEntity buyNowEntity) {
        Intent intent = new Intent(activity, IntegralGoodsDetailActivity.class);
        intent.putExtra("data", buyNowEntity);
        activity.startActivity(intent);
    }

    IntegralDetailGoodsAdapter detailGoodsAdapter;

    IntegralGoodsDetailContract.Presenter presenter;
    IntegralDetailEntity.Detail detailEntity;
    IntegralDetailEntity.CreateOrder createOrder;
    IntegralGoodsDescEntity.BuyNowEntity buyNowEntity;
    AddressManagerEntity addressManagerEntity;

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("填写订单");
        showLeftBtnAndOnBack();
        // Every later step reads buyNowEntity (getDetail, skuId). A missing extra shows a toast
        // and calls finish.
        buyNowEntity = (IntegralGoodsDescEntity.BuyNowEntity) getIntent().getSerializableExtra("data");
        if (buyNowEntity == null) {
            ToastHelper.getInstance().showToast("参数传递有误!");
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
        presenter = new IntegralGoodsDetailPresenter(this, this);
        detailGoodsAdapter = new IntegralDetailGoodsAdapter(new ArrayList<>(), this);
        // Vertical scrolling is turned off, so the goods list never scrolls on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter is bound before getData, so the setNewData call from showDetail has a view
        // to update.
        detailGoodsAdapter.bindToRecyclerView(recyclerView);
        getData();
    }

    /**
     * 赋值
     */
    private void loadData() {
        // The preview's receiver is shown only when no address has been picked, so an address that
        // setReceive already displayed is not overwritten when the detail arrives later.
        if (addressManagerEntity == null) {
            tv_receiverAddress.setText(detailEntity.getReceiverAddress());
            tv_receiverName.setText(detailEntity.getReceiverName());
            tv_receiverPhoneNumber.setText(detailEntity.getReceiverPhoneNum());
        }
        // The "0.00" pattern always gives two decimals, e.g. 8 becomes "¥8.00".
        tv_sphj.setText("¥" + new DecimalFormat("0.00").format(detailEntity.getOriginAmount()));
        double originAmount = detailEntity.getOriginAmount();
        // The cash total is the shipping fee plus the goods amount, e.g. 12.5 + 8 shows as
        // "20.50", without the "¥" sign.
        double totalPrice = DoubleCaculateUtils.sum(detailEntity.getYfAmount(), originAmount);
        tv_expressPrice.setText("¥" + new DecimalFormat("0.00").format(detailEntity.getYfAmount()));
        tv_cash.setText(new DecimalFormat("0.00").format(totalPrice));
        tv_integral.setText(TextUtils.isEmpty(detailEntity.getIntegral()) ? "0" : detailEntity.getIntegral());
        List<IntegralDetailEntity.Detail.Goods> integrals = new ArrayList<>();
        // The single Goods becomes a one-row list, and setNewData replaces whatever rows were
        // there before.
        integrals.add(detailEntity.getOrderProVos());
        detailGoodsAdapter.setNewData(integrals);
        // The recommendation-code row is always hidden here, but submitOrder still reads
        // edit_rcmdCode.
        ll_rcmdCode.setVisibility(View.GONE);
    }


    /**
     * Creates CreateOrder once and reuses it. Runs on every showDetail and resets receiverId to
     * the picked address, or else the detail's receiver; count is copied only when goods exist.
     */
    private void setCreateOrder() {
        if (createOrder == null)
            createOrder = new IntegralDetailEntity.CreateOrder();
        if (detailEntity.getOrderProVos() != null) {
            createOrder.setCount(detailEntity.getOrderProVos().getCount());
        }
        createOrder.setReceiverId(addressManagerEntity != null ? addressManagerEntity.getId() : detailEntity.getReceiverId());
        // skuId always comes from the launch extra, not from the detail.
        createOrder.setSkuId(buyNowEntity.getSkuId());
    }

    /**
     * Creates createOrder here if showDetail has not run yet.
     */
    private void setReceive() {
        if (createOrder == null)
            createOrder = new IntegralDetailEntity.CreateOrder();
        // The caller must make sure addressManagerEntity is non-null; onActivityResult checks this
        // before calling.
        createOrder.setReceiverId(addressManagerEntity.getId());
        tv_receiverAddress.setText(addressManagerEntity.getProvinceName() + " " +
                addressManagerEntity.getCityName() + " " +
                addressManagerEntity.getCountyName() + " " +
                addressManagerEntity.getAddress());
        tv_receiverName.setText(addressManagerEntity.getReceiver());
        tv_receiverPhoneNumber.setText(addressManagerEntity.getPhoneNum());
    }

    private void getData() {
        presenter.getDetail(buyNowEntity);
    }


    @Override
    public void showDetail(IntegralDetailEntity.Detail entity) {
        // detailEntity must be stored before setCreateOrder and loadData run, because both read
        // it.
        hideAll();
        this.detailEntity = entity;
        setCreateOrder();
        loadData();
    }

    @Override
    public void createOrderSuccess(IntegralDetailEntity.OrderPay entity) {
        progressDialog.dismiss();
        // Passes the returned OrderPay and a duration of 10*60*1000 = 600000 ms to the payment
        // screen. finish then removes this screen, so Back does not return to the filled-in order.
        IntegralOrderPayActivity.startActivity(IntegralGoodsDetailActivity.this, entity, 10 * 60 * 1000L);
        finish();
    }

    @Override
    public void createOrderError() {
        // Only the progress views are hidden; createOrder is kept, so the user can submit again.
        hideAll();
    }

    @Override
    public void onEmpty() {
        hideAll();
    }

    @Override
    public void onError() {
        // If loading fails, the screen closes, because there is no detail to confirm.
        hideAll();
        finish();
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        // progressDialog comes from BaseActivity; it is dismissed on every path that ends a
        // request.
        progressDialog.dismiss();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_detail_integral;
    }

    @OnClick({R.id.ll_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                // Request code 1002 is the one onActivityResult matches.
                AddressManagerActivity.startActivity(this, 1002);
                break;
            case R.id.tv_submit:
                submitOrder();
                break;
        }
    }

    private void submitOrder() {
        // Nothing to submit until the detail has loaded.
        if (detailEntity == null || createOrder == null) {
            return;
        }
        // The receiver id can come from the preview or from a picked address; an empty id stops
        // the submit with a toast.
        if (createOrder.getReceiverId() == null || createOrder.getReceiverId().isEmpty()) {
            ToastHelper.getInstance().showToast("请选择收货地址");
            return;
        }
        progressDialog.show();
        // The code is read and trimmed at submit time, so edits made after the detail loaded are
        // still included.
        createOrder.setRecommendCode(edit_rcmdCode.getText().toString().trim());
        presenter.createOrder(createOrder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1002 is handled, and the picked address is read from the
        // "data" extra.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            addressManagerEntity = (AddressManagerEntity) data.getSerializableExtra("data");
            if (addressManagerEntity != null) {
                setReceive();
            }
        }
    }
}

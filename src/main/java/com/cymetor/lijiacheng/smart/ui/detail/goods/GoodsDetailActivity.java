/*
 * Shows an order-confirmation screen for one buy-now item and submits the order. initTitleBar
 * reads the passed BuyNowEntity, and processLogic builds the presenter and adapter and requests
 * the detail. The presenter answers through GoodsDetailContract.View: showDetail fills the screen
 * and the CreateOrder request, and showExpress replaces the shipping fee and redraws the totals.
 * An address picked in AddressManagerActivity returns through onActivityResult and overrides the
 * default receiver. Once the detail is loaded, picking an address also asks for a new fee.
 * Submitting posts the CreateOrder and opens OrderPayActivity on success.
 */
package com.cymetor.lijiacheng.smart.ui.detail.goods;

import android.app.Activity;
import android.content.Intent;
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
import com.cymetor.lijiacheng.smart.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.smart.ui.detail.adapter.DetailGoodsAdapter;
import com.cymetor.lijiacheng.smart.ui.goods.memberpac.GoodsDescEntity;
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address.AddressManagerActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;
import com.cymetor.lijiacheng.smart.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity implements GoodsDetailContract.View {
    GoodsDetailContract.Presenter presenter;

    public static void startActivity(Activity activity, GoodsDescEntity.BuyNowEntity buyNowEntity) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("data", buyNowEntity);
        activity.startActivity(intent);
    }
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_receiverName)
    TextView tv_receiverName;
    @BindView(R.id.tv_receiverPhoneNumber)
    TextView tv_receiverPhoneNumber;
    @BindView(R.id.tv_receiverAddress)
    TextView tv_receiverAddress;
    @BindView(R.id.tv_sphj)
    TextView tv_sphj;
    @BindView(R.id.tv_expressPrice)
    TextView tv_expressPrice;
    @BindView(R.id.tv_totalPay)
    TextView tv_totalPay;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.ll_noZiTi)
    LinearLayout ll_noZiTi;
    @BindView(R.id.edit_rcmdCode)
    EditText edit_rcmdCode;
    @BindView(R.id.ll_rcmdCode)
    LinearLayout ll_rcmdCode;



    DetailEntity.Detail detailEntity;
    /**
     * Request body for creating the order, made on first use by whichever of setCreateOrder or
     * setReceive runs first, then updated in place.
     */
    DetailEntity.CreateOrder createOrder;
    GoodsDescEntity.BuyNowEntity buyNowEntity;
    DetailGoodsAdapter detailGoodsAdapter;
    /**
     * The address the user picked; null until one comes back from AddressManagerActivity, and
     * while null the detail's own receiver is shown and used.
     */
    AddressManagerEntity addressManagerEntity;
    /**
     * Needs the views bound by ButterKnife.bind in initTitleBar, so processLogic must run after
     * it; the adapter starts empty and is filled by loadData.
     */
    private void initViews() {
        presenter = new GoodsDetailPresenter(this, this);

        detailGoodsAdapter = new DetailGoodsAdapter(new ArrayList<>(), this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        detailGoodsAdapter.bindToRecyclerView(recyclerView);


        getData();
    }

    private void loadData() {
        // A picked address has already been drawn by setReceive, so the detail's default receiver
        // is drawn only when none was picked; otherwise a later detail or fee response would
        // overwrite the user's choice.
        if (addressManagerEntity==null) {
            tv_receiverAddress.setText(detailEntity.getReceiverAddress());
            tv_receiverName.setText(detailEntity.getReceiverName());
            tv_receiverPhoneNumber.setText(detailEntity.getReceiverPhoneNum());

        }
        // Amounts get two decimals, e.g. 12 becomes "¥12.00" and 3.456 becomes "¥3.46"; the total
        // is DoubleCaculateUtils.sum of the shipping fee and the goods amount.
        tv_sphj.setText("¥"+new DecimalFormat("0.00").format(detailEntity.getOriginAmount()));
        double originAmount = detailEntity.getOriginAmount();
        double totalPay = DoubleCaculateUtils.sum(detailEntity.getYfAmount(), originAmount);
        tv_expressPrice.setText("¥"+ new DecimalFormat("0.00").format(detailEntity.getYfAmount()));
        tv_totalPay.setText("¥"+new DecimalFormat("0.00").format(totalPay));
        // The detail carries a single goods entry, so it is wrapped in a one-element list that
        // replaces the adapter's data on each call.
        List<DetailEntity.Detail.Goods> goodsList=new ArrayList<>();
        goodsList.add(detailEntity.getOrderProVos());
        detailGoodsAdapter.setNewData(goodsList);



        //toggle组合赠送
        if (detailEntity.getOrderProVos()!=null&&detailEntity.getOrderProVos().isCombo()){
            ll_rcmdCode.setVisibility(View.VISIBLE);
        }else {
            ll_rcmdCode.setVisibility(View.GONE);

        }

    }

    private void setCreateOrder() {
        if (createOrder == null) {
            createOrder = new DetailEntity.CreateOrder();
        }
        createOrder.setCount(detailEntity.getOrderProVos().getCount());
        createOrder.setReceiverId(addressManagerEntity != null ? addressManagerEntity.getId() : detailEntity.getReceiverId());
        createOrder.setGoodId(buyNowEntity.getGoodId());
        createOrder.setSkuCode(buyNowEntity.getSkuCode());
    }

    /**
     * Applies a picked address to the request and the receiver views, then asks for the shipping
     * fee again.
     */
    private void setReceive() {
        if (createOrder == null) {
            createOrder = new DetailEntity.CreateOrder();
        }
        createOrder.setReceiverId(addressManagerEntity.getId());
        tv_receiverAddress.setText(addressManagerEntity.getProvinceName() + " " + addressManagerEntity.getCityName() + " " + addressManagerEntity.getCountyName() + " " + addressManagerEntity.getAddress());
        tv_receiverName.setText(addressManagerEntity.getReceiver());
        tv_receiverPhoneNumber.setText(addressManagerEntity.getPhoneNum());
        // Before the detail arrives no fee is asked here; showDetail asks for it later because an
        // address is then set.
        if (detailEntity != null) {
            getExpressPrice();
        }

    }

    /**
     * Opens the progress dialog, which hideAll closes on every fee response; the count comes from
     * the buy-now item, not the detail's goods.
     */
    private void getExpressPrice() {
        progressDialog.show();
        DetailEntity.ExpressPriceParams expressPriceParams = new DetailEntity.ExpressPriceParams();
        expressPriceParams.setReceiverId(addressManagerEntity.getId());
        expressPriceParams.setGoodId(buyNowEntity.getGoodId());
        expressPriceParams.setCount(buyNowEntity.getCount());
        presenter.getExpressPress(expressPriceParams);


    }

    private void getData() {
        presenter.getDetail(buyNowEntity);

    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        this.setTitle("填写订单");
        this.showLeftBtnAndOnBack();
        buyNowEntity = (GoodsDescEntity.BuyNowEntity) this.getIntent().getSerializableExtra("data");
        if (buyNowEntity == null) {
            ToastHelper.getInstance().showToast("参数传递有误!");
            finish();
        }

    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_detail_smart;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        initViews();

    }

    /**
     * Order matters: detailEntity must be set before setCreateOrder and loadData read it.
     */
    @Override
    public void showDetail(DetailEntity.Detail entity) {
        hideAll();
        detailEntity = entity;
        setCreateOrder();
        loadData();
        // An address picked before the detail arrived had its fee request skipped in setReceive,
        // so it is made here.
        if (addressManagerEntity != null) {
            getExpressPrice();
        }

    }

    @Override
    public void createOrderSuccess(DetailEntity.OrderPay entity) {
        progressDialog.dismiss();
        // Passes 10 * 60 * 1000 = 600000 milliseconds to OrderPayActivity, then finishes this
        // screen, removing it from the back stack.
        OrderPayActivity.startActivity(this, entity, 10 * 60 * 1000L);
        finish();
    }

    @Override
    public void createOrderError() {
        hideAll();

    }

    @Override
    public void showExpress(double expressPrice) {
        hideAll();
        detailEntity.setYfAmount(expressPrice);
        loadData();

    }

    @Override
    public void onEmpty() {
        hideAll();

    }

    @Override
    public void onError() {
        hideAll();
        finish();

    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        progressDialog.dismiss();
    }

    @OnClick({R.id.tv_submit, R.id.ll_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitOrder();

                break;
            case R.id.ll_address:
                AddressManagerActivity.startActivity(this, 1002);
                break;
        }
    }

    private void submitOrder() {
        if (detailEntity == null) {
            return;
        }
        // Blocks submission with a toast when the receiver id, from a picked address or the
        // detail, is null or empty.
        if (createOrder.getReceiverId() == null || createOrder.getReceiverId().isEmpty()) {
            ToastHelper.getInstance().showToast("请选择收货地址");
            return;
        }


        progressDialog.show();
        createOrder.setRecommendCode(edit_rcmdCode.getText().toString().trim());
        // Only type 1 creates an order; any other type shows an error toast and closes the dialog
        // opened just above.
        if (buyNowEntity.getType() == 1) {
            presenter.createOrder(createOrder);

        } else

        {
            progressDialog.dismiss();
            ToastHelper.getInstance().showToast("参数错误,请重试");

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out, leaves the current address
        // unchanged.
        if (resultCode == RESULT_OK) {
            //回传选中的收货地址
            if (requestCode == 1002) {
                addressManagerEntity = (AddressManagerEntity) data.getSerializableExtra("data");
                if (addressManagerEntity != null) {

                    setReceive();
                }


            }


        }
    }
}

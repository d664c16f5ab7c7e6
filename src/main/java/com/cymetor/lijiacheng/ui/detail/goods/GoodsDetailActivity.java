/*
 * Builds an order-confirmation screen for a buy-now purchase: it reads a BuyNowEntity from the
 * intent, asks the presenter for an order preview, and shows receiver, goods, freight, coupon and
 * points deduction with a computed total. Results come back through the GoodsDetailContract.View
 * callbacks: showDetail stores the preview, fills the CreateOrder request and renders it, and
 * showExpress replaces the freight and renders again. The coupon and address pickers return
 * through onActivityResult into the shared fields yhqEntity and addressManagerEntity, which
 * loadData and setReceive read. submitOrder checks the address and, for cross-border orders, the
 * identity details, then picks one of three presenter create calls by the buy-now type.
 */
package com.cymetor.lijiacheng.ui.detail.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.dialog.UserIdCardDialog;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.detail.adapter.DetailGoodsAdapter;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;
import com.cymetor.lijiacheng.ui.me.yhq.YhqEntity;
import com.cymetor.lijiacheng.ui.me.yhq.canuse.CanUseYhqAcitivity;
import com.cymetor.lijiacheng.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class GoodsDetailActivity extends BaseActivity implements GoodsDetailContract.View {

    @BindView(R.id.tv_receiverAddress)
    TextView tv_receiverAddress;
    @BindView(R.id.tv_receiverName)
    TextView tv_receiverName;
    @BindView(R.id.tv_receiverPhoneNumber)
    TextView tv_receiverPhoneNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.tv_yhq)
    TextView tv_yhq;
    @BindView(R.id.tv_sphj)
    TextView tv_sphj;
    @BindView(R.id.tv_yhqNum)
    TextView tv_yhqNum;
    @BindView(R.id.tv_expressPrice)
    TextView tv_expressPrice;
    @BindView(R.id.tv_totalPay)
    TextView tv_totalPay;
    @BindView(R.id.tv_liJin)
    TextView tv_liJin;
    @BindView(R.id.ll_liJin)
    LinearLayout ll_liJin;
    @BindView(R.id.cb_liJin)
    CheckBox cb_liJin;
    @BindView(R.id.switchZiTi)
    Switch switchZiTi;
    @BindView(R.id.tv_ziTi)
    TextView tv_ziTi;
    @BindView(R.id.ll_noZiTi)
    LinearLayout ll_noZiTi;
    @BindView(R.id.ll_ziTi)
    LinearLayout ll_ziTi;
    @BindView(R.id.ll_yhq)
    LinearLayout ll_yhq;
    @BindView(R.id.ll_yhqPrice)
    LinearLayout ll_yhqPrice;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    /**
     * Says whether the points deduction is applied. It starts true and follows the cb_liJin check
     * box; loadData subtracts the discount only while it is set, and its value is copied into the
     * request's flag.
     */
    private boolean isUseLiJin = true;

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("填写订单");
        showLeftBtnAndOnBack();
        // The buy-now payload decides which preview is fetched and, through getType, which create
        // call submitOrder makes. The separate type extra defaults to 1 and is only forwarded to
        // the payment screen.
        buyNowEntity = (GoodsDescEntity.BuyNowEntity) getIntent().getSerializableExtra("data");
        type = getIntent().getIntExtra("type", 1);

        if (buyNowEntity == null) {
            ToastHelper.getInstance().showToast("参数传递有误!");
            finish();
        }
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    @OnClick({R.id.tv_submit, R.id.ll_yhq, R.id.ll_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitOrder();
                break;
            case R.id.ll_yhq:
                // Opens the coupon picker only when the preview reports usable coupons. It passes
                // the goods list and the id of the coupon already chosen, or an empty string when
                // none is chosen; the result comes back as request 1001.
                if (detailEntity.getCouponCount() > 0) {
                    CanUseYhqAcitivity.startActivity(this,
                            detailEntity.getOrderProVos(), 1001,
                            yhqEntity != null ? yhqEntity.getId() : "");
                } else {
                    ToastHelper.getInstance().showToast("您还没有可使用的代金券");
                }
                break;
            case R.id.ll_address:
                // The address picker's result comes back as request 1002 and is handled in
                // onActivityResult.
                AddressManagerActivity.startActivity(this,
                        1002);
                break;
        }
    }

    /**
     * An empty receiver id is accepted only while self-pickup is on. A cross-border order needs
     * both a real name and an identity number; otherwise the identity dialog opens, and its submit
     * callback calls this method again once both are set.
     */
    private void submitOrder() {
        if (detailEntity == null) {
            return;
        }
        if (createOrder.getReceiverId() == null || createOrder.getReceiverId().isEmpty()) {
            if (!switchZiTi.isChecked()) {
                ToastHelper.getInstance().showToast("请选择收货地址");
                return;
            }
        }
        if (detailEntity.isCrossBorder()) {
            if (createOrder.getRealName() == null || createOrder.getRealName().isEmpty()
                    || createOrder.getIdentityNumber() == null || createOrder.getIdentityNumber().isEmpty()) {
                userIdCardDialog.show();
                return;
            }
        }

        // Self-pickup is written as 1 or 0 only at submit time, so toggling the switch earlier
        // needs no change to the request.
        createOrder.setSelfExtract(switchZiTi.isChecked() ? 1 : 0);
        progressDialog.show();
        // Type 1 sends the request as it is, type 2 first adds the seckill number, and type 3
        // first adds the collage number and active detail id. Each type goes to its own presenter
        // call, whose outcome arrives in createOrderSuccess or createOrderError.
        switch (buyNowEntity.getType()) {
            case 1:
                presenter.createOrder(createOrder);
                break;
            case 2:
                createOrder.setSeckillNo(buyNowEntity.getSeckillNo());
                presenter.createOrderMiaoSha(createOrder);
                break;
            case 3:
                createOrder.setCollageNo(buyNowEntity.getCollageNo());
                createOrder.setActiveDetailId(buyNowEntity.getActiveDetailId());
                presenter.createOrderPinTuan(createOrder);
                break;
        }
    }

    private void initViews() {
        // The presenter must exist before getData below, which uses it at once.
        presenter = new GoodsDetailPresenter(this, this);
        detailGoodsAdapter = new DetailGoodsAdapter(new ArrayList<DetailEntity.Detail.Goods>(), this);
        // Vertical scrolling is switched off on the list's layout manager, so the goods rows do
        // not scroll inside the list itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        detailGoodsAdapter.bindToRecyclerView(recyclerView);
        getData();

        // Toggling self-pickup swaps the delivery-address block for the pickup notice and renders
        // again, because loadData adds or drops the freight based on this switch.
        switchZiTi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    ll_noZiTi.setVisibility(View.GONE);
                    tv_ziTi.setVisibility(View.VISIBLE);
                } else {
                    ll_noZiTi.setVisibility(View.VISIBLE);
                    tv_ziTi.setVisibility(View.GONE);
                }
                loadData();
            }
        });

        // The first callback checks the entered name and number; the second only shows a toast and
        // submits nothing.
        userIdCardDialog = new UserIdCardDialog(this, new UserIdCardDialog.UserIdCallback() {
            @Override
            public void submit(String userName, String userId) {
                if (!(userName == null || userName.isEmpty())) {
                    // The number must match one of two forms: 15 digits starting with a nonzero
                    // digit, or 18 characters whose last may be a digit, X or x. Both forms
                    // contain two-digit month and day groups, so, for example, an 18-character
                    // value with month 13 is rejected.
                    if (!(userId != null && !userId.isEmpty() && userId.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$"))) {
                        ToastHelper.getInstance().showToast("请输入正确的身份证号码");
                        return;
                    }
                } else {
                    ToastHelper.getInstance().showToast("请输入真实姓名");
                    return;
                }
                // Only after both checks pass are the values stored on the request and submitOrder
                // retried, which now gets past the cross-border check.
                userIdCardDialog.dismiss();
                createOrder.setRealName(userName);
                createOrder.setIdentityNumber(userId);
                submitOrder();
            }
        }, new NormalCallbackInterface() {
            @Override
            public void callback() {
                ToastHelper.getInstance().showToast("订单中包含进口商品，请提供购买人信息。");
            }
        });


    }

    /**
     * Sets up the points row and the self-pickup row from the preview. It runs before
     * setCreateOrder in showDetail, so createOrder can still be null when the check-box listener
     * fires here on first load.
     */
    private void initDataViews() {
        if (detailEntity.isShow()) {
            ll_liJin.setVisibility(View.VISIBLE);
            tv_liJin.setText("可使用" + detailEntity.getSpendable() + "鲤金抵用" + (detailEntity.getDiscounts()) + "元");
            cb_liJin.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        isUseLiJin = true;
                        loadData();
                    } else {
                        isUseLiJin = false;
                        loadData();
                    }
                }
            });
            // The touch listener consumes every event and toggles the box itself on ACTION_UP, so
            // the default click toggle does not also run. The change listener then updates
            // isUseLiJin and renders again.
            cb_liJin.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        cb_liJin.setChecked(!cb_liJin.isChecked());
                    }
                    return true;
                }
            });
            // If this changes the box's state, it fires the change listener, which calls loadData;
            // the null checks on createOrder in loadData cover that early call.
            if (detailEntity.getDiscounts() > 0) {
                cb_liJin.setChecked(true);
            }
        } else {
            ll_liJin.setVisibility(View.GONE);
        }

        // The self-pickup row is shown only when the preview's selfExtract is 1.
        if (detailEntity.getSelfExtract() == 1) {
            ll_ziTi.setVisibility(View.VISIBLE);
        } else {
            ll_ziTi.setVisibility(View.GONE);
        }

    }

    /**
     * Recomputes every price field from detailEntity, yhqEntity, the self-pickup switch and
     * isUseLiJin, and copies the coupon and points choices into createOrder when it exists.
     * Example: origin 100.00, freight 8.00, coupon 10.00 and points discount 5.00 give 100 + 8 −
     * 10 − 5 = 93.00. With self-pickup on, the freight is skipped and the total is 85.00.
     */
    private void loadData() {
        // The preview's default receiver is shown only until the user picks an address; after
        // that, setReceive fills these fields.
        if (addressManagerEntity == null) {
            tv_receiverAddress.setText(detailEntity.getReceiverAddress());
            tv_receiverName.setText(detailEntity.getReceiverName());
            tv_receiverPhoneNumber.setText(detailEntity.getReceiverPhoneNum());
        }
        // Each render resets the coupon line to grey count text; when a coupon is chosen, the
        // branch below replaces it with the red discount amount.
        tv_yhqNum.setTextColor(Color.parseColor("#999999"));
        tv_yhqNum.setText(detailEntity.getCouponCount() + "张可用");
        tv_sphj.setText("¥" + new DecimalFormat("0.00").format(detailEntity.getOriginAmount()));

        double totalPay = detailEntity.getOriginAmount();
        if (switchZiTi.isChecked()) {
            tv_expressPrice.setText("¥0.00");
        } else {
            totalPay = DoubleCaculateUtils.sum(detailEntity.getYfAmount(), totalPay);
            tv_expressPrice.setText("¥" + new DecimalFormat("0.00").format(detailEntity.getYfAmount()));
        }
        if (yhqEntity != null) {
            if (createOrder!=null){
                createOrder.setIfUseCoupon(1);
                createOrder.setCouponId(yhqEntity.getId());
            }
            tv_yhq.setText("¥" + new DecimalFormat("0.00").format(yhqEntity.getDiscountAmount()));
            tv_yhqNum.setTextColor(Color.parseColor("#D97473"));
            tv_yhqNum.setText("- ¥" + new DecimalFormat("0.00").format(yhqEntity.getDiscountAmount()));
            totalPay = DoubleCaculateUtils.sub(totalPay, yhqEntity.getDiscountAmount());
        } else {
            if (createOrder!=null){
                createOrder.setCouponId("");
                createOrder.setIfUseCoupon(0);
            }

            tv_yhq.setText("¥0.00");
        }
        double discount = detailEntity.getDiscounts();

        if (detailEntity.isShow()) {
            if (discount > 0) {
                if (isUseLiJin)
                    totalPay = DoubleCaculateUtils.sub(totalPay, discount);
            } else {
                tv_liJin.setText("暂无可使用的鲤金");
                cb_liJin.setVisibility(View.GONE);
            }
        } else {
            ll_liJin.setVisibility(View.GONE);
        }

        // The total is kept at 0.01 or more: origin 5.00 with a 10.00 coupon gives −5.00, which is
        // shown as ¥0.01.
        if (totalPay < .01) {
            totalPay = .01;
        }
        tv_totalPay.setText("¥" + new DecimalFormat("0.00").format(totalPay));

        detailGoodsAdapter.setNewData(detailEntity.getOrderProVos());


        // Uses the same condition as setCreateOrder, so the flag keeps in step with the check box
        // after each toggle.
        if (createOrder!=null && detailEntity.isShow() && detailEntity.getDiscounts()>0)
            createOrder.setFlag(isUseLiJin);
    }

    /**
     * Builds the submit request from the preview, turning each goods line into an OrderProDtos
     * with count, product code and spec values. An existing request is reused, so identity details
     * and the coupon choice set earlier are kept.
     */
    private void setCreateOrder() {
        if (createOrder == null) {
            createOrder = new DetailEntity.CreateOrder();
        }
        if (detailEntity.getOrderProVos() != null) {
            ArrayList<DetailEntity.CreateOrder.OrderProDtos> list = new ArrayList<>();
            for (DetailEntity.Detail.Goods gs : detailEntity.getOrderProVos()) {
                DetailEntity.CreateOrder.OrderProDtos createG = new DetailEntity.CreateOrder.OrderProDtos();
                createG.setCount(gs.getCount());
                createG.setProductCode(gs.getProductCode());
                createG.setSpecValues(gs.getSpecValues());
                list.add(createG);
            }
            createOrder.setOrderProDtos(list);
        }

        if (detailEntity.isShow() && detailEntity.getDiscounts()>0)
            createOrder.setFlag(isUseLiJin);
        // Keeps an address the user has already picked; otherwise starts with the preview's default
        // receiver. setReceive replaces it when the user picks another address.
        createOrder.setReceiverId(addressManagerEntity != null ? addressManagerEntity.getId() : detailEntity.getReceiverId());
    }

    /**
     * Runs after an address pick: stores its id on the request and shows province, city, county
     * and street separated by spaces.
     */
    private void setReceive() {
        if (createOrder == null) {
            createOrder = new DetailEntity.CreateOrder();
        }
        createOrder.setReceiverId(addressManagerEntity.getId());
        tv_receiverAddress.setText(addressManagerEntity.getProvinceName() + " " + addressManagerEntity.getCityName() + " " + addressManagerEntity.getCountyName() + " " + addressManagerEntity.getAddress());
        tv_receiverName.setText(addressManagerEntity.getReceiver());
        tv_receiverPhoneNumber.setText(addressManagerEntity.getPhoneNum());
        // Freight depends on the address, so it is fetched again once the preview has loaded.
        // showExpress then refreshes the total.
        if (detailEntity != null) {
            getExpressPrice();
        }
    }

    /**
     * Shows the progress dialog and asks the presenter for freight, using the preview's goods, the
     * picked address and the buy-now collage and seckill numbers; the reply arrives in
     * showExpress. Both callers check addressManagerEntity for null before calling this.
     */
    private void getExpressPrice() {
        progressDialog.show();
        DetailEntity.ExpressPriceParams params = new DetailEntity.ExpressPriceParams();
        params.setOrderProDtos(detailEntity.getOrderProVos());
        params.setReceiverId(addressManagerEntity.getId());
        params.setCollageNo(buyNowEntity.getCollageNo());
        params.setSeckillNo(buyNowEntity.getSeckillNo());
        presenter.getExpressPress(params);
    }

    private void getData() {
        presenter.getDetail(buyNowEntity);
    }

    /**
     * The order matters: the preview must be stored before initDataViews, setCreateOrder and
     * loadData read it, and the request must exist before loadData copies the choices into it. If
     * an address was picked before the preview arrived, freight is requested now.
     */
    @Override
    public void showDetail(DetailEntity.Detail detail) {
        hideAll();
        this.detailEntity = detail;
        initDataViews();
        setCreateOrder();
        loadData();
        if (addressManagerEntity != null) {
            getExpressPrice();
        }
    }

    @Override
    public void createOrderSuccess(DetailEntity.OrderPay orderPay) {
        progressDialog.dismiss();
        // Hands the order result, the intent's type and 600000L to the payment screen, then
        // finishes this screen.
        OrderPayActivity.startActivity(this, orderPay, type, 600000L);
        finish();
    }

    @Override
    public void createOrderError() {
        hideAll();
    }

    /**
     * The reply overwrites the preview's freight amount, so the loadData that follows adds the new
     * value.
     */
    @Override
    public void showExpress(double price) {
        hideAll();
        detailEntity.setYfAmount(price);
        loadData();
    }


    @Override
    public void onEmpty() {
        hideAll();
    }

    /**
     * Any error hides the progress views and closes the screen.
     */
    @Override
    public void onError() {
        hideAll();
        finish();
    }

    /**
     * Hides both the full-screen progress layout and the progress dialog. Every presenter callback
     * except createOrderSuccess begins with this call.
     */
    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        progressDialog.dismiss();
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shopcar_detail;
    }

    /**
     * Only RESULT_OK results are handled. A coupon pick (1001) only renders again, since loadData
     * writes the coupon into the request; an address pick (1002) goes through setReceive and a new
     * freight request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    yhqEntity = (YhqEntity) data.getSerializableExtra("data");
                    loadData();
                    break;
                case 1002:
                    addressManagerEntity = (AddressManagerEntity) data.getSerializableExtra("data");
                    if (addressManagerEntity != null)
                        setReceive();
                    break;
            }
        }
    }

    /**
     * Puts the buy-now payload under "data" and the type under "type", the keys that initTitleBar
     * reads back.
     */
    public static void startActivity(Activity context, GoodsDescEntity.BuyNowEntity buyNowEntity, int type) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("data", buyNowEntity);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The preview returned by the presenter. It is null until showDetail runs, and most handlers
     * expect it to be set.
     */
    DetailEntity.Detail detailEntity;
    UserIdCardDialog userIdCardDialog;
    GoodsDetailContract.Presenter presenter;
    AddressManagerEntity addressManagerEntity;
    YhqEntity yhqEntity;
    GoodsDescEntity.BuyNowEntity buyNowEntity;
    /**
     * The submit request shared by setCreateOrder, setReceive, loadData, the identity dialog and
     * submitOrder. Whichever of setCreateOrder or setReceive runs first creates it.
     */
    DetailEntity.CreateOrder createOrder;
    DetailGoodsAdapter detailGoodsAdapter;
    private int type = 1;
}

/*
 * Runs the order-confirmation screen for goods checked out from the shopping cart. It reads the
 * cart ids from the launching intent and asks the presenter for order details. showDetail receives
 * that data, sets up the optional liJin and ZiTi (pickup) rows, builds createOrder and calls
 * loadData, which recomputes every displayed amount. Coupon and address picks return through
 * onActivityResult, and switch or checkbox changes return through listeners; each reruns loadData
 * so createOrder stays in step with the screen. submitOrder checks the address and, for
 * cross-border orders, the buyer identity before passing createOrder to the presenter.
 */
package com.cymetor.lijiacheng.ui.detail.shopcar;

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
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;
import com.cymetor.lijiacheng.ui.me.yhq.YhqEntity;
import com.cymetor.lijiacheng.ui.me.yhq.canuse.CanUseYhqAcitivity;
import com.cymetor.lijiacheng.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Implements the contract's View so the presenter can push detail, express-fee and order results
 * back. The pricing inputs live in detailEntity, yhqEntity, addressManagerEntity, isUseLiJin and
 * the ZiTi switch.
 */
public class ShopCarDetailActivity extends BaseActivity implements ShopCarDetailContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_receiverName)
    TextView tv_receiverName;
    @BindView(R.id.tv_receiverPhoneNumber)
    TextView tv_receiverPhoneNumber;
    @BindView(R.id.tv_receiverAddress)
    TextView tv_receiverAddress;
    @BindView(R.id.tv_yhqNum)
    TextView tv_yhqNum;
    @BindView(R.id.tv_sphj)
    TextView tv_sphj;
    @BindView(R.id.tv_expressPrice)
    TextView tv_expressPrice;
    @BindView(R.id.tv_yhq)
    TextView tv_yhq;
    @BindView(R.id.tv_totalPay)
    TextView tv_totalPay;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;

    /**
     * Cart ids arrive as one string from startActivity and are forwarded unchanged to
     * presenter.getDetail.
     */
    String ids;

    ShopCarDetailContract.Presenter presenter;
    DetailGoodsAdapter detailGoodsAdapter;

    /**
     * Null until showDetail runs; loadData, setCreateOrder and the click handlers all read it.
     */
    DetailEntity.Detail detailEntity;
    /**
     * Address chosen on the address screen; while it is null, loadData shows the default receiver
     * from detailEntity.
     */
    AddressManagerEntity addressManagerEntity;

    /**
     * The "ids" extra key must match the key read in initTitleBar.
     */
    public static void startActivity(Activity activity,String ids) {
        Intent intent = new Intent(activity, ShopCarDetailActivity.class);
        intent.putExtra("ids",ids);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shopcar_detail;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("填写订单");
        showLeftBtnAndOnBack();

        ids = getIntent().getStringExtra("ids");

        // An absent or empty ids extra shows an error toast and closes the screen, since getDetail
        // would have nothing to query.
        if(ids==null||ids.isEmpty()) {
            ToastHelper.getInstance().showToast("参数传递有误!");
            finish();
        }
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new ShopCarDetailPresenter(this,this);
        detailGoodsAdapter = new DetailGoodsAdapter(new ArrayList<>(),this);

        // Vertical scrolling is turned off so the goods list does not scroll on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        detailGoodsAdapter.bindToRecyclerView(recyclerView);

        // Detail is requested only after the adapter is bound, because loadData hands the goods
        // list to this adapter.
        getData();

        // Turning pickup on swaps the address row for the pickup label; loadData then leaves the
        // express fee out of the total while the switch stays checked.
        switchZiTi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    ll_noZiTi.setVisibility(View.GONE);
                    tv_ziTi.setVisibility(View.VISIBLE);
                }else {
                    ll_noZiTi.setVisibility(View.VISIBLE);
                    tv_ziTi.setVisibility(View.GONE);
                }
                loadData();
            }
        });

        // Collects the buyer's name and ID number for cross-border orders. A valid entry is stored
        // on createOrder and submitOrder is retried, and this time it passes the identity check.
        userIdCardDialog = new UserIdCardDialog(this, new UserIdCardDialog.UserIdCallback() {
            @Override
            public void submit(String name, String idNum) {
                if(name==null||name.isEmpty()){
                    ToastHelper.getInstance().showToast("请输入真实姓名");
                    return;
                }

                // 15- or 18-digit resident ID card number
                if(idNum == null||idNum.isEmpty()||!idNum.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$")){
                    ToastHelper.getInstance().showToast("请输入正确的身份证号码");
                    return;
                }

                userIdCardDialog.dismiss();

                createOrder.setRealName(name);
                createOrder.setIdentityNumber(idNum);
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
     * Request body for presenter.createOrder. It is created on the first showDetail and then
     * changed by loadData, setReceive, the ID dialog and submitOrder.
     */
    DetailEntity.CreateOrder createOrder;

    @BindView(R.id.ll_yhq)
    LinearLayout ll_yhq;
    @BindView(R.id.ll_yhqPrice)
    LinearLayout ll_yhqPrice;

    /**
     * Runs before setCreateOrder on each showDetail. The liJin listener can therefore fire
     * loadData while createOrder is still null, which is why loadData checks it for null.
     */
    private void initDataViews() {
        if(detailEntity.isShow()){
            ll_liJin.setVisibility(View.VISIBLE);
            tv_liJin.setText("可使用"+ detailEntity.getSpendable()+"鲤金抵用"+ detailEntity.getDiscounts()+"元");

            cb_liJin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        isUseLiJin = true;
                        loadData();
                    } else {
                        isUseLiJin = false;
                        loadData();
                    }
                }
            });

            // Toggle the check box manually on release and consume all touch events
            cb_liJin.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true for every event stops the CheckBox's own click handling. Each
                    // tap then flips the state once, on release, through setChecked, which fires
                    // the change listener and reruns loadData.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        cb_liJin.setChecked(!cb_liJin.isChecked());
                    }
                    return true;
                }
            });

            // The box is pre-checked when a discount exists. setChecked notifies the listener only
            // if the state actually changes.
            if(detailEntity.getDiscounts()>0) {
                cb_liJin.setChecked(true);
            }
        }else {
            ll_liJin.setVisibility(View.GONE);
        }

        // The pickup switch row is shown only when selfExtract is 1.
        if(detailEntity.getSelfExtract()==1){
            ll_ziTi.setVisibility(View.VISIBLE);
        }else {
            ll_ziTi.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.ll_liJin)
    LinearLayout ll_liJin;
    @BindView(R.id.tv_liJin)
    TextView tv_liJin;
    @BindView(R.id.cb_liJin)
    CheckBox cb_liJin;
    @BindView(R.id.switchZiTi)
    Switch switchZiTi;
    @BindView(R.id.ll_noZiTi)
    LinearLayout ll_noZiTi;
    @BindView(R.id.tv_ziTi)
    TextView tv_ziTi;
    @BindView(R.id.ll_ziTi)
    LinearLayout ll_ziTi;
    /**
     * Starts true, so a positive discount is applied unless the user unchecks the liJin box.
     */
    private boolean isUseLiJin = true;

    UserIdCardDialog userIdCardDialog;
    /**
     * Recomputes the total from scratch on each call. It takes the goods amount, adds the express
     * fee unless pickup is on, subtracts the selected coupon, and subtracts the liJin discount
     * when it is shown, positive and enabled. For example, goods 100, fee 10, coupon 20 and
     * discount 5 give 85.00. With a coupon of 120 the result would be -15, which is raised to
     * 0.01.
     */
    private void loadData() {
        if(addressManagerEntity==null) {
            tv_receiverAddress.setText(detailEntity.getReceiverAddress());
            tv_receiverName.setText(detailEntity.getReceiverName());
            tv_receiverPhoneNumber.setText(detailEntity.getReceiverPhoneNum());
        }

        // The coupon row is first reset to the grey available count and is overwritten below only
        // when a coupon is selected.
        tv_yhqNum.setTextColor(Color.parseColor("#999999"));
        tv_yhqNum.setText(detailEntity.getCouponCount()+"张可用");

        double spPrice = detailEntity.getOriginAmount();
        tv_sphj.setText("¥" + new DecimalFormat("0.00").format(spPrice));

        double allMon = spPrice;
        if (switchZiTi.isChecked()) {
            tv_expressPrice.setText("¥0.00");
        } else {
            allMon = DoubleCaculateUtils.sum(detailEntity.getYfAmount(),allMon);
            tv_expressPrice.setText("¥" + new DecimalFormat("0.00").format(detailEntity.getYfAmount()));
        }

        if (yhqEntity != null) {
            // The coupon choice is copied into createOrder so the request carries the coupon
            // priced on screen. Before setCreateOrder has run, this null check skips the copy.
            if(createOrder!=null) {
                createOrder.setIfUseCoupon(1);
                createOrder.setCouponId(yhqEntity.getId());
            }
            tv_yhq.setText("¥" + new DecimalFormat("0.00").format(yhqEntity.getDiscountAmount()));

            tv_yhqNum.setTextColor(Color.parseColor("#D97473"));
            tv_yhqNum.setText("- ¥"+new DecimalFormat("0.00").format(yhqEntity.getDiscountAmount()));

            allMon = DoubleCaculateUtils.sub(allMon, yhqEntity.getDiscountAmount());
        }else {
            // Clearing the coupon sends an empty id with the use flag set to 0.
            if(createOrder!=null) {
                createOrder.setCouponId("");
                createOrder.setIfUseCoupon(0);
            }
            tv_yhq.setText("¥0.00");
        }

        double discounts = detailEntity.getDiscounts();

        if(detailEntity.isShow()) {
            if(discounts>0){
                if(isUseLiJin) {
                    allMon = DoubleCaculateUtils.sub(allMon, discounts);
                }
            }else{
                tv_liJin.setText("暂无可使用的鲤金");
                cb_liJin.setVisibility(View.GONE);
            }
        }else {
            ll_liJin.setVisibility(View.GONE);
        }

        // Minimum payable amount
        if(allMon<0.01){
            allMon = 0.01;
        }

        tv_totalPay.setText("¥" + new DecimalFormat("0.00").format(allMon));

        // The goods list is reset on every recompute, including coupon and pickup changes.
        detailGoodsAdapter.setNewData(detailEntity.getOrderProVos());

        if(createOrder!=null){
            // The flag is sent under the same condition setCreateOrder uses: the discount is
            // offered and positive.
            if(detailEntity.isShow()&&detailEntity.getDiscounts()>0) {
                createOrder.setFlag(isUseLiJin);
            }
        }
    }

    /**
     * Builds order lines from the loaded goods (count, product code and spec values) and sets the
     * default receiver. An existing createOrder is reused, so a name and ID already entered
     * survive a reload.
     */
    private void setCreateOrder() {
        if(createOrder==null) {
            createOrder = new DetailEntity.CreateOrder();
        }

        if (detailEntity.getOrderProVos() != null) {
            ArrayList<DetailEntity.CreateOrder.OrderProDtos> orderProDtosList = new ArrayList<>();
            for (DetailEntity.Detail.Goods goods : detailEntity.getOrderProVos()) {
                DetailEntity.CreateOrder.OrderProDtos orderProDtos = new DetailEntity.CreateOrder.OrderProDtos();
                orderProDtos.setCount(goods.getCount());
                orderProDtos.setProductCode(goods.getProductCode());
                orderProDtos.setSpecValues(goods.getSpecValues());
                orderProDtosList.add(orderProDtos);
            }
            createOrder.setOrderProDtos(orderProDtosList);
        }
        if(detailEntity.isShow()&&detailEntity.getDiscounts()>0) {
            createOrder.setFlag(isUseLiJin);
        }
        // Default receiver from the detail; setReceive replaces it when the user picks another
        // address.
        createOrder.setReceiverId(detailEntity.getReceiverId());
        createOrder.setShoppingCart(true);
    }

    /**
     * Applies the picked address to the request and the header, then refetches the express fee,
     * because the fee request carries the receiver id.
     */
    private void setReceive(){
        createOrder.setReceiverId(addressManagerEntity.getId());
        tv_receiverAddress.setText(addressManagerEntity.getProvinceName()+" "+addressManagerEntity.getCityName()+" "+addressManagerEntity.getCountyName()+" "+addressManagerEntity.getAddress());
        tv_receiverName.setText(addressManagerEntity.getReceiver());
        tv_receiverPhoneNumber.setText(addressManagerEntity.getPhoneNum());

        getExpressPrice();
    }

    /**
     * showExpress stores the returned fee in detailEntity and reruns loadData. hideAll dismisses
     * the progress dialog shown here.
     */
    private void getExpressPrice(){
        progressDialog.show();
        DetailEntity.ExpressPriceParams expressPriceParams = new DetailEntity.ExpressPriceParams();
        expressPriceParams.setOrderProDtos(detailEntity.getOrderProVos());
        expressPriceParams.setReceiverId(addressManagerEntity.getId());

        presenter.getExpressPress(expressPriceParams);
    }

    private void getData(){
        presenter.getDetail(ids);
    }

    @Override
    public void showDetail(DetailEntity.Detail detailEntity) {
        hideAll();

        this.detailEntity = detailEntity;

        initDataViews();
        setCreateOrder();
        loadData();
    }

    @Override
    public void createOrderSuccess(DetailEntity.OrderPay orderPay) {
        progressDialog.dismiss();

        OrderPayActivity.startActivity(this,orderPay,1,600000L);

        EventBusUtils.post(new EventBusUtils.EventMessage<>(1015));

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
        // Hides progress, then closes the screen.
        hideAll();
        finish();
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        progressDialog.dismiss();
    }

    @OnClick({R.id.ll_address, R.id.ll_yhq, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                AddressManagerActivity.startActivity(this,1002);
                break;
            case R.id.ll_yhq:
                if (detailEntity.getCouponCount() > 0) {
                    // Passes the goods and the current coupon id, or an empty string when no
                    // coupon is chosen.
                    CanUseYhqAcitivity.startActivity(this, detailEntity.getOrderProVos(), 1001,yhqEntity==null?"":yhqEntity.getId());
                } else {
                    ToastHelper.getInstance().showToast("您还没有可使用的代金券");
                }
                break;
            case R.id.tv_submit:
                submitOrder();
                break;
        }
    }

    YhqEntity yhqEntity;

    /**
     * Checks run in order. A receiver is required unless pickup is on. Cross-border orders then
     * need both a name and an ID number; if either is missing the ID dialog opens, and submission
     * resumes from its submit callback.
     */
    private void submitOrder() {
        if((createOrder.getReceiverId()==null||createOrder.getReceiverId().isEmpty())&&!switchZiTi.isChecked()){
            ToastHelper.getInstance().showToast("请选择收货地址");
            return;
        }

        if(detailEntity.isCrossBorder()){
            if(createOrder.getRealName()==null||createOrder.getRealName().isEmpty()||createOrder.getIdentityNumber()==null||createOrder.getIdentityNumber().isEmpty()){
                userIdCardDialog.show();
                return;
            }
        }

        // The pickup flag is written only here, from the switch state at submit time.
        createOrder.setSelfExtract(switchZiTi.isChecked()?1:0);
        progressDialog.show();
        presenter.createOrder(createOrder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker changes nothing, so the current coupon and address stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // A null coupon extra clears the coupon, and loadData then resets the coupon
                    // fields on createOrder.
                    yhqEntity = (YhqEntity) data.getSerializableExtra("data");
                    loadData();
                    break;
                case 1002:
                    addressManagerEntity = (AddressManagerEntity) data.getSerializableExtra("data");
                    if (addressManagerEntity != null) {
                        setReceive();
                    }
                    break;
            }
        }
    }
}

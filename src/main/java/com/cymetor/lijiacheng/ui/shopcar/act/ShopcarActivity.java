/*
 * Shopping-cart screen: it lists cart goods, lets the user tick items and change counts, and
 * either checks out the ticked items or, in edit mode, deletes them. Goods are first shown from
 * the local copy kept by ShopcarUtils, then loaded from the server through ShopCarPresenter, whose
 * replies come back through the ShopCarContract.View methods here. One list, shopCarEntities, is
 * shared by the adapter, the check-all box and the totals, and the changes made here are followed
 * by chooseStatusChanged, which recomputes the totals and saves the list. isEditMode switches the
 * bottom button between checkout and delete.
 */
package com.cymetor.lijiacheng.ui.shopcar.act;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.detail.shopcar.ShopCarDetailActivity;
import com.cymetor.lijiacheng.ui.shopcar.ShopCarContract;
import com.cymetor.lijiacheng.ui.shopcar.ShopCarPresenter;
import com.cymetor.lijiacheng.ui.shopcar.adapter.ShopCarGoodsAdapter;
import com.cymetor.lijiacheng.ui.shopcar.entity.ShopCarEntity;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.ShopcarUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ShopcarActivity extends BaseActivity implements ShopCarContract.View {


    @BindView(R.id.tv_right)
    TextView tv_right;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_settle)
    TextView tv_settle;
    @BindView(R.id.ll_totalPrice)
    LinearLayout ll_totalPrice;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.cb_checkAll)
    CheckBox checkAll;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    ShopCarContract.Presenter presenter;

    /**
     * The adapter is built on this very list, so it is cleared and refilled in place and never
     * replaced.
     */
    ArrayList<ShopCarEntity.Goods> shopCarEntities;

    ShopCarGoodsAdapter shopCarGoodsAdapter;
    /**
     * When false the total bar and checkout button show; when true the total is hidden and the
     * bottom button deletes.
     */
    private boolean isEditMode = false;

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shopcar;
    }

    @Override
    protected void initTitleBar() {
        setTitle("购物车");
        showLeftBtnAndOnBack();
        // Views are bound here; the setup in processLogic reads these bound fields, so it relies
        // on this having run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        reginsterEventBus();
        initTitle();
        initCheckAll();
        initShopcarRecycler();
    }

    private void initTitle() {
        tv_right.setText("编辑");
        tv_right.setVisibility(View.VISIBLE);
    }

    private void initCheckAll() {
        // The listener returns true for every touch, so the box never toggles by itself; on
        // finger-up it applies the opposite of its current state to all goods, and only if the
        // list has items, so an empty cart leaves it unchecked.
        checkAll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {


                    if (shopCarEntities != null && shopCarEntities.size() > 0) {
                        checkAll(!checkAll.isChecked());
                    }

                }
                return true;
            }
        });
    }


    private void initShopcarRecycler() {
        presenter = new ShopCarPresenter(getActivity(), this);

        shopCarEntities = new ArrayList<>();
        shopCarGoodsAdapter = new ShopCarGoodsAdapter(shopCarEntities, getActivity(), new ShopCarGoodsAdapter.OnGoodsNumChangedListener() {
            @Override
            public void onGoodsNumChanged(int position, int num) {

                // The request uses the row's server id and the new count; the row itself is not
                // changed until the server confirms in changeNumSuccess.
                ShopCarEntity.Update update = new ShopCarEntity.Update();
                update.setCount(num);
                update.setId(shopCarEntities.get(position).getId());

                changeNum(update);
            }
        }, new ShopCarGoodsAdapter.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(int position, boolean isChecked) {

                // The tick is written straight into the shared list item, then totals are
                // recomputed from the whole list.
                shopCarEntities.get(position).setChecked(isChecked);
                chooseStatusChanged();
            }
        });

        shopCarGoodsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyShopCar());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        shopCarGoodsAdapter.bindToRecyclerView(recyclerView);

        // Load-more is turned off because the whole cart arrives in one request.
        smartRefreshLayout.setFooterHeight(-1f);
        smartRefreshLayout.setEnableLoadmore(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });


        // Runs after the adapter, layout manager and refresh listener are set, since it fills the
        // list and starts a refresh.
        getLocalData();

        shopCarGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpGoodsDescUtils.startGoodsDescActivity(getActivity(),shopCarEntities.get(position).getProductCode(),JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });

    }

    private void getLocalData() {

        // With cached goods the list is shown at once and a server load is requested; autoRefresh
        // runs in either case, so an empty cache still leads to a load through the refresh
        // listener.
        if (ShopcarUtils.getInstance().getShopCar() != null && !ShopcarUtils.getInstance().getShopCar().isEmpty()) {
            shopCarEntities.clear();
            shopCarEntities.addAll(ShopcarUtils.getInstance().getShopCar());
            chooseStatusChanged();
            getData();
        }

        smartRefreshLayout.autoRefresh();

    }


    private void shopCarEntitiesUpdata(ArrayList<ShopCarEntity.Goods> shopCarEntities) {
        // Writes the given list to the local cart copy held by ShopcarUtils.
        ShopcarUtils.getInstance().saveShopCar(shopCarEntities);
    }

    private void getData() {
        // With no user token no request is made, and the refresh spinner is closed so it does not
        // keep spinning.
        if(userToken==null||userToken.isEmpty()){
            smartRefreshLayout.finishRefresh();
            return;
        }
        presenter.getData();
    }

    @OnClick({R.id.tv_right, R.id.tv_settle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                changeStatus();
                break;
            case R.id.tv_settle:
                settleOrDelete();
                break;
        }
    }

    private void settleOrDelete(){

        // In edit mode the ticked goods' server ids are collected; with none ticked a toast is
        // shown and nothing is sent, otherwise the ids are set and sent only after the user
        // confirms the dialog.
        if(isEditMode){
            final ShopCarEntity.Delete delete=new ShopCarEntity.Delete();
            final ArrayList<String> deleteIds=new ArrayList<>();
            for(ShopCarEntity.Goods goods:shopCarEntities){
                if(goods.isChecked()){
                    deleteIds.add(goods.getId());
                }
            }

            if(deleteIds.isEmpty()){
                ToastHelper.getInstance().showToast("您还未选中任何商品");
                return;
            }
            DialogUtils.showNormalDialog(getActivity(), "提示", "确定删除选中商品吗?", "确定", new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                            delete.setIds(deleteIds);
                            presenter.delete(delete);

                }
            });

        }else {
            settle();
        }
    }

    private void settle() {
        ArrayList<String> shopcarIds =new ArrayList<>();
        for(ShopCarEntity.Goods goods:shopCarEntities){
            if(goods.isChecked()){
                shopcarIds.add(goods.getId());
            }
        }

        // Ticked ids are joined with commas, so ids 11 and 12 give "11,12"; the checkout screen
        // opens only when at least one item is ticked.
        String ids = TextUtils.join(",",shopcarIds);

        if(ids!=null&&!ids.isEmpty())
        ShopCarDetailActivity.startActivity(this,ids);
    }

    public void changeNum(ShopCarEntity.Update update) {
        // Plus and minus are disabled until hideAll re-enables them on the reply, so a second
        // count change cannot be sent while one is pending.
        shopCarGoodsAdapter.setCanAddReduce(false);
        presenter.changeNum(update);
    }

    public void delete() {


        // This path sends the product codes of the ticked goods, and does so without a
        // confirmation dialog.
        ShopCarEntity.Delete delete = new ShopCarEntity.Delete();
        ArrayList<String> strings = new ArrayList<>();

        for (ShopCarEntity.Goods goods : shopCarEntities) {
            if (goods.isChecked()) {
                strings.add(goods.getProductCode());
            }
        }

        delete.setIds(strings);
        presenter.delete(delete);
    }

    @Override
    public void showData(ArrayList<ShopCarEntity.Goods>  shopCarEntities) {
        // The incoming list is copied into the shared list in place, so the adapter keeps working
        // on the same object.
        smartRefreshLayout.finishLoadmore().finishRefresh();

        this.shopCarEntities.clear();
        this.shopCarEntities.addAll(shopCarEntities);

        shopCarGoodsAdapter.setNewData(this.shopCarEntities);
        chooseStatusChanged();

        // If nothing remains while editing, edit mode is left; changeStatus then restores the
        // total bar and recomputes the totals.
        if (isEditMode && shopCarEntities.size() <= 0) {
            changeStatus();
        }
        chooseStatusChanged();
    }

    public void checkAll(boolean status) {


        for (ShopCarEntity.Goods goods : shopCarEntities) {
            goods.setChecked(status);
        }

        shopCarGoodsAdapter.notifyDataSetChanged();
        chooseStatusChanged();
    }

    String buyBtnText = "立即购买";

    /**
     * 选中改变
     */
    private void chooseStatusChanged() {
        // Totals cover ticked goods only: each adds count times price through
        // DoubleCaculateUtils.sum, so 2 × 9.90 and 1 × 5.00 give 24.80, shown as "24.80", and the
        // button count is 2 because it counts ticked rows, not units.
        double totalPrice = 0;
        int chooseCount = 0;
        for (ShopCarEntity.Goods goods : shopCarEntities) {

            if (goods.isChecked()) {
                chooseCount++;
                totalPrice=DoubleCaculateUtils.sum(totalPrice,goods.getProductCount()*goods.getProductPrice());
            }
        }


        // The check-all box is ticked only when every item is ticked and the list is non-empty, so
        // an empty cart always leaves it unchecked.
        if (chooseCount == shopCarEntities.size() && shopCarEntities.size() > 0) {
            checkAll.setChecked(true);
        } else {
            checkAll.setChecked(false);
        }


        // In edit mode the button keeps its delete label and the total stays hidden, so only the
        // check-all box changes.
        if (!isEditMode) {

            if (shopCarEntities.size() > 0) {
                buyBtnText = "立即购买" + "(" + chooseCount + ")";
                tv_price.setText(new DecimalFormat("0.00").format(totalPrice));
                tv_settle.setText(buyBtnText);

            } else {
                buyBtnText = "立即购买";
                tv_price.setText("0.00");
                tv_settle.setText(buyBtnText);
            }
        }

        // Each recompute saves the list to the local copy and posts event 1016 to other listeners,
        // including after an error clears the list.
        ShopcarUtils.getInstance().saveShopCar(shopCarEntities);
        EventBusUtils.post(new EventBusUtils.EventMessage<>(1016));


        shopCarEntitiesUpdata(shopCarEntities);


    }

    /**
     * 改变编辑状态
     */
    private void changeStatus() {

        // Entering edit mode only relabels and hides the total; leaving it calls
        // chooseStatusChanged, which restores the buy label and price that edit mode left
        // untouched.
        if (!isEditMode) {
            tv_right.setText("完成");
            ll_totalPrice.setVisibility(View.GONE);
            tv_settle.setText("删除");

            isEditMode = true;
        } else {
            tv_right.setText("编辑");
            ll_totalPrice.setVisibility(View.VISIBLE);


            isEditMode = false;

            chooseStatusChanged();

        }

    }

    @Override
    public void update() {
        // Called after a delete or spec change: clears the busy state, then reloads the cart from
        // the server.
        hideAll();
        getData();


    }

    @Override
    public void changeNumSuccess(String id, int num) {

        // The count stored is the one the server returned, set on the first row whose id matches;
        // the totals are then recomputed and the list redrawn.
        hideAll();
        for (ShopCarEntity.Goods goods : shopCarEntities) {
            if (goods.getId().equals(id)) {
                goods.setProductCount(num);
                break;
            }
        }

        chooseStatusChanged();//总数改变
        shopCarGoodsAdapter.notifyDataSetChanged();
    }


    @Override
    public void onEmpty() {
        // An empty reply clears the list, shows the empty-cart view and saves the empty list to
        // the local copy.
        hideAll();
        shopCarEntities.clear();
        shopCarGoodsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyShopCar());
        shopCarGoodsAdapter.setNewData(shopCarEntities);
        chooseStatusChanged();//总数改变
    }

    @Override
    public void onError() {
        hideAll();
        shopCarEntities.clear();
        // An error also clears the list, but shows the network-error view instead of the
        // empty-cart one.
        shopCarGoodsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        shopCarGoodsAdapter.setNewData(shopCarEntities);
        chooseStatusChanged();//总数改变
    }


    @Override
    public void hideAll() {
        // Every reply path from the presenter ends here: the progress dialog and refresh stop, and
        // the plus and minus buttons are re-enabled.
        progressDialog.dismiss();
        smartRefreshLayout.finishRefresh();
        shopCarGoodsAdapter.setCanAddReduce(true);

    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Events 1005, 1006 and 1015 each start a pull refresh, which reloads through getData;
        // other codes are left to the base class.
        switch (eventMessage.getCode()) {
            case 1005:
                smartRefreshLayout.autoRefresh();
                break;
            case 1006:
                smartRefreshLayout.autoRefresh();
                break;
            case 1015:
                smartRefreshLayout.autoRefresh();
                break;

        }
    }
}

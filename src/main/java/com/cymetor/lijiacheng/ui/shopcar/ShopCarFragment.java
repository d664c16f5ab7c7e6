/*
 * Shows the user's shopping cart as a pull-to-refresh list with select-all, a running total of the
 * checked items, and an edit mode that turns the settle button into a delete button. The fragment
 * owns one ArrayList that the adapter also displays, so every update clears and refills that same
 * list instead of replacing it. Cached cart data from ShopcarUtils is shown first.
 * ShopCarPresenter then fetches fresh data and answers through the ShopCarContract.View methods.
 * chooseStatusChanged is the shared recalculation step: it sets the select-all box, the total and
 * the button text, and writes the list back to the cache, so it runs after every change to the
 * items or their checked state.
 */
package com.cymetor.lijiacheng.ui.shopcar;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.ui.detail.shopcar.ShopCarDetailActivity;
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

public class ShopCarFragment extends BaseFragment implements ShopCarContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_right)
    TextView tv_right;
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
    ShopCarGoodsAdapter shopCarGoodsAdapter;

    View mView;
    /**
     * True while the cart is in delete mode; chooseStatusChanged then leaves the button text
     * alone, and settleOrDelete deletes instead of settling.
     */
    private boolean isEditMode = false;
    ShopCarContract.Presenter presenter;
    /**
     * The one list handed to the adapter in initShopcarRecycler; every later setNewData passes
     * this same instance after clearing and refilling it.
     */
    ArrayList<ShopCarEntity.Goods> shopCarEntities;
    String buyBtnText = "立即购买";
    /**
     * Borrowed from the host activity in initTitle and dismissed in hideAll, so the host must be a
     * BaseActivity.
     */
    ProgressDialog progressDialog;

    @Override
    public View getLayout(LayoutInflater inflater) {
        mView = inflater.inflate(R.layout.fragment_shopcar, null);
        ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * Order matters: initTitle takes the progress dialog before initShopcarRecycler can start
     * requests whose callbacks call hideAll.
     */
    @Override
    protected void processLogic() {
        registerEventBus();
        initTitle();
        initCheckAll();
        initShopcarRecycler();
    }

    private void initTitle() {
        tv_right.setText("编辑");
        tv_right.setVisibility(View.VISIBLE);
        progressDialog = ((BaseActivity) getActivity()).progressDialog;
    }

    private void initCheckAll() {
        // Consumes every touch, so the box never toggles itself. On release it asks checkAll for
        // the opposite of the current state, and chooseStatusChanged then sets the box to match;
        // with an empty cart nothing changes.
        checkAll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                    if(shopCarEntities != null && shopCarEntities.size() > 0){
                        checkAll(!checkAll.isChecked());
                    }
                }
                return true;
            }
        });
    }

    private void initShopcarRecycler() {
        // The presenter must exist before getLocalData below can call getData, and the list is
        // created before the adapter so both share it.
        presenter = new ShopCarPresenter(getActivity(), this);
        shopCarEntities = new ArrayList<>();
        shopCarGoodsAdapter = new ShopCarGoodsAdapter(shopCarEntities, getActivity(), new ShopCarGoodsAdapter.OnGoodsNumChangedListener() {
            @Override
            public void onGoodsNumChanged(int position, int currentNum) {
                //网络请求数据处理
                ShopCarEntity.Update update = new ShopCarEntity.Update();
                // Quantity changes are sent by item id; changeNum keeps the adapter from further
                // changes until a reply reaches hideAll.
                update.setCount(currentNum);
                update.setId(shopCarEntities.get(position).getId());
                changeNum(update);

            }
        }, new ShopCarGoodsAdapter.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(int position, boolean isChecked) {
                // The model is updated first because chooseStatusChanged reads isChecked from the
                // list.
                shopCarEntities.get(position).setChecked(isChecked);
                chooseStatusChanged();
            }
        });
        shopCarGoodsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyShopCar());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        shopCarGoodsAdapter.bindToRecyclerView(recyclerView);

        //        下拉刷新
        smartRefreshLayout.setFooterHeight(-1);
        // Only pull-down refresh is used; each refresh calls getData.
        smartRefreshLayout.setEnableLoadmore(false);
//      下拉刷新监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新数据
                getData();
            }
        });

        //加载本地保存的购物车数据
        getLocalData();


        shopCarGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // Opens the product page by productCode, while cart operations use the item id.
                JumpGoodsDescUtils.startGoodsDescActivity(getActivity(), shopCarEntities.get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });

    }

    /**
     * Does nothing without a user token. With a non-empty cache it shows those items at once and
     * then asks the server. With an empty cache it starts the refresh animation, whose listener
     * calls getData.
     */
    private void getLocalData() {
        getUserToken();
        if (userToken != null && !userToken.isEmpty()) {
            if (ShopcarUtils.getInstance().getShopCar() != null && !ShopcarUtils.getInstance().getShopCar().isEmpty()) {
                shopCarEntities.clear();
                shopCarEntities.addAll(ShopcarUtils.getInstance().getShopCar());
                chooseStatusChanged();
                shopCarGoodsAdapter.setNewData(shopCarEntities);
                //请求新数据
                getData();
            } else {
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Persists the list through ShopcarUtils; it is called from chooseStatusChanged, so the cache
     * follows every recalculation.
     */
    private void shopCarEntitiesUpdata(ArrayList<ShopCarEntity.Goods> data) {
        ShopcarUtils.getInstance().saveShopCar(data);
    }


    /**
     * Without a token the spinner is stopped here, because no presenter callback will arrive to
     * stop it.
     */
    private void getData() {
        if (userToken != null && !userToken.isEmpty()) {
            presenter.getData();
        } else {
            smartRefreshLayout.finishRefresh();
        }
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

    /**
     * In edit mode, collects the ids of checked items and refuses an empty selection with a toast.
     * The delete is sent only after the user confirms the dialog. Outside edit mode it settles
     * instead.
     */
    private void settleOrDelete() {
        if (isEditMode) {
            //删除

            ShopCarEntity.Delete delete = new ShopCarEntity.Delete();
            ArrayList<String> ids = new ArrayList<>();
            for (ShopCarEntity.Goods goods :
                    shopCarEntities) {
                if (goods.isChecked()) {
                    ids.add(goods.getId());
                }
            }
            if (ids.isEmpty()) {
                ToastHelper.getInstance().showToast("您还未选中任何商品");
                return;
            }

            DialogUtils.showNormalDialog(getActivity(), "提示", "确定删除选中商品吗?", "确定", new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    // The ids list was built before the dialog opened, so check changes made
                    // before confirming are not included.
                    delete.setIds(ids);
                    presenter.delete(delete);
                }
            });
        } else {
            //结算
            settle();
        }
    }

    //   结算
    private void settle() {
        ArrayList<String> ids = new ArrayList<>();
        for (ShopCarEntity.Goods goods :
                shopCarEntities) {
            if (goods.isChecked()) {
                ids.add(goods.getId());
            }
        }
        // Checked ids are joined with commas; for example, ids 12 and 40 give "12,40". With
        // nothing checked the result is empty and the method returns without opening the order
        // screen.
        String id = TextUtils.join(",", ids);


        if (id == null || id.isEmpty()) {
            return;
        }
        ShopCarDetailActivity.startActivity(getActivity(), id);
    }

    /**
     * Tells the adapter to stop quantity changes until hideAll turns them back on.
     */
    public void changeNum(ShopCarEntity.Update update) {
        shopCarGoodsAdapter.setCanAddReduce(false);
        presenter.changeNum(update);
    }

    /**
     * Builds a delete request from the productCode of each checked item, without the empty check
     * or confirmation dialog used by settleOrDelete.
     */
    public void delete() {
        ShopCarEntity.Delete delete = new ShopCarEntity.Delete();
        ArrayList<String> ids = new ArrayList<>();
        for (ShopCarEntity.Goods goods :
                shopCarEntities) {
            if (goods.isChecked()) {
                ids.add(goods.getProductCode());
            }
        }
        delete.setIds(ids);
        presenter.delete(delete);
    }

    @Override
    public void showData(ArrayList<ShopCarEntity.Goods> shopCarEntities) {
        smartRefreshLayout.finishRefresh();
        hideAll();
        this.shopCarEntities.clear();
        this.shopCarEntities.addAll(shopCarEntities);
        shopCarGoodsAdapter.setNewData(this.shopCarEntities);
        chooseStatusChanged();
        if (isEditMode) {
            if (shopCarEntities.size() <= 0) {
                changeStatus();
            }
        }
        chooseStatusChanged();
    }

    public void checkAll(boolean isChecked) {
        for (ShopCarEntity.Goods goods :
                shopCarEntities) {
            goods.setChecked(isChecked);
        }
        shopCarGoodsAdapter.notifyDataSetChanged();
        chooseStatusChanged();
    }

    private void chooseStatusChanged() {
        double price = 0;
        int num = 0;
        for (ShopCarEntity.Goods goods :
                shopCarEntities) {
            if (goods.isChecked()) {
                num++;
                // Each checked item adds count × price through DoubleCaculateUtils.sum. For
                // example, 2 × 9.9 plus 1 × 5 gives 24.8, which the formatter below shows as
                // 24.80, with 2 in the button text.
                price = DoubleCaculateUtils.sum(price, goods.getProductCount() * goods.getProductPrice());
            }
        }
        // Select-all is checked only when every item is checked and at least one exists, so an
        // empty cart shows it unchecked.
        if (num == shopCarEntities.size() && shopCarEntities.size()>0) {
            checkAll.setChecked(true);
        } else {
            checkAll.setChecked(false);
        }

        // In edit mode the button must keep its delete label, so the text and total are refreshed
        // only outside it.
        if (!isEditMode) {
            if(shopCarEntities.size()>0){
                buyBtnText = "立即购买(" + num + ")";
                //        物品及总额显示
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                tv_price.setText(decimalFormat.format(price));
                tv_settle.setText(buyBtnText);
            }else{
                buyBtnText = "立即购买";
                //        物品及总额显示
                tv_price.setText("0.00");
                tv_settle.setText(buyBtnText);
            }


        }

        // Runs on every recalculation, including after onEmpty or onError cleared the list, so the
        // cache is emptied too.
        shopCarEntitiesUpdata(shopCarEntities);
    }

    /**
     * Toggles edit mode. Entering it hides the total and relabels the button. Leaving it calls
     * chooseStatusChanged, which restores the buy label with the current count and total.
     */
    private void changeStatus() {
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
        hideAll();
        getData();
    }

    @Override
    public void changeNumSuccess(String id, int num) {
        hideAll();
        for (ShopCarEntity.Goods goods :
                shopCarEntities) {
            if (goods.getId().equals(id)) {
                goods.setProductCount(num);
                break;
            }
        }
        chooseStatusChanged();
        shopCarGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {
        hideAll();
        shopCarEntities.clear();
        shopCarGoodsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyShopCar());
        shopCarGoodsAdapter.setNewData(shopCarEntities);
        chooseStatusChanged();
    }

    @Override
    public void onError() {
        hideAll();
        shopCarEntities.clear();
        shopCarGoodsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        shopCarGoodsAdapter.setNewData(shopCarEntities);
        chooseStatusChanged();
    }

    @Override
    public void hideAll() {
        progressDialog.dismiss();
        smartRefreshLayout.finishRefresh();
        shopCarGoodsAdapter.setCanAddReduce(true);
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Codes 1005, 1006 and 1015 all reload from the server through the refresh animation. Code
        // 1016 reloads from the local cache, which in turn fetches or refreshes when a token is
        // present.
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
            case 1016:
                getLocalData();
                shopCarGoodsAdapter.setNewData(shopCarEntities);
                break;

        }
    }

    /**
     * Public way to re-fetch the cart; without a token it only stops the spinner.
     */
    public void refreshShopCar() {
        getData();
    }
}

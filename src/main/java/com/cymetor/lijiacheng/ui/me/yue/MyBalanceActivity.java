/*
 * Shows the allowance screen: a horizontally looping strip of three amount cards above a paged
 * list of allowance transactions, both filled through a presenter. processLogic builds the card
 * list and its adapter, then the transaction adapter, then creates the presenter and starts an
 * automatic refresh after 200 ms. The refresh handler resets pageNo to 1 and asks the presenter
 * for the balance and the first page. The presenter answers through showBalance, showDesc, onEmpty
 * or onError, and each of these ends the refresh and load-more indicators through hideAll. pageNo
 * and itemCount are shared by the listeners and showDesc, and together they decide whether another
 * page is requested.
 */
package com.cymetor.lijiacheng.ui.me.yue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.adapter.BannerRecyclerView;
import com.cymetor.lijiacheng.custom.adapter.BannerScaleHelper;
import com.cymetor.lijiacheng.ui.me.balance.cash.CashActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;

import java.util.ArrayList;

/**
 * @description 我的津贴
 */
public class MyBalanceActivity extends BaseActivity implements MyBalanceContract.View {

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recycler_balance)
    BannerRecyclerView recycler_balance;
    @BindView(R.id.recycler_desc)
    RecyclerView recycler_desc;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private String allowanceId;

    /**
     * balances holds three fixed entries: index 0 is the total left, 1 is usable and 2 is frozen.
     * showBalance overwrites them in place, and the card adapter was given this same list, so
     * notifyDataSetChanged is enough to redraw them.
     */
    ArrayList<MyBalanceEntity.Balance> balances;
    ArrayList<MyBalanceEntity.Desc> descs;
    MyBalanceCardAdapter myBalanceCardAdapter;
    MyBalanceDescAdapter myBalanceDescAdapter;

    MyBalanceContract.Presenter presenter;
    /**
     * pageNo is the page last requested (1 after a refresh) and itemCount is the number of
     * transaction rows loaded so far; together they assume pages of 10 rows.
     */
    int pageNo = 0, itemCount = 0;

    @Override
    protected void initTitleBar() {
        // Binding must run before any @BindView field is read, because those fields stay null
        // until then.
        ButterKnife.bind(this);
        setTitle("我的津贴");
        showLeftBtnAndOnBack();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_balance;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        reginsterEventBus();

        // The card list and its adapter must exist before the first refresh, because showBalance
        // writes into balances and uses the mBannerScaleHelper created in setBannerPpzzs.
        initBalanceData();
        initDesc();

        initRefresh();

    }

    private void initBalanceData() {
        balances = new ArrayList<>();
        MyBalanceEntity.Balance waitPay = new MyBalanceEntity.Balance();
        waitPay.setName("总津贴");
        waitPay.setValue(0.00d);
        balances.add(waitPay);
        MyBalanceEntity.Balance beShipped = new MyBalanceEntity.Balance();
        beShipped.setName("可用津贴");
        beShipped.setValue(0.00d);
        balances.add(beShipped);
        MyBalanceEntity.Balance beReceiving = new MyBalanceEntity.Balance();
        beReceiving.setName("不可用津贴");
        beReceiving.setValue(0.00d);
        balances.add(beReceiving);
        setBannerPpzzs();
    }

    private void initDesc() {
        descs = new ArrayList<>();
        // Vertical scrolling is turned off for this list's layout manager, so the list never
        // scrolls on its own.
        recycler_desc.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        myBalanceDescAdapter = new MyBalanceDescAdapter(descs, this);
        myBalanceDescAdapter.bindToRecyclerView(recycler_desc);
    }

    private void initRefresh() {
        // The presenter is created here, before autoRefresh fires the first onRefresh that calls
        // it.
        presenter = new MyBalancePresenter(this, this);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts paging at 1, which also makes showDesc drop the old rows, and
                // it clears any earlier no-more-data state so load-more works again.
                pageNo = 1;
                smartRefreshLayout.resetNoMoreData();
                getData();
            }
        })
                .setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        // A short page means the end was reached. For example, if page 1 returns 7
                        // rows, 7 < 1×10 stops loading; if it returns 10 rows, pageNo advances to
                        // 2 and that page is requested.
                        if (itemCount < (pageNo * 10)) {
                            smartRefreshLayout.finishLoadmoreWithNoMoreData();
                        } else {
                            pageNo++;
                            loadDesc();
                        }
                    }
                })
                .setEnableAutoLoadmore(true)
                .autoRefresh(200);
    }

    private void getData() {
        presenter.getBalance();
        loadDesc();
    }

    private void loadDesc() {
        presenter.getDesc(pageNo);
    }

    //定义全局的参数，供监听当中使用
    BannerScaleHelper mBannerScaleHelper;

    /**
     * 设置轮播样式
     */
    void setBannerPpzzs() {
        // The adapter and the scale helper are built only on the first call; later calls only
        // redraw.
        if (myBalanceCardAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler_balance.setLayoutManager(linearLayoutManager);
            myBalanceCardAdapter = new MyBalanceCardAdapter(balances, getActivity());
            myBalanceCardAdapter.setOnItemClick(new MyBalanceCardAdapter.OnItemClicked() {
                @Override
                public void onItemClick(View v, int pos) {
                }
            });
            recycler_balance.setAdapter(myBalanceCardAdapter);
            //mRecyclerView绑定scale效果
            mBannerScaleHelper = new BannerScaleHelper();
            // The strip starts at adapter position 100000 of an effectively endless list, which
            // maps to index 100000 % 3 = 1 (the usable amount), with room to scroll either way.
            mBannerScaleHelper.setFirstItemPos(100000);
            mBannerScaleHelper.attachToRecyclerView(recycler_balance, myBalanceCardAdapter.getItemCount());
        }
        myBalanceCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBalance(MyBalanceEntity.BalanceService data) {
        hideAll();
        balanceService = data;
        // These indices must match the order in initBalanceData: 0 total left, 1 usable, 2 frozen.
        balances.get(0).setValue(balanceService.getTotalLeft());
        balances.get(1).setValue(balanceService.getCanUse());
        balances.get(2).setValue(balanceService.getFreeze());
        myBalanceCardAdapter.notifyDataSetChanged();
        recycler_balance.addOnScrollListener(new RecyclerView.OnScrollListener() {
        });
        // Scrolling back to position 100000 returns the strip to the same starting card after
        // every balance load.
        mBannerScaleHelper.scrollToPosition(100000);
    }

    @Override
    public void showDesc(ArrayList<MyBalanceEntity.Desc> data) {
        hideAll();
        //下拉刷新时清空数据源
        if (pageNo == 1) {
            descs.clear();
        }
        descs.addAll(data);
        myBalanceDescAdapter.setNewData(descs);
        // itemCount now holds every row loaded so far across pages, and onLoadmore compares it
        // against pageNo × 10.
        itemCount = myBalanceDescAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
    }

    @Override
    public void onError() {
        hideAll();
    }

    @Override
    public void hideAll() {
        // Ends both the load-more and the refresh indicators; every view callback here routes
        // through this, so an empty or failed response still stops them.
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // Event code 1020 triggers a full refresh, which reloads the balance and the first
            // page.
            case 1020:
                //重新刷新列表
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Holds the last balance received; it stays null until showBalance runs, and that null check
     * gates the cash button.
     */
    MyBalanceEntity.BalanceService balanceService;

    @OnClick({R.id.tv_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cash:
                // 余额尚未加载时不跳转
                if (balanceService != null) {
                    // Passes the usable amount to the cash screen.
                    CashActivity.startActivity(this,balanceService.getCanUse());
                }
                break;
        }
    }
}

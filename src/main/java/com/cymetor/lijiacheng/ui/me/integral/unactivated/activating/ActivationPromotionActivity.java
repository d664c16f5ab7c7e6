/*
 * Shows a paged list with pull-to-refresh and load-more. The page number p and the row count
 * itemCount are the shared state. Refresh resets p to 1. Load-more increments p only while the
 * list holds p*10 rows. showData replaces the rows on page 1, appends them on later pages, then
 * recounts. onEmpty and onError install an empty view, and every callback ends both spinners
 * through hideAll.
 */
package com.cymetor.lijiacheng.ui.me.integral.unactivated.activating;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

/**
 * 邀请激活
 */
public class ActivationPromotionActivity extends BaseActivity implements ActivationPromotionContract.View{
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ActivationPromotionAdapter activationPromotionAdapter;
    ArrayList<ActivationPromotionEntity> activationPromotionEntities;
    ActivationPromotionContract.Presenter presenter;
    /**
     * p is the 1-based page last requested.
     */
    int p = 1;
    /**
     * itemCount is the number of rows currently held; load-more compares it with p*10.
     */
    int itemCount = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_activation_promotion;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("邀请激活");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new ActivationPromotionPresenter(this,this);
        // The adapter is handed this same list. showData mutates it and passes it back through
        // setNewData, so this list is the one source of rows.
        activationPromotionEntities = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activationPromotionAdapter = new ActivationPromotionAdapter(activationPromotionEntities,this);
        activationPromotionAdapter.bindToRecyclerView(recyclerView);
        // This receives clicks on tv_invite, which the adapter registers for every row.
        activationPromotionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_invite:
                        break;
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // p is reset before loading so showData clears rather than appends.
                // resetNoMoreData re-enables load-more after an earlier end-of-list.
                p = 1;
                getData();
                smartRefreshLayout.resetNoMoreData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // a page holds 10 items; fewer loaded means the last page was reached
                if (itemCount < p * 10) {
                    // For example, after page 1 holds 10 rows, 10 < 10 is false, so page 2 is
                    // fetched. After page 3 brings the total to 26, 26 < 30 ends loading.
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    p++;
                    getData();
                }
            }
        }).autoRefresh(100);
    }

    private void getData() {
        presenter.getData(p);
    }

    @Override
    public void showData(ArrayList<ActivationPromotionEntity> entities) {
        hideAll();
        // Page 1 replaces the old rows so a refresh does not duplicate them.
        if (p == 1) {
            activationPromotionEntities.clear();
        }
        activationPromotionEntities.addAll(entities);
        activationPromotionAdapter.setNewData(activationPromotionEntities);
        // The count is read back from the adapter after the update, so the next load-more decision
        // sees the new total.
        itemCount = activationPromotionAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows already shown. itemCount is left as it was, so with
        // p=2 and 10 rows, 10 < 20 makes the next load-more report no more data.
        if (p > 1) {
            return;
        }
        activationPromotionEntities.clear();
        activationPromotionAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getEmptyAll());
        activationPromotionAdapter.setNewData(activationPromotionEntities);
        itemCount = 0;
    }

    @Override
    public void onError() {
        hideAll();
        // An error clears the rows even on a later page and zeroes itemCount. Any further
        // load-more then hits itemCount < p*10 until a refresh resets p.
        activationPromotionEntities.clear();
        activationPromotionAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getNetError());
        activationPromotionAdapter.setNewData(activationPromotionEntities);
        itemCount = 0;
    }

    @Override
    public void hideAll() {
        // Both spinners are finished because either gesture may have started the request.
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }
}

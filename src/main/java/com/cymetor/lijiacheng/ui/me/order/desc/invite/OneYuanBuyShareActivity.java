/*
 * Shows, for one order, the total amount earned back through invitations, the list of invited
 * people, and a paged two-column grid of recommended goods. It is opened through startActivity
 * with an order number extra and closes at once if that extra is missing or empty. On start it
 * asks the presenter for the order data, the share data and the first page of goods, and the
 * presenter answers through the View callbacks. Share data is cached in shareEntity, so the invite
 * button either shares immediately or first fetches the data with isShare set to true. Paging
 * relies on pageNum and itemCount, treating 10 items as a full page.
 */
package com.cymetor.lijiacheng.ui.me.order.desc.invite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.SpaceItemDecoration;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.ShareUtils;

import java.util.ArrayList;

public class OneYuanBuyShareActivity extends BaseActivity implements OneYuanBuyShareContract.View {

    OneYuanBuyShareContract.Presenter presenter;

    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_totalBackNum)
    TextView tv_totalBackNum;
    @BindView(R.id.recycler_rcmd)
    RecyclerView recycler_rcmd;
    @BindView(R.id.recycler_invitePerson)
    RecyclerView recycler_invitePerson;

    OneYuanBuyShareAdapter oneYuanBuyShareAdapter;
    ArrayList<HomeEntity.TjspEntity> rcmdEntities;
    OneYuanBuyShareTjspAdapter tjspAdapter;

    private String orderNo;
    /**
     * Null until a getShare call succeeds; showShare uses that null state to decide whether a
     * fetch is needed first.
     */
    GoodsDescEntity.ShareEntity shareEntity;

    public static void startActivity(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, OneYuanBuyShareActivity.class);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_one_yuan_buy_share;
    }

    @Override
    protected void initTitleBar() {
        // Binding happens here so the @BindView fields are set before processLogic touches them.
        ButterKnife.bind(this);
        setTitle("邀请好友");
        showLeftBtnAndOnBack();

        orderNo = getIntent().getStringExtra("orderNo");
        // finish only asks for the activity to close; the code that follows in this lifecycle
        // still runs.
        if (orderNo == null || orderNo.isEmpty()) {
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

    /**
     * pageNum is the 1-based page of recommended goods last requested, and itemCount is the
     * adapter's item count after the last load.
     */
    int pageNum = 1;
    int itemCount = 0;

    private void initViews() {
        presenter = new OneYuanBuySharePresenter(this, this);
        rcmdEntities = new ArrayList<>();
        tjspAdapter = new OneYuanBuyShareTjspAdapter(rcmdEntities, this);
        tjspAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getEmptyGoods());
        recycler_rcmd.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler_rcmd.addItemDecoration(new SpaceItemDecoration(10, 2));
        tjspAdapter.bindToRecyclerView(recycler_rcmd);
        tjspAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes rcmdEntities, the list handed to the adapter, which
                // showRcmdGoods keeps in step.
                JumpGoodsDescUtils.startGoodsDescActivity(getActivity(), rcmdEntities.get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });

        oneYuanBuyShareAdapter = new OneYuanBuyShareAdapter(new ArrayList<OneYuanBuyShareEntity.Person>(), this);
        recycler_invitePerson.setLayoutManager(new LinearLayoutManager(this));
        oneYuanBuyShareAdapter.bindToRecyclerView(recycler_invitePerson);

        // Pull-to-refresh is disabled; only load-more is active.
        smartRefreshLayout.setEnableRefresh(false)
                .setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshlayout) {
                        // For example, page 1 returns 10 items, so itemCount 10 is not below 10
                        // and page 2 is fetched. If page 2 returns 4, itemCount 14 is below 20 and
                        // loading stops. If page 1 returns only 7, loading stops at once.
                        if (itemCount < pageNum * 10) {
                            smartRefreshLayout.finishLoadmoreWithNoMoreData();
                        } else {
                            pageNum++;
                            getRcmdGoods();
                        }

                    }
                });

        getData();

    }

    private void getData() {
        presenter.getData(orderNo);
        // Prefetches the share data with isShare false so it is cached without opening the share
        // sheet.
        presenter.getShare(orderNo,false);
        presenter.getRcmdGoods(pageNum);
    }

    private void getRcmdGoods() {
        presenter.getRcmdGoods(pageNum);
    }

    @OnClick({R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invite:
                showShare();
                break;
        }
    }

    private void showShare() {
        if (shareEntity == null) {
            // The dialog stays up until getShareSuccess or getShareError dismisses it.
            progressDialog.show();
            presenter.getShare(orderNo, true);
        } else {
            ShareUtils.getInstance().shareWeChatMiNiProgram(shareEntity.getTitle(), shareEntity.getMimePath(), shareEntity.getUrl(), shareEntity.getDescription(), shareEntity.getImageUrl(), 0, null);
        }

    }

    @Override
    public void showData(OneYuanBuyShareEntity entity) {
        hideAll();
        // A null or empty total is shown as "0元"; any other value is displayed exactly as the
        // server sent it.
        tv_totalBackNum.setText(entity.getTotal() == null || entity.getTotal().isEmpty() ? "0元" : entity.getTotal());
        oneYuanBuyShareAdapter.setNewData(entity.getList());
    }

    @Override
    public void getShareSuccess(GoodsDescEntity.ShareEntity shareEntity,boolean isShare) {
        // Dismiss is also reached after the silent prefetch, when the dialog was never shown.
        progressDialog.dismiss();
        this.shareEntity = shareEntity;
        // The flag passed to getShare comes back here, so only a button-triggered fetch goes on to
        // share.
        if (isShare) {
            showShare();
        }
    }

    @Override
    public void getShareError() {
        progressDialog.dismiss();
    }

    @Override
    public void showRcmdGoods(ArrayList<HomeEntity.TjspEntity> rcmds) {
        smartRefreshLayout.finishLoadmore();
        // Page 1 replaces the list, and later pages append to it.
        if (pageNum == 1) {
            rcmdEntities.clear();
        }
        rcmdEntities.addAll(rcmds);
        tjspAdapter.setNewData(rcmdEntities);
        // itemCount is read from the adapter so the load-more check sees the total across all
        // pages.
        itemCount = tjspAdapter.getData().size();

    }

    @Override
    public void onEmpty() {
        // An empty or failed order load closes the screen rather than showing a placeholder.
        finish();
    }

    @Override
    public void onError() {
        finish();
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
    }

}

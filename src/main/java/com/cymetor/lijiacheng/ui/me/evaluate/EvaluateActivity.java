/*
 * Lists one product's reviews, whose id arrives in the intent, with pull-to-refresh and load-more
 * paging. Each gesture sets page and asks the presenter for it. The presenter answers through
 * showData, onEmpty or onError, and each of these first ends both loading indicators.
 * evaluateEntities is the list the adapter displays, so page 1 replaces its contents and later
 * pages append to it.
 */
package com.cymetor.lijiacheng.ui.me.evaluate;

import android.app.Activity;
import android.content.Intent;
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
import com.cymetor.lijiacheng.ui.me.evaluate.desc.EvaluateDescActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class EvaluateActivity extends BaseActivity implements EvaluateContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    EvaluateAdapter evaluateAdapter;
    ArrayList<EvaluateEntity> evaluateEntities;
    EvaluateContract.Presenter presenter;
    int page = 1;
    int itemCount = 0;
    private String goods_id;

    public static void startActivity(Activity activity, String goods_id) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        intent.putExtra("goods_id", goods_id);
        activity.startActivity(intent);
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initTitleBar() {
        // Binding must happen before initViews touches smartRefreshLayout or recyclerView, which
        // stay null until bound.
        ButterKnife.bind(this);
        setTitle("全部评价");
        showLeftBtnAndOnBack();
        goods_id = getIntent().getStringExtra("goods_id");
        // A missing or empty id shows a toast and closes the screen, because every request sends
        // it as the product code.
        if (goods_id == null || goods_id.isEmpty()) {
            ToastHelper.getInstance().showToast("参数有误,请重试!");
            finish();
            return;
        }
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        presenter = new EvaluatePresenter(this, this);
        evaluateEntities = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        evaluateAdapter = new EvaluateAdapter(evaluateEntities, this);
        evaluateAdapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and clears the no-more-data state, so load-more works
                // again after the end was reached.
                page = 1;
                smartRefreshLayout.resetNoMoreData();
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Ten items per full page are assumed. With page 2 and 20 items loaded, page 3 is
                // requested; with 17 items, 17 < 20, so loading stops.
                if (itemCount < page * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    return;
                }
                page++;
                getData();
            }
        }).autoRefresh(100);

        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes evaluateEntities, the same list the adapter displays. Picture
                // clicks forwarded from EvaluateAdapter land here too.
                EvaluateDescActivity.startActivity(EvaluateActivity.this, evaluateEntities.get(position).getId());
            }
        });
    }


    private void getData() {
        presenter.getData(page, goods_id);
    }

    @Override
    public void showData(ArrayList<EvaluateEntity> data) {
        hideAll();
        if (page == 1) {
            evaluateEntities.clear();
        }
        evaluateEntities.addAll(data);
        evaluateAdapter.setNewData(evaluateEntities);
        itemCount = evaluateAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the loaded items, but page stays advanced. With 20 items and
        // page 3, the next load-more sees 20 < 30 and stops.
        if (page > 1) {
            return;
        }
        evaluateAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyEvaluate());
        evaluateEntities.clear();
        itemCount = 0;
        evaluateAdapter.setNewData(evaluateEntities);
    }

    @Override
    public void onError() {
        hideAll();
        // A failure on any page clears every loaded item and shows the network error view in place
        // of the list.
        evaluateAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        evaluateEntities.clear();
        itemCount = 0;
        evaluateAdapter.setNewData(evaluateEntities);
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

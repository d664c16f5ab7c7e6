/*
 * Shows all evaluations of one product as a pull-to-refresh, load-more list. The product code
 * arrives as an intent extra and the presenter fetches its pages. The view callbacks then replace
 * or append rows in one list backing the adapter. currentPage and itemCount together decide
 * whether another page is requested, and tapping a row or one of its photos opens that
 * evaluation's details.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate;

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
import com.cymetor.lijiacheng.smart.ui.me.evaluate.desc.EvaluateDescActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class EvaluateActivity extends BaseActivity implements EvaluateContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    int currentPage = 1;
    /**
     * Holds the number of rows in the adapter, which is compared with currentPage * 10 to detect
     * the last page.
     */
    int itemCount = 0;
    EvaluateContract.Presenter presenter;
    EvaluateAdapter evaluateAdapter;
    ArrayList<EvaluateEntity> evaluateEntities;
    private String goods_id;

    public static void startActivity(Activity activity, String goods_id) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        intent.putExtra("goods_id", goods_id);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("全部评价");
        showLeftBtnAndOnBack();
        goods_id = getIntent().getStringExtra("goods_id");
        // A missing or empty product code shows a toast and closes the screen, since every request
        // sends it.
        if (goods_id == null || goods_id.isEmpty()) {
            ToastHelper.getInstance().showToast("参数有误,请重试!");
           finish();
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
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                smartRefreshLayout.resetNoMoreData();
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // This check treats a full page as 10 rows. After page 1 returns 7 rows, 7 < 10
                // ends loading; with 10 rows, 10 < 10 is false and page 2 is requested.
                if (itemCount < currentPage * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    return;
                }
                currentPage++;
                getData();
            }
        }).autoRefresh(100);
        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes evaluateEntities directly. Taps on a row's photos also arrive
                // here, carrying the row's layout position.
                EvaluateDescActivity.startActivity(EvaluateActivity.this, evaluateEntities.get(position).getId());
            }
        });
    }

    private void getData() {
        presenter.getData(currentPage,goods_id);
    }

    @Override
    public void showData(ArrayList<EvaluateEntity> entities) {
        hideAll();
        // Page 1 replaces the old rows, while later pages append, so itemCount grows by each
        // page's size.
        if (currentPage == 1) {
            evaluateEntities.clear();
        }
        evaluateEntities.addAll(entities);
        evaluateAdapter.setNewData(evaluateEntities);
        itemCount = evaluateAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the rows already loaded; only an empty first page shows the
        // empty view.
        if (currentPage > 1) return;
        evaluateAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyEvaluate());
        evaluateEntities.clear();
        itemCount = 0;
        evaluateAdapter.setNewData(evaluateEntities);
    }

    @Override
    public void onError() {
        hideAll();
        evaluateAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());
        // A failure on any page drops all loaded rows and shows the network error view.
        evaluateEntities.clear();
        itemCount = 0;
        evaluateAdapter.setNewData(evaluateEntities);
    }

    @Override
    public void hideAll() {
        // Ends both the refresh and load-more indicators, whichever one started the request. Each
        // view callback calls this first.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

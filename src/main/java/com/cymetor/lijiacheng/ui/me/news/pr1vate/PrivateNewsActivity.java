/*
 * Shows a paged, pull-to-refresh list of private messages. The activity creates a presenter, a
 * backing list and an adapter, then lets the refresh layout drive loading: refresh sets pageNo to
 * 1, load-more raises it, and both ask the presenter for that page. The presenter answers through
 * showData, onEmpty or onError, and each of these first ends the refresh and load-more animations.
 * Page 1 replaces the rows and later pages append to them, while itemCount decides whether another
 * page may exist.
 */
package com.cymetor.lijiacheng.ui.me.news.pr1vate;

import android.view.View;
import android.widget.ImageView;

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
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class PrivateNewsActivity extends BaseActivity implements PrivateNewsContract.View {

    @BindView(R.id.imgright)
    ImageView imgright;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page being requested: 1 after a refresh, and raised by one for each load-more that passes
     * the size check.
     */
    int pageNo = 1;
    /**
     * Rows held after the last response; it is compared with pageNo * 10 to tell whether the last
     * page came back full.
     */
    int itemCount = 0;
    PrivateNewsContract.Presenter presenter;

    PrivateNewsAdapter privateNewsAdapter;
    ArrayList<PrivateNewsEntity> privateNewsEntities;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_private_news;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("私信消息");
        showLeftBtnAndOnBack();
        imgright.setImageResource(R.mipmap.system_news_delete);
        imgright.setVisibility(View.VISIBLE);
    }

    @Override
    protected void processLogic() {

        initViews();
    }


    private void initViews() {

        // The activity is passed twice, as the Context and as the View the presenter reports back
        // to.
        presenter = new PrivateNewsPresenter(this, this);

        privateNewsEntities = new ArrayList<>();
        privateNewsAdapter = new PrivateNewsAdapter(privateNewsEntities, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        privateNewsAdapter.bindToRecyclerView(recyclerView);

        smartRefreshLayout
                .setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshLayout) {


                        // A full page is taken to be 10 rows. With pageNo 2 and 20 rows loaded, 20
                        // < 20 is false, so page 3 is requested. With 17 rows, 17 < 20 is true and
                        // loading stops with the no-more-data footer.
                        if (itemCount < (pageNo * 10)) {
                            smartRefreshLayout.finishLoadmoreWithNoMoreData();
                        } else {
                            pageNo++;
                            getData();
                        }

                    }
                })
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Clears the no-more-data state that a short page set, so load-more works
                        // again after a refresh.
                        smartRefreshLayout.resetNoMoreData();
                        // Resetting pageNo to 1 before the request makes showData replace the list
                        // instead of appending to it.
                        pageNo = 1;
                        getData();
                    }
                })
                .autoRefresh(100)//第一次进入触发自动刷新
        ;


    }

    private void getData() {

        presenter.getData(pageNo);
    }


    @OnClick({R.id.imgright})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgright:
                break;
        }
    }

    @Override
    public void showData(ArrayList<PrivateNewsEntity> entities) {

        // Ends whichever of refresh or load-more started this request before the data is touched.
        hideAll();
        // Page 1 replaces the rows already shown; any later page is appended after them.
        if (pageNo == 1) {
            privateNewsEntities.clear();
        }
        privateNewsEntities.addAll(entities);
        privateNewsAdapter.setNewData(privateNewsEntities);
        // Read back from the adapter after the update, so the next load-more check uses the real
        // row count.
        itemCount = privateNewsAdapter.getData().size();

    }

    @Override
    public void onEmpty() {

        hideAll();

        // An empty later page only means the end was reached, so the rows already shown are kept.
        if (pageNo > 1) {
            return;
        }

        // Only an empty first page shows the empty-news view and drops all rows.
        privateNewsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getEmptyNews());

        privateNewsEntities.clear();
        itemCount = 0;
        privateNewsAdapter.setNewData(privateNewsEntities);
    }

    @Override
    public void onError() {


        hideAll();

        // Unlike onEmpty, an error on any page clears every row and shows the network-error view.
        // itemCount becomes 0, so the next load-more stops at once.
        privateNewsAdapter.setEmptyView(EmptyViewUtils.getInstance(getActivity()).getNetError());

        privateNewsEntities.clear();
        itemCount = 0;
        privateNewsAdapter.setNewData(privateNewsEntities);
    }

    @Override
    public void hideAll() {

        // Both are finished because the result callbacks do not know whether a refresh or a
        // load-more started the request.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }
}

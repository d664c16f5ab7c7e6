/*
 * Shows the message center screen. Three entries open the system, private and notice message
 * screens. A list area built on SmartRefreshLayout and NewsCenterAdapter uses the same page, empty
 * and error handling as the record screens. initViews switches off both pull-to-refresh and
 * load-more, so neither gesture drives loading here.
 */
package com.cymetor.lijiacheng.ui.me.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.me.news.notice.NoticeNewsActivity;
import com.cymetor.lijiacheng.ui.me.news.pr1vate.PrivateNewsActivity;
import com.cymetor.lijiacheng.ui.me.news.system.SystemNewsActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class NewsCenterActivity extends BaseActivity implements NewsCenterContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    NewsCenterAdapter newsCenterAdapter;
    ArrayList<NewsCenterEntity> newsCenterEntities;
    int p = 1;
    int itemCount = 0;
    NewsCenterContract.Presenter presenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_news_center;
    }

    @Override
    protected int getImmersionBackId() {
        // Supplies a colour resource for the status bar of this screen.
        return R.color.color_news_center_statusbar;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        smartRefreshLayout
                .setFooterHeight(-1)
                .setEnableLoadmore(false)
                .setEnableRefresh(false);
    }

    private void getData() {
        presenter.getData(p);
    }

    @Override
    public void showData(ArrayList<NewsCenterEntity> newsCenterEntities) {
        hideAll();
        // Page 1 replaces the list, while later pages are appended.
        if (p == 1) {
            this.newsCenterEntities.clear();
        }
        this.newsCenterEntities.addAll(newsCenterEntities);
        newsCenterAdapter.setNewData(this.newsCenterEntities);
        itemCount = newsCenterAdapter.getData().size();
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page leaves the rows already shown in place.
        if (p > 1) {
            return;
        }
        newsCenterAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getEmptyNews());
        newsCenterEntities.clear();
        newsCenterAdapter.setNewData(newsCenterEntities);
        itemCount = 0;
    }

    @Override
    public void onError() {
        // Unlike onEmpty, an error on any page clears the list and shows the network-error view.
        hideAll();
        newsCenterAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getNetError());
        newsCenterEntities.clear();
        newsCenterAdapter.setNewData(newsCenterEntities);
        itemCount = 0;
    }

    @Override
    public void hideAll() {
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    @OnClick({R.id.tv_xt, R.id.tv_sx, R.id.tv_tz})
    public void onViewClicked(View view) {
        // Each of the three bound ids opens its own message screen.
        switch (view.getId()) {
            case R.id.tv_xt://系统消息
                gotoActivity(SystemNewsActivity.class);
                break;
            case R.id.tv_sx://私信消息
                gotoActivity(PrivateNewsActivity.class);

                break;
            case R.id.tv_tz://通知消息
                gotoActivity(NoticeNewsActivity.class);
                break;
        }
    }
}

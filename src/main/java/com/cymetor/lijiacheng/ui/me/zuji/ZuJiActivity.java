/*
 * Shows the browsing-footprint list. It loads ZuJiEntity groups from the ZuJiUtils cache once, in
 * processLogic, and displays them through ZuJiTimeAdapter as one row per time label, each with a
 * nested goods grid. initViews must run before getData, because getData fills the list and adapter
 * that initViews creates.
 */
package com.cymetor.lijiacheng.ui.me.zuji;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.cache.ZuJiUtils;

import java.util.ArrayList;

public class ZuJiActivity extends BaseActivity {

    ZuJiTimeAdapter timeAdapter;
    ArrayList<ZuJiEntity> zuJiEntities;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_zuji;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Binds recyclerView, which initViews dereferences, so this binding has to happen before
        // initViews runs.
        ButterKnife.bind(this);
        setTitle("我的足迹");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
        getData();
    }

    private void initViews() {
        zuJiEntities = new ArrayList<>();
        timeAdapter = new ZuJiTimeAdapter(zuJiEntities, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        timeAdapter.bindToRecyclerView(recyclerView);
        // While the list stays empty, the adapter shows this empty-state view instead of rows.
        timeAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getEmptyZuji());
    }

    private void getData() {
        zuJiEntities.addAll(ZuJiUtils.getInstance().getZuJi());
        timeAdapter.setNewData(zuJiEntities);
    }
}

/*
 * Shows the user's shipping addresses in a paged, pull-to-refresh list where they can add, edit,
 * delete, or choose a default address. In selection mode, tapping a row returns that address to
 * the caller. The activity is the view for AddressManagerPresenter: it requests pages by number,
 * and the presenter replies through showData, onEmpty, onError or refreshData, each of which calls
 * hideAll first. pageNumber and itemCount are shared by the load-more check and these callbacks,
 * and the code assumes ten rows per page.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.create.CreateAddressActivity;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;

public class AddressManagerActivity extends BaseActivity implements AddressManagerContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    AddressManagerContract.Presenter presenter;
    AddressManagerAdapter addressManagerAdapter;
    ArrayList<AddressManagerEntity> addressLists;
    /**
     * Add and edit use the same request code, so onActivityResult reloads the list without telling
     * the two apart.
     */
    private static final int REQUEST_CREATE = 1001;

    // 是否需要返回到需要选择的页面
    private boolean needCallBack;
    /**
     * The 1-based page last requested; itemCount is the number of rows shown. Refresh resets
     * pageNumber to 1, and load-more compares itemCount with pageNumber * 10.
     */
    int pageNumber = 1;
    int itemCount = 0;

    /**
     * Starts selection mode: sets the needCallBack extra and starts the activity for a result, so
     * a later row tap returns that row in the "data" extra.
     */
    public static void startActivity(Activity context, int requestCode) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        intent.putExtra("needCallBack", true);
        context.startActivityForResult(intent, requestCode);
    }

    //非选择地址
    public static void startActivity(Activity context) {
        context.startActivity(new Intent(context, AddressManagerActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_address_manager_activity;
    }

    @Override
    protected void initTitleBar() {
        // initViews reads the @BindView fields, so they must be bound before processLogic runs.
        ButterKnife.bind(this);
        checkNeedLogin();
        showLeftBtnAndOnBack();
        // When the extra is absent (one-argument starter), the value is false: the screen shows
        // the management title and ignores row taps.
        needCallBack = getIntent().getBooleanExtra("needCallBack", false);
        if (needCallBack) {
            setTitle("选择收货地址");
        } else {
            setTitle("地址管理");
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

    private void initViews() {
        presenter = new AddressManagerPresenter(this, this);
        addressLists = new ArrayList<>();
        addressManagerAdapter = new AddressManagerAdapter(addressLists, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressManagerAdapter.bindToRecyclerView(recyclerView);
        // 刷新监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 and re-enables load-more. The autoRefresh(100) at
                // the end of this chain triggers the first load 100 ms after setup.
                pageNumber = 1;
                smartRefreshLayout.resetNoMoreData();
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // With 7 rows on page 1, 7 < 10, so paging ends. With 10 rows, 10 < 10 is false,
                // so page 2 is requested. After 20 rows, page 3 is requested the same way.
                if (itemCount < pageNumber * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    pageNumber++;
                    getData();
                }
            }
        }).autoRefresh(100);

        addressManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit://编辑
                        // Passes the row's entity for editing. The add button passes null in this
                        // position.
                        CreateAddressActivity.startActivity(AddressManagerActivity.this, addressLists.get(position), REQUEST_CREATE);
                        break;
                    case R.id.tv_delete://删除
                        delete(position);
                        break;
                    case R.id.cb_default://设为默认
                        setDefault(position);
                        break;
                }
            }
        });
        addressManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In management mode a row tap does nothing. Only selection mode finishes with
                // RESULT_OK and the tapped entity.
                if (needCallBack) {
                    Intent intent = new Intent();
                    intent.putExtra("data", addressLists.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    void getData() {
        presenter.getData(pageNumber);
    }

    void delete(final int position) {
        DialogUtils.showNormalDialog(this, "提示", "确认删除该地址", "确定", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // position is looked up again when the user confirms. On success, the presenter
                // has the list reloaded.
                presenter.delete(addressLists.get(position));
            }
        });
    }

    void setDefault(final int position) {
        // If the row is already the default ("1"), no request is sent and no dialog is shown.
        if (addressLists.get(position).getDefaultSign().equals("1")) {
            return;
        }
        DialogUtils.showNormalDialog(this, "提示", "确定要将选中地址设为默认地址吗?", "确认", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                progressDialog.show();
                // The flag is changed on the local entity before sending, so the PUT carries "1".
                // The progress dialog is closed by hideAll in a later view callback.
                addressLists.get(position).setDefaultSign("1");
                presenter.update(addressLists.get(position));
            }
        });
    }

    @Override
    public void showData(ArrayList<AddressManagerEntity> data) {
        hideAll();
        // Page 1 replaces the list and later pages are appended. For example, two pages of 10
        // leave itemCount at 20, so load-more can ask for page 3.
        if (pageNumber == 1) {
            addressLists.clear();
        }
        addressLists.addAll(data);
        addressManagerAdapter.setNewData(addressLists);
        itemCount = addressManagerAdapter.getData().size();
    }

    @Override
    public void refreshData() {
        hideAll();
        smartRefreshLayout.autoRefresh(200);
    }

    @Override
    public void onEmpty() {
        hideAll();
        addressLists.clear();
        addressManagerAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getEmptyAddress());
        addressManagerAdapter.setNewData(addressLists);
        // With zero rows, the next load-more check (0 < pageNumber * 10) ends paging immediately.
        itemCount = 0;
    }

    @Override
    public void onError() {
        hideAll();
        if (!addressLists.isEmpty()) {
            // Only a failed load-more, with no row of its page shown yet, steps the page back.
            if (itemCount == (pageNumber - 1) * 10) {
                pageNumber--;
            }
            return;
        }
        // Nothing has loaded yet, so the network-error view takes the list's place.
        addressLists.clear();
        addressManagerAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getNetError());
        addressManagerAdapter.setNewData(addressLists);
        itemCount = 0;
    }

    @Override
    public void hideAll() {
        progressDialog.dismiss();
        // Stops both the refresh and the load-more animation, whichever one started the request.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }

    @OnClick({R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                CreateAddressActivity.startActivity(AddressManagerActivity.this, null, REQUEST_CREATE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 新建或编辑地址后刷新
            if (requestCode == REQUEST_CREATE) {
                refreshData();
            }
        }
    }
}

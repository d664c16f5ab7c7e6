/*
 * Shows the current account's addresses in a paged, pull-to-refresh list where rows can be edited,
 * deleted or made default, or, in pick mode, returned to the caller. User actions go to
 * AddressManagerPresenter, and the presenter answers through showData, onEmpty, onError or
 * refreshData. The activity keeps the page number and loaded row count that decide paging. Pick
 * mode comes from the needCallBack extra set by the request-code overload of startActivity. Adding
 * or editing goes to CreateAddressActivity, and a RESULT_OK from it reloads the list.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address;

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
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address.create.CreateAddressActivity;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;

import java.util.ArrayList;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;

public class AddressManagerActivity extends BaseActivity implements AddressManagerContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The same list instance is given to the adapter, so clearing or adding here changes what the
     * adapter holds.
     */
    ArrayList<AddressManagerEntity> addressLists;
    AddressManagerAdapter addressManagerAdapter;
    /**
     * Next page number sent to the server as current; it starts at 1, and the paging checks below
     * treat a full page as 10 rows.
     */
    int page = 1;
    /**
     * Rows loaded so far, compared with page*10 to decide whether another page can exist.
     */
    int itemCount = 0;
    AddressManagerContract.Presenter presenter;
    private boolean needCallBack;
    private static final int REQUEST_CREATE = 1001;

    /**
     * Pick mode: tapping a row finishes with RESULT_OK and the chosen entity under the "data"
     * extra, which the caller receives in onActivityResult with this requestCode.
     */
    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddressManagerActivity.class);
        intent.putExtra("needCallBack", true);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AddressManagerActivity.class));
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // smartRefreshLayout and recyclerView stay null until this bind runs, and initViews
        // dereferences both.
        ButterKnife.bind(this);
        checkNeedLogin();
        showLeftBtnAndOnBack();
        needCallBack = getIntent().getBooleanExtra("needCallBack", false);
        if (needCallBack) {
            setTitle("选择收货地址");
        } else {
            setTitle("地址管理");
        }
    }

    @Override
    protected void processLogic() {
        initViews();
    }


    private void initViews() {
        // The activity is passed twice: as the Context for requests and as the view that receives
        // the results.
        presenter = new AddressManagerPresenter(this, this);
        addressLists = new ArrayList<>();
        addressManagerAdapter = new AddressManagerAdapter(addressLists, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressManagerAdapter.bindToRecyclerView(recyclerView);
        // Chained setup: the refresh listener, then the load-more listener, then autoRefresh(100),
        // which fires onRefresh after 100 ms and performs the first load.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and clears the no-more-data state left by an
                // earlier load-more, so loading more works again.
                page = 1;
                smartRefreshLayout.resetNoMoreData();
                getData();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Rows fill exactly page*10 only if every page so far was full. Example: page 1
                // gave 7 rows, 7 < 10, so no request is sent and loading stops; page 1 gave 10
                // rows, so page becomes 2 and the second page is requested.
                if (itemCount < page * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    page++;
                    getData();
                }
            }
        }).autoRefresh(100);
        addressManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edit:
                        // Edits use the same request code as adding, so either one reloads the
                        // list on return.
                        CreateAddressActivity.startActivity(AddressManagerActivity.this, addressLists.get(position), REQUEST_CREATE);
                        break;
                    case R.id.tv_delete:
                        delete(position);
                        break;
                    // This id arrives from the adapter's touch listener, which reports the
                    // checkbox itself rather than letting it toggle.
                    case R.id.cb_default:
                        setDefault(position);
                        break;
                    default:
                        break;
                }
            }
        });
        addressManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside pick mode a row tap does nothing.
                if (needCallBack) {
                    Intent intent = new Intent();
                    intent.putExtra("data", addressLists.get(position));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    void getData() {
        presenter.getData(page);
    }

    void delete(final int position) {
        DialogUtils.showNormalDialog(this, "提示", "确认删除该地址", "确定", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // The position is read when the user confirms; on success the presenter calls
                // refreshData, which reloads from page 1.
                presenter.delete(addressLists.get(position));
            }
        });
    }

    void setDefault(final int position) {
        // An address that is already default opens no dialog and sends no request; a null sign
        // would throw here.
        if (addressLists.get(position).getDefaultSign().equals("1")) {
            return;
        }
        DialogUtils.showNormalDialog(this, "提示", "确定要将选中地址设为默认地址吗?", "确认", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                progressDialog.show();
                // The local entity is marked "1" before the PUT, so the request body carries the
                // new default; the list is redrawn when the reload after success arrives.
                addressLists.get(position).setDefaultSign("1");
                presenter.update(addressLists.get(position));
            }
        });
    }

    @Override
    public void showData(ArrayList<AddressManagerEntity> data) {
        hideAll();
        // Page 1 replaces the rows and later pages append. Example: 10 rows shown, page 2 returns
        // 4, so the list holds 14 and itemCount is 14; the next load-more sees 14 < 20 and stops.
        if (page == 1) {
            addressLists.clear();
        }
        addressLists.addAll(data);
        addressManagerAdapter.setNewData(addressLists);
        itemCount = addressManagerAdapter.getData().size();
    }

    @Override
    public void refreshData() {
        hideAll();
        // Pulls the refresh layout after 200 ms; its listener then resets page to 1 and loads
        // again.
        smartRefreshLayout.autoRefresh(200);
    }

    @Override
    public void onEmpty() {
        hideAll();
        addressLists.clear();
        // The adapter shows this empty view only while the list has no rows.
        addressManagerAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getEmptyAddress());
        addressManagerAdapter.setNewData(addressLists);
        itemCount = 0;
    }

    @Override
    public void onError() {
        hideAll();
        // With rows already on screen, a failure keeps them; the network-error view appears only
        // when nothing is loaded.
        if (!addressLists.isEmpty()) {
            // Only a failed load-more, with no row of its page shown yet, steps the page back.
            if (itemCount == (page - 1) * 10) {
                page--;
            }
            return;
        }
        addressLists.clear();
        addressManagerAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getNetError());
        addressManagerAdapter.setNewData(addressLists);
        itemCount = 0;
    }

    @Override
    public void hideAll() {
        progressDialog.dismiss();
        // Ends both the refresh and load-more animations, whichever one started the request.
        smartRefreshLayout.finishRefresh().finishLoadmore();
    }

    @OnClick(R.id.ll_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                // No entity is passed, so the create screen opens for a new address.
                CreateAddressActivity.startActivity(this, null, REQUEST_CREATE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; a cancelled add or edit leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CREATE:
                    refreshData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_address_manager_activity;
    }

}

/*
 * Displays a paged two-column grid of products for the id passed in the intent, with an optional
 * banner image above it. Pull-to-refresh resets to page 1 and requests both the list and the
 * banner, and load-more asks for the next page only when the last load filled a full page of ten.
 * The presenter answers through showData, showBanner, onEmpty or onError. The list-result
 * callbacks end the refresh and load-more animations, and tapping a product opens its detail
 * screen.
 */
package com.cymetor.lijiacheng.ui.home.hhyx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HyyxActivity extends BaseActivity implements HyyxContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imgV_photo)
    ImageView imgV_photo;

    /**
     * Current page, starting at 1; showData and onEmpty read it to tell a first page from an
     * appended one.
     */
    int p = 1;
    /**
     * Number of items currently shown, compared with p * 10 to decide whether another page can
     * exist.
     */
    int itemCount = 0;
    String id;

    HyyxContract.Presenter presenter;
    HyyxAdapter hyyxAdapter;
    ArrayList<HyyxEntity> hyyxEntities;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_hyyx;
    }

    public static void startActivity(Activity activity, String id, String title) {
        Intent intent = new Intent(activity, HyyxActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);

        showLeftBtnAndOnBack();
        id = getIntent().getStringExtra("id");
        // A missing or empty id closes the screen after a toast, since every request is keyed by
        // it.
        if (id == null || id.isEmpty()) {
            ToastHelper.getInstance().showToast("参数有误,请重试!");
            finish();
        }
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    void initViews() {
        // The banner stays hidden until showBanner receives a usable image.
        imgV_photo.setVisibility(View.GONE);
        presenter = new HyyxPresenter(this, this);
        hyyxEntities = new ArrayList<HyyxEntity>();
        hyyxAdapter = new HyyxAdapter(hyyxEntities, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 2));
        hyyxAdapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 1;
                getData();
                presenter.getBanner(id);
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Assumes ten items per page: with p = 2 and 17 items, 17 < 20 so loading stops,
                // while with 20 items p becomes 3 and the next page is requested.
                if (itemCount < p * 10) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    return;
                }
                p++;
                getData();
            }
        }).autoRefresh(100);
        hyyxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                JumpGoodsDescUtils.startGoodsDescActivity(HyyxActivity.this, hyyxEntities.get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }

        });
    }

    private void getData() {
        presenter.getData(p, id);
    }

    @Override
    public void showData(ArrayList<HyyxEntity> hyyxEntities) {
        hideAll();
        // A first page replaces the list, and later pages append to it.
        if (p == 1) {
            this.hyyxEntities.clear();
        }
        this.hyyxEntities.addAll(hyyxEntities);
        hyyxAdapter.setNewData(this.hyyxEntities);
        // Read from the adapter after setNewData, so it counts every page loaded so far.
        itemCount = hyyxAdapter.getData().size();
    }

    @Override
    public void showBanner(ArrayList<HyyxEntity.Banner> banners) {
        // Only the first banner is used; a null list, an empty list or a null first element hides
        // the image.
        if (banners == null || banners.size() <= 0 || banners.get(0) == null) {
            imgV_photo.setVisibility(View.GONE);
            return;
        }

        imgV_photo.setVisibility(View.VISIBLE);
        XImage.loadRoundImage(5, imgV_photo, banners.get(0).getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
    }

    @Override
    public void onEmpty() {
        hideAll();
        // An empty later page keeps the items already shown; only an empty first page clears the
        // list and shows the empty view.
        if (p > 1) {
            return;
        }
        hyyxAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getEmptyGoods());
        hyyxEntities.clear();
        hyyxAdapter.setNewData(hyyxEntities);
        itemCount = 0;
    }

    @Override
    public void onError() {
        // Any error clears all loaded pages, not just the failed one, and shows the network error
        // view.
        hideAll();
        hyyxAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getNetError());
        hyyxEntities.clear();
        hyyxAdapter.setNewData(hyyxEntities);
        itemCount = 0;
    }

    @Override
    public void hideAll() {
        // Both animations are finished whichever one started the request.
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }
}

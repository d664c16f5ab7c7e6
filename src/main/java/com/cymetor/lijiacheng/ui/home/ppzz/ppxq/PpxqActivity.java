/*
 * Shows one brand's detail page: a header with the brand's images, name, title, HTML description
 * and a favorite toggle, above a two-column grid of that brand's goods loaded ten per page. The
 * brand id arrives as an intent extra. A pull-to-refresh fetches the brand and page one of goods
 * through the presenter, whose callbacks come back here in showBrand, showGoods, onEmpty and
 * onError. The page counter p, the shared goods list and itemCount tie paging together, and
 * brandEntity's status decides whether the toggle adds or removes the favorite. initHeadView must
 * run before initViews, because initViews sizes the header image.
 */
package com.cymetor.lijiacheng.ui.home.ppzz.ppxq;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.cymetor.lijiacheng.smart.custom.views.MoreTextView;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PpxqActivity extends BaseActivity implements PpxqContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    String brand_id;
    ImageView imgV_photo, imgV_avatar;
    TextView tv_name, tv_desc, tv_sc;
    MoreTextView tv_content;
    PpxqAdapter ppxqAdapter;
    ArrayList<PpxqEntity.Goods> goods;
    PpxqContract.Presenter presenter;

    int p = 1;
    View headView;
    PpxqEntity.Brand brandEntity;
    int itemCount = 0;

    /**
     * Launches this screen with the brand id under the "brand_id" extra, which is the key
     * initTitleBar reads.
     */
    public static void startActivity(Activity activity, String brand_id) {
        Intent intent = new Intent(activity, PpxqActivity.class);
        intent.putExtra("brand_id", brand_id);
        activity.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("品牌详情");
        showLeftBtnAndOnBack();
        brand_id = getIntent().getStringExtra("brand_id");
        // A null or empty id cannot address any brand, so the screen closes with a toast instead
        // of sending any request.
        if (brand_id == null || brand_id.isEmpty()) {
            ToastHelper.getInstance().showToast("参数有误,请重试!");
            finish();
        }
    }

    @Override
    protected void processLogic() {
        initHeadView();
        initViews();
    }

    private void initHeadView() {
        // Inflated without a parent and kept hidden until showBrand supplies data;
        // loadHeadViewData is what attaches it to the adapter.
        headView = getLayoutInflater().inflate(R.layout.header_ppxq, null);
        imgV_photo = headView.findViewById(R.id.imgV_photo);
        imgV_avatar = headView.findViewById(R.id.imgV_avatar);
        tv_name = headView.findViewById(R.id.tv_name);
        tv_desc = headView.findViewById(R.id.tv_desc);
        tv_content = headView.findViewById(R.id.tv_content);
        tv_sc = headView.findViewById(R.id.tv_sc);
        tv_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSc();
            }
        });
        headView.setVisibility(View.GONE);
    }

    /**
     * Toggles the favorite for the shown brand: status 1 sends a removal and any other status
     * sends an add. The button is disabled and its label flipped before the reply arrives.
     * doScSuccess, qxscSuccess or doScError re-enable it, and doScError restores the label from
     * brandEntity, whose status only changes on success.
     */
    private void doSc() {
        if (brandEntity == null) return;
        getUserToken();
        // Without a token the user is sent to login and no request is made.
        if (userToken == null || userToken.isEmpty()) {
            checkNeedLogin();
            return;
        }
        if (brandEntity.getStatus() == 1) {//取消收藏
            tv_sc.setEnabled(false);
            presenter.qxscBrand(brand_id);
            tv_sc.setText("＋ 收藏");
        } else {//收藏
            tv_sc.setEnabled(false);
            presenter.scBrand(new PpxqEntity.BrandCode(brand_id));
            tv_sc.setText("－ 收藏");
        }
    }

    private void loadHeadViewData() {
        // Adds the header only once, so repeated refreshes do not stack copies; after onError
        // removes it, the next brand load adds it back.
        if (ppxqAdapter.getHeaderLayoutCount() == 0) {
            ppxqAdapter.addHeaderView(headView);
        }
        if (brandEntity == null) return;
        headView.setVisibility(View.VISIBLE);
        if (brandEntity.getIconFile() != null) {
            XImage.loadAvatar(imgV_avatar, brandEntity.getIconFile().getFileUrl());
        }
        if (brandEntity.getBackgroundFile() != null) {
            XImage.loadRoundImage(5, imgV_photo, brandEntity.getBackgroundFile().getFileUrl(), RoundedCornersTransformation
                    .CornerType.ALL);
        }
        tv_name.setText(brandEntity.getBrandName());
        tv_desc.setText(brandEntity.getBrandTitle());
        // The description is HTML markup and is rendered as styled text.
        if (brandEntity.getDetailInfo() != null) {
            tv_content.setText(Html.fromHtml(brandEntity.getDetailInfo()));
        }
        // Status 0 shows the add label; any other value shows the remove label.
        tv_sc.setText((brandEntity.getStatus() == 0) ? "＋ 收藏" : "－ 收藏");
    }

    private void initViews() {
        // The header image height is screen width minus 26dp, times 0.37714, truncated. For
        // example, at 1080px wide where 26dp is 78px: (1080-78)*0.37714 ≈ 377.9, giving 377px.
        ViewGroup.LayoutParams layoutParams = imgV_photo.getLayoutParams();
        layoutParams.height = Double.valueOf((ScreenUtils.getScreenWidth(this) - SizeUtils.dp2px(this, 26)) * 0.37714).intValue();

        goods = new ArrayList<>();
        presenter = new PpxqPresenter(this, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 2));
        ppxqAdapter = new PpxqAdapter(goods, this);
        ppxqAdapter.bindToRecyclerView(recyclerView);
        // Refresh resets to page 1 and reloads both the brand and the goods, so showGoods clears
        // the list because p is 1. autoRefresh(100) starts this first load after a 100 ms delay.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 1;
                getData();
                getGoods();
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // At ten items per page, fewer than p*10 loaded items means the last page came
                // back short. For example, p=2 with itemCount=17 stops here, while p=1 with
                // itemCount=10 moves on to page 2.
                if (itemCount < (p * 10)) {
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    return;
                }
                p = p + 1;
                getGoods();
            }
        }).autoRefresh(100);
        ppxqAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the goods list that backs the adapter.
                JumpGoodsDescUtils.startGoodsDescActivity(PpxqActivity.this,
                        goods.get(position).getProductCode(),
                        JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });
    }

    private void getGoods() {
        presenter.getGoods(p, brand_id);
    }

    private void getData() {
        presenter.getBrand(brand_id);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_ppxq;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    public void showBrand(PpxqEntity.Brand body) {
        hideAll();
        brandEntity = body;
        loadHeadViewData();
    }

    @Override
    public void showGoods(ArrayList<PpxqEntity.Goods> body) {
        hideAll();
        // Page 1 replaces the list and later pages append; itemCount keeps the total for the next
        // load-more check.
        if (p == 1) goods.clear();
        goods.addAll(body);
        ppxqAdapter.setNewData(goods);
        itemCount = ppxqAdapter.getData().size();
    }

    @Override
    public void doScSuccess() {
        tv_sc.setEnabled(true);
        // Success confirms the new state: status 1 means favorited, so the next doSc turns it into
        // a removal.
        if (brandEntity != null) brandEntity.setStatus(1);
        tv_sc.setText("－ 收藏");
        ToastHelper.getInstance().showToast("收藏品牌成功!");
    }


    @Override
    public void qxscSuccess() {
        tv_sc.setEnabled(true);
        if (brandEntity != null) brandEntity.setStatus(0);
        tv_sc.setText("＋ 收藏");
        ToastHelper.getInstance().showToast("取消收藏品牌成功!");
    }

    @Override
    public void doScError() {
        // The label is rebuilt from brandEntity's unchanged status, undoing the flip doSc made;
        // with no brand it shows the add label.
        tv_sc.setText(
                (brandEntity == null || brandEntity.getStatus() == 0) ? "＋ 收藏" : "－ 收藏"
        );
        tv_sc.setEnabled(true);
    }

    @Override
    public void onEmpty() {
        // No data: only the spinners stop, and the existing header and goods stay.
        hideAll();
    }

    @Override
    public void onError() {
        // Only a failed brand load reaches here. The header, goods, brand and itemCount are
        // cleared and a network-error empty view is shown, so the next refresh starts from
        // scratch.
        hideAll();
        ppxqAdapter.removeAllHeaderView();
        goods.clear();
        ppxqAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getNetError());
        ppxqAdapter.setNewData(goods);
        brandEntity = null;
        itemCount = 0;
    }

    @Override
    public void hideAll() {
        // Called by showBrand, showGoods, onEmpty and onError, so the indicators stop and the
        // favorite button is re-enabled whatever the outcome.
        smartRefreshLayout.finishLoadmore().finishRefresh();
        tv_sc.setEnabled(true);
    }
}

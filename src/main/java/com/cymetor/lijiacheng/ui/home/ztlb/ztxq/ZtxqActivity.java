/*
 * Shows one topic's detail: cover, publisher, title, publish time, HTML body and a list of linked
 * products that open a product page when tapped. The id arrives as the zt_id extra that
 * startActivity puts on the intent. initViews builds the adapter and asks the presenter for that
 * id. showData then stores the entity, fills the header through setData and appends its products.
 * hideAll and onError toggle the progress and error panels, and an empty answer closes the screen.
 */
package com.cymetor.lijiacheng.ui.home.ztlb.ztxq;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ZtxqActivity extends BaseActivity implements ZtxqContract.View {

    @BindView(R.id.imgV_photo)
    ImageView imgV_photo;

    @BindView(R.id.imgV_avatar)
    ImageView imgV_avatar;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;

    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;

    ZtxqAdapter ztxqAdapter;

    ZtxqContract.Presenter presenter;

    ArrayList<ZtxqEntity.ProductList> productLists;

    String zt_id;
    ZtxqEntity ztxqEntity;

    /**
     * Puts the id under the zt_id key that initTitleBar reads back.
     */
    public static void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, ZtxqActivity.class);
        intent.putExtra("zt_id", id);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ztxq;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("专题详情");
        showLeftBtnAndOnBack();
        zt_id = getIntent().getStringExtra("zt_id");
        // A missing or empty id shows a toast and finishes the screen.
        if (zt_id == null || zt_id.isEmpty()) {
            ToastHelper.getInstance().showToast("参数有误,请重试!");
            finish();
        }
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        ViewGroup.LayoutParams layoutParams = imgV_photo.getLayoutParams();
        // Cover height is 0.37714 of (screen width - 26 dp). A 1080 px screen at density 1 gives
        // 1054 * 0.37714 = 397 px after truncation.
        layoutParams.height = (int) ((double) (ScreenUtils.getScreenWidth(this) - SizeUtils.dp2px(this, 26)) * 0.37714);
        productLists = new ArrayList<>();
        presenter = new ZtxqPresenter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ztxqAdapter = new ZtxqAdapter(productLists, this);
        ztxqAdapter.bindToRecyclerView(recyclerView);
        ztxqAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes productLists, which is the same list the adapter was given.
                JumpGoodsDescUtils.startGoodsDescActivity(ZtxqActivity.this, productLists.get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });
        getData();
    }

    private void getData() {
        presenter.getData(zt_id);
    }

    private void setData() {
        // The avatar shows the app launcher icon cropped to a circle, with a blank placeholder
        // while it loads.
        Glide.with(MyApplication.getInstance()).asBitmap().load(R.mipmap.ic_launcher).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ico_default_blank)).into(imgV_avatar);
        XImage.loadRoundImage(5, imgV_photo, ztxqEntity.getCoverImage(), RoundedCornersTransformation.CornerType.ALL);
        tv_name.setText(ztxqEntity.getPublisherName());
        tv_title.setText(ztxqEntity.getArticleTitle());
        Date date = new Date();
        // publishTime is taken as seconds. Multiplying by 1000L makes the millisecond product a
        // long.
        date.setTime(ztxqEntity.getPublishTime() * 1000L);
        // With no time zone or locale given, SimpleDateFormat formats in the device defaults.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tv_time.setText(simpleDateFormat.format(date));
        tv_content.setText(Html.fromHtml(ztxqEntity.getContent()));
    }

    @Override
    public void showData(ZtxqEntity ztxqEntity) {
        hideAll();
        this.ztxqEntity = ztxqEntity;
        setData();
        productLists.addAll(ztxqEntity.getProductList());
        ztxqAdapter.setNewData(productLists);
    }

    @Override
    public void onEmpty() {
        // An empty response leaves nothing to display, so the screen closes.
        finish();
    }

    @Override
    public void onError() {
        // The progress panel is hidden first so that only the error panel remains visible.
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }
}

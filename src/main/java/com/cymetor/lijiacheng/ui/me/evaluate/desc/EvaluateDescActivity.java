/*
 * Shows one product review in detail: the reviewer's name, avatar, time, text and score, a grid of
 * any attached photos, and the reviewed product. The review id arrives as an intent extra written
 * by startActivity and read in initTitleBar. processLogic builds the photo grid and the presenter.
 * The presenter fetches the record and calls back showData, onEmpty or onError. showData stores
 * the record in data and setData copies it into the views, while tapping a photo hands the whole
 * photo list and the tapped index to a full-screen previewer.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.desc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.ImageLoader;
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.smart.custom.entity.MyThumbViewInfo;
import com.cymetor.lijiacheng.custom.views.MyRatingBar;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class EvaluateDescActivity extends BaseActivity implements EvaluateDescContract.View {

    /**
     * Entry point for other screens; the id travels under the key evaluate_id, the same key
     * initTitleBar reads back.
     */
    public static void startActivity(Activity mActivity, String evaluate_id) {
        Intent mIntent = new Intent(mActivity, EvaluateDescActivity.class);
        mIntent.putExtra("evaluate_id", evaluate_id);
        mActivity.startActivity(mIntent);
    }

    @BindView(R.id.imgV_evaluateAvatar)
    ImageView imgV_evaluateAvatar;
    @BindView(R.id.tv_evaluateNickname)
    TextView tv_evaluateNickname;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_evaluateContent)
    TextView tv_evaluateContent;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.imgV_goodsPic)
    ImageView imgV_goodsPic;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_goodsDesc)
    TextView tv_goodsDesc;
    @BindView(R.id.tv_goodsPrice)
    TextView tv_goodsPrice;
    @BindView(R.id.tv_evaluateGoodsType)
    TextView tv_evaluateGoodsType;
    @BindView(R.id.ratingBar)
    MyRatingBar ratingBar;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_evaluate_desc;
    }

    @Override
    protected void initTitleBar() {
        // Binding fills every @BindView field; recyclerView and the other views must be bound
        // before initViews or setData touch them.
        ButterKnife.bind(this);
        setTitle("评价详情");
        showLeftBtnAndOnBack();
        evaluate_id = getIntent().getStringExtra("evaluate_id");
        // A missing or empty id shows a toast and closes the screen, because the detail request
        // needs the id as the end of its URL.
        if (evaluate_id == null || evaluate_id.isEmpty()) {
            ToastHelper.getInstance().showToast("参数有误,请重试!");
            finish();
        }
    }

    /**
     * Set once from the intent and passed unchanged to the presenter, which appends it to the
     * detail URL.
     */
    private String evaluate_id;

    @Override
    protected void processLogic() {
        // The previewer opened by imagePreview loads its pictures through this loader, so it is
        // set up before any photo can be tapped.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        initViews();
    }

    EvaluateDescContract.Presenter presenter;
    /**
     * Backing list shared by the adapter and imagePreview, so the position a click reports indexes
     * the same list the previewer is given.
     */
    ArrayList<EvaluateDescEntity.Data.Assessment.FileVoList> pics;
    EvaluateDescPicAdapter picAdapter;

    private void initViews() {
        presenter = new EvaluateDescPresenter(this, this);
        pics = new ArrayList<>();
        picAdapter = new EvaluateDescPicAdapter(pics, this);
        // Four columns, matching the adapter, which divides the screen width by four to size each
        // photo's height.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(4, 4));
        picAdapter.bindToRecyclerView(recyclerView);

        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                imagePreview(pics, position);
            }
        });
        // The request goes out only after the adapter is bound, so a reply can always fill the
        // grid.
        getData();
    }

    private void getData() {
        presenter.getData(evaluate_id);

    }

    /**
     * Latest record handed to showData; setData reads only this field.
     */
    EvaluateDescEntity.Data data;

    private void setData() {
        // Photos are added only when the review has a non-empty list; otherwise the grid stays
        // empty.
        if (data.getAssessment()!=null&&data.getAssessment().getFileVoList()!=null&&!data.getAssessment().getFileVoList().isEmpty()){
            pics.addAll(data.getAssessment().getFileVoList());
            picAdapter.setNewData(pics);
        }
        if (data.getAssessment() != null) {
            if (data.getAssessment().getUserInfo() != null) {
                tv_evaluateNickname.setText(data.getAssessment().getUserInfo().getNickName());
                XImage.loadAvatar(imgV_evaluateAvatar, data.getAssessment().getUserInfo().getImgUrl());
            }
            Date date = new Date();
            // createTime holds seconds; multiplying the long by 1000 gives milliseconds, e.g.
            // 1500000000 becomes 1500000000000, with no int overflow.
            date.setTime(data.getAssessment().getCreateTime() * 1000);
            // SimpleDateFormat without a locale or zone formats in the device's default locale and
            // time zone.
            tv_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
            tv_evaluateContent.setText(data.getAssessment().getContent());
            ratingBar.setSelectedNumber(data.getAssessment().getProductScore());
        }
        // The product card is filled only when the response carries a product; otherwise its views
        // keep their layout defaults.
        if (data.getAssessmentProduct() != null) {
            XImage.loadRoundImage(5, imgV_goodsPic, data.getAssessmentProduct().getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
            tv_goodsName.setText(data.getAssessmentProduct().getProductName());
            tv_goodsDesc.setText(data.getAssessmentProduct().getSpecValues());
            // The price string is shown as returned, behind a yuan sign, with no number
            // formatting.
            tv_goodsPrice.setText("￥" + data.getAssessmentProduct().getProductOriginal());

            tv_goodsDesc.setText(data.getAssessmentProduct().getTitle());
            tv_evaluateGoodsType.setText(data.getAssessmentProduct().getSpecValues());
        }
    }

    @Override
    public void showData(EvaluateDescEntity.Data data) {
        // Clears the progress and error overlays before the content is filled in.
        hideAll();
        this.data = data;
        setData();
    }

    ArrayList<MyThumbViewInfo> mThumbViewInfoList;

    /**
     * Rebuilds the preview entries on every tap, one per photo in list order, so the previewer's
     * index matches the grid position: with three photos and a tap on the second, position 1 opens
     * the second picture.
     */
    private void imagePreview(ArrayList<EvaluateDescEntity.Data.Assessment.FileVoList> list, int position) {
        if (mThumbViewInfoList == null) {
            mThumbViewInfoList = new ArrayList<>();
        }
        mThumbViewInfoList.clear();
        MyThumbViewInfo myThumbViewInfo;
        for (EvaluateDescEntity.Data.Assessment.FileVoList picBean : list) {
            // Each entry gets an empty Rect rather than the thumbnail's on-screen bounds.
            Rect bounds = new Rect();
            myThumbViewInfo = new MyThumbViewInfo(picBean.getFileUrl());
            myThumbViewInfo.setBounds(bounds);
            mThumbViewInfoList.add(myThumbViewInfo);
        }
        // Opens the previewer at the tapped index with a numeric page indicator, single-fling
        // paging and dragging turned off.
        GPreviewBuilder.from(this)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();

    }

    /**
     * Called when the server answers with a non-200 status; the presenter has already shown its
     * message, so the screen just closes.
     */
    @Override
    public void onEmpty() {
        hideAll();
        finish();
    }

    /**
     * Leaves the network error overlay as the only visible state.
     */
    @Override
    public void onError() {
        hideAll();
        rll_netError.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;

    /**
     * Each view callback calls this first, so at most one overlay is visible afterwards.
     */
    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }
}

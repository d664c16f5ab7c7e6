/*
 * Shows the details of a single review: the reviewer, time, text, score, attached photos and the
 * reviewed product. The review id arrives as an intent extra, goes to the presenter, and the
 * presenter calls back into showData, onEmpty or onError. showData stores the response and setData
 * copies it into the bound views. The photo list object is shared with the grid adapter, and a
 * tapped photo opens a full-screen preview built from that same list.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.desc;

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

/**
 * 评论界面--详情界面
 */
public class EvaluateDescActivity extends BaseActivity implements EvaluateDescContract.View {
    /**
     * Read from the intent in initTitleBar and sent to the presenter by getData; a null or empty
     * value closes the screen before any request is made.
     */
    private String evaluate_id;
    /*评论者头像*/
    @BindView(R.id.imgV_evaluateAvatar) ImageView imgV_evaluateAvatar;
    /*  评论者昵称 */
    @BindView(R.id.tv_evaluateNickname) TextView tv_evaluateNickname;
    @BindView(R.id.tv_time) TextView tv_time;
    @BindView(R.id.tv_evaluateContent) TextView tv_evaluateContent;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.imgV_goodsPic) ImageView imgV_goodsPic;
    @BindView(R.id.tv_goodsName) TextView tv_goodsName;
    @BindView(R.id.tv_goodsDesc) TextView tv_goodsDesc;
    @BindView(R.id.tv_goodsPrice) TextView tv_goodsPrice;
    @BindView(R.id.tv_evaluateGoodsType) TextView tv_evaluateGoodsType;
    @BindView(R.id.ratingBar) MyRatingBar ratingBar;
    /*进度条和错误界面*/
    @BindView(R.id.rll_progress) RelativeLayout rll_progress;
    @BindView(R.id.rll_netError) RelativeLayout rll_netError;

    /**
     * Created in initViews, so any method that calls the presenter must run after processLogic.
     */
    EvaluateDescContract.Presenter presenter;
    /**
     * Holds the same list object as pics, so pics.addAll in setData changes the adapter's data
     * directly.
     */
    EvaluateDescPicAdapter picAdapter;
    /**
     * Last response passed to showData; setData reads only this field.
     */
    EvaluateDescEntity.Data data;
    /**
     * Backing list for the photo grid and the source list for the preview.
     */
    ArrayList<EvaluateDescEntity.Data.Assessment.FileVoList> pics;
    /**
     * Built lazily and rebuilt on every preview from whatever list is passed in.
     */
    ArrayList<MyThumbViewInfo> mThumbViewInfoList;

    /*开启当前Activity
     * @param id 就是评论的ID--的evaluate_id*/
    public static void startActivity(Activity mContext, String id) {
        // The extra key must match the one read in initTitleBar.
        Intent intent = new Intent(mContext, EvaluateDescActivity.class);
        intent.putExtra("evaluate_id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        // Binds the annotated fields, so no view field may be used before this call.
        ButterKnife.bind(this);
        setTitle("评价详情");
        showLeftBtnAndOnBack();

        evaluate_id = getIntent().getStringExtra("evaluate_id");
        // A missing or empty id cannot name a review, so the user gets a toast and the screen is
        // closed.
        if (evaluate_id == null || evaluate_id.isEmpty()) {
            ToastHelper.getInstance().showToast("参数有误,请重试!");
            finish();
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_evaluate_desc;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        // 初始化预览使用的图片加载器:
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        initViews();
    }

    private void initViews() {
        presenter = new EvaluateDescPresenter(this, this);
        pics = new ArrayList<>();
        picAdapter = new EvaluateDescPicAdapter(pics, this);

        // Four columns; the adapter sizes each cell to a quarter of the usable screen width so
        // that the photos are square.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(4, 4));
        picAdapter.bindToRecyclerView(recyclerView);

        // The click index is the position in pics, which is also the preview's start index.
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                imagePreview(pics, i);
            }
        });
        /*获取数据*/
        getData();
    }

    /*获取数据*/
    private void getData() {
        // The reply comes back asynchronously through showData, onEmpty or onError.
        presenter.getData(this.evaluate_id);
    }

    private void setData() {
        // Photos are added only when the review exists and has a non-empty file list, so a review
        // without photos leaves the grid empty.
        if (data.getAssessment() != null && data.getAssessment().getFileVoList() != null && !data.getAssessment().getFileVoList().isEmpty()) {
            pics.addAll(data.getAssessment().getFileVoList());
            picAdapter.setNewData(pics);
        }

        /*评论者信息*/
        if (data.getAssessment() != null) {

            // The avatar and nickname are left unset when the server sends no user info.
            if (data.getAssessment().getUserInfo() != null) {
                tv_evaluateNickname.setText(data.getAssessment().getUserInfo().getNickName());
                XImage.loadAvatar(imgV_evaluateAvatar, data.getAssessment().getUserInfo().getImgUrl());
            }
            //创建一个时间
            Date time = new Date();
            //设置时间(秒转毫秒)
            time.setTime(data.getAssessment().getCreateTime() * 1000L);
            //SimpleDateFormat格式化时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            //格式化,并赋值给TextView
            tv_time.setText(sdf.format(time));

            tv_evaluateContent.setText(data.getAssessment().getContent());
            // The float score goes straight to the custom rating bar.
            ratingBar.setSelectedNumber(data.getAssessment().getProductScore());

        }
        /*评论对应的商品信息*/
        if (data.getAssessmentProduct() != null) {
            XImage.loadRoundImage(5, imgV_goodsPic, data.getAssessmentProduct().getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
            tv_goodsName.setText(data.getAssessmentProduct().getProductName());//商品名称
            tv_goodsDesc.setText(data.getAssessmentProduct().getSpecValues());//规格描述
            // The price string from the server is shown after a yuan sign with no number
            // formatting.
            tv_goodsPrice.setText("￥" + data.getAssessmentProduct().getProductOriginal());//商品价格

            tv_goodsDesc.setText(data.getAssessmentProduct().getTitle());
            tv_evaluateGoodsType.setText(data.getAssessmentProduct().getSpecValues());//商品类型

        }

    }

    /* 查看大图 */
    private void imagePreview(ArrayList<EvaluateDescEntity.Data.Assessment.FileVoList> list, int position) {
        if (mThumbViewInfoList == null) mThumbViewInfoList = new ArrayList<>();
        mThumbViewInfoList.clear();
        for (EvaluateDescEntity.Data.Assessment.FileVoList file : list) {
            // An empty Rect gives the preview no thumbnail position to animate from.
            Rect bounds = new Rect();
            MyThumbViewInfo info = new MyThumbViewInfo(file.getFileUrl());
            info.setBounds(bounds);
            mThumbViewInfoList.add(info);
        }

        // Opens at the tapped index with a number indicator; dragging to dismiss is off.
        GPreviewBuilder.from(this)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setSingleShowType(false)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    @Override
    public void showData(EvaluateDescEntity.Data data) {
        // The progress and error overlays are hidden before the content is filled in.
        hideAll();
        this.data = data;
        setData();
    }

    @Override
    public void onEmpty() {
        // The presenter has already shown the server's message, so the screen simply closes.
        hideAll();
        finish();
    }

    @Override
    public void onError() {
        hideAll();
        // Only the error overlay stays visible; this class never shows the progress overlay again.
        rll_netError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAll() {
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
    }

}

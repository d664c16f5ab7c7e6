/*
 * Binds one row per submitted evaluation: reviewer name and avatar, date, two-line content,
 * product picture, name and spec text, and a nested three-column grid of up to three attached
 * pictures. Each bind blanks the texts and images first and fills them only from the parts that
 * are present, since row views are recycled. Taps on the grid, on a picture or on empty space, go
 * to the outer list's item click listener with the row's layout position, so the whole row acts as
 * one target.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.allready;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.ZoomMediaLoader;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.ImageLoader;
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.utils.XImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AllReadyEvaluateAdapter extends BaseQuickAdapter<AllReadyEvaluateEntity, BaseViewHolder> {
    private static final int showPicNum = 3;  //默认显示图片个数
    private static final int showContentNum = 2;  //默认显示两行评价内容

    /**
     * Also sets up the picture preview loader singleton, and this runs every time an adapter is
     * built.
     */
    public AllReadyEvaluateAdapter(List<AllReadyEvaluateEntity> data, Context mContext) {
        super(R.layout.adapter_allready_evaluate, data);
        this.mContext = mContext;
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    @Override
    protected void convert(BaseViewHolder holder, AllReadyEvaluateEntity allReadyEvaluateEntity) {
        ImageView imgV_avatar = (ImageView) holder.getView(R.id.imgV_avatar);
        ImageView imgV_goodsPic = (ImageView) holder.getView(R.id.imgV_goodsPic);
        TextView tv_nickName = (TextView) holder.getView(R.id.tv_nickName);
        TextView tv_signature = (TextView) holder.getView(R.id.tv_signature);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_goodsName = (TextView) holder.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = (TextView) holder.getView(R.id.tv_goodsDesc);
        TextView tv_evaluateNum = (TextView) holder.getView(R.id.tv_evaluateNum);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        // Holds at most showPicNum pictures: a list of 5 gives the first 3, a list of 2 gives
        // both, and a null or empty list leaves it empty so the grid shows nothing.
        ArrayList<AllReadyEvaluateEntity.Assessment.FileVoList> fileVoList = new ArrayList<>();
        if (allReadyEvaluateEntity.getAssessment() != null && allReadyEvaluateEntity.getAssessment().getFileVoList() != null && !allReadyEvaluateEntity.getAssessment().getFileVoList().isEmpty()) {
            if (allReadyEvaluateEntity.getAssessment().getFileVoList().size() > showPicNum) {
                for (int i = 0; i < showPicNum; i++) {
                    fileVoList.add(allReadyEvaluateEntity.getAssessment().getFileVoList().get(i));
                }
            } else {
                fileVoList.addAll(allReadyEvaluateEntity.getAssessment().getFileVoList());
            }
        }
        tv_content.setMaxLines(showContentNum);
        tv_content.setEllipsize(TextUtils.TruncateAt.END);
        // A recycled holder still shows the previous row, so these fields are blanked before
        // filling; a row without an assessment or product keeps them empty.
        tv_nickName.setText("");
        imgV_avatar.setImageDrawable(null);
        tv_time.setText("");
        tv_content.setText("");
        imgV_goodsPic.setImageDrawable(null);
        tv_goodsName.setText("");
        tv_goodsDesc.setText("");
        if (allReadyEvaluateEntity.getAssessment() != null) {
            if (allReadyEvaluateEntity.getAssessment().getUserInfo() != null) {
                tv_nickName.setText(allReadyEvaluateEntity.getAssessment().getUserInfo().getNickName());
                XImage.loadAvatar(imgV_avatar, allReadyEvaluateEntity.getAssessment().getUserInfo().getImgUrl());
            }
            // Whenever an assessment exists, the count shows "0" and the signature is blank.
            tv_evaluateNum.setText("0");
            tv_signature.setText("");
            Date date = new Date();
            // createTime holds seconds, so it is scaled to milliseconds (90 becomes 90000) before
            // being formatted in the device's default time zone.
            date.setTime(allReadyEvaluateEntity.getAssessment().getCreateTime() * 1000);
            tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            tv_content.setText(allReadyEvaluateEntity.getAssessment().getContent());
        }
        if (allReadyEvaluateEntity.getAssessmentProduct() != null) {
            XImage.loadRoundImage(5, imgV_goodsPic, allReadyEvaluateEntity.getAssessmentProduct().getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
            tv_goodsName.setText(allReadyEvaluateEntity.getAssessmentProduct().getProductName());
            tv_goodsDesc.setText(allReadyEvaluateEntity.getAssessmentProduct().getSpecValues());
        }
        // A fresh picture adapter is built on every bind, over the trimmed list.
        AllReadyEvaluatePicAdapter allReadyEvaluatePicAdapter = new AllReadyEvaluatePicAdapter(fileVoList, mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Only ACTION_UP is forwarded, so one tap makes one row click; returning false leaves the
        // event to the grid and its cells as well.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 点击图片区域的空白处时，按整条评价的点击处理
                if (v.getId() != 0) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        getOnItemClickListener().onItemClick(null, null, holder.getLayoutPosition());
                    }
                }
                return false;
            }
        });
        // Clearing old decorations before adding one keeps the spacing from growing each time a
        // recycled row is rebound.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        // The 3 matches the grid's span count above, with 10 as the spacing value.
        recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 3));
        allReadyEvaluatePicAdapter.bindToRecyclerView(recyclerView);
        // Picture taps are passed on to the row's listener with the row position, not the picture
        // position.
        allReadyEvaluatePicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getOnItemClickListener().onItemClick(null, null, holder.getLayoutPosition());
            }
        });
    }
}

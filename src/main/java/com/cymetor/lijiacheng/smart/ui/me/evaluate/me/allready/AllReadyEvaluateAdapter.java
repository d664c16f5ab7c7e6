/*
 * Binds one written review per row: reviewer name and avatar, date, text cut to two lines, the
 * product's image, name and spec, and up to three review photos in a nested three-column grid.
 * Each bind builds a fresh AllReadyEvaluatePicAdapter for that grid. Taps on a photo and touch
 * releases on the grid are both forwarded to this adapter's own item click listener with the row's
 * layout position, so they act like a tap on the row.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.allready;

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

/**
 * 已评价
 */
public class AllReadyEvaluateAdapter extends BaseQuickAdapter<AllReadyEvaluateEntity, BaseViewHolder> {
    private static final int showContentNum = 2;  //评价内容区显示行数
    private static final int showPicNum = 3;//评价图片显示张数

    public AllReadyEvaluateAdapter(List<AllReadyEvaluateEntity> list, Context mContext) {
        super(R.layout.adapter_allready_evaluate, list);
        this.mContext = mContext;

        // Registers the image loader on the ZoomMediaLoader singleton; every new adapter instance
        // repeats this.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    @Override
    protected void convert(BaseViewHolder holder, AllReadyEvaluateEntity item) {
        ImageView imgV_avatar = holder.getView(R.id.imgV_avatar);//用户头像
        ImageView imgV_goodsPic = holder.getView(R.id.imgV_goodsPic);//商品缩略图

        TextView tv_nickName = holder.getView(R.id.tv_nickName);//用户昵称
        TextView tv_signature = holder.getView(R.id.tv_signature);//用户签名
        TextView tv_time = holder.getView(R.id.tv_time);//评价时间
        TextView tv_content = holder.getView(R.id.tv_content);//评价内容
        TextView tv_goodsName = holder.getView(R.id.tv_goodsName);//评价的商品名称
        TextView tv_goodsDesc = holder.getView(R.id.tv_goodsDesc);//评价商品的规格
        TextView tv_evaluateNum = holder.getView(R.id.tv_evaluateNum);//已评价的数量

        RecyclerView ryc_view = holder.getView(R.id.recyclerView);//评价的内容图片

        //给图片容器取出需要显示的图片Item
        ArrayList<AllReadyEvaluateEntity.Assessment.FileVoList> arrayList_temp = new ArrayList<>();
        // Copies at most showPicNum photos. With 5 photos the loop takes indices 0 to 2; with 2 it
        // copies both; with a null or empty list the grid gets none.
        if (item.getAssessment() != null && item.getAssessment().getFileVoList() != null && !item.getAssessment().getFileVoList().isEmpty()) {
            if (item.getAssessment().getFileVoList().size() > showPicNum) {
                for (int i = 0; i < showPicNum; i++) {
                    arrayList_temp.add(item.getAssessment().getFileVoList().get(i));
                }
            } else {
                arrayList_temp.addAll(item.getAssessment().getFileVoList());
            }
        }

        tv_content.setMaxLines(showContentNum);//最大显示行数
        tv_content.setEllipsize(TextUtils.TruncateAt.END);//显示方式 省略号显示在结尾

        // Rows are recycled, so every field is cleared first. Otherwise an entity without an
        // assessment or product would keep the previous row's text and images.
        tv_nickName.setText("");
        imgV_avatar.setImageDrawable(null);
        tv_time.setText("");
        tv_content.setText("");
        imgV_goodsPic.setImageDrawable(null);
        tv_goodsName.setText("");
        tv_goodsDesc.setText("");

        if (item.getAssessment() != null) {
            if (item.getAssessment().getUserInfo() != null) {
                tv_nickName.setText(item.getAssessment().getUserInfo().getNickName());
                XImage.loadAvatar(imgV_avatar, item.getAssessment().getUserInfo().getImgUrl());
            }
            tv_evaluateNum.setText("0");

            tv_signature.setText("");

            Date date = new Date();
            // createTime is in seconds. Multiplying by 1000L turns it into milliseconds as a long,
            // e.g. 1500000000 becomes 1500000000000, without int overflow.
            date.setTime(item.getAssessment().getCreateTime() * 1000L);
            // Formats in the device's default time zone and shows only year, month and day.
            tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));

            tv_content.setText(item.getAssessment().getContent());
        }

        if (item.getAssessmentProduct() != null) {
            XImage.loadRoundImage(5, imgV_goodsPic, item.getAssessmentProduct().getFileUrl(), RoundedCornersTransformation.CornerType.ALL);

            tv_goodsName.setText(item.getAssessmentProduct().getProductName());
            tv_goodsDesc.setText(item.getAssessmentProduct().getSpecValues());
        }

        AllReadyEvaluatePicAdapter allReadyEvaluatePicAdapter = new AllReadyEvaluatePicAdapter(arrayList_temp, mContext);
        // Three columns, matching showPicNum, so all shown photos fit on one grid row.
        ryc_view.setLayoutManager(new GridLayoutManager(mContext, 3));// 设置管理器
        // Returns false so the grid still handles the touch normally. On ACTION_UP it also reports
        // a row click, which requires an item click listener to be set on this adapter before any
        // touch.
        ryc_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() != 0 && event.getAction() == MotionEvent.ACTION_UP) {
                    getOnItemClickListener().onItemClick(null, null, holder.getLayoutPosition());
                }
                return false;
            }
        });
        // Removes old decorations before adding one, so spacing does not pile up each time a
        // recycled row is rebound.
        for (int i = 0; i < ryc_view.getItemDecorationCount(); i++) {
            ryc_view.removeItemDecorationAt(i);
        }
        ryc_view.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 3));
        // Attaches the new picture adapter to the grid, replacing the one from this holder's
        // previous bind.
        allReadyEvaluatePicAdapter.bindToRecyclerView(ryc_view);
        allReadyEvaluatePicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes null for adapter and view, so the listener can rely only on the position.
                getOnItemClickListener().onItemClick(null, null, holder.getLayoutPosition());
            }
        });
    }
}

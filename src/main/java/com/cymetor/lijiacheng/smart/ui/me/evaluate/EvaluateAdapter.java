/*
 * Binds each evaluation row: avatar and nickname from the user info, the creation time, the text,
 * and a four-column grid of at most four photos. Photo taps and finger lifts on the grid are
 * forwarded to the row's own item click listener, so the row reacts the same way wherever it is
 * tapped.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.utils.XImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateEntity, BaseViewHolder> {

    public EvaluateAdapter(List<EvaluateEntity> data, Context context) {
        super(R.layout.adapter_evaluate, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateEntity item) {
        ImageView imgV_avatar = (ImageView) helper.getView(R.id.imgV_evaluateAvatar);//头像
        TextView tv_nickname = (TextView) helper.getView(R.id.tv_evaluateNickname);//昵称
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);//时间
        RecyclerView photoList = (RecyclerView) helper.getView(R.id.recyclerView);
        TextView tv_content = (TextView) helper.getView(R.id.tv_evaluateContent);//评价内容
        if (item.getFileVoList() != null && !item.getFileVoList().isEmpty()) {
            // A new layout manager and photo adapter are built on every bind, so a recycled grid
            // shows this item's photos.
            photoList.setLayoutManager(new GridLayoutManager(mContext, 4));
            // Recycled holders keep their decorations, so the spacing is added only once; adding
            // it on each bind would stack the gaps.
            if (photoList.getItemDecorationCount() == 0) {
                photoList.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(4, 4));
            }
            /**图片最多是4张*/
            ArrayList<EvaluateEntity.FileVoList> fileVoLists = new ArrayList<>();
            // With 6 photos only indices 0 to 3 are kept; 4 or fewer are copied as they are.
            if (item.getFileVoList().size() > 4) {
                for (int i = 0; i < 4; i++) {
                    fileVoLists.add(item.getFileVoList().get(i));
                }
            } else {
                fileVoLists.addAll(item.getFileVoList());
            }
            EvaluatePicAdapter evaluatePicAdapter = new EvaluatePicAdapter(fileVoLists, mContext);
            evaluatePicAdapter.bindToRecyclerView(photoList);
            evaluatePicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This passes the outer row's position, not the photo's, with a null adapter
                    // and view. A listener that uses only the position, as the evaluation screen's
                    // does, therefore opens the same row.
                    getOnItemClickListener().onItemClick(null, null, helper.getLayoutPosition());
                }
            });
            photoList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (v.getId() != 0) {
                        // Fires on finger lift and returns false, so the touch still reaches the
                        // grid's normal handling.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            getOnItemClickListener().onItemClick(null, null, helper.getLayoutPosition());
                        }
                    }
                    return false;
                }
            });
        } else {
            // Without photos, the adapter and touch listener are cleared so a recycled row neither
            // shows an earlier item's photos nor forwards touches.
            photoList.setAdapter(null);
            photoList.setOnTouchListener(null);
        }
        if (item.getUserInfo() != null) {
            XImage.loadAvatar(imgV_avatar, item.getUserInfo().getImgUrl());
            tv_nickname.setText(item.getUserInfo().getNickName());
        } else {
            // Without user info the avatar gets an empty URL and the nickname is cleared.
            XImage.loadAvatar(imgV_avatar, "");
            tv_nickname.setText("");
        }
        Date date = new Date();
        // createTime is in seconds and Date takes milliseconds, so 60 becomes 60000. The format
        // then uses the device's default time zone.
        date.setTime(item.getCreateTime() * 1000);
        tv_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
        tv_content.setText(item.getContent());
    }
}

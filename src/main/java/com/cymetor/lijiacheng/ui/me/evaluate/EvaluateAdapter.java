/*
 * Fills each review row with the avatar, nickname, creation time, text and up to four pictures
 * shown in a nested four-column grid. The grid gets its own EvaluatePicAdapter on every bind. Both
 * picture clicks and touches on the grid's empty area call this adapter's item click listener with
 * the row's position, so the whole row acts as one click target for the activity.
 */
package com.cymetor.lijiacheng.ui.me.evaluate;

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
    /**
     * mContext is the base adapter's field; convert needs it to build the grid layout manager and
     * the picture adapter.
     */
    public EvaluateAdapter(List<EvaluateEntity> evaluateEntities, Context mContext) {
        super(R.layout.adapter_evaluate, evaluateEntities);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateEntity item) {
        ImageView avatarImageView = helper.getView(R.id.imgV_evaluateAvatar);
        TextView nicknameTextView = helper.getView(R.id.tv_evaluateNickname);
        TextView timeTextView = helper.getView(R.id.tv_time);
        RecyclerView pics_recyclerView = helper.getView(R.id.recyclerView);
        TextView contentTextView = helper.getView(R.id.tv_evaluateContent);
        if (item.getFileVoList() != null && !item.getFileVoList().isEmpty()) {
            pics_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            // Rows are recycled, so the spacing decoration is added only once; adding it on each
            // bind would stack the gaps.
            if (pics_recyclerView.getItemDecorationCount() == 0) {
                pics_recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(4, 4));
            }
            ArrayList<EvaluateEntity.FileVoList> fileVoArray = new ArrayList<>();
            // Only the first four pictures are shown: six pictures give indexes 0 to 3.
            if (item.getFileVoList().size() > 4) {
                for (int i = 0; i < 4; i++) {
                    fileVoArray.add(item.getFileVoList().get(i));
                }
            } else {
                fileVoArray.addAll(item.getFileVoList());
            }

            EvaluatePicAdapter evaluatePicAdapter = new EvaluatePicAdapter(fileVoArray, mContext);
            evaluatePicAdapter.bindToRecyclerView(pics_recyclerView);
            evaluatePicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row position is read at click time. Null adapter and view are passed
                    // because the activity's listener uses only the position.
                    getOnItemClickListener().onItemClick(null, null, helper.getLayoutPosition());
                }
            });

            //点击图片区域空白处时也触发整条评价的点击回调
            pics_recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (v.getId() != 0) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            getOnItemClickListener().onItemClick(null, null, helper.getLayoutPosition());
                        }
                    }
                    // Returning false leaves the touch to the grid itself, so scrolling and
                    // picture clicks still work.
                    return false;
                }
            });
        } else {
            // Dropping the adapter keeps a recycled row without pictures from showing another
            // review's pictures.
            pics_recyclerView.setAdapter(null);
        }
        if (item.getUserInfo() != null) {
            XImage.loadAvatar(avatarImageView, item.getUserInfo().getImgUrl());
            nicknameTextView.setText(item.getUserInfo().getNickName());
        } else {
            // Without user info, the avatar loads from an empty URL and the nickname text is
            // cleared.
            XImage.loadAvatar(avatarImageView, "");
            nicknameTextView.setText("");

        }
        Date date = new Date();
        // createTime is taken as seconds: 86,400 becomes 86,400,000 ms and is formatted in the
        // device's default time zone.
        date.setTime(item.getCreateTime() * 1000);
        timeTextView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
        contentTextView.setText(item.getContent());
    }
}

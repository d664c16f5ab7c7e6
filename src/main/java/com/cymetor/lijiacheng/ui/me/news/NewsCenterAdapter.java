/*
 * Binds each row of adapter_news_center. It looks up the avatar, nickname, time and content views
 * and loads a fixed remote image into the avatar through XImage.loadAvatar. The NewsCenterEntity
 * itself supplies nothing, because it has no fields.
 */
package com.cymetor.lijiacheng.ui.me.news;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class NewsCenterAdapter extends BaseQuickAdapter<NewsCenterEntity, BaseViewHolder> {

    public NewsCenterAdapter(List<NewsCenterEntity> data, Context mContext) {
        super(R.layout.adapter_news_center, data);
        // Sets the inherited mContext field from the caller's context.
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsCenterEntity item) {
        ImageView imgV_avatar = helper.getView(R.id.imgV_avatar);
        TextView tv_nickName = helper.getView(R.id.tv_nickName);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_content = helper.getView(R.id.tv_content);
        // Every row gets the same avatar image.
        XImage.loadAvatar(imgV_avatar, "https://img01.yit.com/media/6cba518e-db7a-4ee9-b2a9-f7b1d11c7408.jpg?imageMogr2/thumbnail/!150x150r");
    }
}

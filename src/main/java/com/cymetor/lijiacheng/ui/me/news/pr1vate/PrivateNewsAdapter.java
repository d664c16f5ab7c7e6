/*
 * Binds PrivateNewsEntity items to rows of the adapter_news_center layout, with BaseQuickAdapter
 * holding the data list and creating the view holders. convert runs for each row: it sets the
 * row's vertical margins by its position and loads an avatar image.
 */
package com.cymetor.lijiacheng.ui.me.news.pr1vate;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class PrivateNewsAdapter extends BaseQuickAdapter<PrivateNewsEntity, BaseViewHolder> {


    public PrivateNewsAdapter(List<PrivateNewsEntity> data, Context context) {
        super(R.layout.adapter_news_center, data);
        // mContext is the base class's field; it is set here because convert needs it for dp2px.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateNewsEntity item) {


        // Only the last row gets 10dp top and bottom margins. Every other row is reset to 0
        // because holders are recycled and may still carry the last row's margins.
        if (helper.getLayoutPosition() == getData().size() - 1) {//设置最后一个item的上下margin

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            params.setMargins(0, SizeUtils.dp2px(mContext, 10), 0, SizeUtils.dp2px(mContext, 10));
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            params.setMargins(0, 0, 0, 0);
        }

        ImageView imgV_avatar = helper.getView(R.id.imgV_avatar);
        TextView tv_nickName = helper.getView(R.id.tv_nickName);
        TextView tv_time = helper.getView(R.id.tv_time);

        TextView tv_content = helper.getView(R.id.tv_content);

        XImage.loadAvatar(imgV_avatar, "https://img01.yit.com/media/6cba518e-db7a-4ee9-b2a9-f7b1d11c7408.jpg?imageMogr2/thumbnail/!150x150r");

    }
}

package com.cymetor.lijiacheng.ui.me.news.notice;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Binds each notice to the adapter_notice_news row: time, title, content and an unread dot.
 */
public class NoticeNewsAdapter extends BaseQuickAdapter<NoticeNewsEntity, BaseViewHolder> {

    public NoticeNewsAdapter(List<NoticeNewsEntity> data, Context context) {
        super(R.layout.adapter_notice_news, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeNewsEntity item) {
        // The last row gets 10dp margins above and below.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            layoutParams.setMargins(0, SizeUtils.dp2px(mContext, 10), 0, SizeUtils.dp2px(mContext, 10));
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
        }
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        View view_dot = helper.getView(R.id.view_dot);
        // pushTime is in seconds. Example: 1500000000 becomes 1500000000000 ms, and the product is
        // a long, so it does not overflow.
        Date date = new Date();
        // push time is in seconds
        date.setTime(item.getPushTime() * 1000);
        // Formatted in the device's default time zone.
        tv_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
        tv_title.setText(item.getPushTitle());
        tv_content.setText(item.getPushContent());
        // The dot is hidden only when lastReadTime is strictly later than pushTime; equal times
        // still show it as unread.
        view_dot.setVisibility(item.getLastReadTime() > item.getPushTime() ? View.INVISIBLE : View.VISIBLE);
    }
}

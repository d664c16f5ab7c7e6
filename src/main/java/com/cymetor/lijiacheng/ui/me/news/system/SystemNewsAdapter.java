package com.cymetor.lijiacheng.ui.me.news.system;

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
 * Renders each system message row with its time, title, content and unread dot.
 */
public class SystemNewsAdapter extends BaseQuickAdapter<SystemNewsEntity, BaseViewHolder> {


    public SystemNewsAdapter(List<SystemNewsEntity> data, Context context) {
        super(R.layout.adapter_system_news, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNewsEntity item) {


        // Only the row at the last data position gets 10dp top and bottom margins.
        if (helper.getLayoutPosition() == getData().size() - 1) {//设置最后一个item的上下margin
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            params.setMargins(0, SizeUtils.dp2px(mContext, 10), 0, SizeUtils.dp2px(mContext, 10));
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            params.setMargins(0, 0, 0, 0);
        }

        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        View view_dot = helper.getView(R.id.view_dot);
        // Clicks on tv_more reach the adapter's child click listener, not the row click.
        helper.addOnClickListener(R.id.tv_more);
        Date date = new Date();
        // pushTime is in seconds. The long multiply turns 1,600,000,000 s into 1,600,000,000,000
        // ms without overflow.
        date.setTime(item.getPushTime() * 1000);
        // Formats in the device's default time zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tv_time.setText(simpleDateFormat.format(date));
        tv_title.setText(item.getPushTitle());
        tv_content.setText(item.getPushContent());

        // The dot hides only when lastReadTime is strictly later than pushTime, so equal times
        // still show it.
        view_dot.setVisibility(item.getLastReadTime() > item.getPushTime() ? View.INVISIBLE : View.VISIBLE);

    }
}

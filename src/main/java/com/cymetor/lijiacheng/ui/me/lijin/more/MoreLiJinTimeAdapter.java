/*
 * Renders each date group as a row showing its date, its added total prefixed with + and its
 * subtracted total prefixed with -. Each row also holds a nested RecyclerView that lists that
 * date's records through LiJinAdapter.
 */
package com.cymetor.lijiacheng.ui.me.lijin.more;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.me.lijin.LiJinAdapter;

import java.util.List;

/**
 * 鲤金日期列表
 */
public class MoreLiJinTimeAdapter extends BaseQuickAdapter<MoreLiJinEntity, BaseViewHolder> {

    public MoreLiJinTimeAdapter(List<MoreLiJinEntity> data, Context context) {
        super(R.layout.adapter_more_lijin_time, data);
        // Stores the context in the inherited mContext field, which convert uses for the nested
        // layout manager and adapter.
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MoreLiJinEntity item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvAdd = helper.getView(R.id.tv_add);
        TextView tvReduce = helper.getView(R.id.tv_reduce);
        tvDate.setText(item.getDate());
        tvAdd.setText("+" + item.getAdd());
        tvReduce.setText("-" + item.getSubtract());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Each bind gives the nested list a fresh layout manager and adapter, so a recycled row
        // never keeps the previous group's records.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        LiJinAdapter liJinAdapter = new LiJinAdapter(item.getRecords(), mContext);
        liJinAdapter.bindToRecyclerView(recyclerView);
    }
}

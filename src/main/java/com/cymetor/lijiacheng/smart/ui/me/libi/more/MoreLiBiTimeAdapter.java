/*
 * Fills one adapter_more_lijin_time row from a MoreLiBiEntity: the date, the added total after
 * "+", the subtracted total after "-", and a nested list of that entity's flow entries drawn by
 * LiBiAdapter.
 */
package com.cymetor.lijiacheng.smart.ui.me.libi.more;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.smart.ui.me.libi.LiBiAdapter;

import java.util.List;

public class MoreLiBiTimeAdapter extends BaseQuickAdapter<MoreLiBiEntity, BaseViewHolder> {

    public MoreLiBiTimeAdapter(List<MoreLiBiEntity> list, Context mContext) {
        super(R.layout.adapter_more_lijin_time, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreLiBiEntity item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvAdd = helper.getView(R.id.tv_add);
        TextView tvReduce = helper.getView(R.id.tv_reduce);

        tvDate.setText(item.getDate());
        // The signs are added here, so the totals are shown as given; for example, add "3" becomes
        // "+3".
        tvAdd.setText("+" + item.getAdd());
        tvReduce.setText("-" + item.getSubtract());

        // Each bind gives the row's nested RecyclerView a new layout manager and a new
        // LiBiAdapter, so a recycled row shows the current item's entries and not those of the
        // item it showed before.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        new LiBiAdapter(item.getFlowDetails(), mContext).bindToRecyclerView(recyclerView);
    }
}

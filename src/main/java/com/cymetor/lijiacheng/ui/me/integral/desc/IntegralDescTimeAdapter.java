/*
 * Renders each IntegralDescEntity as one group row in adapter_integral_desc_time. The row has a
 * label built from its layout position and a nested RecyclerView that lists the entity's records
 * through IntegralDescAdapter.
 */
package com.cymetor.lijiacheng.ui.me.integral.desc;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;

public class IntegralDescTimeAdapter extends BaseQuickAdapter<IntegralDescEntity, BaseViewHolder> {


    public IntegralDescTimeAdapter(List<IntegralDescEntity> data, Context mContext) {
        super(R.layout.adapter_integral_desc_time, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDescEntity item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvAdd = helper.getView(R.id.tv_add);
        TextView tvReduce = helper.getView(R.id.tv_reduce);

        tvDate.setText("2019年" + helper.getLayoutPosition() + "月");
        tvAdd.setText("+" + new DecimalFormat("0.00").format(new Random().nextDouble()));
        tvReduce.setText("-" + new DecimalFormat("0.00").format(new Random().nextDouble()));

        // Each bind gives the nested list a new layout manager and a new IntegralDescAdapter over
        // item.getRecords(), so a recycled row shows only the records of the item now bound to it.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        IntegralDescAdapter mAdapter = new IntegralDescAdapter(item.getRecords(), mContext);
        mAdapter.bindToRecyclerView(recyclerView);
    }

}

/*
 * Renders each record as a card with its number, its time and a nested list of its goods. Every
 * bind builds a fresh SqjlGoodsAdapter over the record's backProducts and routes that adapter's
 * clicks to this adapter's own item listener, so tapping a goods row acts like tapping the record.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.sqjl;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.util.List;

public class SqjlTimeAdapter extends BaseQuickAdapter<SqjlEntity, BaseViewHolder> {
    Activity mContext;

    public SqjlTimeAdapter(List<SqjlEntity> data, Activity mContext) {
        super(R.layout.adapter_shsq_time, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SqjlEntity item) {

        View v_line = helper.getView(R.id.view_line);
        LinearLayout llContent = helper.getView(R.id.ll_contentView);
        // The divider shows only above the first record; recycled rows are reset to GONE.
        if (helper.getLayoutPosition() == 0) {
            v_line.setVisibility(View.VISIBLE);
        } else {
            v_line.setVisibility(View.GONE);
        }
        // Only the last record gets 30dp of bottom padding; with 5 records, position 4 gets it.
        // Every other row is reset to zero so that reused rows lose it.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            llContent.setPadding(0, 0, 0, SizeUtils.dp2px(mContext, 30));
        } else {
            llContent.setPadding(0, 0, 0, 0);
        }

        TextView tv_orderNumber = helper.getView(R.id.tv_orderNumber);
        TextView tv_orderTime = helper.getView(R.id.tv_orderTime);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        tv_orderNumber.setText("订单编号：" + item.getNumber());
        tv_orderTime.setText("下单时间：" + item.getTime());

        SqjlGoodsAdapter goodsAdapter = new SqjlGoodsAdapter(item.getBackProducts(), mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        goodsAdapter.bindToRecyclerView(recyclerView);
        // a click on a goods row counts as a click on the whole record
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes null for the adapter and the view; the fragment's listener reads only the
                // position, which is taken at click time.
                getOnItemClickListener().onItemClick(null, null, helper.getLayoutPosition());
            }
        });
    }
}

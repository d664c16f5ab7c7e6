/*
 * Renders each application record as a card with its order number, its time and a nested list of
 * its goods. Every bind builds a new SqjlGoodsAdapter for that record's goods. Goods clicks are
 * forwarded to this adapter's own item click listener, so tapping anywhere on a record acts like
 * tapping the record.
 */
package com.cymetor.lijiacheng.ui.me.thsh.sqjl;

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
        View view_line = helper.getView(R.id.view_line);
        LinearLayout ll_contentView = helper.getView(R.id.ll_contentView);
        // Only the first row shows view_line. Every other row hides it explicitly, because
        // recycled views keep the visibility they were last given.
        if (helper.getLayoutPosition() == 0) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }

        // The last row gets 30 dp of bottom padding, converted to pixels. Other rows reset it to
        // zero, so a recycled former last row loses that padding.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            ll_contentView.setPadding(0, 0, 0, SizeUtils.dp2px(mContext, 30.0F));
        } else {
            ll_contentView.setPadding(0, 0, 0, 0);
        }

        TextView tv_orderNumber = helper.getView(R.id.tv_orderNumber);
        TextView tv_orderTime = helper.getView(R.id.tv_orderTime);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        tv_orderNumber.setText("订单编号：" + item.getNumber());
        tv_orderTime.setText("下单时间：" + item.getTime());

        SqjlGoodsAdapter goodsAdapter = new SqjlGoodsAdapter(item.getBackProducts(), mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        goodsAdapter.bindToRecyclerView(recyclerView);
        // A click on a goods item is forwarded as a click on the enclosing record
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // helper.getLayoutPosition() is read at click time, giving the record's current
                // row. The listener receives null for adapter and view, so it should use only the
                // position, as SqjlFragment does.
                getOnItemClickListener().onItemClick(null, null, helper.getLayoutPosition());
            }
        });
    }
}

/*
 * Renders each ShsqEntity as a card with its number, its time and a nested list of its returned
 * goods. For every bound row it creates a ShsqGoodsAdapter over the record's backProducts,
 * attaches it to the row's inner RecyclerView and sets two handlers. A tap on a product opens its
 * goods detail page, and a tap on its tv_sqtk child opens ApplyReturnGoodsActivity with the record
 * number and the product code. Both handlers look up the product by clicked position in the same
 * backProducts list that the inner adapter shows.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.shsq;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.smart.ui.me.order.retu2n.ApplyReturnGoodsActivity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.util.List;

public class ShsqTimeAdapter extends BaseQuickAdapter<ShsqEntity, BaseViewHolder> {

    /**
     * Activity-typed context used for dp sizing, the nested adapter and the screens opened on
     * click.
     */
    Activity mContext;

    public ShsqTimeAdapter(List<ShsqEntity> list, Activity mContext) {
        super(R.layout.adapter_shsq_time, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShsqEntity item) {

        View viewLine = helper.getView(R.id.view_line);
        LinearLayout llContentView = helper.getView(R.id.ll_contentView);

        // Only the first row shows view_line; other rows hide it.
        if (helper.getLayoutPosition() == 0) {
            viewLine.setVisibility(View.VISIBLE);
        }else {
            viewLine.setVisibility(View.GONE);
        }
        // The last row gets 30dp of bottom padding, and every other row is reset to 0 because a
        // reused holder keeps its earlier padding.
        if (helper.getLayoutPosition() == getData().size()-1) {
            llContentView.setPadding(0, 0, 0, SizeUtils.dp2px(mContext,30));
        } else {
            llContentView.setPadding(0, 0, 0, 0);
        }
        TextView tvOrderNumber = helper.getView(R.id.tv_orderNumber);
        TextView tvOrderTime = helper.getView(R.id.tv_orderTime);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        tvOrderNumber.setText("订单编号："+item.getNumber());
        tvOrderTime.setText("下单时间："+item.getTime());

        // A new inner adapter is built on every bind, so a reused row drops the previous record's
        // goods and listeners.
        ShsqGoodsAdapter shsqGoodsAdapter = new ShsqGoodsAdapter(item.getBackProducts(),mContext);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        shsqGoodsAdapter.bindToRecyclerView(recyclerView);
        shsqGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpGoodsDescUtils.startGoodsDescActivity(
                        mContext, item.getBackProducts().get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL );
            }
        });
        shsqGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tv_sqtk is registered as a clickable child, so this check matches only taps
                // on that view.
                if (view.getId() == R.id.tv_sqtk) {
                    ApplyReturnGoodsActivity.startActivity(
                            mContext, item.getNumber(), item.getBackProducts().get(position).getProductCode());
                }
            }
        });
    }

}

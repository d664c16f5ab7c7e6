/*
 * Binds each order to a row with its number, time and a nested list of its products, built on
 * every bind. Clicks in that nested list open either the product's detail page or the return
 * application for that product. Both use the order captured when the row was bound.
 */
package com.cymetor.lijiacheng.ui.me.thsh.shsq;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.me.order.retu2n.ApplyReturnGoodsActivity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.util.List;

public class ShsqTimeAdapter extends BaseQuickAdapter<ShsqEntity, BaseViewHolder> {
    Activity mContext;

    public ShsqTimeAdapter(List<ShsqEntity> data, Activity activity) {
        super(R.layout.adapter_shsq_time, data);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShsqEntity shsqEntity) {
        View view_line;
        LinearLayout ll_contentView;
        TextView tv_orderNumber, tv_orderTime;
        RecyclerView recyclerView;
        view_line = helper.getView(R.id.view_line);
        ll_contentView = helper.getView(R.id.ll_contentView);
        // Both branches are set because rows are recycled: the divider shows only on the first
        // row, and a row reused elsewhere must lose it.
        if (helper.getLayoutPosition() == 0) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }
        // Only the last row gets 30dp of bottom padding; other rows reset it to zero for the same
        // reason.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            ll_contentView.setPadding(0, 0, 0, SizeUtils.dp2px(mContext, 30));
        } else {
            ll_contentView.setPadding(0, 0, 0, 0);
        }
        tv_orderNumber = helper.getView(R.id.tv_orderNumber);
        tv_orderTime = helper.getView(R.id.tv_orderTime);
        recyclerView = helper.getView(R.id.recyclerView);
        tv_orderNumber.setText("订单编号：" + shsqEntity.getNumber());
        tv_orderTime.setText("下单时间：" + shsqEntity.getTime());

        // A new nested adapter is made on each bind and replaces the one left on the recycled
        // inner list, so its listeners refer to this row's order.
        ShsqGoodsAdapter shsqGoodsAdapter = new ShsqGoodsAdapter(shsqEntity.getBackProducts(), mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        shsqGoodsAdapter.bindToRecyclerView(recyclerView);
        shsqGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same backProducts list the nested adapter was built from.
                JumpGoodsDescUtils.startGoodsDescActivity(mContext,
                        shsqEntity.getBackProducts().get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });
        shsqGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_sqtk is the view ShsqGoodsAdapter registers for child clicks; the order
                // number and product code identify the item to return.
                if (view.getId() == R.id.tv_sqtk) {
                    ApplyReturnGoodsActivity.startActivity(mContext, shsqEntity.getNumber(),
                            shsqEntity.getBackProducts().get(position).getProductCode());
                }
            }
        });
    }
}

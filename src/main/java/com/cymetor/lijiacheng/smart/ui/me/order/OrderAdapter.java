/*
 * Binds one order row: its number, a status label, an amount line, up to two action buttons chosen
 * by the numeric order status, and a nested list showing the order's product. The two buttons are
 * registered as child-click targets, so the owner handles their taps. The nested list forwards any
 * item tap to this adapter's own item-click listener with the outer row position.
 */
package com.cymetor.lijiacheng.smart.ui.me.order;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {
    public OrderAdapter(List<OrderEntity> data, Context context) {
        super(R.layout.adapter_order, data);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {
        TextView tvOrderNubmer = helper.getView(R.id.tv_orderNumber);
        TextView tvOrderStatus = helper.getView(R.id.tv_orderStatus);
        TextView tvOrderPrice = helper.getView(R.id.tv_orderPrice);
        TextView tvGrey = helper.getView(R.id.tv_grey);
        TextView tvRed = helper.getView(R.id.tv_red);
        // Registering both ids lets the owner's child-click callback tell a tv_grey tap from a
        // tv_red tap.
        helper.addOnClickListener(R.id.tv_grey, R.id.tv_red);
        tvOrderNubmer.setText(item.getOrderNo());

        // Each listed status sets the visibility of both buttons, because a recycled row would
        // otherwise keep the previous order's buttons; a status outside 1 to 7 leaves every status
        // view as it was last bound.
        switch (item.getOrderStatus()) {
            // Unpaid orders show a pay button and a cancel button, and the amount is labelled as
            // due, not paid.
            case 1: // 等待付款
                tvRed.setVisibility(View.VISIBLE);
                tvGrey.setVisibility(View.VISIBLE);
                tvRed.setBackgroundResource(R.drawable.shape_order_tv_paynow);
                tvGrey.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tvRed.setTextColor(Color.parseColor("#C23B38"));
                tvRed.setText("立即付款");
                tvGrey.setText("取消订单");
                tvOrderStatus.setText("等待付款");
                // The amount is appended as a raw double, so 99.5 prints as ¥99.5 and 100 prints
                // as ¥100.0.
                tvOrderPrice.setText("应付金额："+"¥"+item.getOriginAmount());
                break;
            // Only one button is shown here, and it uses the grey style and grey text despite
            // being tv_red.
            case 2: // 等待发货
                tvRed.setVisibility(View.VISIBLE);
                tvGrey.setVisibility(View.GONE);
                tvRed.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tvRed.setTextColor(Color.parseColor("#666666"));
                tvRed.setText("提醒发货");
                tvOrderStatus.setText("等待发货");
                tvOrderPrice.setText("已付金额："+"¥"+item.getOriginAmount());
                break;
            // Both buttons show in the grey style, one to confirm receipt and one to view
            // shipping.
            case 3: // 等待收货
                tvRed.setVisibility(View.VISIBLE);
                tvGrey.setVisibility(View.VISIBLE);
                tvRed.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tvGrey.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tvRed.setTextColor(Color.parseColor("#666666"));
                tvRed.setText("确认收货");
                tvGrey.setText("查看物流");
                tvOrderStatus.setText("等待收货");
                tvOrderPrice.setText("已付金额："+"¥"+item.getOriginAmount());
                break;
            // Both buttons are hidden, so the text set on tv_grey is not visible in this state.
            case 4: // 交易完成
                tvGrey.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tvRed.setVisibility(View.GONE);
                tvGrey.setVisibility(View.GONE);
                tvGrey.setText("评价商品");
                tvOrderStatus.setText("交易完成");
                tvOrderPrice.setText("已付金额："+"¥"+item.getOriginAmount());
                break;
            case 5: // 交易完成（已评价）
                tvGrey.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tvRed.setVisibility(View.GONE);
                tvGrey.setVisibility(View.VISIBLE);
                tvGrey.setText("查看评价");
                tvOrderStatus.setText("交易完成");
                tvOrderPrice.setText("已付金额："+"¥"+item.getOriginAmount());
                break;
            // Status 6 hides both buttons and blanks the status and amount texts.
            case 6:
                tvRed.setVisibility(View.GONE);
                tvGrey.setVisibility(View.GONE);
                tvOrderPrice.setText("");
                tvOrderStatus.setText("");
                break;
            // A closed order offers only deletion, and its amount is labelled as due, not paid.
            case 7: // 交易关闭
                tvGrey.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tvRed.setVisibility(View.GONE);
                tvGrey.setVisibility(View.VISIBLE);
                tvGrey.setText("删除订单");
                tvOrderStatus.setText("交易关闭");
                tvOrderPrice.setText("应付金额："+"¥"+item.getOriginAmount());
                break;
        }


        RecyclerView recyclerGoods = helper.getView(R.id.recycler_goods);

        // When the order has no product, the inner list of this row is cleared.
        if (item.getOrderProVos() != null) {
            // Only a single product per order exists, so the one OrderProVos object is wrapped in
            // a one-element list; a new inner adapter and layout manager are created on every
            // bind.
            ArrayList<OrderEntity.OrderProVos> proVos = new ArrayList<>();
            proVos.add(item.getOrderProVos());
            OrderGoodsAdapter adapter = new OrderGoodsAdapter(proVos, mContext);
            recyclerGoods.setLayoutManager(new LinearLayoutManager(mContext));
            // Binding through the adapter attaches it to the RecyclerView, replacing whatever
            // adapter the recycled row held before.
            adapter.bindToRecyclerView(recyclerGoods);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap inside the nested list is reported as a tap on the outer row, with
                    // null adapter and view and the row's current layout position, so the owner's
                    // handler can rely only on the position.
                    getOnItemClickListener().onItemClick(null, null, helper.getLayoutPosition());
                }
            });
        } else {
            recyclerGoods.setAdapter(null);
        }
    }

}

/*
 * Renders one order per list row: its number, a status label, a price line and two action buttons,
 * tv_grey and tv_red, whose visibility, text and style depend on orderStatus. Both buttons are
 * registered as child clicks, so the hosting screen decides what each tap does. The row's products
 * go into a nested RecyclerView with its own OrderGoodsAdapter. A tap on any product is passed on
 * to this adapter's item-click listener with the order row's position. When integral is a positive
 * number, the price shows points plus cash; otherwise it shows cash only.
 */
package com.cymetor.lijiacheng.ui.me.order;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {

    public OrderAdapter(List<OrderEntity> data, Context context) {
        super(R.layout.adapter_order, data);
        // mContext is the base adapter's field; convert needs it for the nested adapter and layout
        // manager.
        this.mContext = context;
    }


    @Override
    protected void convert(final BaseViewHolder helper, OrderEntity item) {
        TextView tv_orderNumber = helper.getView(R.id.tv_orderNumber);
        TextView tv_orderStatus = helper.getView(R.id.tv_orderStatus);
        TextView tv_orderPrice = helper.getView(R.id.tv_orderPrice);
        TextView tv_grey = helper.getView(R.id.tv_grey);
        TextView tv_red = helper.getView(R.id.tv_red);
        // Both buttons are registered on every bind; which one is visible decides what the user
        // can tap.
        helper.addOnClickListener(R.id.tv_grey, R.id.tv_red);
        tv_orderNumber.setText(item.getOrderNo());
        // For example, integral "0" with originAmount 9.5 gives "¥9.5", while a positive integral
        // gives the points-plus-yuan form.
        String price;
        //是否要显示积分
        try {
            if (Double.parseDouble(item.getIntegral()) > 0) {
                price = String.format("%s积分 + %s元", DoubleCaculateUtils.replace(item.getIntegral()), item.getOriginAmount());
            } else {
                price = String.format("¥%s", item.getOriginAmount());
            }
        }catch (Exception e){
            price = String.format("¥%s", item.getOriginAmount());
        }

        // Row views are reused, so any property a case leaves unset (such as tv_grey's text
        // colour, or every view for a status outside 1–7) keeps the value from an earlier row.
        switch (item.getOrderStatus()) {
            case 1://待付款
                tv_red.setVisibility(View.VISIBLE);
                tv_grey.setVisibility(View.VISIBLE);
                tv_red.setBackgroundResource(R.drawable.shape_order_tv_paynow);
                tv_grey.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tv_red.setTextColor(Color.parseColor("#C23B38"));
                tv_red.setText("立即付款");
                tv_grey.setText("取消订单");
                tv_orderStatus.setText("等待付款");
                tv_orderPrice.setText(String.format("应付金额：%s", price));
                break;
            case 2://待发货
                tv_red.setVisibility(View.VISIBLE);
                tv_grey.setVisibility(View.GONE);
                tv_red.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tv_red.setTextColor(Color.parseColor("#666666"));
                tv_red.setText("提醒发货");
                tv_orderStatus.setText("等待发货");
                tv_orderPrice.setText(String.format("已付金额：%s", price));
                break;
            case 3://待收货
                tv_red.setVisibility(View.VISIBLE);
                tv_grey.setVisibility(View.VISIBLE);
                tv_red.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tv_grey.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tv_red.setTextColor(Color.parseColor("#666666"));
                tv_red.setText("确认收货");
                tv_grey.setText("查看物流");
                tv_orderStatus.setText("等待收货");
                tv_orderPrice.setText(String.format("已付金额：%s", price));
                break;
            case 4://已完成
                tv_grey.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tv_red.setVisibility(View.GONE);
                tv_grey.setVisibility(View.VISIBLE);
                tv_grey.setText("评价商品");
                tv_orderStatus.setText("交易完成");
                // This case ignores integral and always shows the cash amount with the ¥ prefix.
                tv_orderPrice.setText("已付金额：¥" + item.getOriginAmount());
                break;
            case 5://查看评价
                tv_grey.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tv_red.setVisibility(View.GONE);
                tv_grey.setVisibility(View.VISIBLE);
                tv_grey.setText("查看评价");
                tv_orderStatus.setText("交易完成");
                tv_orderPrice.setText("已付金额：¥" + item.getOriginAmount());
                break;
            // Status 6 hides both buttons and blanks the status and price texts.
            case 6:
                tv_red.setVisibility(View.GONE);
                tv_grey.setVisibility(View.GONE);
                tv_orderPrice.setText("");
                tv_orderStatus.setText("");
                break;
            case 7://删除订单
                tv_grey.setBackgroundResource(R.drawable.shape_order_tv_chanel);
                tv_red.setVisibility(View.GONE);
                tv_grey.setVisibility(View.VISIBLE);
                tv_grey.setText("删除订单");
                tv_orderStatus.setText("交易关闭");
                // Uses the same points-aware price and "amount due" wording as status 1.
                tv_orderPrice.setText(String.format("应付金额：%s", price));
                break;
        }
        RecyclerView recyclerView = helper.getView(R.id.recycler_goods);

        // When orderProVos is null, the nested list of this row is cleared.
        if (item.getOrderProVos() != null) {
            // A fresh nested adapter and layout manager are made on every bind, so the nested list
            // always matches this item's products.
            OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(item.getOrderProVos(), mContext);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            orderGoodsAdapter.bindToRecyclerView(recyclerView);
            orderGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Passes null for adapter and view, so listeners can rely only on the
                    // position, which is the order row's and not the tapped product's.
                    getOnItemClickListener().onItemClick(null,null,helper.getLayoutPosition());
                }
            });
        } else {
            // Without this, a recycled row would keep showing another order's products.
            recyclerView.setAdapter(null);
        }
    }


}

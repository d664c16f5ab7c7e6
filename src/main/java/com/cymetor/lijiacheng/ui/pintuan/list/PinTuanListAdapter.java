/*
 * Fills one row of the group-buy order list from a PinTuanListEntity: the product image and text
 * from the nested OrderProVo, the price, a status label and up to four action buttons, tv_one to
 * tv_four. payStatus chooses the branch first; for paid orders, ptStatus and then orderStatus
 * refine it. No handlers are set on the buttons here. Their clicks are registered as child clicks
 * for the hosting screen to dispatch by view id. The same id carries different labels in different
 * states, so the host has to check the item's state to know which action was meant.
 */
package com.cymetor.lijiacheng.ui.pintuan.list;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PinTuanListAdapter extends BaseQuickAdapter<PinTuanListEntity, BaseViewHolder> {

    public PinTuanListAdapter(List<PinTuanListEntity> list, Context mContext) {
        super(R.layout.adapter_pintuan_order, list);
        // The context is kept in the base adapter's mContext field.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PinTuanListEntity item) {
        TextView tv_orderNumber = helper.getView(R.id.tv_orderNumber);
        TextView tv_orderStatus = helper.getView(R.id.tv_orderStatus);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_goodsNum = helper.getView(R.id.tv_goodsNum);
        TextView tv_one = helper.getView(R.id.tv_one);
        TextView tv_two = helper.getView(R.id.tv_two);
        TextView tv_three = helper.getView(R.id.tv_three);
        TextView tv_four = helper.getView(R.id.tv_four);
        // The listener receives the same view id whatever label the current state gives a button;
        // tv_four, for example, can mean pay now, group details or delete order.
        helper.addOnClickListener(R.id.tv_one,
                R.id.tv_two,
                R.id.tv_three,
                R.id.tv_four);
        ImageView imgV_goodsPic=helper.getView(R.id.imgV_goodsPic);

        // Image, name, specs, count and order number all come from OrderProVo, so none of them are
        // written when it is null.
        if (item.getOrderProVo()!=null){
            // Corners are rounded by 5 on all four sides.
            XImage.loadRoundImage(5,imgV_goodsPic,item.getOrderProVo().getFileUrl(), RoundedCornersTransformation.CornerType.ALL);

            tv_goodsName.setText(item.getOrderProVo().getProductName());
            tv_goodsDesc.setText(item.getOrderProVo().getSpecValues());
            // count is a String, so this calls the CharSequence overload of setText, not the
            // resource-id overload an int would select.
            tv_goodsNum.setText(item.getOrderProVo().getCount());
        }

        if (item.getOrderProVo()!=null){
            tv_orderNumber.setText(item.getOrderProVo().getOrderNo());
        }
        // The double is concatenated as-is, so a price of 99.0 shows as ¥99.0 and 12.5 as ¥12.5.
        tv_price.setText("¥" + item.getPrice());

        // Rows are recycled, so each branch below sets the visibility of all four buttons and the
        // status text again. An unpaid order shows only the last two slots: tv_three is "cancel
        // order" in grey with the unselected shape, and tv_four is "pay now" in red with the
        // selected shape.
        if (item.getPayStatus() == 0) {
            tv_one.setVisibility(View.INVISIBLE);
            tv_two.setVisibility(View.INVISIBLE);
            tv_three.setVisibility(View.VISIBLE);
            tv_four.setVisibility(View.VISIBLE);
            tv_orderStatus.setText("等待付款");


            tv_three.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
            tv_three.setText("取消订单");
            tv_three.setTextColor(Color.parseColor("#666666"));

            tv_four.setBackgroundResource(R.drawable.shape_buydialog_tag_select);
            tv_four.setTextColor(Color.parseColor("#C23B38"));
            tv_four.setText("立即付款");
        } else if (item.getPayStatus() == 1) {
            // ptStatus 0 clears the status text and hides all four buttons, so reused views keep
            // no earlier state.
            switch (item.getPtStatus()) {
                case 0:
                    tv_one.setVisibility(View.INVISIBLE);
                    tv_two.setVisibility(View.INVISIBLE);
                    tv_three.setVisibility(View.INVISIBLE);
                    tv_four.setVisibility(View.INVISIBLE);
                    tv_orderStatus.setText("");
                    break;
                // Still grouping: tv_three invites friends and tv_four opens the group details.
                case 1:
                    tv_one.setVisibility(View.INVISIBLE);
                    tv_two.setVisibility(View.INVISIBLE);
                    tv_three.setVisibility(View.VISIBLE);
                    tv_four.setVisibility(View.VISIBLE);
                    tv_orderStatus.setText("拼团中");

                    tv_three.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                    tv_three.setText("邀请好友");
                    tv_three.setTextColor(Color.parseColor("#666666"));

                    tv_four.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                    tv_four.setText("拼团详情");
                    tv_four.setTextColor(Color.parseColor("#666666"));

                    break;
                // Group formed, so all four buttons start visible. orderStatus 5 marks the order
                // completed: tv_one becomes GONE rather than INVISIBLE, giving up its space, and
                // tv_two shows logistics. For any other orderStatus, tv_one shows logistics and
                // tv_two confirms receipt.
                case 2:
                    tv_one.setVisibility(View.VISIBLE);
                    tv_two.setVisibility(View.VISIBLE);
                    tv_three.setVisibility(View.VISIBLE);
                    tv_four.setVisibility(View.VISIBLE);

                    if (item.getOrderStatus()==5){
                        tv_one.setVisibility(View.GONE);
                        tv_orderStatus.setText("已完成");

                        tv_one.setTextColor(Color.parseColor("#666666"));

                        tv_two.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        tv_two.setText("查看物流");
                        tv_two.setTextColor(Color.parseColor("#666666"));

                        tv_three.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        tv_three.setText("邀请好友");
                        tv_three.setTextColor(Color.parseColor("#666666"));

                        tv_four.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        tv_four.setText("拼团详情");
                        tv_four.setTextColor(Color.parseColor("#666666"));
                    }else {
                        tv_orderStatus.setText("已成团");

                        tv_one.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        tv_one.setText("查看物流");
                        tv_one.setTextColor(Color.parseColor("#666666"));

                        tv_two.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        tv_two.setText("确认收货");
                        tv_two.setTextColor(Color.parseColor("#666666"));

                        tv_three.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        tv_three.setText("邀请好友");
                        tv_three.setTextColor(Color.parseColor("#666666"));

                        tv_four.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        tv_four.setText("拼团详情");
                        tv_four.setTextColor(Color.parseColor("#666666"));
                    }
                    break;
                // Also labelled formed, but with no logistics button: tv_one stays invisible and
                // tv_two confirms receipt.
                case 3:
                    tv_one.setVisibility(View.INVISIBLE);
                    tv_two.setVisibility(View.VISIBLE);
                    tv_three.setVisibility(View.VISIBLE);
                    tv_four.setVisibility(View.VISIBLE);
                    tv_orderStatus.setText("已成团");

                    tv_two.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                    tv_two.setText("确认收货");
                    tv_two.setTextColor(Color.parseColor("#666666"));

                    tv_three.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                    tv_three.setText("邀请好友");
                    tv_three.setTextColor(Color.parseColor("#666666"));

                    tv_four.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                    tv_four.setText("拼团详情");
                    tv_four.setTextColor(Color.parseColor("#666666"));
                    break;
                // Failed group: only tv_four remains, and it deletes the order.
                case 4:
                    tv_one.setVisibility(View.INVISIBLE);
                    tv_two.setVisibility(View.INVISIBLE);
                    tv_three.setVisibility(View.INVISIBLE);
                    tv_four.setVisibility(View.VISIBLE);

                    tv_orderStatus.setText("拼团失败");

                    tv_three.setTextColor(Color.parseColor("#666666"));

                    tv_four.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                    tv_four.setText("删除订单");
                    tv_four.setTextColor(Color.parseColor("#666666"));
                    break;
            }
        } else {
            // Any payStatus other than 0 or 1 is shown like ptStatus 4, a failed group whose only
            // action is delete order.
            tv_one.setVisibility(View.INVISIBLE);
            tv_two.setVisibility(View.INVISIBLE);
            tv_three.setVisibility(View.INVISIBLE);
            tv_four.setVisibility(View.VISIBLE);

            tv_orderStatus.setText("拼团失败");

            tv_three.setTextColor(Color.parseColor("#666666"));

            tv_four.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
            tv_four.setText("删除订单");
            tv_four.setTextColor(Color.parseColor("#666666"));
        }
    }
}

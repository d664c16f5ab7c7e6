/*
 * Renders one row per spec property, showing its name and a TagFlowLayout of checkbox tags for its
 * values. For each bound row, convert builds a TagAdapter and an IntegralItemClickListener that
 * share productSpec and mUiData. It stores both in lists at the row's position, so a tag tap is
 * routed by the row index. The chosen value for each row is held in currentSelectedItem, and
 * callers read or write it by position through the getter and setter.
 */
package com.cymetor.lijiacheng.custom.dialog.buy.integral;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescEntity;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralBuyDialogAdapter extends BaseQuickAdapter<IntegralGoodsDescEntity.ProductSpec.Properties, BaseViewHolder> {
    /**
     * Sized once in the constructor to the initial data count, so positions past that count are
     * out of range.
     */
    private IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName[] currentSelectedItem;

    public IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName getCurrentSelectedItem(int position) {
        return currentSelectedItem[position];

    }

    public void setCurrentSelectedItem(IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName propertyName, int position) {
        currentSelectedItem[position] = propertyName;
    }

    /**
     * Returns the live list itself, with one entry per bound row at that row's position.
     */
    public ArrayList<TagAdapter> getTagAdapters() {
        return tagAdapters;
    }

    Context mContext;
    ArrayList<IntegralItemClickListener> itemClickListeners;
    ArrayList<TagAdapter> tagAdapters;
    IntegralGoodsDescEntity.ProductSpec productSpec;
    IntegralUiData mUiData;

    public IntegralBuyDialogAdapter(List<IntegralGoodsDescEntity.ProductSpec.Properties> data, Context mContext,
                                    IntegralGoodsDescEntity.ProductSpec productSpec, IntegralUiData mUiData) {
        super(R.layout.adapter_buy_dialog, data);
        this.mContext = mContext;
        this.productSpec = productSpec;
        this.mUiData = mUiData;
        currentSelectedItem = new IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName[data.size()];
        tagAdapters = new ArrayList<>();
        itemClickListeners = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralGoodsDescEntity.ProductSpec.Properties item) {
        TagFlowLayout mFlowlayout = helper.getView(R.id.flowlayout);
        TextView tv_guiGe = helper.getView(R.id.tv_guiGe);
        tv_guiGe.setText(item.getSpecName());
        // The tag click handler fetches the row's listener from itemClickListeners only when a tag
        // is tapped, so it finds the listener stored just below.
        initTagAdapter(helper.getLayoutPosition(), mFlowlayout, item);
        /**
         * 状态  0：可选中  1：默认选中  2：不可选中
         */
        IntegralItemClickListener integralItemClickListener = new IntegralItemClickListener(productSpec, mUiData);
        // The listener is stored at the row's position, so the position must not exceed the list
        // size. A rebind replaces the row's entry and leaves the others in place.
        NormalUtils.putAt(itemClickListeners, helper.getLayoutPosition(), integralItemClickListener);
    }

    private void initTagAdapter(int layoutPosition, TagFlowLayout mFlowlayout,
                                IntegralGoodsDescEntity.ProductSpec.Properties item) {

        TagAdapter<IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName> flowTagAdapter = new TagAdapter<IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName>(item.getPropertyName()) {
            @Override
            public View getView(FlowLayout parent, int position, IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName propertyName) {
                // Each time a tag's view is made, its value is stamped with the id of the row's
                // property, taken from the adapter's current data at that position.
                propertyName.setParentId(IntegralBuyDialogAdapter.this.getData().get(layoutPosition).getId());
                CheckBox tv = (CheckBox) LayoutInflater.from(mContext).inflate(R.layout.layout_tv,
                        mFlowlayout, false);
                ViewGroup.MarginLayoutParams ll = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
                // Each tag gets 6dp of space on the left and 10dp on top.
                ll.setMargins(SizeUtils.dp2px(mContext, 6), SizeUtils.dp2px(mContext, 10), 0, 0);
                tv.setText(propertyName.getPropertyValue());
                // A status outside 0–2 leaves the inflated checkbox with its layout's own look.
                switch (propertyName.getStatus()) {
                    case 0:
                        tv.setTextColor(Color.parseColor("#999999"));
                        tv.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        tv.setAlpha(1f);
                        break;
                    case 1:
                        tv.setTextColor(Color.parseColor("#D97473"));
                        tv.setBackgroundResource(R.drawable.shape_buydialog_tag_select);
                        tv.setAlpha(1f);
                        break;
                    case 2:
                        tv.setTextColor(Color.parseColor("#999999"));
                        tv.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        // Same colours as status 0 but at 30% opacity, marking the value as not
                        // selectable.
                        tv.setAlpha(0.3f);
                        break;
                }
                return tv;
            }
        };
        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Passes both the row index and the tapped tag's index, so the listener can tell
                // which value in which spec was picked.
                itemClickListeners.get(layoutPosition).onItemClickListener(layoutPosition, position);//监听适配器的position和   tagflowlayouttag的position
                return false;
            }
        });
        // Stored at the row's position; a rebind replaces the row's entry instead of appending.
        NormalUtils.putAt(tagAdapters, layoutPosition, flowTagAdapter);
        mFlowlayout.setAdapter(flowTagAdapter);
    }

    public interface OnClickListener {
        //当前是第几个页面   当前页面下的某一项点击
        void onItemClickListener(int position, int tagPosition);
    }
}

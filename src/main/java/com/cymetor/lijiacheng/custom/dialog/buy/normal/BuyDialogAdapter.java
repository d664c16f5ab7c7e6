/*
 * Shows a product's specifications as a list with one row per spec category, each holding the
 * category name and a flow of value tags. Binding a row builds a TagAdapter that stamps each value
 * with the row's id as parent id and styles its tag by status, then stores that adapter and a new
 * ItemClickListener at the row's layout position. Tag clicks go to the listener stored for that
 * row, which reads and writes the per-row selections kept here and redraws rows through the stored
 * adapters. The listener indexes productSpec.getProperties() by the same position, so the
 * adapter's list must share its order.
 */
package com.cymetor.lijiacheng.custom.dialog.buy.normal;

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
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyDialogAdapter extends BaseQuickAdapter<GoodsDescEntity.ProductSpec.Properties, BaseViewHolder> {

    Context mContext;
    UiData mUiData;

    GoodsDescEntity.ProductSpec productSpec;

    /**
     * One slot per row holding the value currently selected in that row, or null when nothing is
     * chosen there; ItemClickListener toggles these slots.
     */
    private GoodsDescEntity.ProductSpec.Properties.PropertyName[] currentSelectedItem;


    public GoodsDescEntity.ProductSpec.Properties.PropertyName getCurrentSelectedItem(int layoutPosition) {
        return currentSelectedItem[layoutPosition];
    }

    public void setCurrentSelectedItem(GoodsDescEntity.ProductSpec.Properties.PropertyName currentSelectedItem, int layoutPosition) {
        this.currentSelectedItem[layoutPosition] = currentSelectedItem;
    }

    public ArrayList<TagAdapter> getTagAdapters() {
        return tagAdapters;
    }

    /**
     * Tag adapters by row position; ItemClickListener calls notifyDataChanged on them after
     * changing statuses and uses their count as the number of rows.
     */
    ArrayList<TagAdapter> tagAdapters;
    /**
     * Click handlers by row position, replaced by a new instance each time a row is bound.
     */
    ArrayList<ItemClickListener> itemClickListeners;

    /**
     * Receives the row (spec category) index and the tag index inside that row.
     */
    public interface OnClickListener {
        void onItemClickListener(int layoutPosition, int position);
    }

    public BuyDialogAdapter(List<GoodsDescEntity.ProductSpec.Properties> data, Context context, GoodsDescEntity.ProductSpec productSpec, UiData uiData) {
        super(R.layout.adapter_buy_dialog, data);
        this.mContext = context;
        this.productSpec = productSpec;
        this.mUiData = uiData;
        // Sized once from the list given here, so the selection getter and setter only accept
        // positions below that size.
        currentSelectedItem = new GoodsDescEntity.ProductSpec.Properties.PropertyName[data.size()];
        tagAdapters = new ArrayList<>();
        itemClickListeners = new ArrayList<>();

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDescEntity.ProductSpec.Properties item) {
        TagFlowLayout mFlowlayout = helper.getView(R.id.flowlayout);
        TextView tv_guige = helper.getView(R.id.tv_guiGe);
        tv_guige.setText(item.getSpecName());
        // The layout position is captured by the tag adapter and click handler, so later parent
        // ids and clicks refer to this row.
        initTagAdapter(helper.getLayoutPosition(), mFlowlayout, item);
        ItemClickListener itemClickListener = new ItemClickListener(productSpec, mUiData);
        NormalUtils.putAt(itemClickListeners, helper.getLayoutPosition(), itemClickListener);

    }

    private void initTagAdapter(int layoutPosition, TagFlowLayout mFlowlayout, GoodsDescEntity.ProductSpec.Properties properties) {
        TagAdapter<GoodsDescEntity.ProductSpec.Properties.PropertyName> tagAdapter = new TagAdapter<GoodsDescEntity.ProductSpec.Properties.PropertyName>(properties.getPropertyName()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsDescEntity.ProductSpec.Properties.PropertyName s) {
                // Each value gets its row's spec id; ItemClickListener compares these parent ids
                // to leave out same-row selections when building a stock key.
                s.setParentId(getData().get(layoutPosition).getId());

                CheckBox tv = (CheckBox) LayoutInflater.from(mContext).inflate(R.layout.layout_tv, mFlowlayout, false);
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();

                margin.setMargins(SizeUtils.dp2px(mContext, 6), SizeUtils.dp2px(mContext, 10), 0, 0);
                tv.setText(s.getPropertyValue());
                // Status 0 draws an unselected tag, 1 a selected one, and 2 the unselected style
                // at 30% opacity for a value with no stock; any other status keeps the layout's
                // defaults.
                switch (s.getStatus()) {
                    case 0:
                        tv.setTextColor(Color.parseColor("#999999"));
                        tv.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        tv.setAlpha(1);
                        break;
                    case 1:
                        tv.setTextColor(Color.parseColor("#D97473"));
                        tv.setBackgroundResource(R.drawable.shape_buydialog_tag_select);
                        tv.setAlpha(1);

                        break;
                    case 2:
                        tv.setTextColor(Color.parseColor("#999999"));
                        tv.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        tv.setAlpha(0.3f);

                        break;
                }
                return tv;
            }


        };

        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The listener is fetched at click time, so whichever one convert stored last for
                // this row handles the tap.
                itemClickListeners.get(layoutPosition).onItemClickListener(layoutPosition, position);
                return false;
            }
        });
        NormalUtils.putAt(tagAdapters, layoutPosition, tagAdapter);
        mFlowlayout.setAdapter(tagAdapter);
    }
}

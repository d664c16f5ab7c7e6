/*
 * Renders one row per spec group, each row a label plus a flow layout of value tags styled by each
 * value's status. convert fills the label, builds the row's TagAdapter in initTagAdapter and
 * stores a fresh ItemClickListener at the row's position. A tag tap is routed to that row's
 * listener with the row and tag indexes. tagAdapters and itemClickListeners are indexed by layout
 * position, and currentSelectedItem holds one chosen value per row.
 */
package com.cymetor.lijiacheng.smart.custom.adapter;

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
import com.cymetor.lijiacheng.smart.custom.dialog.buy.normal.ItemClickListener;
import com.cymetor.lijiacheng.smart.custom.dialog.buy.normal.UiData;
import com.cymetor.lijiacheng.smart.ui.goods.memberpac.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyDialogAdapter extends BaseQuickAdapter<GoodsDescEntity.ProductSpec.Properties, BaseViewHolder> {
    Context mContext;
    GoodsDescEntity.ProductSpec productSpec;
    UiData mUiData;

    //记录每个类型选中的属性  数据下标对应
    private GoodsDescEntity.ProductSpec.Properties.PropertyName[] currentSelectedItem;

    /**
     * Returns the value chosen for the row at index. The slot is null until set, and index must be
     * below the row count the adapter was built with, since the array never grows.
     */
    public GoodsDescEntity.ProductSpec.Properties.PropertyName getCurrentSelectedItem(int index) {
        return currentSelectedItem[index];
    }

    public void setCurrentSelectedItem(GoodsDescEntity.ProductSpec.Properties.PropertyName currentSelectedItem, int index) {
        this.currentSelectedItem[index] = currentSelectedItem;
    }

    /**
     * Exposes the list that initTagAdapter fills, so a caller can reach a row's TagAdapter by its
     * layout position.
     */
    public ArrayList<TagAdapter> getTagAdapters() {
        return tagAdapters;
    }

    ArrayList<TagAdapter> tagAdapters;


    ArrayList<ItemClickListener> itemClickListeners;


    public BuyDialogAdapter(List<GoodsDescEntity.ProductSpec.Properties> list, Context mContext, GoodsDescEntity.ProductSpec productSpec, UiData mUiData) {
        super(R.layout.adapter_buy_dialog, list);
        this.mContext = mContext;
        this.productSpec = productSpec;
        this.mUiData = mUiData;
        // One slot per row present at construction; rows added to the data later have no slot.
        currentSelectedItem = new GoodsDescEntity.ProductSpec.Properties.PropertyName[list.size()];
        tagAdapters = new ArrayList<>();
        itemClickListeners = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDescEntity.ProductSpec.Properties item) {
        TagFlowLayout mFlowlayout = helper.getView(R.id.flowlayout);
        TextView textView = helper.getView(R.id.tv_guiGe);
        textView.setText(item.getSpecName());
        // The tag click listener set in initTagAdapter looks up itemClickListeners at this
        // position only when a tag is tapped, so storing the listener after it still works.
        initTagAdapter(helper.getLayoutPosition(), mFlowlayout, item);
        ItemClickListener listener = new ItemClickListener(productSpec, mUiData);
        NormalUtils.putAt(itemClickListeners, helper.getLayoutPosition(), listener);
    }


    private void initTagAdapter(int layoutPosition, TagFlowLayout mFlowlayout, GoodsDescEntity.ProductSpec.Properties item) {
        TagAdapter tagAdapter = new TagAdapter<GoodsDescEntity.ProductSpec.Properties.PropertyName>(item.getPropertyName()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsDescEntity.ProductSpec.Properties.PropertyName t) {
                // Stamps each value with the id of the spec group shown in this row, read from the
                // adapter's data at the captured position, so the value carries its group.
                t.setParentId(getData().get(layoutPosition).getId());
                CheckBox view = (CheckBox) LayoutInflater.from(mContext).inflate(R.layout.layout_tv, mFlowlayout, false);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.setMargins(SizeUtils.dp2px(mContext, 6), SizeUtils.dp2px(mContext, 10), 0, 0);
                view.setText(t.getPropertyValue());
                // A status outside 0 to 2 keeps the inflated layout's default look; each tag gets
                // a freshly inflated view, so no styling carries over from an earlier status.
                switch (t.getStatus()) {
                    case 0: // 未选中
                        view.setTextColor(Color.parseColor("#999999"));
                        view.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        view.setAlpha(1.0f);
                        break;
                    case 1: //选中
                        view.setTextColor(Color.parseColor("#D97473"));
                        view.setBackgroundResource(R.drawable.shape_buydialog_tag_select);
                        view.setAlpha(1.0f);
                        break;
                    case 2:  //不可选择
                        view.setTextColor(Color.parseColor("#999999"));
                        view.setBackgroundResource(R.drawable.shape_buydialog_tag_unselect);
                        view.setAlpha(0.3f);
                        break;
                }
                return view;
            }

        };

        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Delegates to the row's ItemClickListener, passing the row index captured at bind
                // time and the tapped tag's index.
                itemClickListeners.get(layoutPosition).onItemClickListener(layoutPosition, position);
                return false;
            }
        });
        // Stored at the row's position; a rebind replaces the row's entry instead of appending.
        NormalUtils.putAt(tagAdapters, layoutPosition, tagAdapter);

        mFlowlayout.setAdapter(tagAdapter);
    }


    /**
     * Callback shape matching the tag click path: the row index, then the tag index within that
     * row.
     */
    public interface OnClickListener {
        void onItemClickListener(int itemPosition, int tagPosition);
    }
}

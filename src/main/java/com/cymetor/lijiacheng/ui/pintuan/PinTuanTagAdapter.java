/*
 * Writes each tag name into tv_tag, one per item in the horizontal tag list. leftMargin is 10 dp
 * converted to pixels once, in the constructor.
 */
package com.cymetor.lijiacheng.ui.pintuan;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.util.List;

public class PinTuanTagAdapter extends BaseQuickAdapter<PinTuanEntity.Goods.Tag, BaseViewHolder> {
    int leftMargin;
    public PinTuanTagAdapter(List<PinTuanEntity.Goods.Tag> data,Context mContext) {
        super(R.layout.adapter_pintuan_tag,data);
        this.mContext = mContext;
        leftMargin = SizeUtils.dp2px(mContext,10);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinTuanEntity.Goods.Tag item) {
        TextView textView = helper.getView(R.id.tv_tag);
        // The first tag sits flush left and each later tag gets the 10 dp gap. Both branches set
        // the margin because a recycled view may still carry the other value.
        if( helper.getLayoutPosition() == 0 ) {
            ((RecyclerView.LayoutParams) textView.getLayoutParams()).setMargins(0, 0, 0, 0);
        } else {
            ((RecyclerView.LayoutParams) textView.getLayoutParams()).setMargins(leftMargin, 0, 0, 0);
        }
        textView.setText(item.getName());
    }

}

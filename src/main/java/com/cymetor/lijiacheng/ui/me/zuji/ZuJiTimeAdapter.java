/*
 * Renders each ZuJiEntity as a time header above a two-column grid of its goods. On every bind,
 * convert builds a fresh ZuJiGoodsAdapter for the row's nested RecyclerView, and tapping a cell
 * opens that product's detail screen through JumpGoodsDescUtils.
 */
package com.cymetor.lijiacheng.ui.me.zuji;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;

import java.util.List;

public class ZuJiTimeAdapter extends BaseQuickAdapter<ZuJiEntity, BaseViewHolder> {

    Activity activity;

    public ZuJiTimeAdapter(List<ZuJiEntity> data, Context mContext, Activity activity) {
        super(R.layout.adapter_zuji_time, data);
        // Sets the library's mContext field, which convert passes to the nested adapters and
        // layout managers.
        this.mContext = mContext;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZuJiEntity item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_time.setText(item.getTime());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        ZuJiGoodsAdapter goodsAdapter = new ZuJiGoodsAdapter(item.getGoods(), mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Rows are recycled and keep their decorations, so without this check each rebind would
        // stack another spacing decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(10, 2));
        }
        goodsAdapter.bindToRecyclerView(recyclerView);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpGoodsDescUtils.startGoodsDescActivity(activity,
                        item.getGoods().get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });
    }
}

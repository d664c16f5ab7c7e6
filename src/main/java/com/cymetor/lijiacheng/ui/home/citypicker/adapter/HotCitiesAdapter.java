/*
 * Shows hot-city entries in a RecyclerView via BaseQuickAdapter: each CityEntity gets the
 * hot-cities item layout, and convert puts only its name into tv_city.
 */
package com.cymetor.lijiacheng.ui.home.citypicker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.home.citypicker.entity.CityEntity;

import java.util.List;

/**
 * 热门城市适配器
 */
public class HotCitiesAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder> {

    public HotCitiesAdapter(List<CityEntity> data, Context context) {
        // Uses a different row layout from the full city list, but the text view id is still
        // tv_city, so convert matches the other adapters.
        super(R.layout.adapter_citypicker_hotcities, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity item) {
        helper.<TextView>getView(R.id.tv_city).setText(item.getName());
    }
}

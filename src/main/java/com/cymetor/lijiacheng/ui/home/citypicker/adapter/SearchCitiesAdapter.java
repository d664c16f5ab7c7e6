/*
 * Lists city search results in a RecyclerView through BaseQuickAdapter, inflating the plain city
 * row for each CityEntity and showing only its name in tv_city.
 */
package com.cymetor.lijiacheng.ui.home.citypicker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.home.citypicker.entity.CityEntity;

import java.util.List;

public class SearchCitiesAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder> {

    public SearchCitiesAdapter(List<CityEntity> data, Context context) {
        // Shares the row layout with CityPickerAdapter, so search results look the same as entries
        // in the full list.
        super(R.layout.adapter_citypicker_city,data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity item) {
        helper.<TextView>getView(R.id.tv_city).setText(item.getName());
    }
}

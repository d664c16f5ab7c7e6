/*
 * Binds a list of CityEntity rows to a RecyclerView through BaseQuickAdapter: each item inflates
 * the city row layout, and convert writes only the entity's name into its tv_city text view.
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
 *  城市列表适配器
 */
public class CityPickerAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder> {

    public CityPickerAdapter(List<CityEntity> data, Context context) {
        super(R.layout.adapter_citypicker_city,data);
        // Sets the context field inherited from BaseQuickAdapter to the caller's context.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity item) {
        helper.<TextView>getView(R.id.tv_city).setText(item.getName());
    }
}

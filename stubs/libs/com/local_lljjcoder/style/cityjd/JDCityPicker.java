// Stand-in for the city picker (com.local_lljjcoder), not served by any registry: a list dialog per level
// (provinces → cities → districts, as the config's ShowType says) over the assets data file; the choice goes to
// OnCityItemClickListener.onSelected, with empty beans for the levels not asked; back or "取消" calls onCancel.
package com.local_lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.local_lljjcoder.Interface.OnCityItemClickListener;
import com.local_lljjcoder.bean.CityBean;
import com.local_lljjcoder.bean.DistrictBean;
import com.local_lljjcoder.bean.ProvinceBean;
import com.local_lljjcoder.bean.StreetBean;
import com.local_lljjcoder.citywheel.CityParseHelper;

import java.util.List;

public class JDCityPicker {
    private Context context;
    private List<ProvinceBean> provinces;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
        CityParseHelper helper = new CityParseHelper();
        helper.initData(context);
        provinces = helper.getProvinceBeanArrayList();
    }

    public void setJDCityConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) names[i] = provinces.get(i).getName();
        show("选择省份", names, which -> showCities(provinces.get(which)));
    }

    private void showCities(ProvinceBean province) {
        List<CityBean> cities = province.getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getName();
        show(province.getName(), names, which -> {
            CityBean city = cities.get(which);
            if (config.showType == JDCityConfig.ShowType.PRO_CITY) {
                select(province, city, new DistrictBean("", ""));
            } else {
                showDistricts(province, city);
            }
        });
    }

    private void showDistricts(ProvinceBean province, CityBean city) {
        List<DistrictBean> districts = city.getCityList();
        String[] names = new String[districts.size()];
        for (int i = 0; i < names.length; i++) names[i] = districts.get(i).getName();
        show(province.getName() + " " + city.getName(), names, which -> select(province, city, districts.get(which)));
    }

    private void select(ProvinceBean province, CityBean city, DistrictBean district) {
        if (listener != null) listener.onSelected(province, city, district, new StreetBean("", ""));
    }

    /**
     * In this stub each level is a separate AlertDialog list, unlike the library's JDCityPicker,
     * which shows a single popup window with one tab per level.
     */
    private void show(String title, String[] names, Choice choice) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> choice.chosen(which))
                .setNegativeButton("取消", (dialog, which) -> cancel())
                .setOnCancelListener(dialog -> cancel())
                .show();
    }

    private void cancel() {
        if (listener != null) listener.onCancel();
    }

    private interface Choice {
        void chosen(int which);
    }
}

// Stand-in for the city picker (com.local_lljjcoder), not served by any registry: the choice callback; an abstract
// class because the app's listeners call super.
package com.local_lljjcoder.Interface;

import com.local_lljjcoder.bean.CityBean;
import com.local_lljjcoder.bean.DistrictBean;
import com.local_lljjcoder.bean.ProvinceBean;
import com.local_lljjcoder.bean.StreetBean;

public abstract class OnCityItemClickListener {
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district, StreetBean street) {
    }

    public void onCancel() {
    }
}

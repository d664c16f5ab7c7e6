// Stand-in for the city picker (com.local_lljjcoder), not served by any registry: parses the province → city →
// district → street data file china_city_data.json from the app's assets.
package com.local_lljjcoder.citywheel;

import android.content.Context;

import com.local_lljjcoder.bean.CityBean;
import com.local_lljjcoder.bean.DistrictBean;
import com.local_lljjcoder.bean.ProvinceBean;
import com.local_lljjcoder.bean.StreetBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class CityParseHelper {
    static final String DATA_FILE = "china_city_data.json";

    private final ArrayList<ProvinceBean> provinces = new ArrayList<>();

    public ArrayList<ProvinceBean> getProvinceBeanArrayList() {
        return provinces;
    }

    /**
     * This stub only fills the province list; the library's initData also builds lookup maps and
     * arrays for provinces, cities and districts.
     */
    public void initData(Context context) {
        provinces.clear();
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONArray ps = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < ps.length(); i++) {
                JSONObject p = ps.getJSONObject(i);
                ProvinceBean province = new ProvinceBean(p.getString("id"), p.getString("name"));
                JSONArray cs = p.optJSONArray("cityList");
                for (int j = 0; cs != null && j < cs.length(); j++) {
                    JSONObject c = cs.getJSONObject(j);
                    CityBean city = new CityBean(c.getString("id"), c.getString("name"));
                    JSONArray ds = c.optJSONArray("districtList");
                    for (int k = 0; ds != null && k < ds.length(); k++) {
                        JSONObject d = ds.getJSONObject(k);
                        DistrictBean district = new DistrictBean(d.getString("id"), d.getString("name"));
                        JSONArray ss = d.optJSONArray("streetList");
                        for (int m = 0; ss != null && m < ss.length(); m++) {
                            JSONObject s = ss.getJSONObject(m);
                            district.getStreetList().add(new StreetBean(s.getString("id"), s.getString("name")));
                        }
                        city.getCityList().add(district);
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read city data " + DATA_FILE, e);
        }
    }
}

/*
 * Starts the city picker directly and reads the city it hands back through its activity result,
 * with RESULT_OK and a serializable CityEntity under the "data" extra. One test feeds a located
 * position through system properties and taps the located city; the other picks from the list and
 * from the search results.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cymetor.lijiacheng.ui.home.citypicker.CityPickerActivity;
import com.cymetor.lijiacheng.ui.home.citypicker.entity.CityEntity;
import org.junit.Test;

/** The city picker, started as the system would start it. */
public class CityPickerTest extends AppTestBase {

    /**
     * Fails unless the picker set RESULT_OK, then returns the CityEntity from the result's "data"
     * extra.
     */
    private CityEntity chosen(Activity picker) {
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return (CityEntity) shadowOf(picker).getResultIntent().getSerializableExtra("data");
    }

    @Test
    public void locatedCityIsShownAndCanBeChosen() {
        agreedBefore();
        // Granting fine location lets the picker read a position at start.
        shadowOf(device.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The position and adcode are given as system properties only around startActivity, and
        // finally clears them even if the start throws.
        System.setProperty("amap.location", "30.27,120.15,浙江省,杭州市,西湖区,文三路1号");
        System.setProperty("amap.adcode", "330106");
        try {
            device.startActivity(CityPickerActivity.class.getName());
        } finally {
            System.clearProperty("amap.location");
            System.clearProperty("amap.adcode");
        }
        Activity picker = device.top();
        assertEquals("杭州市", ((TextView) device.find("tv_location")).getText().toString());
        device.tap("tv_location");
        assertEquals("3301", chosen(picker).getParent_id());
        // Choosing a city also finishes the picker.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theListAndTheSearchChooseACity() {
        agreedBefore();
        device.startActivity(CityPickerActivity.class.getName());
        Activity picker = device.top();
        assertEquals(1 + 7, ((RecyclerView) device.find("recycler_city")).getAdapter().getItemCount()); // the header, then the cities
        // Typing fills recycler_search, whose first row is the one tapped.
        device.type("edit_search", "宁波");
        device.item("recycler_search", 0, null);
        assertEquals("宁波市", chosen(picker).getName());
    }
}

/*
 * Lets the user pick a city and returns it to the caller as a Serializable "data" extra with
 * RESULT_OK. The main list holds every city from DBManager. Its header row has a current-location
 * label and a three-column grid of fixed hot cities, and a side index bar scrolls the list by
 * section letter. Typing in the search box hides the main content and fills a separate list from
 * DBManager.searchCity. The location label is filled once permission has started the location
 * service and a 1009 event brings an AMapLocation; every click path then ends in setResultData,
 * which finishes the activity.
 */
package com.cymetor.lijiacheng.ui.home.citypicker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.local_lljjcoder.style.citylist.widget.CleanableEditView;
import com.local_lljjcoder.utils.PinYinUtils;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFileSubmitActivity;
import com.cymetor.lijiacheng.custom.SpaceItemDecorationGrideLayoutManager;
import com.cymetor.lijiacheng.smart.custom.views.SideIndexBar;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.ui.home.citypicker.adapter.CityPickerAdapter;
import com.cymetor.lijiacheng.ui.home.citypicker.adapter.HotCitiesAdapter;
import com.cymetor.lijiacheng.ui.home.citypicker.adapter.SearchCitiesAdapter;
import com.cymetor.lijiacheng.ui.home.citypicker.database.DBManager;
import com.cymetor.lijiacheng.ui.home.citypicker.decoration.SectionItemDecoration;
import com.cymetor.lijiacheng.ui.home.citypicker.entity.CityEntity;
import com.cymetor.lijiacheng.utils.EmptyViewUtils;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.GDLocationUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.util.ArrayList;

/**
 * 城市选择器
 */
public class CityPickerActivity extends BaseFileSubmitActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_citypicker;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @BindView(R.id.recycler_city)
    RecyclerView recycler_city;
    @BindView(R.id.sideIndexBar)
    SideIndexBar sideIndexBar;
    @BindView(R.id.tv_overLay)
    TextView tv_overLay;
    /**
     * Backing list of the main city adapter; showCities replaces this reference with the database
     * list, and the click listener and scrollToSection read the field at call time, so they see
     * the replacement.
     */
    ArrayList<CityEntity> cityEntities;
    CityPickerAdapter cityPickerAdapter;
    RecyclerView recycler_hotCity;
    TextView tv_location;
    ArrayList<CityEntity> hotCities;
    HotCitiesAdapter hotCitiesAdapter;
    View headView;
    @BindView(R.id.edit_search)
    CleanableEditView edit_search;
    @BindView(R.id.recycler_search)
    RecyclerView recycler_search;
    ArrayList<CityEntity> searchCities;
    SearchCitiesAdapter searchAdapter;
    @BindView(R.id.rll_content)
    RelativeLayout rll_content;

    /**
     * Kept as a field because scrollToSection needs scrollToPositionWithOffset, which puts the
     * target row at the top instead of merely bringing it on screen.
     */
    LinearLayoutManager cityLayoutManager;

    @Override
    protected void initTitleBar() {
        setTitle("地区选择");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        // Binding must come first, since each init step below touches the @BindView fields; the
        // order after it also matters, because initHeadView needs the adapter from initViews and
        // the list from initHotcities.
        ButterKnife.bind(this);
        reginsterEventBus();

        initPermission();
        initViews();
        initHotcities();
        initHeadView();
        showCities();
        initEditSearch();
    }

    int permissonLocationNum = 0;

    @Override
    protected void initPermission() {
        // The second callback starts the location service, whose result comes back later as an
        // event handled in onReceiveEvent.
        setListener(new NormalCallbackInterface() {
            @Override
            public void callback() {
            }
        }, new NormalCallbackInterface() {
            @Override
            public void callback() {
                startLocation();
            }
        });
        // After a denial the label never receives a location, so it switches from the placeholder
        // to a failure text with a framed background.
        setDeniedListener(new NormalCallbackInterface() {
            @Override
            public void callback() {
                tv_location.setText("获取失败");
                tv_location.setBackgroundResource(R.drawable.shape_5dp_frame_colormain);
            }
        });
        permissionLocation();
    }

    private void initViews() {
        cityEntities = new ArrayList<>();
        cityLayoutManager = new LinearLayoutManager(this);
        recycler_city.setLayoutManager(cityLayoutManager);
        cityPickerAdapter = new CityPickerAdapter(cityEntities, this);
        cityPickerAdapter.bindToRecyclerView(recycler_city);
        sideIndexBar.setOnIndexChangedListener(new SideIndexBar.OnIndexTouchedChangedListener() {
            @Override
            public void onIndexChanged(String s, int i) {
                scrollToSection(s);
            }
        });
        sideIndexBar.setOverlayTextView(tv_overLay);
        // The clicked position is used directly as an index into the current cityEntities list.
        cityPickerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setResultData(cityEntities.get(position));
            }
        });
    }

    void startLocation() {
        //这里是启动定位SDK
        GDLocationUtils.getInstance().startLocalService();
    }

    /**
     * Fixed list shown in the header grid, not read from the database, so a tap returns these
     * entities exactly as built here.
     */
    void initHotcities() {
        hotCities = new ArrayList<>();
        hotCities.add(new CityEntity("北京", "1", "beijing", "11", "0"));
        hotCities.add(new CityEntity("上海", "1", "shanghai", "31", "0"));
        hotCities.add(new CityEntity("广州", "1", "guangzhou", "44", "0"));
        hotCities.add(new CityEntity("深圳", "2", "shenzhen", "4403", "44"));
        hotCities.add(new CityEntity("天津", "1", "tianjin", "12", "0"));
        hotCities.add(new CityEntity("杭州", "2", "hangzhou", "3301", "33"));
        hotCities.add(new CityEntity("南京", "2", "nanjing", "3201", "32"));
        hotCities.add(new CityEntity("成都", "1", "chengdu", "5101", "51"));
        hotCities.add(new CityEntity("武汉", "1", "wuhan", "4201", "42"));

    }

    void initHeadView() {
        headView = getLayoutInflater().inflate(R.layout.view_citypicker_header, null);
        recycler_hotCity = headView.findViewById(R.id.recycler_hotCity);
        tv_location = headView.findViewById(R.id.tv_location);
        // Sized to one column of the three-column hot-city grid: for a 1080 px screen at density
        // 3, 80 dp is 240 px, giving (1080 - 240) / 3 = 280 px.
        tv_location.getLayoutParams().width = (ScreenUtils.getScreenWidth(this) - SizeUtils.dp2px(this, 80)) / 3;
        tv_location.setText("正在获取");
        tv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // locaionEntity stays null until onReceiveEvent has handled a location, so a tap
                // before that returns a null "data" extra.
                setResultData(locaionEntity);
            }
        });
        hotCitiesAdapter = new HotCitiesAdapter(hotCities, this);
        recycler_hotCity.setLayoutManager(new GridLayoutManager(this, 3));
        hotCitiesAdapter.bindToRecyclerView(recycler_hotCity);
        hotCitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setResultData(hotCities.get(position));
            }
        });
        recycler_hotCity.addItemDecoration(new SpaceItemDecorationGrideLayoutManager(20, 3));
        // The header becomes the first row of the city list, which is why scrollToSection shifts
        // each match by one.
        cityPickerAdapter.addHeaderView(headView);
    }

    void showCities() {
        // The database list replaces the empty list from initViews; the section decoration gets
        // the same list, so its headers line up with the rows.
        cityEntities = DBManager.getInstance(this).getAllCities();
        recycler_city.addItemDecoration(new SectionItemDecoration(this, cityEntities));
        cityPickerAdapter.setNewData(cityEntities);
    }

    private void initEditSearch() {
        searchCities = new ArrayList<>();
        searchAdapter = new SearchCitiesAdapter(searchCities, this);
        recycler_search.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter.bindToRecyclerView(recycler_search);
        searchAdapter.setEmptyView(EmptyViewUtils.getInstance(this).getEmptyCity());
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setResultData(searchCities.get(position));
            }
        });
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the query empties the results and shows the main list again. Any other
                // text hides the main content and reruns the search on the whole string, so each
                // keystroke causes one database query.
                if (edit_search.getText().toString().isEmpty()) {
                    searchCities.clear();
                    searchAdapter.notifyDataSetChanged();
                    rll_content.setVisibility(View.VISIBLE);
                } else {
                    rll_content.setVisibility(View.GONE);
                    searchCities.clear();
                    searchCities.addAll(DBManager.getInstance(CityPickerActivity.this).searchCity(edit_search.getText().toString()));
                    // When the query matches nothing, the empty view set above is shown.
                    searchAdapter.setNewData(searchCities);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void scrollToSection(String section) {
        // There is nothing to scroll to before the list is loaded, or when the index letter is
        // empty.
        if (cityEntities == null || cityEntities.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(section)) {
            return;
        }
        int size = cityEntities.size();
        //选中#时显示第一个定位的
        if (section.substring(0, 1).equals("#")) {
            cityLayoutManager.scrollToPositionWithOffset(0, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    cityPickerAdapter.notifyDataSetChanged();
                }
            }, 1000);
        } else {
            // Linear search for the first entity whose section starts with the touched letter,
            // comparing only first characters; e.g. index "B" matching at i = 4 scrolls to row 5.
            // With no match the list does not move.
            for (int i = 0; i < size; i++) {
                String strIndex = section.substring(0, 1);
                String strCity = cityEntities.get(i).getSection().substring(0, 1);
                if (TextUtils.equals(strIndex, strCity)) {
                    // +1 skips the header view
                    cityLayoutManager.scrollToPositionWithOffset(i + 1, 0);
                    break;
                }
            }
        }
    }

    void setResultData(CityEntity cityEntity) {
        // All selection paths end here: the entity goes into the result under key "data", the
        // result code is RESULT_OK and the activity closes.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", cityEntity);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Set only by onReceiveEvent, so it is null until a location has been received.
     */
    CityEntity locaionEntity;

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage event) {
        super.onReceiveEvent(event);
        // 1009: location result from the AMap location service
        if (event.getCode() == 1009) {
            AMapLocation aMapLocation = (AMapLocation) event.getData();
            // A null payload leaves the label showing its earlier text.
            if (aMapLocation == null) {
                return;
            }
            PinYinUtils pinYinUtils = new PinYinUtils();
            String name = aMapLocation.getCity();
            String pinyin = pinYinUtils.getPinYin(aMapLocation.getCity());
            String code = aMapLocation.getAdCode();
            String provinceCode = null;
            // Longer ad codes are cut to their first four characters, e.g. "123456" becomes
            // "1234"; codes of four characters or fewer are used whole.
            if (aMapLocation.getAdCode().length() > 4) {
                provinceCode = aMapLocation.getAdCode().substring(0, 4);
            } else {
                provinceCode = aMapLocation.getAdCode();
            }
            locaionEntity = new CityEntity(name, "3", pinyin, code, provinceCode);
            // A later location event overwrites both the entity and the label text.
            tv_location.setText(locaionEntity.getName());
        }
    }
}

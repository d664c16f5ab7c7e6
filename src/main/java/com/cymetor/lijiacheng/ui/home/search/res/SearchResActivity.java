/*
 * Shows search results for one query in a two-page pager, goods first and brands second, with two
 * tabs above it. startActivity passes the query as the "searchText" extra. initTitleBar reads that
 * extra into the search box and listens for the Enter key, and processLogic then builds both pages
 * with the query. Pressing Enter sends the box text to both pages, saves it to search history and
 * posts an event, so both pages must already exist by then. Tapping a tab or swiping moves the
 * pager, and each page change recolors the two tabs.
 */
package com.cymetor.lijiacheng.ui.home.search.res;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.home.search.res.brand.SearchBrandFragment;
import com.cymetor.lijiacheng.ui.home.search.res.goods.SearchGoodsFragment;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.UserUtils;

import java.util.ArrayList;

/**
 * Search results screen. The pager holds the goods page at index 0 and the brand page at index 1.
 */
public class SearchResActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_record)
    TextView tv_record;
    String searchText;

    /**
     * Launches this screen with the query under the "searchText" key, which initTitleBar reads
     * back.
     */
    public static void startActivity(Activity activity, String searchText) {
        Intent intent = new Intent(activity, SearchResActivity.class);
        intent.putExtra("searchText", searchText);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_res;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Binding has to come first because every view field used below stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        showLeftBtnAndOnBack();
        searchText = getIntent().getStringExtra("searchText");
        edit_search.setText(searchText);
        // Puts the cursor after the last character, so for "shoes" the selection index is 5.
        edit_search.setSelection(searchText.length());
        edit_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Enter is handled, so one press runs the search once. The key
                // press itself falls through to return false and gets the default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String content = edit_search.getText().toString().trim();
                    // Blank or all-space input is ignored, but the key is still consumed. The
                    // casts below rely on initFragments putting the goods page at index 0 and the
                    // brand page at index 1.
                    if (content != null && !content.isEmpty()) {
                        ((SearchGoodsFragment) fragments.get(0)).search(content);
                        ((SearchBrandFragment) fragments.get(1)).search(content);
                        UserUtils.getInstance().addSearchHistory(content);
                        EventBusUtils.post(new EventBusUtils.EventMessage<>(1021));
                        hideKeyBoard();
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    protected void processLogic() {
        initFragments();
    }

    @OnClick({R.id.tv_goods, R.id.tv_record})
    public void onViewClicked(View view) {
        // Maps each tab to its page index, goods to 0 and record to 1. When the page actually
        // changes, the pager then calls onPageSelected, which recolors the tabs.
        switch (view.getId()) {
            case R.id.tv_goods:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_record:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Filled by initFragments in pager order, and MyAdapter reads it for both the page count and
     * the pages.
     */
    ArrayList<Fragment> fragments;
    MyAdapter adapter;

    private void initFragments() {
        fragments = new ArrayList<>();
        // After a restart the pager shows the pages that the system made anew, so those are the ones kept here.
        Fragment goods = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        // The tags follow FragmentPagerAdapter's own naming: "android:switcher:", the pager id,
        // then the position. The query given to a constructor therefore only reaches pages built
        // fresh here.
        fragments.add(goods != null ? goods : new SearchGoodsFragment(searchText));
        Fragment brand = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        fragments.add(brand != null ? brand : new SearchBrandFragment(searchText));
        adapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onViewPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onViewPageChanged(int position) {
        // The selected tab gets the first color and the other tab gets the second. For example,
        // position 1 gives tv_record the first color and tv_goods the second.
        tv_goods.setTextColor(position == 0 ? Color.parseColor("#FF3441") : Color.parseColor("#333333"));
        tv_record.setTextColor(position == 1 ? Color.parseColor("#FF3441") : Color.parseColor("#333333"));
    }

    /**
     * Serves pages straight from the fragments list, so the count is 2 and page order matches the
     * list.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}

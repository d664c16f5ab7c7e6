/*
 * Hosts a two-page ViewPager of favourites with two TextView tabs above it: tv_sp goes with page 0
 * (CollectionGoodsFragment) and tv_pp with page 1 (CollectionPpFragment). Tapping a tab moves the
 * pager. Every page selection, by tap or by swipe, recolors both tabs. The views must be bound in
 * initTitleBar before processLogic runs, because processLogic uses viewPager straight away.
 */
package com.cymetor.lijiacheng.ui.me.collection;

import android.graphics.Color;
import android.view.View;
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

import java.util.ArrayList;

public class CollectionActivity extends BaseActivity {


    @BindView(R.id.tv_sp)
    TextView tv_sp;
    @BindView(R.id.tv_pp)
    TextView tv_pp;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Page list that backs MyAdapter; its order fixes the tab mapping, with index 0 for tv_sp and
     * index 1 for tv_pp.
     */
    ArrayList<Fragment> fragments;
    MyAdapter adapter;

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Binding here fills tv_sp, tv_pp and viewPager; initViews and initFragment would meet
        // null fields if they ran before it.
        ButterKnife.bind(this);
        setTitle("我的收藏");
        showLeftBtnAndOnBack();

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void processLogic() {
        initViews();
        initFragment();
    }

    private void initViews() {
        // Only onPageSelected does any work; the two scroll callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mOnPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initFragment() {
        // The list is filled before the adapter is set, because the adapter reads fragments in
        // getCount and getItem.
        fragments = new ArrayList<>();
        fragments.add(new CollectionGoodsFragment());
        fragments.add(new CollectionPpFragment());
        adapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }


    private void mOnPageSelected(int position) {
        // The selected tab turns #FF3441 and the other black; for example, position 1 gives tv_sp
        // black and tv_pp #FF3441. Any other position leaves both black.
        tv_sp.setTextColor(position == 0 ? Color.parseColor("#FF3441") : Color.parseColor("#000000"));
        tv_pp.setTextColor(position == 1 ? Color.parseColor("#FF3441") : Color.parseColor("#000000"));
    }


    @OnClick({R.id.tv_sp, R.id.tv_pp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sp:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_pp:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * An inner, non-static class, so getItem and getCount read the activity's fragments list
     * directly.
     */
    class MyAdapter extends FragmentPagerAdapter {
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

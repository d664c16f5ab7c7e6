/*
 * Shows two pages, ShsqFragment and SqjlFragment, in a ViewPager with a SlidingTabLayout above it.
 * processLogic first builds the fragment list and sets the adapter, then attaches the tab layout.
 * Titles pair with the fragments by index, so both arrays must keep the same order and length.
 */
package com.cymetor.lijiacheng.ui.me.thsh;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.me.thsh.shsq.ShsqFragment;
import com.cymetor.lijiacheng.ui.me.thsh.sqjl.SqjlFragment;

import java.util.ArrayList;

/**
 * 退换售后
 * */
public class ThshActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Index 0 labels the ShsqFragment page and index 1 the SqjlFragment page.
     */
    String[] titles = {"售后申请", "申请记录"};
    ArrayList<Fragment> fragments;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_thsh;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Binds the @BindView fields, which processLogic later reads through initFragment and
        // initViews.
        ButterKnife.bind(this);
        setTitle("退换售后");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        // The fragments and adapter must exist before initViews hands the pager to the tab layout,
        // which builds its tabs from the pager's pages.
        initFragment();
        initViews();

    }

    private void initViews() {
        tabLayout.setViewPager(viewPager, titles);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new ShsqFragment());
        fragments.add(new SqjlFragment());
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }

    /**
     * Serves the two fragments in the order they were added, so getCount is always two here.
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

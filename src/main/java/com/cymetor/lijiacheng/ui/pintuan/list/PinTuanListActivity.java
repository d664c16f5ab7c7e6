/*
 * Shows the user's group-buy orders as five tabbed pages of PinTuanListFragment. initTitleBar
 * binds the views and reads the "type" launch extra, which picks the starting tab. processLogic
 * then builds the fragments before the pager and tabs that display them. After that, nowType
 * follows whichever tab the user selects.
 */
package com.cymetor.lijiacheng.ui.pintuan.list;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;

import java.util.ArrayList;

public class PinTuanListActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    ArrayList<Fragment> mFragments;
    MyAdapter adapter;
    /**
     * The titles (all, awaiting payment, grouping, formed, expired) line up by index with the
     * fragments built in initFragment.
     */
    String[] titles = {"全部", "待付款", "拼团中", "已成团", "已失效"};

    int nowType = 0;

    /**
     * The type extra is a tab index from 0 to 4, not the status passed to a fragment. For example,
     * type 2 opens the third tab, whose fragment was built with 1.
     */
    public static void startActivity(Activity mContext, int type) {
        Intent intent = new Intent(mContext, PinTuanListActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pintuan_list;
    }

    @Override
    protected void initTitleBar() {
        // initViews uses tabLayout and viewPager, so they must be bound before processLogic runs.
        ButterKnife.bind(this);
        setTitle("我的拼团");
        showLeftBtnAndOnBack();

        nowType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void processLogic() {
        initFragment();
        initViews();
    }

    void initFragment() {
        // Each fragment's status filter is one lower than its tab index, with -1 for the "all"
        // tab.
        mFragments = new ArrayList<>();
        mFragments.add(new PinTuanListFragment(-1));
        mFragments.add(new PinTuanListFragment(0));
        mFragments.add(new PinTuanListFragment(1));
        mFragments.add(new PinTuanListFragment(2));
        mFragments.add(new PinTuanListFragment(3));
    }

    void initViews() {
        adapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, titles);
        // Passing false jumps to the requested tab without a scroll animation.
        viewPager.setCurrentItem(nowType, false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                nowType = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // With five pages, a limit of 3 keeps up to three pages on each side of the current one
        // alive instead of rebuilding them on each swipe.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}

/*
 * Shows the user's orders in five tabs, one OrderFragment per status index 0–4, paged by a
 * ViewPager and labelled by a SlidingTabLayout. startActivity passes the tab to open as the "type"
 * extra, and initTitleBar copies it into nowType. processLogic then binds the views, builds the
 * fragment list, attaches the adapter that serves that list, and finally selects the nowType page.
 * Each step needs the one before it: the adapter reads mFragments, and selecting a page needs an
 * attached adapter. Tab selection later keeps nowType in step with the visible page.
 */
package com.cymetor.lijiacheng.ui.me.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.local_lljjcoder.style.citylist.widget.CleanableEditView;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity {
    ArrayList<Fragment> mFragments;
    MyAdapter adapter;


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.eadit_search)
    CleanableEditView eadit_search;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    /**
     * Tab labels in the same order as the fragments built in initFragment, so tab i labels
     * OrderFragment(i).
     */
    String[] titles = {"全部", "待付款", "待收货", "已完成", "已取消"};
    /**
     * Index of the tab to show; 0 is the first tab, and the value is set from the intent and on
     * each tab selection.
     */
    int nowType = 0;

    /**
     * type is the tab index to open, 0 to 4 matching the titles array.
     */
    public static void startActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, OrderActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initTitleBar() {
        setTitle("我的订单");
        showLeftBtnAndOnBack();

        // A missing extra yields 0, so the first tab opens.
        nowType = getIntent().getIntExtra("type", 0);
    }


    @Override
    protected int getImmersionBackId() {
        return R.color.white;
    }

    @Override
    protected void processLogic() {
        // Binding must come first so viewPager and tabLayout are non-null when initViews uses
        // them.
        ButterKnife.bind(this);
        initFragment();
        initViews();
        // Runs after the adapter is attached, so the pager already has its pages to switch to.
        viewPager.setCurrentItem(nowType);
    }

    void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new OrderFragment(0));
        mFragments.add(new OrderFragment(1));
        mFragments.add(new OrderFragment(2));
        mFragments.add(new OrderFragment(3));
        mFragments.add(new OrderFragment(4));
    }

    void initViews() {
        adapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, titles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only records the index; the tab layout wired to the pager performs the page
                // change itself.
                nowType = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // With five pages, a limit of 4 keeps every other page alive from any position, so
        // switching tabs never recreates a fragment.
        viewPager.setOffscreenPageLimit(4);
    }


    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                break;
        }
    }

    /**
     * Serves the prebuilt fragments by position, so the page count always equals the size of
     * mFragments.
     */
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

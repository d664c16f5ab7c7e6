/*
 * Hosts the "my orders" screen: a search box, a sliding tab strip and a ViewPager of five
 * order-list fragments, one per order category. startActivity passes the tab to open as the "type"
 * extra. initTitleBar reads it, and processLogic then binds views, builds the fragments, wires the
 * adapter and tabs, and jumps to that tab. The order matters: the fragments must exist before the
 * adapter is set, and the pager needs its adapter before setCurrentItem.
 */
package com.cymetor.lijiacheng.smart.ui.me.order;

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
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.eadit_search)
    CleanableEditView eadit_search;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    MyAdapter adapter;
    ArrayList<Fragment> mFragments;


    /**
     * Entry point for other screens; nowType is a tab index and should lie in 0 to 4 to match one
     * of the five pages.
     */
    public static void startActivity(Activity activity, int nowType){
        Intent intent = new Intent(activity, OrderActivity.class);
        intent.putExtra("type", nowType);
        activity.startActivity(intent);
    }

    /**
     * Index of the selected tab. It starts from the intent extra, and the tab listener keeps it
     * updated.
     */
    int nowType = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    protected int getImmersionBackId() {
        return R.color.white;
    }

    @Override
    protected void initTitleBar() {
        setTitle("我的订单");
        showLeftBtnAndOnBack();
        nowType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void processLogic() {

        // Binding has to happen before initViews or setCurrentItem touch the injected view fields.
        ButterKnife.bind(this);

        initFragment();

        initViews();

        viewPager.setCurrentItem(nowType);

    }
    /**
     * Five titles in the same order as the fragments built in initFragment, so title i labels the
     * fragment created with category i.
     */
    String[] titles = new String[]{"全部", "待付款", "待收货", "已完成", "已取消"};
    /**
     * Returns the pre-built fragments from mFragments instead of creating them in getItem, so each
     * position always maps to the same instance.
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

    void initFragment() {
        mFragments = new ArrayList<>();
        // The constructor argument is the fragment's category index and equals its tab position.
        mFragments.add(new OrderFragment(0));
        mFragments.add(new OrderFragment(1));
        mFragments.add(new OrderFragment(2));
        mFragments.add(new OrderFragment(3));
        mFragments.add(new OrderFragment(4));
    }

    void initViews(){
        adapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, titles);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                nowType = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // With five pages, a limit of 4 keeps every page attached, so switching tabs never tears
        // down another page's view.
        viewPager.setOffscreenPageLimit(4);

    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:

                break;
        }
    }
}

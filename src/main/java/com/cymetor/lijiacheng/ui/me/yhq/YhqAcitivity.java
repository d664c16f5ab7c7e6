/*
 * Shows a two-tab coupon screen. A ViewPager holds two YhqFragment pages, of type 0 and type 1,
 * and the two header TextViews act as tabs. Tapping a tab moves the pager to its page. Swiping
 * fires onPageSelected, which restyles the tabs so the shown page's tab is larger and coloured.
 * The fragments list is built in processLogic and read by MyAdapter, so it must exist before the
 * adapter is set on the pager.
 */
package com.cymetor.lijiacheng.ui.me.yhq;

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

public class YhqAcitivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_wsy)
    TextView tv_wsy;
    @BindView(R.id.tv_ysy)
    TextView tv_ysy;

    ArrayList<Fragment> fragments;
    MyAdapter adapter;

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_yhq;
    }

    @Override
    protected void initTitleBar() {
        // Binds the annotated views and the click handler; initViews uses viewPager, so this
        // binding must have run before processLogic.
        ButterKnife.bind(this);
        setTitle("代金券");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initFragments();
        initViews();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        // The page index equals the type passed here, so page 0 and the tv_wsy tab show type 0
        // coupons.
        fragments.add(new YhqFragment(0));
        fragments.add(new YhqFragment(1));
    }

    private void initViews() {
        adapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                onPageSelect(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Runs only on page changes. For example, with i = 1, tv_ysy gets the highlight colour at size
     * 18 and tv_wsy turns black at size 14.
     */
    private void onPageSelect(int i) {
        tv_wsy.setTextColor(i == 0 ? Color.parseColor("#C23B38") : Color.parseColor("#000000"));
        tv_ysy.setTextColor(i == 1 ? Color.parseColor("#C23B38") : Color.parseColor("#000000"));
        tv_wsy.setTextSize(i == 0 ? 18 : 14);
        tv_ysy.setTextSize(i == 1 ? 18 : 14);
    }

    @OnClick({R.id.tv_wsy, R.id.tv_ysy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wsy:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_ysy:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}

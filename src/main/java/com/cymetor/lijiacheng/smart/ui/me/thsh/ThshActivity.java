/*
 * Hosts two pages, a ShsqFragment and a SqjlFragment, in a ViewPager with a sliding tab strip
 * above them. processLogic first builds the fragment list and installs the adapter. It then
 * attaches the tab strip, which takes its page count and labels from the pager.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.smart.ui.me.thsh.shsq.ShsqFragment;
import com.cymetor.lijiacheng.smart.ui.me.thsh.sqjl.SqjlFragment;

import java.util.ArrayList;

public class ThshActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Each tab label is paired with the fragment at the same index, so both lists must keep the
     * same length and order.
     */
    String[] titles = { "售后申请", "申请记录"};

    ArrayList<Fragment> fragments;

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("退换售后");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        // The pager's adapter must exist before the tab strip is attached, so this order must stay
        // as it is.
        initFragment();
        initViews();
    }

    private void initViews() {
        tabLayout.setViewPager(viewPager,titles);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new ShsqFragment());
        fragments.add(new SqjlFragment());
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_thsh;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    /**
     * Serves pages straight from the outer fragments list, so that list must be filled before the
     * pager first asks for a page.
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

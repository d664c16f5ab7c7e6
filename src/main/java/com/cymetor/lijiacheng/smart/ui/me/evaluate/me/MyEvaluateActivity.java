/*
 * Shows two list pages in a swipeable pager with a sliding tab strip, and opens on the tab index
 * passed by startActivity. initTitleBar binds the views and reads that index. processLogic then
 * builds both fragments, attaches the adapter and tab strip, and selects the index.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.smart.ui.me.evaluate.me.allready.AllReadyEvaluateFragment;
import com.cymetor.lijiacheng.smart.ui.me.evaluate.me.stay.StayEvaluateFragment;

import java.util.ArrayList;

/*
 * 我的评价
 */
public class MyEvaluateActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    ArrayList<Fragment> fragments;
    /**
     * Labels for the tab strip, in the same order as the fragments added in initFragment.
     */
    String[] titles = {"待评价", "已评价"};

    /**
     * Tab index to open: 0 is the first fragment, 1 the second. ViewPager.setCurrentItem clamps
     * values outside that range to the nearest valid page.
     */
    int position = 0;

    public static void startActivity(Activity activity, int position) {
        Intent intent = new Intent(activity, MyEvaluateActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("我的评价");
        showLeftBtnAndOnBack();

        // Falls back to 0, the first tab, when the intent carries no "position" extra.
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected void processLogic() {

        initFragment();
        initViews();

        // Runs after initFragment has attached the adapter, so the index maps to one of the two
        // fragments.
        viewPager.setCurrentItem(position);
    }

    private void initViews() {
        tabLayout.setViewPager(viewPager, titles);
        // After 2000 ms, writes the two fixed labels into whatever array titles refers to then,
        // and rebinds the tab strip. An array set through setTitles in the meantime has its first
        // two entries overwritten, and it must hold at least two.
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                titles[0] = "待评价";
                titles[1] = "已评价";
                tabLayout.setViewPager(viewPager, titles);
            }
        }, 2000);
    }

    /**
     * Replaces only the array reference. The tab strip keeps its labels until setViewPager is
     * called again.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    private void initFragment() {
        fragments = new ArrayList<>();

        fragments.add(new StayEvaluateFragment());
        fragments.add(new AllReadyEvaluateFragment());
        // The adapter reads fragments on demand, so the list must be filled before setAdapter.
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_evaluate;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    /**
     * Serves the prebuilt fragments by index from the activity's fragments list, which
     * initFragment fills with two.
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

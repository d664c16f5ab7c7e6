/*
 * Shows the user's evaluations as two swipeable pages, pending and already evaluated, under a
 * sliding tab strip. Callers open it through startActivity with a page index. initTitleBar binds
 * the views and reads that index, then processLogic builds the fragment list, gives the pager its
 * adapter, attaches the tab strip and selects the page. initFragment runs before initViews so the
 * pager already has an adapter with the two pages when the strip is attached.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me;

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
import com.cymetor.lijiacheng.ui.me.evaluate.me.allready.AllReadyEvaluateFragment;
import com.cymetor.lijiacheng.ui.me.evaluate.me.stay.StayEvaluateFragment;

import java.util.ArrayList;

public class MyEvaluateActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels in page order: index 0 labels the pending page and index 1 the evaluated page.
     */
    String[] titles = new String[]{"待评价", "已评价"};
    int position = 0;
    ArrayList<Fragment> fragments;

    /**
     * Pass 0 to open on the pending list or 1 for the evaluated list, matching the order in which
     * initFragment adds the fragments.
     */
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
        // Without the extra, the pager opens on page 0.
        position = getIntent().getIntExtra("position", 0);
    }


    @Override
    protected void processLogic() {
        initFragment();
        initViews();
        viewPager.setCurrentItem(position);
    }

    private void initViews() {
        tabLayout.setViewPager(viewPager, titles);
        // Two seconds later, the first two slots of whatever array titles then refers to are reset
        // and the strip is rebuilt, so labels set through setTitles in the meantime are replaced
        // in those slots.
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                titles[0] = "待评价";
                titles[1] = "已评价";
                tabLayout.setViewPager(viewPager, titles);
            }
        }, 2000);

    }

    public void setTitles(String[] strings) {
        this.titles = strings;
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new StayEvaluateFragment());
        fragments.add(new AllReadyEvaluateFragment());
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
     * Serves pages straight from the outer fragments list, so that list must be filled before the
     * adapter is set.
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

/*
 * Shows the flash-sale sessions as a row of time tabs above a ViewPager, with one
 * MiaoShaListFragment per session. The presenter's getTime result fills times, cut down to at most
 * five. timeUpdate then grows or shrinks fragments to the same length and hands each fragment its
 * session, so times.get(i) and fragments.get(i) always describe the same page. Tapping a tab moves
 * the pager, and turning the pager marks the tab. Fragments call getTime again to reload the
 * sessions.
 */
package com.cymetor.lijiacheng.ui.home.miaosha;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.home.miaosha.adapter.MiaoShaListTimeAdapter;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class MiaoShaListActivity extends BaseActivity implements MiaoShaListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;

    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;


    /**
     * Pages for MyAdapter, index-aligned with times. Only timeUpdate changes it.
     */
    ArrayList<MiaoShaListFragment> fragments;

    MyAdapter adapter;

    /**
     * Shared with timeAdapter, which was built on this same list, so it has to be changed in place
     * and never replaced.
     */
    ArrayList<MiaoShaListEntity.Time> times;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_miaosha_list;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("限时秒杀");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        initViews();
    }

    MiaoShaListContract.Presenter presenter;


    /**
     * The lists, presenter and adapters are created here and must exist before presenter.getTime()
     * runs at the end, because its callbacks fill them.
     */
    private void initViews() {
        fragments = new ArrayList<>();
        times = new ArrayList<>();
        presenter = new MiaoShaListPresenter(this, this);
        adapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // Five columns match the five-session cap in getTimeSuccessed, so all tabs fit on one row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        timeAdapter = new MiaoShaListTimeAdapter(times, this);
        timeAdapter.bindToRecyclerView(recyclerView);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tab position and page index are the same number, because both lists come from
                // times.
                viewPager.setCurrentItem(position);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step when the user swipes instead of tapping.
                timeAdapter.setNowPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        presenter.getTime();
    }

    @Override
    public void getTimeSuccessed(ArrayList<MiaoShaListEntity.Time> times) {
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.GONE);
        this.times.clear();
        this.times.addAll(times);
        // Anything past index 4 is dropped from the end. For example, 7 sessions lose indices 6
        // and then 5, which leaves 5.
        if (this.times.size() > 5) {
            for (int i = this.times.size() - 1; i >= 5; i--) {
                this.times.remove(i);
            }
        }
        // The fragments have to match times before the tab adapter is redrawn, so a tap on any
        // visible tab has a page to go to.
        timeUpdate();
        timeAdapter.setNewData(this.times);
    }

    /**
     * Makes fragments the same length as times, then pushes each session into its page. For
     * example, with 2 fragments and 4 times, pages 2 and 3 are added. With 4 fragments and 2
     * times, pages 3 and 2 are removed.
     */
    private void timeUpdate() {
        if (fragments.size() != times.size()) {
            if (fragments.size() < times.size()) {
                for (int i = fragments.size(); i < times.size(); i++) {
                    // After a restart the pager shows the pages that the system made anew, so those are the ones kept here.
                    Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
                    fragments.add(restored != null ? (MiaoShaListFragment) restored : new MiaoShaListFragment(times.get(i)));
                }
            } else if (fragments.size() > times.size()) {
                // remove from the end so no fragment is skipped
                for (int i = fragments.size() - 1; i >= times.size(); i--) {
                    fragments.remove(i);
                }
            }
        }
        // The pager count is refreshed before refreshData, so pages added above are known to the
        // adapter.
        adapter.notifyDataSetChanged();
        for (int i = 0; i < fragments.size(); i++) {
            // Every page gets its session again, including pages that already existed, so a reload
            // also resets their paging and countdowns.
            fragments.get(i).refreshData(times.get(i));
        }
    }


    MiaoShaListTimeAdapter timeAdapter;

    /**
     * Called by the fragments on pull-to-refresh and when a "not started" countdown ends, so the
     * session list is reloaded.
     */
    public void getTime() {
        presenter.getTime();
    }

    @Override
    public void getTimeEmpty() {
        ToastHelper.getInstance().showToast("暂无秒杀活动");
        finish();
    }

    @Override
    public void getTimeError() {
        // Only the error overlay is left visible. Pages and tabs from an earlier load stay
        // underneath.
        rll_progress.setVisibility(View.GONE);
        rll_netError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGoods(ArrayList<MiaoShaListEntity.Goods> goods) {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void hideAll() {

    }

    /**
     * Serves pages straight out of fragments, so its count changes only after timeUpdate and
     * notifyDataSetChanged.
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

    boolean isFirst = true;
}

/*
 * Lets the user pick one coupon for an order and hands it back to the screen that opened this one.
 * startActivity puts the goods list and the current coupon id into the Intent. initTitleBar reads
 * them back, and processLogic builds a two-page ViewPager of CanUseYhqFragment lists with request
 * types 0 and 2. Two tab TextViews switch pages, and each page change restyles the tabs. A
 * fragment ends the flow by calling setResult(YhqEntity), which returns RESULT_OK with the chosen
 * entity under "data" and closes the screen.
 */
package com.cymetor.lijiacheng.ui.me.yhq.canuse;

import android.app.Activity;
import android.content.Intent;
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
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.me.yhq.YhqEntity;

import java.util.ArrayList;

public class CanUseYhqAcitivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    ArrayList<Fragment> fragments;
    MyAdapter adapter;
    @BindView(R.id.tv_wsy)
    TextView tv_wsy;
    @BindView(R.id.tv_ysy)
    TextView tv_ysy;
    ArrayList<DetailEntity.Detail.Goods> orderProDtos;
    String coupId;

    /**
     * The caller gets the answer in onActivityResult under the same requestCode. The extras are
     * keyed "data" and "coupId", and initTitleBar reads them back under those same keys.
     */
    public static void startActivity(Activity activity, ArrayList<DetailEntity.Detail.Goods> orderProDtos, int requestCode, String coupId) {
        Intent intent = new Intent(activity, CanUseYhqAcitivity.class);
        intent.putExtra("data", orderProDtos);
        intent.putExtra("coupId", coupId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        setTitle("代金券");
        showLeftBtnAndOnBack();
        orderProDtos = (ArrayList<DetailEntity.Detail.Goods>) getIntent().getSerializableExtra("data");
        // finish() only asks for the screen to close. The rest of this method still runs.
        if (orderProDtos == null) {
            finish();
        }
        coupId = getIntent().getStringExtra("coupId");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_yhq;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        initFragments();
        initViews();
    }

    /**
     * Page indices matter here: index 0 holds the type 0 list and index 1 the type 2 list.
     * onPageSelect and onViewClicked both assume exactly these two positions.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new CanUseYhqFragment(0,orderProDtos,coupId));
        fragments.add(new CanUseYhqFragment(2,orderProDtos,coupId));
    }

    private void initViews() {
        tv_wsy.setText("可使用");
        tv_ysy.setText("不可用");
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
     * The selected tab gets red at 18 size and the other gets black at 14. For example, i = 1
     * makes tv_ysy red at 18 and tv_wsy black at 14. This runs only on page changes, so before any
     * swipe or tap the tabs keep the styling from the layout.
     */
    private void onPageSelect(int i) {
        tv_wsy.setTextColor(i == 0 ? Color.parseColor("#C23B38") : Color.parseColor("#000000"));
        tv_ysy.setTextColor(i == 1 ? Color.parseColor("#C23B38") : Color.parseColor("#000000"));
        tv_wsy.setTextSize(i == 0 ? 18 : 14);
        tv_ysy.setTextSize(i == 1 ? 18 : 14);
    }

    /**
     * setCurrentItem fires onPageSelected when the page actually changes, so a tab click also
     * restyles both tabs.
     */
    @OnClick({R.id.tv_wsy, R.id.tv_ysy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wsy:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_ysy:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * Serves the prebuilt fragments from the fragments list, so the page count equals its size,
     * which is 2.
     */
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

    /**
     * The coupon may be null when nothing is checked. The result is still RESULT_OK, with a null
     * "data" extra.
     */
    public void setResult(YhqEntity yhqEntity) {
        Intent intent = new Intent();
        intent.putExtra("data", yhqEntity);
        setResult(RESULT_OK, intent);
        finish();
    }
}

package com.cymetor.lijiacheng.smart.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.views.NoScrollViewPager;
import com.cymetor.lijiacheng.smart.ui.home.HomeFragment;
import com.cymetor.lijiacheng.smart.ui.me.MeFragment;
import com.cymetor.lijiacheng.smart.ui.shop.ShopFragment;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shell of the smart (distribution) app: tabs Home, Shop and Me in a pager that only the tab bar
 * moves. On entry it asks the server to set up the user's VIP account. Me needs a login. Back
 * returns to the main app.
 */
public class MainActivity extends BaseActivity implements MainContract.View {
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.rb_home)
    RadioButton rb_home;
    @BindView(R.id.rb_shop)
    RadioButton rb_shop;
    @BindView(R.id.rb_me)
    RadioButton rb_me;

    List<Fragment> fragments;
    MainContract.Presenter presenter;

    private int preIndex = 0;//当前选中的tab

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main_smart;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
        reginsterEventBus();
    }

    @Override
    protected void processLogic() {
        rb_home.setOnClickListener(v -> setBottomBar(0));
        rb_shop.setOnClickListener(v -> setBottomBar(1));
        rb_me.setOnClickListener(v -> setBottomBar(2));
        fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(ShopFragment.newInstance());
        fragments.add(MeFragment.newInstance());
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        rb_home.setChecked(true);
        presenter = new MainPresenter(this, this);
        presenter.initUser();
    }

    /**
     * 切换tab. Me without a login opens the login screen and keeps the current tab.
     */
    private void setBottomBar(int index) {
        if (index == 2 && !UserUtils.getInstance().isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("data", false);
            gotoActivity(LoginActivity.class, false, bundle);
            index = preIndex;
        }
        viewPager.setCurrentItem(index, false);
        (index == 0 ? rb_home : index == 1 ? rb_shop : rb_me).setChecked(true);
        if (index == 2 && preIndex != 2) {
            //每次切换都更新个人信息
            ((MeFragment) fragments.get(2)).getUserInfo();
        }
        preIndex = index;
    }

    /**
     * The smart shell requests neither the red packet nor the activity banners (the main app's
     * shell shows them), so these two have nothing to do.
     */
    @Override
    public void showRedPac(MainEntity.HomeActivityEntity data) {
    }

    @Override
    public void showActivity(ArrayList<HomeEntity.Banner> data) {
    }

    /**
     * The VIP account exists now, so the member info can be loaded. Me skips the request while it
     * has no token yet.
     */
    @Override
    public void initUserSuccess() {
        ((MeFragment) fragments.get(2)).getUserInfo();
    }

    @Override
    public void initUserError() {
        ToastHelper.getInstance().showToast("会员信息初始化失败");
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        switch (eventMessage.getCode()) {
            case 1011://回到主页
                setBottomBar(0);
                break;
            case 1006://登录后初始化会员
                presenter.initUser();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        gotoActivity(com.cymetor.lijiacheng.ui.MainActivity.class, true);
    }

    @Override
    public void hideAll() {
        progressDialog.dismiss();
    }

    @Override
    public void onEmpty() {
        hideAll();
    }

    @Override
    public void onError() {
        hideAll();
    }

    class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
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

        //不销毁页面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}

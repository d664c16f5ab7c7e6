/*
 * Shows a three-page guide screen: a background banner shows three local images, and three
 * indicator ImageViews mark the current page. The banner's enter button opens MainActivity, stores
 * false under MMKV key "is_first", and closes this screen. onCreate has to find the views first,
 * because the listener and data setup use the banners. onDestroy depends on immersionBar, which is
 * only set in initImmersion.
 */
package com.cymetor.lijiacheng.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.splash.SplashActivity;

/**
 * 引导页界面
 */
public class GuideActivity extends Activity {
    private static final String TAG = SplashActivity.class.getSimpleName();
    ImmersionBar immersionBar;
    private BGABanner mBackgroundBanner;
    private BGABanner mForegroundBanner;
    /**
     * Page indicator dots, one per guide image; array index equals banner page index.
     */
    ImageView[] imgVs;
    /**
     * Opens SplashActivity (not this class) from the given activity.
     */
    public static void start(Activity activity) {
        Intent splashIntent = new Intent(activity, SplashActivity.class);
        activity.startActivity(splashIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first: setListener and processLogic dereference the banner fields it
        // assigns.
        initView();
        setListener();
        processLogic();
        initImmersion();
    }



    private void initView() {
        setContentView(R.layout.activity_guide);
        mBackgroundBanner = (BGABanner) findViewById(R.id.banner_guide_background);
        mForegroundBanner = (BGABanner) findViewById(R.id.banner_guide_foreground);
        imgVs = new ImageView[]{(ImageView) findViewById(R.id.imgV_0),
                (ImageView) findViewById(R.id.imgV_1),
                (ImageView) findViewById(R.id.imgV_2)};
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBackgroundBanner.setBackgroundResource(android.R.color.white);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // immersionBar is non-null only if onCreate reached initImmersion.
        immersionBar.destroy();
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersion() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.flymeOSStatusBarFontColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    private void setListener() {
        //立即体验
        mBackgroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                // The flag is written after MainActivity is started and before this screen
                // finishes.
                MMKV.defaultMMKV().encode("is_first", false);
                finish();
            }
        });
    }

    private void processLogic() {
        // Size bounds the banner uses when loading the three local images.
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);
        // 设置数据源
        mBackgroundBanner.setData(localImageSize, ImageView.ScaleType.CENTER_CROP,
                R.mipmap.guide_1,
                R.mipmap.guide_2,
                R.mipmap.guide_3);
        mBackgroundBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int index) {
                // A dot gets the selected shape only when its index equals the page. For example,
                // page 1 selects dot 1 and leaves dots 0 and 2 unselected. The three dots match
                // the three images.
                imgVs[0].setImageResource(index == 0 ?
                        R.drawable.shape_guide_select :
                        R.drawable.shape_guide_unselect);
                imgVs[1].setImageResource(index == 1 ?
                        R.drawable.shape_guide_select :
                        R.drawable.shape_guide_unselect);
                imgVs[2].setImageResource(index == 2 ?
                        R.drawable.shape_guide_select :
                        R.drawable.shape_guide_unselect);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}

/*
 * Shows a splash advertisement image under a three-second skip countdown, then moves on to
 * MainActivity. The ad arrives as a serializable Intent extra. The countdown's end, the skip label
 * and the image all lead off this screen, and each of those paths cancels the timer, as does
 * onDestroy.
 */
package com.cymetor.lijiacheng.ui.advertisement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.BarHide;
import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.MyCountDownTimer;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.utils.TimeUtils;

public class AdvertisementActivity extends BaseActivity {
    private static final String ADVERTISEMENT = "advertisement";
    @BindView(R.id.tv_skip)
    TextView tv_skip;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Total countdown in milliseconds. With a 1000 ms tick, the label updates about three times
     * before onFinish calls skip.
     */
    private static final long time = 3000;
    MyCountDownTimer timer;

    AdvertisementEntity advertisement;
    public static void startActivity(Activity activity, AdvertisementEntity advertisement) {
        Intent intent = new Intent(activity, AdvertisementActivity.class);
        intent.putExtra(ADVERTISEMENT, advertisement);
        // The ad screen opens only while MyApplication reports no MainActivity; otherwise the call
        // does nothing.
        if (!MyApplication.getInstance().isHasActivity(MainActivity.class)) {
            activity.startActivity(intent);
        }
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_advertisement;
    }

    @Override
    protected void initTitleBar() {
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        initViews();
        // initViews must run first, because setImage may call skip, which cancels the timer
        // created there.
        setImage();
    }

    private void initViews() {
        immersionBar.reset().flymeOSStatusBarFontColor(R.color.white).statusBarDarkFont(false).navigationBarColor(R.color.white).hideBar(BarHide.FLAG_HIDE_BAR).init();
        timer = new MyCountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                // The label shows the element at index 3 of TimeUtils.getTimeNoneZero for the
                // remaining milliseconds, followed by "s".
                tv_skip.setText("跳过" + TimeUtils.getTimeNoneZero(l)[3] + "s");
            }

            @Override
            public void onFinish() {
                skip();

            }
        };
        timer.start();
    }

    private void setImage() {
       advertisement = (AdvertisementEntity) getIntent().getSerializableExtra(ADVERTISEMENT);
        if (advertisement != null && advertisement.getImageVo() != null) {
            Glide.with(this).load(advertisement.getImageVo().getFileUrl()).into(image);
        } else {
            // A missing ad or image leaves at once instead of counting down over an empty image.
            skip();
        }
    }

    private void skip() {
        timer.cancel();
        gotoActivity(MainActivity.class, true);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.image, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                skip();
                break;
            case R.id.image:
                timer.cancel();
                // Tapping the image passes the ad on to MainActivity; skip opens MainActivity
                // without it.
                MainActivity.startActivity(this, advertisement);
                finish();
                break;
        }
    }
}

/*
 * Splash screen that decides where the app goes at launch, based on two MMKV flags. Until the
 * privacy terms are accepted, it shows only a chain of privacy dialogs. Once they are accepted, it
 * starts a one-second timer and, on later launches, fetches an advertisement through the presenter
 * at the same time. When the timer ends or skip is tapped, goNext picks the target: the guide on
 * first launch, the advertisement screen if one arrived in time, and otherwise the main screen.
 */
package com.cymetor.lijiacheng.ui.splash;

import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tencent.mmkv.MMKV;
import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.MyCountDownTimer;
import com.cymetor.lijiacheng.custom.dialog.PrivacyDialog;
import com.cymetor.lijiacheng.custom.dialog.PrivacyTipOneDialog;
import com.cymetor.lijiacheng.custom.dialog.PrivacyTipTwoDialog;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.ui.GuideActivity;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.advertisement.AdvertisementActivity;
import com.cymetor.lijiacheng.ui.advertisement.AdvertisementEntity;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity implements SplashContract.View {


    @BindView(R.id.tv_appName)
    TextView tv_appName;
    @BindView(R.id.tv_company)
    TextView tv_company;
    /**
     * Loaded from MMKV in initViews; is_first defaults to true and is_agree to false when they
     * were never stored.
     */
    private boolean isFirst, isAgree;
    /**
     * Set by the first skip tap so that later taps do nothing.
     */
    private boolean click = false;
    MyCountDownTimer timer;
    SplashContract.Presenter presenter;
    PrivacyDialog privacyDialog;
    PrivacyTipOneDialog privacyTipOneDialog;
    PrivacyTipTwoDialog privacyTipTwoDialog;
    /**
     * Set together with advertisement by showAdvertisement; goNext uses the advertisement only
     * when both are set.
     */
    boolean goAdvertisement = false;
    AdvertisementEntity advertisement;

    @Override
    protected int getImmersionBackId() {
        return R.color.white;
    }


    @Override
    protected void initTitleBar() {

    }


    /**
     * On API 21 to 24 the night-mode bits are cleared from uiMode before the configuration is
     * applied; other versions pass it through unchanged.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < 25) {
            overrideConfiguration.uiMode = overrideConfiguration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Full-screen layout with the system bars hidden.
     */
    @Override
    protected void initImmersion() {
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }


    /**
     * Views are bound before initViews runs.
     */
    @Override
    protected void processLogic() {
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        isFirst = MMKV.defaultMMKV().decodeBool("is_first", true);
        isAgree = MMKV.defaultMMKV().decodeBool("is_agree", false);

        // Each dialog is created once and kept, so reopening it from a later step shows the same
        // instance.
        if (!isAgree) {
            if (privacyDialog == null) {
                privacyDialog = new PrivacyDialog(this, new NormalCallbackInterface() {
                    @Override
                    public void callback() {
                        // Stored before leaving, so the dialogs are skipped on the next launch.
                        MMKV.defaultMMKV().encode("is_agree", true);
                        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
                            @Override
                            public void onComplete(Void data) {

                            }

                            @Override
                            public void onFailure(Throwable t) {

                            }
                        });
                        // This path never starts the timer or the advertisement request. With
                        // is_first false the advertisement fields are still unset, so goNext opens
                        // the main screen.
                        goNext();
                    }
                }, new NormalCallbackInterface() {
                    // Declining opens the first tip dialog. Its first action reopens the privacy
                    // dialog and its second opens the second tip dialog, whose actions either
                    // reopen the privacy dialog or exit the app.
                    @Override
                    public void callback() {
                        if (privacyTipOneDialog == null) {
                            privacyTipOneDialog = new PrivacyTipOneDialog(SplashActivity.this, new NormalCallbackInterface() {
                                @Override
                                public void callback() {
                                    privacyDialog.show();
                                }
                            }, new NormalCallbackInterface() {
                                @Override
                                public void callback() {
                                    if (privacyTipTwoDialog == null) {
                                        privacyTipTwoDialog = new PrivacyTipTwoDialog(SplashActivity.this, new NormalCallbackInterface() {
                                            @Override
                                            public void callback() {
                                                privacyDialog.show();
                                            }
                                        }, new NormalCallbackInterface() {
                                            @Override
                                            public void callback() {
                                                MyApplication.getInstance().exit();
                                            }
                                        });
                                    }
                                    privacyTipTwoDialog.show();
                                }
                            });
                        }
                        privacyTipOneDialog.show();
                    }
                });
            }
            privacyDialog.show();
            // Returns here so that no timer runs and no request is made until the terms are
            // accepted.
            return;
        }


        // One second with one-second ticks; only onFinish does any work.
        timer = new MyCountDownTimer(1 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Cancels any OkGo request still pending, such as an unfinished advertisement
                // fetch, before the destination is chosen.
                OkGo.getInstance().cancelAll();
                goNext();
            }
        };
        timer.start();
        // Advertisements are requested only after the first launch, since the first launch always
        // goes to the guide.
        if (!isFirst) {
            presenter = new SplahPresenter(this, this);
            presenter.getAdvertisement();
        }

    }

    /**
     * isFirst is checked first, so the guide wins even if an advertisement was received.
     */
    private void goNext() {
        if (isFirst) {
            gotoActivity(GuideActivity.class, true);
        } else {
            if (goAdvertisement && advertisement != null) {
                // finish is called here directly because the advertisement screen is opened
                // through its own helper rather than gotoActivity.
                AdvertisementActivity.startActivity(this, advertisement);
                finish();
            } else {
                gotoActivity(MainActivity.class, true);
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    /**
     * timer is null when the privacy dialog path was taken, hence the check.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Cancelling the timer first keeps its onFinish from calling goNext a second time.
     */
    @OnClick(R.id.tv_skip)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                if (!click) {
                    click = true;
                    timer.cancel();
                    goNext();
                }
                break;
        }
    }

    /**
     * Left empty: a failed fetch leaves the advertisement fields unset, so goNext falls through to
     * the main screen.
     */
    @Override
    public void onError() {

    }

    @Override
    public void hideAll() {

    }

    @Override
    public void onEmpty() {

    }

    /**
     * Keeps only the first entry; the presenter calls this only when that entry is non-null.
     */
    @Override
    public void showAdvertisement(ArrayList<AdvertisementEntity> list) {
        goAdvertisement = true;
        advertisement = list.get(0);
    }
}

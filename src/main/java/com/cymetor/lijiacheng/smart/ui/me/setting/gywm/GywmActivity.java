/*
 * Shows the about screen: the app version, the support email and phone, links to the user
 * agreement and privacy policy, and a hidden logo gesture that switches the server address. The
 * support contacts come from update info cached in UserUtils. When nothing is cached, a progress
 * panel is shown and the version-check endpoint is fetched; its result is cached and the screen is
 * filled again. In every branch at most one of the progress and network-error panels is visible.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.gywm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.entity.VersionEntity;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.LocalVersionUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.UserUtils;

import java.util.Calendar;

public class GywmActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_phoneNumber)
    TextView tv_phoneNumber;

    @BindView(R.id.tv_mail)
    TextView tv_mail;
    @BindView(R.id.rll_progress)
    RelativeLayout rll_progress;
    @BindView(R.id.rll_netError)
    RelativeLayout rll_netError;
    /**
     * Last loaded update info, either read from the cache or taken from a successful fetch.
     */
    VersionEntity versionEntity;
    /**
     * Time of the previous logo tap; starting at 0 makes the first tap always count as a fresh
     * start.
     */
    private long lastTime = 0;
    /**
     * Quick logo taps counted since the last reset.
     */
    private int clickCount = 0;
    /**
     * Number of quick taps needed to switch servers.
     */
    private final int defaultClickCount = 10;
    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Views are bound here, so the @BindView fields stay null until initTitleBar has run.
        ButterKnife.bind(this);
        setTitle("关于我们");
        showLeftBtnAndOnBack();
    }


    @Override
    protected void processLogic() {
        initViews();
    }

    private void initViews() {
        tv_version.setText("v " + LocalVersionUtils.getLocalVersionName(this));
        versionEntity = UserUtils.getInstance().getUpdateInfo();
        // With cached info, both panels are hidden and the contacts are filled without any network
        // call.
        if (versionEntity != null) {
            rll_progress.setVisibility(View.GONE);
            rll_netError.setVisibility(View.GONE);
            tv_mail.setText(versionEntity.getKfEmail());
            tv_phoneNumber.setText(versionEntity.getKfPhone());
        } else {
            rll_progress.setVisibility(View.VISIBLE);
            rll_netError.setVisibility(View.GONE);
            // Without cached info, the progress panel stays visible until getData settles on
            // success or error.
            getData();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gywm;
    }

    @OnClick({R.id.tv_yhxy, R.id.imgV_logo,R.id.tv_yszc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yhxy:
                MyWebActivity.startActivity(this, "http://h5.app.example/protocol.html", null, "鲤加橙用户服务协议");
                break;
            case R.id.tv_yszc:
                MyWebActivity.startActivity(this, "http://privacy.app.example/protocol.html", null, "鲤加橙用户隐私政策");
                break;
            case R.id.imgV_logo:
                changeServiceUrl();
                break;
        }
    }

    // Tapping the logo repeatedly in quick succession toggles between the production and test servers.
    private void changeServiceUrl() {
        // Each tap is timed so that only taps no more than one second apart keep the count
        // growing.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        clickCount++;
        // A gap over 1000 ms resets the count to 0, so a burst starts at 0 on its first tap.
        if (currentTime - lastTime > 1000) {
            clickCount = 0;
        } else {
            // Worked example: the first tap leaves the count at 0, and each following tap within a
            // second adds 1. The 11th tap therefore reaches 10 and triggers the switch.
            if (clickCount >= defaultClickCount) {
                // The returned flag picks the toast: true reports the production server, false the
                // test server.
                if (UrlUtils.changeServiceUrl()) {
                    ToastHelper.getInstance().showToast("已切换到线上服务器");
                } else {
                    ToastHelper.getInstance().showToast("已切换到测试服务器");
                }
                // The count is reset so that another full burst is needed to switch back.
                clickCount = 0;
            }
        }
        // Updated on every tap, so each gap is measured from the previous tap, not from the start
        // of the burst.
        lastTime = currentTime;

    }

    private void getData() {
        // This request is sent without the shared headers, unlike the presenter's calls.
        OkGoRequest.get(UrlUtils.checkVersion, this, new JsonCallback<LazyResponse<VersionEntity>>() {
            @Override
            public void onError(Response<LazyResponse<VersionEntity>> response) {
                super.onError(response);
                rll_netError.setVisibility(View.VISIBLE);
                rll_progress.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response<LazyResponse<VersionEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Both a non-null data object and code 200 are required; anything else shows
                    // the error panel.
                    if (response.body().getData() != null && response.body().getCode() == 200) {
                        VersionEntity entity = response.body().getData();
                        UserUtils.getInstance().saveUpdateInfo(entity);
                        versionEntity = entity;
                        rll_progress.setVisibility(View.GONE);
                        rll_netError.setVisibility(View.GONE);
                        // Re-entering initViews reads the cache again. If getUpdateInfo still
                        // returned null, the screen would show progress and fetch again.
                        initViews();
                    } else {
                        rll_netError.setVisibility(View.VISIBLE);
                        rll_progress.setVisibility(View.GONE);
                    }
                } else {
                    rll_netError.setVisibility(View.VISIBLE);
                    rll_progress.setVisibility(View.GONE);
                }
            }
        });
    }
}

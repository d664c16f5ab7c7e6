/*
 * Shows the About screen: the app version, the customer-service phone and email, and links to the
 * user agreement and privacy policy pages. The contact details come from a VersionEntity cached
 * through UserUtils. When none is stored, initViews shows a progress layout, and getData fetches
 * the entity from the version-check endpoint, saves it and runs initViews again. After a first tap
 * on the logo, ten more quick taps toggle the server base URL through UrlUtils.
 */
package com.cymetor.lijiacheng.ui.me.setting.gywm;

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
     * Holds the last entity read from UserUtils or received from the server; initViews overwrites
     * it on each call.
     */
    VersionEntity versionEntity;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gywm;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Binding here fills the @BindView fields and click handlers that initViews and
        // onViewClicked use, so it must run before either of them.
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
        // A cached entity skips the network entirely; both overlay layouts are hidden and only
        // then are the contact texts filled in.
        if (versionEntity != null) {
            rll_progress.setVisibility(View.GONE);
            rll_netError.setVisibility(View.GONE);
            tv_mail.setText(versionEntity.getKfEmail());
            tv_phoneNumber.setText(versionEntity.getKfPhone());
        } else {
            rll_progress.setVisibility(View.VISIBLE);
            rll_netError.setVisibility(View.GONE);
            getData();
        }
    }

    /**
     * State for the logo tap counter. lastTime starts at 0, so the first tap always looks like a
     * long pause and resets the count.
     */
    private long lastTime = 0;
    private int clickCount = 0;
    private final int defaultClickCount = 10;

    @OnClick({R.id.imgV_logo, R.id.tv_yhxy, R.id.tv_yszc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgV_logo:
                changeServiceUrl();
                break;
            case R.id.tv_yhxy:
                MyWebActivity.startActivity(this, "http://h5.app.example/protocol.html", null, "鲤加橙用户服务协议");
                break;
            case R.id.tv_yszc:
                MyWebActivity.startActivity(this, "http://docs.example/protocol.html", null, "鲤加橙用户隐私政策");
                break;
        }
    }


    // Rapid taps on the logo (each within a second) toggle between the live and test servers
    private void changeServiceUrl() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        clickCount++;
        // A gap of more than one second resets the count to 0 after the increment. So the switch
        // needs one tap plus ten more, each within 1000 ms: taps two through eleven raise the
        // count to 10, and the eleventh tap switches.
        if (currentTime - lastTime > 1000) {
            clickCount = 0;
        } else if (clickCount >= defaultClickCount) {
            // The boolean from UrlUtils picks the toast: true reports the live server and false
            // the test server. The count then starts over.
            if (UrlUtils.changeServiceUrl()) {
                ToastHelper.getInstance().showToast("已切换到线上服务器");
            } else {
                ToastHelper.getInstance().showToast("已切换到测试服务器");
            }
            clickCount = 0;
        }
        lastTime = currentTime;
    }

    private void getData() {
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
                    // This check reads getCode, not the status field that the presenter uses, and
                    // also needs non-null data before anything is cached.
                    if (response.body().getData() != null && response.body().getCode() == 200) {
                        VersionEntity versionEntity = response.body().getData();
                        // The entity is saved before initViews runs again because initViews reads
                        // it back through getUpdateInfo; if that returned null, initViews would
                        // show progress and call getData once more.
                        UserUtils.getInstance().saveUpdateInfo(versionEntity);
                        GywmActivity.this.versionEntity = versionEntity;

                        rll_progress.setVisibility(View.GONE);
                        rll_netError.setVisibility(View.GONE);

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

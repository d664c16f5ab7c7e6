/*
 * Runs the settings screen, which shows the app cache size and handles taps for clearing cache,
 * opening the Yjfk, Gywm and Zzgs screens and an FAQ web page, logging out, and applying to cancel
 * the account. processLogic binds the views and builds the cancellation dialog, and onViewClicked
 * relies on both having been done. Clearing cache and logging out each go through a confirmation
 * dialog. Cancellation collects a reason in ZhuXiaoDialog and posts it through doZhuXiao, which
 * keeps a progress dialog up until the request ends. Logout and a successful cancellation both
 * clear stored user info, and only then log out to MainActivity.
 */
package com.cymetor.lijiacheng.ui.me.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.custom.dialog.ZhuXiaoDialog;
import com.cymetor.lijiacheng.interfaces.NormalStringInterface;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.smart.ui.me.setting.zzgs.ZzgsActivity;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.me.setting.gywm.GywmActivity;
import com.cymetor.lijiacheng.ui.me.setting.yjfk.YjfkActivity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.DataCleanManager;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.UserUtils;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_cacheSize)
    TextView tv_cacheSize;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        setTitle("系统设置");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        // Binding comes before initViews because initViews reads tv_cacheSize.
        ButterKnife.bind(this);
        initViews();
    }


    void initViews() {
        // Any failure while measuring the cache is only logged and leaves the label as the layout
        // set it.
        try {
            tv_cacheSize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        zhuXiaoDialog = new ZhuXiaoDialog(this, new NormalStringInterface() {
            @Override
            public void click(String str) {
                // The progress dialog is shown before the request, and every branch of doZhuXiao's
                // callback dismisses it.
                progressDialog.show();
                doZhuXiao(str);
            }
        });
    }

    @OnClick({R.id.ll_clearCache, R.id.tv_yjfk, R.id.tv_cjwt, R.id.tv_bbsm, R.id.tv_gywm, R.id.tv_exit,R.id.tv_zhuXiao,R.id.tv_zzgs})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_zhuXiao:
                zhuXiaoDialog.show();
                break;
            case R.id.ll_clearCache:
                DialogUtils.showNormalDialog(this, "清除缓存", "清除缓存会导致下载的内容删除,是否确定?", "确定", new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        // The label is set to a fixed zero string instead of measuring the cache
                        // again.
                        tv_cacheSize.setText("0.00M");
                    }
                });

                break;
            case R.id.tv_yjfk:
                gotoActivity(YjfkActivity.class);
                break;
            case R.id.tv_gywm:
                gotoActivity(GywmActivity.class);
                break;
            case R.id.tv_zzgs:
                gotoActivity(ZzgsActivity.class);
                break;
            case R.id.tv_cjwt:
                // Opens the FAQ page in MyWebActivity with a fixed address and title.
                MyWebActivity.startActivity(this,"http://h5.shop.example/problem.html",null,"常见问题");
                break;
            case R.id.tv_exit:
                DialogUtils.showNormalDialog(this, "", "确定要退出登录吗?", "确定", new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Logout proceeds only when clearUserInfo reports success; otherwise the
                        // user stays logged in and sees a retry toast.
                        if (UserUtils.getInstance().clearUserInfo()) {
                            MyApplication.getInstance().logOut(MainActivity.class);
                        } else ToastHelper.getInstance().showToast("操作失败,请重试");
                    }
                });
                break;

        }
    }

    ZhuXiaoDialog zhuXiaoDialog;

    private void doZhuXiao(String str) {
        // The reason typed in the dialog is wrapped in ZhuXiaoEntity and posted as a JSON body to
        // the cancelRecord endpoint.
        ZhuXiaoEntity entity = new ZhuXiaoEntity(str);
        OkGoRequest.postJson(UrlUtils.cancelRecord, this, OkGoRequest.getHeaders(), entity, new JsonCallback<LazyResponse<String>>() {

            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        ToastHelper.getInstance().showToast("账号注销申请成功");
                        progressDialog.dismiss();
                        // A successful cancellation also signs the user out locally, under the
                        // same clearUserInfo check as the logout button.
                        if (UserUtils.getInstance().clearUserInfo()) {
                            MyApplication.getInstance().logOut(MainActivity.class);
                        } else ToastHelper.getInstance().showToast("操作失败,请重试");

                    } else {
                        // Non-200 codes show the server's msg and keep the user on this screen.
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        progressDialog.dismiss();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Holds the single reason field sent as the cancellation request body.
     */
    class ZhuXiaoEntity {

        @Override
        public String toString() {
            return "SettingActivity.ZhuXiaoEntity(reason=" + this.getReason() + ")";
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * 注销原因
         */
        private String reason;

        /**
         * Instantiates a new Zhu xiao entity.
         *
         * @param reason the reason
         */
        public ZhuXiaoEntity(String reason) {
            this.reason = reason;
        }

        /**
         * Gets reason.
         *
         * @return the reason
         */
        public String getReason() {
            return reason;
        }
    }
}

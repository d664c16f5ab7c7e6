/*
 * Settings screen that shows the cache size and handles the menu rows. These clear the cache after
 * confirmation, open feedback, help and about pages, log out, or request account cancellation.
 * Cancellation runs from the dialog built in initViews: its callback shows the progress dialog and
 * calls doZhuXiao. doZhuXiao posts the reason as JSON and, on code 200, signs out locally. Logout
 * and successful cancellation end the same way: clearUserInfo is called, and logOut to
 * MainActivity runs only if it reports success.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting;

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
import com.cymetor.lijiacheng.smart.ui.me.setting.gywm.GywmActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.yjfk.YjfkActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.zzgs.ZzgsActivity;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.DataCleanManager;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.UserUtils;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_cacheSize)
    TextView tv_cacheSize;

    /**
     * Built once in initViews and reused by every tv_zhuXiao click.
     */
    ZhuXiaoDialog zhuXiaoDialog;

    /**
     * Wraps the cancellation reason entered in the dialog as the JSON body that doZhuXiao posts.
     */
    @ToString
    class ZhuXiaoEntity{

        @Setter
        @Getter
        private String reason;

        public ZhuXiaoEntity(String reason) {
            this.reason=reason;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting_smart;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void processLogic() {
        // Binding must come before initViews, which writes to tv_cacheSize.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initTitleBar() {
        setTitle("系统设置");
        showLeftBtnAndOnBack();
    }

    void initViews() {
        // A failure while measuring the cache is only logged, leaving the label unchanged.
        try {
            tv_cacheSize.setText(DataCleanManager.getTotalCacheSize(this));
        }catch (Exception e) {
            e.printStackTrace();
        }

        zhuXiaoDialog = new ZhuXiaoDialog(this, new NormalStringInterface() {
            @Override
            public void click(String t) {
                // The progress dialog opened here is dismissed by doZhuXiao's callback in all four
                // outcomes: error, null body, code 200 and other codes.
                progressDialog.show();
                doZhuXiao(t);
            }
        });
    }


    @OnClick({R.id.ll_clearCache, R.id.tv_yjfk, R.id.tv_cjwt, R.id.tv_bbsm, R.id.tv_gywm, R.id.tv_exit, R.id.tv_zhuXiao, R.id.tv_zzgs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clearCache:
                DialogUtils.showNormalDialog(this, "清除缓存", "清除缓存会导致下载的内容删除,是否确定?", "确定", new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The cache is cleared only after the user confirms in the dialog.
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        // The label is set to a fixed zero text instead of being measured again.
                        tv_cacheSize.setText("0.00M");
                    }
                });
                break;
            case R.id.tv_yjfk:
                gotoActivity(YjfkActivity.class);
                break;
            case R.id.tv_cjwt:
                MyWebActivity.startActivity(this,"http://h5.mall.example/problem.html",null,"常见问题");
                break;
            case R.id.tv_bbsm:
                break;
            case R.id.tv_gywm:
                gotoActivity(GywmActivity.class);
                break;
            case R.id.tv_exit:
                DialogUtils.showNormalDialog(this, "", "确定要退出登录吗?", "确定", new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Logout runs only if clearing the stored user reports success; otherwise
                        // the user stays here with an error toast.
                        if (UserUtils.getInstance().clearUserInfo()) {
                            MyApplication.getInstance().logOut(MainActivity.class);
                        } else {
                            ToastHelper.getInstance().showToast("操作失败,请重试");
                        }
                    }
                });
                break;
            case R.id.tv_zhuXiao:
                zhuXiaoDialog.show();
                break;
            case R.id.tv_zzgs:
                gotoActivity(ZzgsActivity.class);
                break;
        }
    }


    private void doZhuXiao(String reason) {
        ZhuXiaoEntity entity = new ZhuXiaoEntity(reason);
        // The reply is handled in the callback, so this method returns before the result is known
        // and the progress dialog stays up until then.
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
                    // Code 200 means the cancellation request was accepted; the account is then
                    // signed out locally the same way as the tv_exit row.
                    if (response.body().getCode() == 200) {
                        ToastHelper.getInstance().showToast("账号注销申请成功");
                        // Dismissed before the local sign-out below, which may leave this screen.
                        progressDialog.dismiss();
                        if (UserUtils.getInstance().clearUserInfo()) {
                            MyApplication.getInstance().logOut(MainActivity.class);
                        } else {
                            ToastHelper.getInstance().showToast("操作失败,请重试");
                        }
                    } else {
                        // Any other code shows the server's msg and leaves the user signed in.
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
}

/*
 * Personal-profile menu screen: ButterKnife binds its rows in processLogic, and onViewClicked
 * sends each tap, by view id, to the user info, pay password, phone or shipping address screen.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.info.UserInfoActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.paypwd.UpdatePayPwdActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.phone.UpdatePhoneActivity;

public class GrzlActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_grzl;
    }

    @Override
    protected void initTitleBar() {
        setTitle("个人资料");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        // Hooks the @OnClick handler below to the six rows. Without this call, tapping a row does
        // nothing.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    /**
     * Clicks arrive through the debounced listeners that GrzlActivity_ViewBinding installs. The
     * switch picks the next screen from the clicked view's id.
     */
    @OnClick({R.id.tv_grxx, R.id.tv_rzxx, R.id.tv_zfmm, R.id.tv_xgsj, R.id.tv_bddsfzh, R.id.tv_shdz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_grxx:
                gotoActivity(UserInfoActivity.class);
                break;
            case R.id.tv_zfmm:
                gotoActivity(UpdatePayPwdActivity.class);
                break;
            case R.id.tv_xgsj://手机号码(修改手机号)
                gotoActivity(UpdatePhoneActivity.class);
                break;
            case R.id.tv_shdz://收货地址
                // Uses the one-argument starter, so the address screen opens in management mode
                // and returns no selected address.
                AddressManagerActivity.startActivity(this);
                break;
            default:
                break;
        }
    }
}

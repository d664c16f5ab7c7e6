/*
 * Screen that only routes taps on its rows to other screens. ButterKnife binding attaches the
 * click listeners, and onViewClicked picks the destination by view id. Three rows open their
 * activities through gotoActivity. The tv_shdz row uses AddressManagerActivity's one-argument
 * starter, so the address list opens without pick mode.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address.AddressManagerActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.info.UserInfoActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.paypwd.UpdatePayPwdActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.phone.UpdatePhoneActivity;

public class GrzlActivity extends BaseActivity {
    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        setTitle("个人资料");
        showLeftBtnAndOnBack();
    }

    @Override
    protected void processLogic() {
        // ButterKnife.bind builds GrzlActivity_ViewBinding, which attaches the listeners that call
        // onViewClicked; without this call no row responds to taps.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_grzl;
    }


    @OnClick({R.id.tv_grxx, R.id.tv_rzxx,  R.id.tv_zfmm, R.id.tv_xgsj, R.id.tv_bddsfzh, R.id.tv_shdz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_grxx:
                gotoActivity(UserInfoActivity.class);
                break;
            case R.id.tv_shdz:
                // This overload puts no needCallBack extra, so tapping an address there returns
                // nothing; it only manages the list.
                AddressManagerActivity.startActivity(this);
                break;
            case R.id.tv_rzxx:
                break;
            case R.id.tv_zfmm:
                gotoActivity(UpdatePayPwdActivity.class);
                break;
            case R.id.tv_xgsj:
                gotoActivity(UpdatePhoneActivity.class);
                break;
            default:
                break;
        }
    }
}

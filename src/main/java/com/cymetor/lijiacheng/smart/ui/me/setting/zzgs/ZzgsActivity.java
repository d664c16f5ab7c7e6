/*
 * Shows a fixed screen with a back button and a title. processLogic does nothing, so all of its
 * content comes from the activity_zzgs layout.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.zzgs;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseActivity;

public class ZzgsActivity extends BaseActivity {

    @Override
    protected void initTitleBar() {
        showLeftBtnAndOnBack();
        setTitle("证照公示");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_zzgs;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }
}

package com.cymetor.lijiacheng.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity twin of BaseFragment. onCreate sets the layout of getContentViewId, builds
 * progressDialog, applies initImmersion, registers on the event bus, reads the token, then runs
 * initTitleBar and processLogic. Subclasses bind their views themselves (ButterKnife) in one of
 * those two.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Shared spinner; fragments borrow it from their host activity.
     */
    public ProgressDialog progressDialog;
    protected String userToken;
    protected ImmersionBar immersionBar;
    /**
     * Set when this activity opened the login screen for event 1001, so a burst of 1001 events
     * opens it once. Cleared when the activity comes back.
     */
    private boolean loginOpened;

    protected abstract int getContentViewId();

    /**
     * Status bar colour resource; 0 means the default white.
     */
    protected abstract int getImmersionBackId();

    protected abstract void initTitleBar();

    protected abstract void processLogic();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrentation();
        if (getContentViewId() != 0) {
            setContentView(getContentViewId());
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.connecting));
        initImmersion();
        EventBusUtils.register(this);
        getUserToken();
        initTitleBar();
        processLogic();
    }

    /**
     * Portrait only. Translucent screens override this with nothing, as Android refuses an
     * orientation request from them.
     */
    protected void setOrentation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected void initImmersion() {
        int color = getImmersionBackId();
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(color == 0 || color == R.color.white)
                .statusBarColor(color == 0 ? R.color.white : color)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginOpened = false;
        // Re-read so a login or logout made on another screen is seen on return.
        getUserToken();
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        super.onDestroy();
    }

    protected void getUserToken() {
        userToken = UserUtils.getInstance().getUserToken();
    }

    /**
     * True (and event 1001 posted, which opens the login screen) when no one is signed in.
     */
    protected boolean checkNeedLogin() {
        getUserToken();
        if (userToken == null || userToken.isEmpty()) {
            EventBusUtils.post(new EventBusUtils.EventMessage<>(1001));
            return true;
        }
        return false;
    }

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Shows the title bar's R.id.tvTitle with the text.
     */
    public void setTitle(String text) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(text);
        }
    }

    /**
     * Shows the title bar's left button R.id.btnLeft, which goes back.
     */
    public void showLeftBtnAndOnBack() {
        View btnLeft = findViewById(R.id.btnLeft);
        if (btnLeft != null) {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setOnClickListener(v -> onBackPressed());
        }
    }

    //普通页面跳转
    public void gotoActivity(Class<?> dest_activity) {
        gotoActivity(dest_activity, false, null);
    }

    public void gotoActivity(Class<?> dest_activity, boolean is_finish) {
        gotoActivity(dest_activity, is_finish, null);
    }

    public void gotoActivity(Class<?> dest_activity, boolean is_finish, Bundle bundle) {
        Intent intent = new Intent(this, dest_activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (is_finish) {
            finish();
        }
    }

    public void gotoActivityWithResult(Class<?> dest_activity, int requestCode) {
        startActivityForResult(new Intent(this, dest_activity), requestCode);
    }

    /**
     * Already registered by onCreate; kept for the screens that ask for it.
     */
    protected void reginsterEventBus() {
        EventBusUtils.register(this);
    }

    protected void unRegisterEventBus() {
        EventBusUtils.unregister(this);
    }

    /**
     * Subclasses override this and call super. Event 1001 (login needed) opens the login screen,
     * from the foreground activity only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusUtils.EventMessage msg) {
        if (msg.getCode() == 1001 && !loginOpened && !(this instanceof LoginActivity)
                && MyApplication.getInstance().getTopActivity() == this) {
            loginOpened = true;
            gotoActivity(LoginActivity.class);
        }
    }

    //隐藏键盘
    protected void hideKeyBoard() {
        View v = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            v.clearFocus();
        }
    }
}

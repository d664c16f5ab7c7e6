/*
 * Common base for fragments. onCreateView stores the host activity as context, inflates through
 * getLayout, runs the findViewById hook and fetches the input method service. onViewCreated then
 * calls setListener, processLogic and getUserToken in that order, so on first creation userToken
 * is still null during processLogic unless the subclass reads it itself. The token is refreshed
 * again in onResume and by checkNeedLogin. EventBus registration is opt-in through
 * registerEventBus and is undone in onDestroy only when it happened.
 */
package com.cymetor.lijiacheng.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.UserUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    protected Context context;
    public abstract View getLayout(LayoutInflater inflater);
    protected String TAG;
    protected InputMethodManager inputMethodManager;
    protected String userToken;
    protected TextView tvTitle;

    protected View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // gotoActivity later casts this to Activity, so the fragment must be attached to an
        // activity when the view is created.
        context = getActivity();
        TAG = this.getClass().getSimpleName();
        view = getLayout(inflater);
        findViewById(view);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
        processLogic();
        getUserToken();
    }

    protected void getUserToken(){
        userToken = UserUtils.getInstance().getUserToken();
    }

    /**
     * Re-reads the token first so a login or logout since the last resume is seen; a null or empty
     * token posts event code 1001 and returns true so the caller can stop.
     */
    protected boolean checkNeedLogin() {
        getUserToken();
        if (userToken == null || userToken.isEmpty()) {
            EventBusUtils.post(new EventBusUtils.EventMessage<>(1001));
            return true;
        }
        return false;
    }

    /**
     * Needs the layout returned by getLayout to contain a view with id tvTitle, and must be called
     * after onCreateView has set view.
     */
    protected void setTitle(String text) {
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(text);
    }
    //普通页面跳转
    public void gotoActivity(Class<?> dest_activity){
        gotoActivity(dest_activity, false,null);
    }
    public void gotoActivity(Class<?> dest_activity, boolean is_finish){
        gotoActivity(dest_activity, is_finish,null);
    }
    /**
     * Starts the activity before optionally finishing the host, passing the bundle's extras only
     * when it is non-null.
     */
    public void gotoActivity(Class<?> dest_activity, boolean is_finish, Bundle bundle){
        Intent intent = new Intent(context, dest_activity);
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if(is_finish){
            ((Activity)context).finish();
        }
    }
    //隐藏软键盘
    protected void hideSoftKeyboard(View v) {
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    //显示软键盘
    protected void showSoftKeyboard(View view) {
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, for example by
        // hideSoftKeyboard.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    protected void findViewById(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        getUserToken();
    }

    /**
     * 事件接收
     * @param msg 事件消息
     */
    // 普通事件接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusUtils.EventMessage msg){
    }

    // 黏性事件
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyEvent(EventBusUtils.EventMessage msg){
    }

    /**
     * Records whether this fragment registered, because onDestroy must unregister only a
     * registered subscriber.
     */
    private boolean isRegisteredEventBus = false;
    /**
     * 注册事件总线
     */
    protected void registerEventBus(){
        // EventBus rejects a subscriber class with no @Subscribe methods, and the two empty
        // handlers above keep any subclass valid for registration.
        EventBusUtils.register(this);
        isRegisteredEventBus = true;
    }

    /**
     * 设置事件监听器
     */
    protected void setListener(){
        return;
    }

    /**
     * 处理业务逻辑
     */
    protected abstract void processLogic();

    @Override
    public void onDestroy() {
        if (isRegisteredEventBus){
            EventBusUtils.unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyBoard(){
        // Uses the activity's current focus instead of a given view, and does nothing when no view
        // has focus; clearing focus afterwards stops the field from reopening the keyboard.
        View v = getActivity().getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (null != v && imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                v.clearFocus();
            }
        }
    }
}

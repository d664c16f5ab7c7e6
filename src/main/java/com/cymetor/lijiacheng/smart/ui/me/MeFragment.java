/*
 * Profile tab that shows the signed-in member's data and routes taps to account, order, review and
 * settings screens. processLogic registers for events, calls getUserToken and builds a
 * MePresenter; a pull-to-refresh or one of several event codes then calls getUserInfo, which asks
 * the presenter only when a token exists. The presenter answers through showUserInfo, which stops
 * the refresh spinner, stores the entity and fills the views. The stored entity is read again when
 * the recommend-code row is tapped.
 */
package com.cymetor.lijiacheng.smart.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.smart.ui.me.evaluate.me.MyEvaluateActivity;
import com.cymetor.lijiacheng.smart.ui.me.libi.LiBiActivity;
import com.cymetor.lijiacheng.smart.ui.me.member.MemberMeActivity;
import com.cymetor.lijiacheng.smart.ui.me.order.OrderActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.SettingActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.GrzlActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address.AddressManagerActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.grzl.info.UserInfoActivity;
import com.cymetor.lijiacheng.smart.ui.me.thsh.ThshActivity;
import com.cymetor.lijiacheng.smart.ui.me.yue.YueActivity;
import com.cymetor.lijiacheng.smart.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.cymetor.lijiacheng.utils.XImage;

public class MeFragment extends BaseFragment implements MeContract.View {

    @BindView(R.id.imgV_avatar)
    ImageView imgV_avatar;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_gxqm)
    TextView tv_gxqm;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_lb)
    TextView tv_lb;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_rcmdCode)
    TextView tv_rcmdCode;
    @BindView(R.id.ll_rcmdCode)
    LinearLayout ll_rcmdCode;
    /**
     * Created in initViews; getUserInfo dereferences it, so it is usable only after processLogic
     * has run.
     */
    MeContract.Presenter presenter;
    /**
     * Last value passed to showUserInfo; null before the first call.
     */
    MeEntity.MemberInfoEntity memberInfoEntity;
    /**
     * Root view cached by getLayout or onResume so inflation and ButterKnife binding happen once
     * per fragment instance.
     */
    View contentView;

    /**
     * The arguments bundle is empty; no parameters are passed to the fragment.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getLayout(LayoutInflater inflater) {
        // Inflates and binds only on the first call; later calls return the same bound view.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_me_smart, null);
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    protected void processLogic() {
        // Event registration and getUserToken run before initViews, which creates the presenter
        // and the refresh listener.
        registerEventBus();
        getUserToken();
        initViews();
    }

    private void initViews() {
        presenter = new MePresenter(getActivity(), this);
        // Automatic load-more is turned off; only a pull-down refresh triggers a reload, through
        // getUserInfo.
        smartRefreshLayout.setEnableAutoLoadmore(false).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getUserInfo();
            }
        });
    }

    public void getUserInfo() {
        // Without a token no request is made and the refresh spinner is just stopped; the null
        // check keeps this from touching the layout before views are bound.
        if (userToken == null || userToken.isEmpty()) {
            if (smartRefreshLayout != null) {
                hideAll();
            }
            return;
        }
        presenter.getUserInfo();
    }

    void setUserInfo() {
        if (memberInfoEntity == null) {
            return;
        }
        // The invite code is stored in UserUtils on each load, before any view is touched.
        UserUtils.getInstance().saveInviteCode(memberInfoEntity.getInviteCode());
        tv_nickName.setText(memberInfoEntity.getNickName());
        XImage.loadAvatar(imgV_avatar, memberInfoEntity.getImgUrl());
        // An empty or null VIP name hides the level label entirely instead of showing blank text.
        if (!TextUtils.isEmpty(memberInfoEntity.getVipName())) {
            tv_level.setVisibility(View.VISIBLE);
            tv_level.setText(memberInfoEntity.getVipName());
        } else {
            tv_level.setVisibility(View.GONE);
        }
        tv_gxqm.setText("个性签名:" + memberInfoEntity.getSign());
        // Gold and balance strings pass through DoubleCaculateUtils.replace before display.
        tv_lb.setText(DoubleCaculateUtils.replace(memberInfoEntity.getGold()));
        tv_yue.setText(DoubleCaculateUtils.replace(memberInfoEntity.getBalance()));
        // The recommend-code row shows the invite code, which a tap on it copies.
        tv_rcmdCode.setText(memberInfoEntity.getInviteCode());
        ll_rcmdCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUserInfo(MeEntity.MemberInfoEntity memberInfoEntity) {
        // The spinner is stopped first, and the entity is kept in a field so the recommend-code
        // tap can copy it later.
        hideAll();
        this.memberInfoEntity = memberInfoEntity;
        setUserInfo();

    }

    @Override
    public void onEmpty() {
        hideAll();

    }

    @Override
    public void onError() {
        hideAll();

    }

    @Override
    public void hideAll() {
        // Ends both load-more and refresh so no spinner stays visible, whichever one was active.
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    @OnClick({R.id.imgV_avatar, R.id.imgV_sz, R.id.ll_lb, R.id.ll_yue, R.id.tv_wddd,
            R.id.tv_dfk, R.id.tv_dsh, R.id.tv_dpj, R.id.tv_shfw, R.id.tv_wdhy,
            R.id.tv_wdpj, R.id.tv_dzgl, R.id.ll_tgjl, R.id.ll_userInfo, R.id.ll_rcmdCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgV_avatar:
                gotoActivity(UserInfoActivity.class);
                break;
            case R.id.imgV_sz:
                gotoActivity(SettingActivity.class);
                break;
            case R.id.ll_lb:
                gotoActivity(LiBiActivity.class);
                break;
            case R.id.ll_yue:
                gotoActivity(YueActivity.class);
                break;
            case R.id.tv_wddd:
                // The order screen opens with tab index 0, 1 or 2 depending on which entry was
                // tapped.
                OrderActivity.startActivity(getActivity(), 0);
                break;
            case R.id.tv_dfk:
                OrderActivity.startActivity(getActivity(), 1);
                break;
            case R.id.tv_dsh:
                OrderActivity.startActivity(getActivity(), 2);
                break;
            case R.id.tv_dpj:
                // The evaluate screen opens with 0 from this entry and 1 from tv_wdpj.
                MyEvaluateActivity.startActivity(getActivity(), 0);
                break;
            case R.id.tv_shfw:
                gotoActivity(ThshActivity.class);
                break;
            case R.id.tv_wdhy:
                gotoActivity(MemberMeActivity.class);
                break;
            case R.id.tv_wdpj:
                MyEvaluateActivity.startActivity(getActivity(), 1);
                break;
            case R.id.tv_dzgl:
                AddressManagerActivity.startActivity(getActivity());
                break;
            case R.id.ll_tgjl:
                MyWebActivity.startActivity(getActivity(), "http://shop.example/simple/inviteLog/index.html", null, null);
                break;
            case R.id.ll_userInfo:
                gotoActivity(GrzlActivity.class);
                break;
            case R.id.ll_rcmdCode:
                ToastHelper.getInstance().showToast("已将推荐码复制至粘贴板");
                // memberInfoEntity is read directly; setUserInfo makes the row visible only after
                // a non-null entity has been stored.
                NormalUtils.copy(memberInfoEntity.getInviteCode(), getActivity());
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Codes 1002, 1019 and 1020 reload with the token already held, while 1006 and 2001 read
        // the token again first; other codes are left to the base class handling above.
        switch (eventMessage.getCode()) {
            case 1002:
            case 1019:
            case 1020:
                getUserInfo();
                break;
            case 1006:
            case 2001:
                // the stored token may have changed, so read it again before reloading
                userToken = UserUtils.getInstance().getUserToken();
                getUserInfo();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where getLayout has not produced a view yet; this path inflates
        // R.layout.fragment_me, whereas getLayout inflates fragment_me_smart.
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(
                    R.layout.fragment_me, null);
            ButterKnife.bind(this, contentView);
        }
    }
}

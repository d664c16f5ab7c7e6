/*
 * Profile tab that shows the cached user, wallet and point totals, a promotion banner, and a
 * two-column paged product list, loading them all through MePresenter. Pull-to-refresh, or the
 * automatic first refresh, resets to page 1 and calls getData and getUserInfo; load-more
 * increments the page until a page comes back short. The presenter answers through the show
 * methods, which update views and end the refresh indicators via hideAll. User panels and the
 * product list load only when userToken is set, while banners load regardless. Event-bus codes and
 * onResume trigger the same reloads.
 */
package com.cymetor.lijiacheng.ui.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFragment;
import com.cymetor.lijiacheng.custom.SpaceItemDecoration;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.smart.ui.MainActivity;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.ui.me.adapter.TjspAdapter;
import com.cymetor.lijiacheng.ui.me.assets.AssetsEntity;
import com.cymetor.lijiacheng.ui.me.collection.CollectionActivity;
import com.cymetor.lijiacheng.ui.me.evaluate.me.MyEvaluateActivity;
import com.cymetor.lijiacheng.ui.me.integral.IntegralActivity;
import com.cymetor.lijiacheng.ui.me.integral.IntegralEntity;
import com.cymetor.lijiacheng.ui.me.invite.InviteActivity;
import com.cymetor.lijiacheng.ui.me.lijin.LiJinActiviity;
import com.cymetor.lijiacheng.ui.me.news.NewsCenterActivity;
import com.cymetor.lijiacheng.ui.me.order.OrderActivity;
import com.cymetor.lijiacheng.ui.me.setting.SettingActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.GrzlActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.info.UserInfoActivity;
import com.cymetor.lijiacheng.ui.me.thsh.ThshActivity;
import com.cymetor.lijiacheng.ui.me.yhq.YhqAcitivity;
import com.cymetor.lijiacheng.ui.me.yue.MyBalanceActivity;
import com.cymetor.lijiacheng.ui.me.yue.MyBalanceEntity;
import com.cymetor.lijiacheng.ui.me.zuji.ZuJiActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.HomeJumpUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MeFragment extends BaseFragment implements MeContract.View {


    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_gxqm)
    TextView tv_gxqm;
    @BindView(R.id.tv_myZc)//我的钱包
            TextView tv_myZc;
    @BindView(R.id.tv_gqjf)//我的积分
            TextView tv_gqjf;
    @BindView(R.id.tv_lj)//我的励金
            TextView tv_lj;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.imgV_gg)
    ImageView imgV_gg;
    @BindView(R.id.tv_tgylTip)
    TextView tv_tgylTip;//推广有礼小字
    @BindView(R.id.imgV_avatar)
    ImageView imgV_avatar;

    TjspAdapter tjspAdapter;
    ArrayList<HomeEntity.Banner> activityBanners;
    /**
     * itemCount is the number of products now shown and page is the last page requested;
     * onLoadmore compares the two to decide whether another page exists.
     */
    int itemCount = 0, page = 1;
    private boolean isSetAlias;
    UserEntity userInfo;
    /**
     * Cached so that getLayout and onResume inflate and bind the layout only once per fragment
     * instance.
     */
    View contentView;
    MeContract.Presenter presenter;
    /**
     * This same list instance is handed to the adapter, so clicks and showTjsp work on the
     * adapter's data directly.
     */
    ArrayList<HomeEntity.TjspEntity> goods;

    @Override
    public View getLayout(LayoutInflater inflater) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_me, null);
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    protected void processLogic() {
        // Order matters: the event bus and token come first because initViews ends with
        // autoRefresh, whose handlers check userToken.
        registerEventBus();
        getUserToken();
        initViews();
        // Fills the header from the locally cached user before any network reply arrives.
        setUserInfo();
        tv_tgylTip.setText("");
    }

    private void initViews() {
        ViewGroup.LayoutParams lp = imgV_gg.getLayoutParams();
        // The banner height is a quarter of the screen width minus 25dp. On a 1080px screen at
        // density 3, that is (1080 - 75) * 0.25 = 251.25, truncated to 251px. The params object is
        // changed in place before the first layout.
        lp.height = (int) ((ScreenUtils.getScreenWidth(getActivity()) - SizeUtils.dp2px(getActivity(), 25f)) * 0.25);


        activityBanners = new ArrayList<>();
        // Created before the refresh listeners are set, because they call it as soon as
        // autoRefresh fires.
        presenter = new MePresenter(getActivity(), this);
        goods = new ArrayList<>();
        tjspAdapter = new TjspAdapter(goods, getActivity());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 2));
        tjspAdapter.bindToRecyclerView(recyclerView);
        // Auto load-more requests the next page when the list is scrolled to its end; autoRefresh
        // then starts the first load through onRefresh.
        smartRefreshLayout.setEnableAutoLoadmore(true)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Reset to 1 so that showTjsp replaces the list instead of appending to
                        // it.
                        page = 1;
                        getData();
                        getUserInfo();
                    }
                })
                .setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshLayout) {
                        // Pages are treated as 10 items, so fewer than page*10 items shown means
                        // the last page was short. Example: page 2 with 17 items stops; page 2
                        // with 20 items requests page 3.
                        if (itemCount < page * 10) {
                            smartRefreshLayout.finishLoadmoreWithNoMoreData();
                            return;
                        }
                        page++;
                        getData();
                    }
                })
                .autoRefresh();
        tjspAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps into goods because the adapter holds that same list.
                JumpGoodsDescUtils.startGoodsDescActivity(getActivity(), goods.get(position).getProductCode(), JumpGoodsDescUtils.TYPE_NORMAL);
            }
        });
    }

    public void getUserInfo() {
        // Without a token none of the four user requests is sent, and the header keeps what the
        // cache gave it.
        if (userToken != null && !userToken.isEmpty()) {
            presenter.getUserInfo();
            presenter.getIntegral();
            presenter.getLiJin();
            presenter.getJinTie();
        }
    }

    void getData() {
        // The product list needs a token, but the banner request below is sent either way.
        if (userToken != null && !userToken.isEmpty()) {
            presenter.getTjsp(page);
        }
        presenter.getActivity();
    }

    void setUserInfo() {
        // Reads the cached user that showUserInfo refreshes; with none cached, the header views
        // keep their current content.
        userInfo = UserUtils.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        tv_nickName.setText(userInfo.getNickName());
        XImage.loadAvatar(imgV_avatar, userInfo.getImgUrl());
        // A missing or empty level name hides the level badge instead of showing it blank.
        if (userInfo.getLevelName() == null || userInfo.getLevelName().isEmpty()) {
            tv_level.setVisibility(View.GONE);
        } else {
            tv_level.setVisibility(View.VISIBLE);
            tv_level.setText(userInfo.getLevelName());
        }
        tv_gxqm.setText("个性签名:" + userInfo.getSign());
    }

    void setActivityData() {
        // Only the first banner is used; with no banners, a null first entry, or no image, the
        // bundled default image is shown.
        if (activityBanners.isEmpty() || activityBanners.size() <= 0 || activityBanners.get(0) == null || activityBanners.get(0).getImageVo() == null) {
            imgV_gg.setImageResource(R.mipmap.ico_home_guanggao);
        } else {
            XImage.loadSimple(imgV_gg, activityBanners.get(0).getImageVo().getFileUrl());
        }
    }

    @Override
    public void showTjsp(ArrayList<HomeEntity.TjspEntity> data) {
        hideAll();
        // Page 1 replaces the list and later pages append to it; itemCount then holds the running
        // total that onLoadmore compares against.
        if (page == 1) {
            goods.clear();
        }
        goods.addAll(data);
        tjspAdapter.setNewData(goods);
        itemCount = tjspAdapter.getData().size();
    }

    @Override
    public void showUserInfo(UserEntity userInfo) {
        hideAll();
        // Saved first because setUserInfo reads from UserUtils, so it renders the new data.
        UserUtils.getInstance().saveUserInfo(userInfo);
        setUserInfo();
    }

    @Override
    public void showAssets(AssetsEntity assetsEntity) {
        hideAll();
        // The pattern 0.00 always prints two decimals, so 12.5 becomes 12.50.
        DecimalFormat format = new DecimalFormat("0.00");
        tv_myZc.setText(format.format(assetsEntity.getTotalProperty()));
    }

    @Override
    public void showIntegral(IntegralEntity integralEntity) {
        hideAll();
        if (integralEntity != null) {
            tv_gqjf.setText(integralEntity.getTotalLeft());
        }
    }

    @Override
    public void showLiJin(IntegralEntity integralEntity) {
        hideAll();
        if (integralEntity != null) {
            tv_lj.setText(integralEntity.getTotalLeft());
        }
    }

    @Override
    public void showJinTie(MyBalanceEntity.BalanceService data) {
        hideAll();
        if (data != null) {
            DecimalFormat format = new DecimalFormat("0.00");
            // Writes the same wallet text as showAssets, so whichever reply arrives last is shown;
            // getUserInfo here requests only this one.
            tv_myZc.setText(format.format(data.getTotalLeft()));
        }
    }

    @Override
    public void showActivity(ArrayList<HomeEntity.Banner> banners) {
        hideAll();
        // Replaces the banner list on each reply instead of appending, then redraws the banner
        // image.
        activityBanners.clear();
        activityBanners.addAll(banners);
        setActivityData();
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
        // This ends both the load-more and refresh indicators. Every result callback calls it,
        // so the first response closes the indicator.
        smartRefreshLayout.finishLoadmore().finishRefresh();
    }

    @OnClick({R.id.imgV_avatar, R.id.imgV_sz, R.id.imgV_xx, R.id.tv_changeVersion,
            R.id.ll_userInfo, R.id.tv_wddd, R.id.tv_wdsc, R.id.tv_wdzj, R.id.tv_dzgl, R.id.tv_shfw
            , R.id.tv_dfk, R.id.tv_dsh, R.id.tv_dpj, R.id.tv_lqzx, R.id.tv_wdpj
            , R.id.ll_myZc, R.id.ll_gqjf, R.id.ll_lj, R.id.imgV_gg, R.id.ll_tgyl, 2131297250})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.imgV_avatar:
                gotoActivity(UserInfoActivity.class);
                break;
            case R.id.imgV_sz:
                gotoActivity(SettingActivity.class);
                break;
            case R.id.tv_shfw:
                gotoActivity(ThshActivity.class);
                break;
            case R.id.imgV_gg:
                // Tapping the banner follows the first banner's type, param and url through
                // HomeJumpUtils; with no banner loaded, the tap does nothing.
                if (!activityBanners.isEmpty() && activityBanners.size() > 0 && activityBanners.get(0) != null) {
                    HomeJumpUtils.HomeJumpEntity homeJumpEntity = new HomeJumpUtils.HomeJumpEntity();
                    homeJumpEntity.setParam(activityBanners.get(0).getParam());
                    homeJumpEntity.setType(activityBanners.get(0).getType());
                    homeJumpEntity.setWebUrl(activityBanners.get(0).getUrl());
                    HomeJumpUtils.doSomeThing(getActivity(), homeJumpEntity);
                }
                break;
            case R.id.imgV_xx:
                gotoActivity(NewsCenterActivity.class);
                break;
            case R.id.ll_userInfo:
                gotoActivity(GrzlActivity.class);
                break;
            case R.id.tv_changeVersion:
                gotoActivity(MainActivity.class, true);
                break;
            case R.id.tv_wddd:
                // Each order entry passes its own index, 0 to 2, to OrderActivity; the two
                // evaluate entries below pass 0 and 1 in the same way.
                OrderActivity.startActivity(getActivity(), 0);
                break;
            case R.id.tv_dfk:
                OrderActivity.startActivity(getActivity(), 1);
                break;
            case R.id.tv_dsh:
                OrderActivity.startActivity(getActivity(), 2);
                break;
            case R.id.tv_dpj:
                MyEvaluateActivity.startActivity(getActivity(), 0);
                break;
            case R.id.tv_wdpj:
                MyEvaluateActivity.startActivity(getActivity(), 1);
                break;
            case R.id.tv_wdsc:
                gotoActivity(CollectionActivity.class);
                break;
            case R.id.tv_wdzj:
                gotoActivity(ZuJiActivity.class);
                break;
            case R.id.tv_dzgl:
                AddressManagerActivity.startActivity(getActivity());
                break;
            case R.id.tv_lqzx:
                gotoActivity(YhqAcitivity.class);
                break;
            case R.id.ll_myZc:
                gotoActivity(MyBalanceActivity.class);
                break;
            case R.id.ll_gqjf:
                gotoActivity(IntegralActivity.class);
                break;
            case R.id.ll_lj:
                gotoActivity(LiJinActiviity.class);
                break;
            case R.id.ll_tgyl:
                gotoActivity(InviteActivity.class);
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage message) {
        super.onReceiveEvent(message);
        // Codes 1002, 1019 and 1020 reload only the user panels; 1006 re-reads the token from
        // UserUtils, then resets paging and reloads the list, the banner and the user panels.
        switch (message.getCode()) {
            case 1002:
                getUserInfo();
                break;
            case 1006:
                userToken = UserUtils.getInstance().getUserToken();
                page = 1;
                getData();
                getUserInfo();
                break;
            case 1019:
                getUserInfo();
                break;
            case 1020:
                getUserInfo();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds and binds the view here if it was never built, the same way getLayout does.
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(R.layout.fragment_me, null);
            ButterKnife.bind(this, contentView);
        }
        // presenter is null until processLogic has run initViews; after that, each resume reloads
        // page 1 of the products and the banner, but not the user panels.
        if (presenter != null) {
            page = 1;
            getData();
        }
    }
}

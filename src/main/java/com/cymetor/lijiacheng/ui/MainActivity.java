/*
 * Hosts the app's four-tab shell (home, group buy, cart, me) in a pager that does not swipe, and
 * sends incoming jumps on to goods detail, login or web screens. processLogic runs setup in a
 * fixed order: tab touch listeners, presenter and dialogs, URI scheme parsing, fragments, network
 * receiver, update checks, permissions, the city database, then intent extras. Tab changes arrive
 * from touches on the tab buttons, EventBus codes, onNewIntent and onResume, and every one goes
 * through setBottomBar, which records preIndex and requires login for the cart and me tabs. The
 * distribution flow stores its token, id, goods id and product type in fields, asks the presenter
 * to check the user, and continues in the MainContract.View callbacks with bind dialogs and a
 * final jump to goods detail.
 */
package com.cymetor.lijiacheng.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ashokvarma.bottomnavigation.TextBadgeItem;
import com.flyco.dialog.listener.OnBtnClickL;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.local_lljjcoder.bean.CityBean;
import com.local_lljjcoder.bean.DistrictBean;
import com.local_lljjcoder.bean.ProvinceBean;
import com.local_lljjcoder.bean.StreetBean;
import com.local_lljjcoder.citywheel.CityParseHelper;
import com.local_lljjcoder.utils.PinYinUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xdandroid.hellodaemon.IntentWrapper;
import com.xuexiang.xupdate.XUpdate;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.base.BaseFileSubmitActivity;
import com.cymetor.lijiacheng.custom.dialog.DistributionBindDialog;
import com.cymetor.lijiacheng.custom.dialog.RedPacDialog;
import com.cymetor.lijiacheng.custom.refresh.MaterialHeader;
import com.cymetor.lijiacheng.custom.refresh.MyClassicsFooter;
import com.cymetor.lijiacheng.custom.views.NoScrollViewPager;
import com.cymetor.lijiacheng.google.zxing.activity.CaptureActivity;
import com.cymetor.lijiacheng.interfaces.NormalCallbackInterface;
import com.cymetor.lijiacheng.interfaces.NormalStringInterface;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.advertisement.AdvertisementEntity;
import com.cymetor.lijiacheng.ui.goods.pintuan.PinTuanGoodsDescActivity;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.ui.home.HomeFragment;
import com.cymetor.lijiacheng.ui.home.citypicker.CityPickerActivity;
import com.cymetor.lijiacheng.ui.home.citypicker.database.DBManager;
import com.cymetor.lijiacheng.ui.home.citypicker.database.DatabaseHelper;
import com.cymetor.lijiacheng.ui.home.citypicker.entity.CityEntity;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.ui.me.MeFragment;
import com.cymetor.lijiacheng.ui.pintuan.PinTuanFragment;
import com.cymetor.lijiacheng.ui.shopcar.ShopCarFragment;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.AppUpdateUtils;
import com.cymetor.lijiacheng.utils.DialogUtils;
import com.cymetor.lijiacheng.utils.EventBusUtils;
import com.cymetor.lijiacheng.utils.GDLocationUtils;
import com.cymetor.lijiacheng.utils.HomeJumpUtils;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.NetWorkChangeReceiver;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.cymetor.lijiacheng.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseFileSubmitActivity implements MainContract.View {
    /**
     * Extra key that startActivity writes the AdvertisementEntity under; initViews reads it back
     * with the same key.
     */
    private static final String JUPM_ENTITY = "jupmEntity";
    @BindView(R.id.rg_tabBar)
    RadioGroup rg_tabBar;
    @BindView(R.id.rb_home)
    RadioButton rb_home;
    @BindView(R.id.rb_pinTuan)
    RadioButton rb_pinTuan;
    @BindView(R.id.rb_shopCar)
    RadioButton rb_shopCar;
    @BindView(R.id.rb_me)
    RadioButton rb_me;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;


    /**
     * Pages by tab position: 0 home, 1 group buy, 2 cart, 3 me. setBottomBar and onActivityResult
     * cast elements by these fixed indexes, so reordering initFragments breaks those casts.
     */
    List<Fragment> fragments;

    TextBadgeItem meBadgeItem;//我的模块消息数量

    private final int REQUEST_QRCODE = 1001;//扫一扫
    private final int REQUEST_CITY_CHOOSE = 1002;//城市选择
    /**
     * onActivityResult matches this request by the literal 1003, so changing this value needs the
     * same change there.
     */
    private final int DISTRIBUTION_LOGIN = 1003;//登陆分销版app

    AppUpdateUtils appUpdateUtils;

    NetWorkChangeReceiver netWorkChangeReceiver;//网络状态改变监听

    /**
     * Set only after registerReceiver returns; onDestroy checks it before unregistering, because
     * Android throws IllegalArgumentException when unregistering a receiver that was never
     * registered.
     */
    private boolean isRegistered = false;//网络状态改变监听是否注册成功

    /**
     * Index of the tab last shown. setBottomBar returns early when asked for this index and
     * updates it only after a switch goes through, so a switch refused for login leaves it
     * unchanged.
     */
    private int preIndex = 0;//当前被点击的button位置

    /**
     * Set before a permission request; the second callback in initPermission reads it to choose
     * between starting location and opening the scanner. It starts at 0, so the location request
     * made at startup leads to the location service.
     */
    private int permissionType = 0;//授权的类型 0-定位 1-摄像头

    MainContract.Presenter presenter;
    RedPacDialog redPacDialog;
    private String distributionToken;//跳转到新版本需要使用
    private String distributionId;//跳转到新版本需要使用
    /**
     * Starts as "1", but both jump handlers overwrite it with the raw parameter, which can be
     * null; distributionJumpGoodsDesc checks for null before switching on it.
     */
    private String productType = "1";//商品类型
    private String distributionGoodId;//新版本跳转 商品id

    private DistributionBindDialog distributionBindDialog;//分销版本绑定弹窗

    //设置全局的刷新头部和底部
    static {
        // The static block runs once, when the class loads, so SmartRefreshLayout instances
        // created after that get this default header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((Context context, RefreshLayout layout) -> new MaterialHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreater((Context context, RefreshLayout layout) -> {
            // The footer texts are static fields, assigned each time the creator runs and before
            // the footer is built.
            MyClassicsFooter.REFRESH_FOOTER_ALLLOADED = "已经到底啦";
            MyClassicsFooter.REFRESH_FOOTER_PULLUP = "上拉加载更多商品";
            return new MyClassicsFooter(context)
                    .setDrawableSize(20)
                    .setPrimaryColorId(R.color.white)
                    .setFinishDuration(0);
        });
    }


    /**
     * Entry for arriving with an advertisement; initViews converts the extra into a HomeJumpEntity
     * and acts on it straight away.
     */
    public static void startActivity(Activity activity, AdvertisementEntity advertisementEntity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(JUPM_ENTITY, advertisementEntity);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getImmersionBackId() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // Binds the @BindView fields and the @OnClick handler to this activity's views, then calls
        // reginsterEventBus; onReceiveEvent below handles the event codes.
        ButterKnife.bind(this);
        reginsterEventBus();
    }

    @Override
    protected void processLogic() {
        //底部tabbar按钮触摸监听事件
        initTabBar();
        // initViews has to come before getSchema and getIntentData, because their 1001 case can
        // call presenter.checkDistributionUser and the presenter is created in initViews. When an
        // intent carries both a data URI and a "type" extra, both handlers act on it.
        initViews();
        //解析scheme协议，跳转
        getSchema();
        //初始化fragment
        initFragments();
        //初始化网络状态监听
        initNetWorkChangeReceiver();
        //检查版本升级
        checkUpDate();
        //请求定位、相机权限
        initPermission();
        //初始化数据库
        initCityData();
        //处理extras跳转
        getIntentData();

    }


    /**
     * 初始化底部tabbar
     */
    private void initTabBar() {
        //对主页进行监听
        rb_home.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each listener returns true for every event, so the RadioButton never checks
                // itself. The tab changes only on ACTION_UP through setBottomBar, which can refuse
                // a switch and leave the previous button checked.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setBottomBar(0);
                }
                return true;
            }
        });
        rb_pinTuan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setBottomBar(1);
                }
                return true;
            }
        });
        rb_shopCar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setBottomBar(2);
                }
                return true;
            }
        });
        rb_me.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setBottomBar(3);
                }
                return true;
            }
        });
    }

    /**
     * 处理scheme协议
     */
    private void getSchema() {
        // Handles only intents that carry a data URI. Its "type" query parameter picks the target,
        // and a missing or empty type means nothing happens.
        Uri uri = getIntent().getData();
        if (uri == null) {
            return;
        }
        if (getIntent() != null) {
            String atype = uri.getQueryParameter("type");
            if (atype == null || atype.isEmpty()) {
                return;
            }
            // Example: a URI with type=2, productCode=A and collageNo=B opens the group-buy detail
            // for collage B and product A. Type values not listed here match no case and do
            // nothing.
            switch (atype) {
                case "1"://普通商品
                    JumpGoodsDescUtils.startGoodsDescActivity(MainActivity.this, uri.getQueryParameter("productCode"), JumpGoodsDescUtils.TYPE_NORMAL);
                    break;
                case "2"://拼团
                    String productCode = uri.getQueryParameter("productCode");
                    String collageNo = uri.getQueryParameter("collageNo");
                    PinTuanGoodsDescActivity.startActivity(MainActivity.this, collageNo, productCode, "");
                    break;
                case "3"://秒杀
                    JumpGoodsDescUtils.startGoodsDescActivity(MainActivity.this, uri.getQueryParameter("seckillNo"), JumpGoodsDescUtils.TYPE_MIAOSHA);
                    break;
                case "4"://登录和注册
                    // getUserToken refreshes the inherited userToken field. The login screen opens
                    // only when no token is stored, so a logged-in user gets no action.
                    getUserToken();
                    if (userToken == null || userToken.isEmpty()) {
                        gotoActivity(LoginActivity.class);
                    }
                    break;
                case "5"://活动
                    PinTuanGoodsDescActivity.startActivity(MainActivity.this, "", "", uri.getQueryParameter("activeDetailId"));
                    break;
                case "6"://外部网页
                    String webUrl = uri.getQueryParameter("webUrl");
                    if (!TextUtils.isEmpty(webUrl)) {
                        MyWebActivity.startActivity(MainActivity.this, webUrl, "", "");
                    }
                    break;
                case "1001"://跳转到压缩版商品详情页
                    // All four fields are overwritten, and productType becomes null if that
                    // parameter is absent. The user check runs only when both distributionId and
                    // distributionToken are non-empty.
                    distributionToken = uri.getQueryParameter("distributionToken");
                    distributionGoodId = uri.getQueryParameter("distributionGoodId");
                    distributionId = uri.getQueryParameter("distributionId");
                    productType = uri.getQueryParameter("productType");
                    XLogUtil.e("接收到分销版本跳转请求");
                    if (!TextUtils.isEmpty(distributionId) && !TextUtils.isEmpty(distributionToken)) {
                        XLogUtil.e("goodId:" + distributionGoodId + "disId:" + distributionId);
                        checkDistributionUser();
                    }
                    break;
            }

        }
    }

    /**
     * 处理extras跳转
     */

    private void getIntentData() {
        // Same routing as getSchema, but it reads string extras from the intent bundle instead of
        // URI query parameters.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        String atype = bundle.getString("type");
        // An empty type is not filtered here as it is in getSchema, but "" matches no case, so the
        // result is the same.
        if (atype == null) {
            return;
        }
        switch (atype) {
            case "1"://普通商品
                JumpGoodsDescUtils.startGoodsDescActivity(MainActivity.this, bundle.getString("productCode"), JumpGoodsDescUtils.TYPE_NORMAL);
                break;
            case "2"://拼团
                String productCode = bundle.getString("productCode");
                String collageNo = bundle.getString("collageNo");
                PinTuanGoodsDescActivity.startActivity(MainActivity.this, collageNo, productCode, "");
                break;
            case "3"://秒杀
                JumpGoodsDescUtils.startGoodsDescActivity(MainActivity.this, bundle.getString("seckillNo"), JumpGoodsDescUtils.TYPE_MIAOSHA);
                break;
            case "4"://登录和注册
                getUserToken();
                if (userToken == null || userToken.isEmpty()) {
                    gotoActivity(LoginActivity.class);
                }
                break;
            case "5"://活动
                PinTuanGoodsDescActivity.startActivity(MainActivity.this, "", "", bundle.getString("activeDetailId"));
                break;
            case "6"://外部网页
                String webUrl = bundle.getString("webUrl");
                if (!TextUtils.isEmpty(webUrl)) {
                    MyWebActivity.startActivity(MainActivity.this, webUrl, "", "");
                }
                break;
            case "1001"://跳转到压缩版商品详情页
                distributionToken = bundle.getString("distributionToken");
                distributionGoodId = bundle.getString("distributionGoodId");
                distributionId = bundle.getString("distributionId");
                productType = bundle.getString("productType");
                XLogUtil.e("接收到分销版本跳转请求");
                if (!TextUtils.isEmpty(distributionId) && !TextUtils.isEmpty(distributionToken)) {
                    XLogUtil.e("goodId:" + distributionGoodId + "disId:" + distributionId);
                    checkDistributionUser();
                }
                break;
        }
    }

    /**
     * 校验分销诉求
     */
    private void checkDistributionUser() {
        //判断登录状态
        getUserToken();
        // With no token, login is opened for result under DISTRIBUTION_LOGIN, and onActivityResult
        // calls this method again on RESULT_OK, so the check resumes after login. With a token,
        // the presenter's answer arrives in checkDistributionUserResult.
        if (TextUtils.isEmpty(userToken)) {
            //校验用户失败，需要登陆
            gotoActivityWithResult(LoginActivity.class, DISTRIBUTION_LOGIN);
        } else {
            XLogUtil.e("验证用户信息");
            presenter.checkDistributionUser(distributionId, distributionToken);
        }
    }

    /**
     * 扫描二维码处理结果
     *
     * @param url
     */
    private void doQrResult(String url) {
        // Dispatches on the URI path of a scanned link. Example: a link ending in
        // /type3.html?seckillNo=9 opens the flash-sale detail for 9. Paths not listed here do
        // nothing.
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        switch (path) {
            case "/type1.html": //普通商品
                JumpGoodsDescUtils.startGoodsDescActivity(MainActivity.this, uri.getQueryParameter("productCode"), JumpGoodsDescUtils.TYPE_NORMAL);
                break;
            case "/type2.html"://拼团
                String productCode = uri.getQueryParameter("productCode");
                String collageNo = uri.getQueryParameter("collageNo");
                PinTuanGoodsDescActivity.startActivity(MainActivity.this, collageNo, productCode, "");
                break;
            case "/type3.html"://秒杀
                JumpGoodsDescUtils.startGoodsDescActivity(MainActivity.this, uri.getQueryParameter("seckillNo"), JumpGoodsDescUtils.TYPE_MIAOSHA);
                break;
            case "/recordapi.html"://注册
                String userId = uri.getQueryParameter("userId");
                getUserToken();
                if (userToken == null || userToken.isEmpty()) {
                    // Only when nobody is logged in, the login screen gets the scanned userId with
                    // mode 2.
                    LoginActivity.startAcvitiy(MainActivity.this, userId, 2);
                }
                break;
            case "/type5.html"://活动
                PinTuanGoodsDescActivity.startActivity(MainActivity.this, "", "", uri.getQueryParameter("activeDetailId"));
                break;
            case "/type6.html"://外部链接
                String webUrl = uri.getQueryParameter("webUrl");
                if (!TextUtils.isEmpty(webUrl)) {
                    MyWebActivity.startActivity(MainActivity.this, webUrl, "", "");
                }
                break;

        }
    }

    private void initCityData() {
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise; either way DBManager.getInstance runs on the main thread.
        this.runOnUiThread(() -> {
            DBManager.getInstance(this);
        });

    }


    //获取城市拼音数据库
    void getDb() {
        // Fills the "city" table of city_data.db from CityParseHelper data: one row each for a
        // province (level 1, parent "0"), a city (level 2, parent is the province id), a district
        // and a street, each with a pinyin column.
        PinYinUtils pinYinUtils = new PinYinUtils();
        CityParseHelper helper = new CityParseHelper();
        helper.initData(this);
        ArrayList<ProvinceBean> provinceBeanArrayList = helper.getProvinceBeanArrayList();

        XLogUtil.e("provinceSize:" + provinceBeanArrayList.size());
        SQLiteDatabase db = new DatabaseHelper(this, "city_data.db", null, 1).getWritableDatabase();
        for (ProvinceBean provinceBean : provinceBeanArrayList) {
            // One ContentValues object serves every insert. Each level puts all five columns again
            // before inserting, so no value from the previous row carries over.
            ContentValues values = new ContentValues();
            values.put("c_id", provinceBean.getId());
            values.put("c_name", provinceBean.getName());
            values.put("c_parent_id", "0");
            values.put("c_level", "1");
            values.put("c_pinyin", pinYinUtils.getPinYin(provinceBean.getName()));
            db.insert("city", null, values);
            for (CityBean cityBean : provinceBean.getCityList()) {
                values.put("c_id", cityBean.getId());
                values.put("c_parent_id", provinceBean.getId());
                values.put("c_name", cityBean.getName());
                values.put("c_level", "2");
                values.put("c_pinyin", pinYinUtils.getPinYin(cityBean.getName()));
                db.insert("city", null, values);
                for (DistrictBean districtBean : cityBean.getCityList()) {
                    values.put("c_id", districtBean.getId());
                    values.put("c_parent_id", cityBean.getId());
                    values.put("c_name", districtBean.getName());
                    values.put("c_level", "3");
                    values.put("c_pinyin", pinYinUtils.getPinYin(districtBean.getName()));
                    db.insert("city", null, values);
                    for (StreetBean streetBean : districtBean.getStreetList()) {
                        values.put("c_id", streetBean.getId());
                        values.put("c_parent_id", districtBean.getId());
                        values.put("c_name", streetBean.getName());
                        values.put("c_level", "3");
                        values.put("c_pinyin", pinYinUtils.getPinYin(streetBean.getName()));
                        db.insert("city", null, values);
                    }
                }
            }
        }
    }

    @Override
    protected void initPermission() {
        // setListener takes two callbacks. The first is empty; the second acts on permissionType,
        // 0 starting GDLocationUtils and 1 opening CaptureActivity for REQUEST_QRCODE.
        setListener(new NormalCallbackInterface() {
            @Override
            public void callback() {

            }
        }, new NormalCallbackInterface() {
            @Override
            public void callback() {
                switch (permissionType) {
                    case 0:
                        GDLocationUtils.getInstance().startLocalService();
                        break;
                    case 1:
                        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_QRCODE);
                        break;
                }
            }
        });
        // The startup request is for location, and permissionType is still 0 at this point.
        permissionLocation();
    }

    private void initViews() {
        //初始化升级弹窗
        appUpdateUtils = new AppUpdateUtils(this, progressDialog, false);
        // Created before getData and before any jump handler calls into the presenter.
        presenter = new MainPresenter(this, this);
        // Tapping the red-packet dialog sends users with no token to checkNeedLogin.
        redPacDialog = new RedPacDialog(this, new NormalCallbackInterface() {
            @Override
            public void callback() {
                getUserToken();
                if (userToken == null || userToken.isEmpty()) {
                    checkNeedLogin();
                }
            }
        });
        getData();
        // A launch advertisement is acted on at once: its param, type and url are copied into a
        // HomeJumpEntity for HomeJumpUtils.
        jupmEntity = (AdvertisementEntity) getIntent().getSerializableExtra(JUPM_ENTITY);
        if (jupmEntity != null) {
            HomeJumpUtils.HomeJumpEntity entity = new HomeJumpUtils.HomeJumpEntity();
            entity.setParam(jupmEntity.getParam());
            entity.setType(jupmEntity.getType());
            entity.setWebUrl(jupmEntity.getUrl());
            HomeJumpUtils.doSomeThing(this, entity);
        }


    }

    private void getData() {
        presenter.getRedPac();
        presenter.getActivity();
    }

    /**
     * 检查版本更新
     */
    private void checkUpDate() {
        appUpdateUtils.checkUpdateFromService();
        // Two update checks run: AppUpdateUtils against its service, and XUpdate against
        // UrlUtils.checkVersion.
        XUpdate.newBuild(getActivity())
                .updateUrl(UrlUtils.checkVersion)
                .update();
    }

    AdvertisementEntity jupmEntity;

    /**
     * 初始化网络状态监听
     */
    private void initNetWorkChangeReceiver() {
        netWorkChangeReceiver = new NetWorkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Receives Wi-Fi state, network state and connectivity broadcasts until onDestroy
        // unregisters it.
        registerReceiver(netWorkChangeReceiver, filter);
        isRegistered = true;
    }

    @Override
    protected void initImmersion() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.reset()
                .flymeOSStatusBarFontColor(R.color.white)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .navigationBarColor(R.color.white)
                .init();
    }

    /**
     * 初始化fragment
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        HomeFragment homeFragment = HomeFragment.newInstance();
        fragments.add(homeFragment);
        PinTuanFragment pinTuanFragment = new PinTuanFragment();
        fragments.add(pinTuanFragment);
        ShopCarFragment shopCarFragment = new ShopCarFragment();
        fragments.add(shopCarFragment);
        MeFragment meFragment = new MeFragment();
        fragments.add(meFragment);
        // With four pages, an offscreen limit of 4 keeps every fragment alive. Together with the
        // empty destroyItem in MyAdapter, pages are never torn down.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }


    private void initBottomItem() {
        // Sets the badge text to "99+", then hides it with a post to viewPager 4000 ms later.
        meBadgeItem = new TextBadgeItem();
        setBadge(meBadgeItem, "99+");
        viewPager.postDelayed(() -> clearBadge(meBadgeItem), 4000);
    }

    /**
     * 添加消息数量
     *
     * @param item
     * @param number
     */
    private void setBadge(TextBadgeItem item, String number) {
        item.setText(number);
    }

    /**
     * 消除红色小点
     */
    private void clearBadge(TextBadgeItem item) {
        item.hide();
    }

    /**
     * 设置所选底部Item
     *
     * @param index
     */
    private void setBottomBar(int index) {
        // Asking for the current tab does nothing: no restyling, no refresh and no preIndex
        // change.
        if (preIndex == index) {
            return;
        }
        switch (index) {
            case 0://首页
                // Each tab resets immersionBar in full. Home uses a transparent status bar with a
                // light font; the other tabs use a white bar with a dark font and
                // fitsSystemWindows.
                immersionBar.reset()
                        .flymeOSStatusBarFontColor(R.color.white)
                        .statusBarDarkFont(false)
                        .statusBarColor(R.color.transparent)
                        .navigationBarColor(R.color.white)
                        .init();
                viewPager.setCurrentItem(0, false);
                rb_home.setChecked(true);
                break;
            case 1://拼团
                immersionBar.reset()
                        .fitsSystemWindows(true)
                        .flymeOSStatusBarFontColor(R.color.color_black)
                        .statusBarDarkFont(true)
                        .statusBarColor(R.color.white)
                        .navigationBarColor(R.color.white)
                        .init();
                viewPager.setCurrentItem(1, false);
                rb_pinTuan.setChecked(true);
                break;
            case 2://购物车
                //判断登录状态
                if (!UserUtils.getInstance().isLogin()) {
                    doLogin();
                    return;
                }
                immersionBar.reset()
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .flymeOSStatusBarFontColor(R.color.color_black)
                        .statusBarColor(R.color.white)
                        .navigationBarColor(R.color.white)
                        .init();
                viewPager.setCurrentItem(2, false);
                ((ShopCarFragment) fragments.get(2)).refreshShopCar();
                rb_shopCar.setChecked(true);
                break;

            case 3://个人中心

                if (!UserUtils.getInstance().isLogin()) {
                    doLogin();
                    return;
                } else {
                    immersionBar.reset()
                            .fitsSystemWindows(true)
                            .statusBarColor(R.color.color_me_statusbar)
                            .flymeOSStatusBarFontColor(R.color.color_black)
                            .statusBarDarkFont(true)
                            .navigationBarColor(R.color.white)
                            .init();

                    viewPager.setCurrentItem(3, false);
                    //每次切换都需要更新个人信息
                    ((MeFragment) fragments.get(3)).getUserInfo();
                    rb_me.setChecked(true);
                }
                break;
        }
        // Reached only when the switch went through. An index outside 0 to 3 changes no page but
        // is still recorded here.
        preIndex = index;
    }

    /**
     * 展示首页红包
     *
     * @param entity
     */
    @Override
    public void showRedPac(MainEntity.HomeActivityEntity entity) {
        redPacDialog.setImageUrl(entity.getBackground());
        redPacDialog.show();
    }

    @Override
    public void showActivity(ArrayList<HomeEntity.Banner> activityBanners) {
        // Stores the banners; only the first one is used, by onViewClicked.
        this.activityBanners = activityBanners;
    }

    //活动tag
    ArrayList<HomeEntity.Banner> activityBanners;

    /**
     * 校验分销版用户成功
     *
     * @param distributionCheckEntity
     */
    @Override
    public void checkDistributionUserResult(MainEntity.DistributionCheckEntity distributionCheckEntity) {
        XLogUtil.e("检查分销版用户返回结果" + distributionCheckEntity.toString());
        // Closes the progress dialog before choosing a branch. Bound and current jumps straight to
        // the goods. Bound to another account first asks for confirmation and then shows the bind
        // dialog. Neither bound nor current shows the bind dialog directly. Current but not bound
        // matches no branch, so nothing more happens.
        hideAll();
        //用户绑定状态为绑定，且是当前手机号
        if (distributionCheckEntity.isBind() && distributionCheckEntity.isCurrent()) {
            distributionJumpGoodsDesc();
        }

        //用户绑定状态为绑定，不是当前手机号
        else if (distributionCheckEntity.isBind() && !distributionCheckEntity.isCurrent()) {
            DialogUtils.showNormalDialog(this, "账号绑定提醒", "已绑定其他账号,是否更改绑定?", "是", new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    // In the bind dialog, the first callback sends a code to the phone from the
                    // check result, and the reply lands in distributionBindLjcSendCodeResult. The
                    // second takes the typed code, shows progress and binds with
                    // distributionToken, and the reply lands in distributionBindLicResult.
                    distributionBindDialog = new DistributionBindDialog(MainActivity.this, new NormalCallbackInterface() {
                        @Override
                        public void callback() {
                            //发送验证码
                            presenter.distributionBindLjcSendCode(distributionCheckEntity.getPhone());
                        }
                    }, new NormalStringInterface() {
                        @Override
                        public void click(String code) {
                            progressDialog.show();
                            //绑定
                            presenter.distributionBindLjc(distributionToken, code);
                        }
                    });
                    distributionBindDialog.show();
                }
            }, "否", new OnBtnClickL() {
                @Override
                public void onBtnClick() {

                }
            });

        }

        //用户未绑定
        else if (!distributionCheckEntity.isCurrent() && !distributionCheckEntity.isBind()) {
            distributionBindDialog = new DistributionBindDialog(this, new NormalCallbackInterface() {
                @Override
                public void callback() {
                    //发送验证码
                    presenter.distributionBindLjcSendCode(distributionCheckEntity.getPhone());
                }
            }, new NormalStringInterface() {
                @Override
                public void click(String code) {
                    progressDialog.show();
                    //绑定
                    presenter.distributionBindLjc(distributionToken, code);
                }
            });
            distributionBindDialog.show();
        }
    }

    /**
     * 验证码发送成功
     */
    @Override
    public void distributionBindLjcSendCodeResult(boolean success) {
        // Only a successful send tells the dialog; on failure the progress is hidden and the
        // dialog stays as it was.
        hideAll();
        if (success) {
            //展示验证码软键盘
            if (distributionBindDialog != null) {
                distributionBindDialog.sendCodeSuccess();
            }
        }
    }

    /**
     * 跳转到新版本商品详情页
     */
    private void distributionJumpGoodsDesc() {
        // productType "1" opens the integral goods detail and "2" the normal one. Example: goods
        // id G with type "2" opens the normal detail for G. An empty goods id, a null type or any
        // other value does nothing.
        if (!TextUtils.isEmpty(distributionGoodId) && productType != null) {
            switch (productType) {
                case "1":
                    JumpGoodsDescUtils.startGoodsDescActivity(this, distributionGoodId, JumpGoodsDescUtils.TYPE_INTEGRAL);
                    break;
                case "2":
                    JumpGoodsDescUtils.startGoodsDescActivity(this, distributionGoodId, JumpGoodsDescUtils.TYPE_NORMAL);
                    break;
            }
        }
    }

    /**
     * 分销版绑定水信息 不一定成功要看返回结果
     *
     * @param success
     */
    @Override
    public void distributionBindLicResult(boolean success) {
        // The dialog is dismissed only on success, and distributionBindDialog was created in
        // checkDistributionUserResult before the code could be submitted.
        hideAll();
        if (success) {
            //关闭弹窗
            distributionBindDialog.dismiss();
            //跳转到商品详情页
            distributionJumpGoodsDesc();
        }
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
        // Closes the progress dialog shown when a bind code is submitted; onEmpty, onError and
        // every result callback route through here.
        progressDialog.dismiss();
    }


    /**
     * 跳转到登录页面
     */
    private void doLogin() {
        Bundle bundle = new Bundle();
        // Puts false under "data" in the bundle handed to LoginActivity by gotoActivity.
        bundle.putBoolean("data", false);
        gotoActivity(LoginActivity.class, false, bundle);
    }

    /**
     * 接收扫二维码结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and their data Intent is then read without a null
        // check.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_QRCODE:
                    //返回结果
                    String result = data.getStringExtra(CaptureActivity.RESULT_KEY);
                    // The scanned text must be non-empty and start with the app's scan address
                    // prefix. Anything else, such as a link to another host, gets a toast and is
                    // never parsed.
                    if (result == null || result.isEmpty() || !result.startsWith("http://scan.example")) {
                        ToastHelper.getInstance().showToast("请扫描正确的二维码");
                        return;
                    }
                    doQrResult(result);
                    break;
                case REQUEST_CITY_CHOOSE:
                    //选择后的城市数据
                    CityEntity city = (CityEntity) data.getSerializableExtra("data");
                    if (city != null) {
                        ((HomeFragment) fragments.get(0)).chooseCitySuccess(city);
                    }
                    break;
                case 1003://分销版登陆成功
                    // Return from the login opened by checkDistributionUser; running the check
                    // again now finds the fresh token and goes on to the presenter.
                    checkDistributionUser();
                    XLogUtil.e("登陆成功");
                    break;

            }
        }
    }

    //点击两次退出应用程序
    private long mPressedTime = 0;

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取第一次按键时间
        // Example: a first press at 10000 ms shows the toast and stores that time. A press at
        // 11500 (1500 ms later) exits through IntentWrapper.onBackPressed, while one at 12500
        // (2500 ms later) shows the toast again. Because mPressedTime starts at 0, the first press
        // always shows the toast.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            ToastHelper.getInstance().showToast("再按一次返回键退出" + getString(R.string.app_name));
            mPressedTime = mNowTime;
        } else {          //退出程序
            IntentWrapper.onBackPressed(this);
        }
    }


    /**
     * Serves the fragments list directly, so position maps to the same index as in setBottomBar.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        //不销毁页面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if registration went through; super.onDestroy runs afterwards.
        if (isRegistered) {
            unregisterReceiver(netWorkChangeReceiver);
        }
        super.onDestroy();
    }

    /**
     * 图片点击事件
     *
     * @param view
     */
    @OnClick({R.id.imgV_barCenter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgV_barCenter:
                if (activityBanners == null || activityBanners.isEmpty()) {
                    return;
                }
                // Opens the first activity banner, copying its param, type and url into a
                // HomeJumpEntity as initViews does for an advertisement.
                if (activityBanners != null && !activityBanners.isEmpty() && activityBanners.size() > 0 && activityBanners.get(0) != null) {
                    HomeJumpUtils.HomeJumpEntity entity = new HomeJumpUtils.HomeJumpEntity();
                    entity.setParam(activityBanners.get(0).getParam());
                    entity.setType(activityBanners.get(0).getType());
                    entity.setWebUrl(activityBanners.get(0).getUrl());
                    HomeJumpUtils.doSomeThing(getActivity(), entity);
                }
                break;
        }
    }

    public void chooseCity() {
        Intent intent = new Intent(this, CityPickerActivity.class);
        // The picked city comes back in onActivityResult under REQUEST_CITY_CHOOSE and is passed
        // on to HomeFragment.
        startActivityForResult(intent, REQUEST_CITY_CHOOSE);
    }

    @Override
    public void onReceiveEvent(EventBusUtils.EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // 1011 to 1014 switch to tabs 0 to 3 through setBottomBar, so the login rules still apply.
        // 1006 reloads the red packet. 1022 sets permissionType to 1 before asking for the camera,
        // so the granted callback opens the scanner. 1023 only logs the data.
        switch (eventMessage.getCode()) {
            case 1011://回到主页 跳转
                setBottomBar(0);
                break;
            case 1006://刷新红包
                presenter.getRedPac();
                break;
            case 1022://扫描二维码
                permissionType = 1;
                permissionCarmera();
                break;
            case 1023://推送消息回调
                XLogUtil.e("eventBus 接收到的 extras:" + (String) eventMessage.getData());
                break;
            case 1012://切换到拼团
                setBottomBar(1);
                break;
            case 1013://切换到购物车
                setBottomBar(2);
                break;
            case 1014://切换到我的
                setBottomBar(3);
                break;
        }
    }

    /**
     * 捕获新的跳转intent
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Switches to home before reading the new intent; like any setBottomBar call, it does
        // nothing if home is already shown.
        setBottomBar(0);

        // Without setIntent, getIntent would keep returning the intent that first launched the
        // activity, and getSchema and getIntentData would act on stale data.
        setIntent(intent);

        //处理二维码 推送跳转action
        getSchema();

        //处理extras跳转
        getIntentData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewPager != null) {
            // Reapplies the shown page through setBottomBar. Since preIndex is updated together
            // with setCurrentItem, this returns early unless the two have drifted apart.
            setBottomBar(viewPager.getCurrentItem());
        }

    }
}

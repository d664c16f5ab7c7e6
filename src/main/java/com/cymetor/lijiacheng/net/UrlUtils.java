/*
 * Builds the full set of HTTP endpoint URLs the app calls, choosing between a release and a test
 * host for two separate backends from one boolean kept in the default MMKV store. isServiceUrl
 * reads that flag, which is true when never stored, and changeServiceUrl flips it. The base hosts
 * APIHTTP and APIHTTPSMART, and every endpoint built from them, are static finals evaluated once
 * during class initialization, so they capture the flag as it was when the class was first loaded.
 * A flip only shows up in these constants after the class is initialized again in a new process.
 * The default MMKV instance has to be usable before any of these derived constants is first read.
 */
package com.cymetor.lijiacheng.net;

import com.tencent.mmkv.MMKV;

/**
 * Holds only static members; the MMKV key is the single piece of shared, persisted state behind
 * the host choice.
 */
public class UrlUtils {
    /**
     * MMKV key for the host flag: true selects the release hosts, false the test hosts. As a
     * compile-time constant string it is inlined where other classes use it, so reading it does
     * not initialize this class.
     */
    public static final String IS_SERVICE_URL = "isServiceUrl";

    /**
     * Reads the flag from the default MMKV instance, falling back to true when the key has never
     * been written, so a fresh install uses the release hosts.
     */
    public static boolean isServiceUrl() {
        return MMKV.defaultMMKV().decodeBool(IS_SERVICE_URL, true);
    }

    /**
     * Writes the negation of the current flag and reads it back, returning the new value: starting
     * from the default true, the first call writes false and returns false, and a second call
     * writes true and returns true. The read, write and re-read are separate calls, so concurrent
     * callers can interleave. URL constants already built below keep their old host after this
     * call.
     */
    public static boolean changeServiceUrl() {
        MMKV.defaultMMKV().encode(IS_SERVICE_URL, !isServiceUrl());
        return isServiceUrl();
    }

    /**
     * Release and test hosts of the main backend, between which APIHTTP picks. As literal
     * constants they are inlined into callers and stay fixed whatever the flag says.
     */
    public static final String ReleaseServiceUrl = "https://v2.shop.example";
    public static final String TestServiceUrl = "https://test.shop.example";

    /**
     * Release and test hosts of the second backend, between which APIHTTPSMART picks.
     */
    public static final String SmartReleaseServiceUrl = "https://share.shop.example";
    public static final String SmartTestServiceUrl = "https://test-share2.shop.example";

    public static final String ChangFuServiceUrl = "http://192.168.0.161:8889";//局域网服务器地址
    /**
     * Main backend base, computed once at class initialization from isServiceUrl(): true gives
     * ReleaseServiceUrl, false gives TestServiceUrl. Because it is not a compile-time constant,
     * the endpoint fields below rely on it being declared and assigned earlier in textual order,
     * which Java enforces by rejecting forward references.
     */
    public static final String APIHTTP = isServiceUrl() ? ReleaseServiceUrl : TestServiceUrl;

    /**
     * The static page and chat addresses are complete literals; they do not follow the
     * release/test flag and stay the same whichever host is chosen.
     */
    public static final String userProblem = "http://h5.shop.example/problem.html";//常见问题
    public static final String userAgreement = "http://h5.shop.example/protocol.html";//协议
    public static final String userYinsi = "http://web.dev-host.example/protocol.html";//隐私协议
    public static final String kfUrl = "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_7MOOR_ACCESS_ID&fromUrl=&urlTitle=";// 客服
    public static final String inviteHtml = "http://web.dev-host.example/simple/inviteLog/index.html";// 邀请记录

    public final static String cancelOrder = APIHTTP + "/services/business/api/order/cancelOrder/";//取消订单
    public final static String sendCode = APIHTTP + "/services/user/sms/send-code/";//验证码
    public final static String authenticate = APIHTTP + "/services/upms/login/authenticate";//登录
    /**
     * This and distributionUser put /api directly under the host, unlike the /services/... layout
     * that most other paths use.
     */
    public final static String distributionBind = APIHTTP + "/api/distribution/bind";//绑定上级
    public final static String userInfo = APIHTTP + "/services/user/api/user-info";//用户信息
    public final static String queryShoppingCart = APIHTTP + "/services/business/api/shopping/query-shopping-cart";//购物车列表
    public final static String amendCount = APIHTTP + "/services/business/api/shopping/amend-count";//基础商品数量
    public final static String amendSpec = APIHTTP + "/services/business/api/shopping/amend-spec";//基础商品sku更换
    public final static String classic = APIHTTP + "/services/business/product/classic";//品类搜索
    /**
     * listChild and listParent end in a slash, so the category key is appended after it.
     */
    public final static String listChild = APIHTTP + "/services/business/product/list-child/";//品类搜索子级
    public final static String listParent = APIHTTP + "/services/business/product/list-parent/";//品类搜索父级
    public final static String articleInfoList = APIHTTP + "/services/business/article-info/article-info-list";//文章资讯列表
    public final static String listTime = APIHTTP + "/services/business/business/seckill-time-config/list-time";//秒杀列表活动时间
    public final static String listProduct = APIHTTP + "/services/business/business/seckill-product-detail/list-product/";//秒杀商品列表
    public final static String receivingInfo = APIHTTP + "/services/business/api/receiver/receiving-info";//地址信息
    public final static String indexProduct = APIHTTP + "/services/business/business/seckill-product-detail/index";//秒杀列表dialog
    public final static String amendReceiver = APIHTTP + "/services/business/api/receiver/amend-receiver";//修改地址
    public final static String delReceiver = APIHTTP + "/services/business/api/receiver/del-receiver/";//删除地址
    public final static String receiverInfo = APIHTTP + "/services/business/api/receiver/receiver-info";//地址信息
    /**
     * The order list, delete and receipt endpoints all end in a slash and take a segment appended
     * by the caller.
     */
    public final static String orders = APIHTTP + "/services/business/api/order/orders/";//订单列表
    public final static String deleteOrder = APIHTTP + "/services/business/api/order/delete-order/";//删除订单
    public final static String confirmReceipt = APIHTTP + "/services/business/api/order/confirm-receipt/";//收货
    public final static String product = APIHTTP + "/services/business/recommend/product";//精选
    public final static String writeOrderShppingCart = APIHTTP + "/services/business/api/order/write-order-shpping-cart";//订单基础--购物车
    public final static String shareWriteOrder = APIHTTP + "/services/business/api/order/share-write-order";//订单基础
    public final static String examineBrandCollect = APIHTTP + "/services/business/api/collect/examine-brand-collect";//查询是否收藏品牌
    public final static String examineProductCollect = APIHTTP + "/services/business/api/collect/examine-product-collect";//查询是否收藏商品
    public final static String brandProductCollect = APIHTTP + "/services/business/product-brand/brand-product-collect/";//品牌商品列表
    public final static String brandCollect = APIHTTP + "/services/business/api/collect/brand-collect/";//收藏品牌
    public final static String productCollect = APIHTTP + "/services/business/api/collect/product-collect/";//收藏商品
    public final static String delBrandCollect = APIHTTP + "/services/business/api/collect/del-brand-collect/";//取消品牌收藏
    public final static String delProductCollect = APIHTTP + "/services/business/api/collect/del-product-collect/";//取消商品收藏
    public final static String getBrand = APIHTTP + "/services/business/product-brand/get-brand";//查询品牌容器
    public final static String getBrandIcon = APIHTTP + "/services/business/product-brand/get-brand-icon";//查询品牌图标
    public final static String brandDetails = APIHTTP + "/services/business/product-brand/brand-details/";//品牌信息
    public final static String normalDetail = APIHTTP + "/services/business/product/detail/";//基础商品详情
    /**
     * The integralDetail and integralProductSpec paths sit directly under /goods rather than
     * /services, yet share the same APIHTTP host.
     */
    public final static String integralDetail = APIHTTP + "/goods/details/";//积分详情
    public final static String extendInfo = APIHTTP + "/services/business/product/extend-info/";//基础商品扩展信息
    public final static String dissertationDetail = APIHTTP + "/services/business/article-info/dissertation-detail/";//资讯相关
    public final static String recommendList = APIHTTP + "/services/business/recommend/recommend-list";//精选商品分类
    public final static String recommendProduct = APIHTTP + "/services/business/recommend/recommend-product/";//精选商品分类下的商品列表
    public final static String recommendBanner = APIHTTP + "/services/business/recommend/recommend-banner/";//精选分类banner
    public final static String productClassicOne = APIHTTP + "/services/business/product/product-classic-one";//商品所有一级分类
    public final static String productSpec = APIHTTP + "/services/business/product/product-spec/";//基础商品SKU信息
    public final static String integralProductSpec = APIHTTP + "/goods/spec/";//积分SKU规格
    public final static String collageSpec = APIHTTP + "/services/business/product/collage-spec/";//拼团SKU信息
    public final static String seckillSpec = APIHTTP + "/services/business/product/seckill-spec/";//秒杀SKU信息
    public final static String enableCoupon = APIHTTP + "/services/business/api/order/enable-coupon/";//可用优惠券
    public final static String shoppingCart = APIHTTP + "/services/business/api/shopping/shopping-cart";//加入购物车
    public final static String writeOrderNowPay = APIHTTP + "/services/business/api/order/write-order-now-pay";//订单基础-详情
    public final static String userCoupon = APIHTTP + "/services/business/api/order/user-coupon/";//用户优惠券列表
    public final static String uploadImgMap = APIHTTP + "/services/business/remote/upload-img-map";//上传图片
    public final static String updateUserInfo = APIHTTP + "/services/user/api/update-user-info";//修改用户信息
    public final static String verifierPhone = APIHTTP + "/services/user/api/verifier-phone/";//修改手机号第一步
    public final static String amendPhone = APIHTTP + "/services/user/api/amend-phone/";//修改手机号
    public final static String payPasswordChange = APIHTTP + "/services/user/api/pay-password-change";//支付密码修改
    public final static String payPasswordSet = APIHTTP + "/services/user/api/pay-password-set";//支付密码设置
    public final static String allAssessment = APIHTTP + "/services/business/api/assessment/all-assessment";//所有评论
    public final static String assessmentUser = APIHTTP + "/services/business/api/assessment/assessment-user";//用户评论
    public final static String assessmentDetail = APIHTTP + "/services/business/api/assessment/assessment-detail/";//评论详情
    public final static String assessmentProduct = APIHTTP + "/services/business/assessment/assessment-product";//商品评价
    public final static String addAssessment = APIHTTP + "/services/business/api/assessment/add-assessment";//添加评论
    public final static String collageProductList = APIHTTP + "/services/business/collage-product/collage-product-list";//拼团商品列表
    public final static String pinTuanDetail = APIHTTP + "/services/business/collage-product/detail/";//获取拼团详情
    public final static String pinTuanShareDetail = APIHTTP + "/services/business/collage-product/share-detail/";//获取拼团分享详情
    public final static String ptDetail = APIHTTP + "/services/business/api/collage-item-detail/pt-detail/";//拼团按钮的跳转详情
    public final static String myCollage = APIHTTP + "/services/business/api/collage-item-detail/my-collage/";//我的拼团
    public final static String payMoney = APIHTTP + "/services/business/api/pay/pay-money";//支付
    public final static String sharePayMoney = APIHTTP + "/services/business/api/pay/share-pay-money";//分享支付
    /**
     * Both search paths go through /services/data/api/search/public/ and end in a slash, so the
     * search value is appended after it.
     */
    public final static String productSearch = APIHTTP + "/services/data/api/search/public/product/";//商品名称模糊搜索
    public final static String brandSearch = APIHTTP + "/services/data/api/search/public/brand/";//品牌模糊搜索
    public final static String ordersDetail = APIHTTP + "/services/business/api/order/orders-detail/";//订单详情
    public final static String collectOrderDetail = APIHTTP + "/services/business/api/order/collect-order-detail/";//重新下单
    public final static String apply = APIHTTP + "/services/business/api/back/apply";//申请售后
    public final static String backRreason = APIHTTP + "/services/business/api/back/back-reason";//退货原因
    public final static String backProduct = APIHTTP + "/services/business/api/back/back-product";//退货商品
    public final static String backApplyUser = APIHTTP + "/services/business/api/back/back-apply-user";//我的售后申请
    public final static String newYjfk = APIHTTP + "/services/business/api/feedback/new";//意见反馈
    public final static String detailMiaoSha = APIHTTP + "/services/business/business/seckill-product-detail/detail/";//秒杀详情
    public final static String index = APIHTTP + "/services/business/banner/index/";//首页banner
    /**
     * logisticsInfo has no further path of its own, so the caller's appended value follows
     * /logistics-info/ directly.
     */
    public final static String logisticsInfo = APIHTTP + "/services/business/api/logistics-info/";//物流信息
    public final static String listUser = APIHTTP + "/services/business/api/notice/list-user";//用户消息列表
    public final static String pushApp = APIHTTP + "/services/upms/api/message/push-app/";//用户消息下标
    public final static String deleteAll = APIHTTP + "/services/business/api/notice/delete-all/";//删除全部消息
    public final static String lastReadTime = APIHTTP + "/services/upms/api/message/last-read-time/";//消息阅读
    public final static String listSystem = APIHTTP + "/services/business/api/notice/list-system";//系统消息列表
    /**
     * The account, recharge, balance and allowance endpoints live under /services/account/api/ on
     * the same host.
     */
    public final static String record = APIHTTP + "/services/account/api/recharge/record";//充值记录
    public final static String rechargeInfo = APIHTTP + "/services/account/api/recharge/recharge-info";//充值配置信息
    public final static String wxRecharge = APIHTTP + "/services/account/api/recharge/wx-recharge";//微信充值
    public final static String aliRecharge = APIHTTP + "/services/account/api/recharge/ali-recharge";//支付宝充值
    public final static String createOrders = APIHTTP + "/services/business/api/order/create-order";//创建订单
    public final static String shareCreateOrders = APIHTTP + "/services/business/api/order/share-create-order";//分享创建
    public final static String transFee = APIHTTP + "/services/business/api/trans-fee/";//运费
    public final static String ptroup = APIHTTP + "/services/business/api/collage-item-detail/pt-group";//拼团join
    public final static String msGroup = APIHTTP + "/services/business/api/business/seckill-item/ms-group";//秒杀group
    public final static String getShareInfo = APIHTTP + "/services/business/introduction/type";//获取积分说明
    public final static String userProperty = APIHTTP + "/services/account/api/recharge/user-property";//获取用户账户性质
    public final static String userBalance = APIHTTP + "/services/account/api/recharge/user-balance/";//余额
    public final static String userAllowance = APIHTTP + "/services/account/api/recharge/user-allowance/";//津贴
    public final static String allowanceDetails = APIHTTP + "/services/account/api/recharge/allowance-details";//津贴明细
    public final static String balanceDetail = APIHTTP + "/services/account/api/recharge/balance-detail";//余额明细
    public final static String serviceDetail = APIHTTP + "/services/business/api/back/detail/";//售后详情
    public final static String auditDetail = APIHTTP + "/services/business/api/back/audit-detail/";//售后审核详情
    public final static String meIntegral = APIHTTP + "/services/account/api/me-integral/";//首页积分
    public final static String meIntegralLog = APIHTTP + "/services/account/api/me-integral-log/";//每日打卡
    public final static String withdrawApply = APIHTTP + "/services/account/api/recharge/withdraw-apply";//提现申请
    public final static String transferAllowance = APIHTTP + "/services/account/api/recharge/transfer-allowance";//津贴转余额
    public final static String transferBalance = APIHTTP + "/services/account/api/recharge/transfer-balance";//余额转微信
    public final static String generalize = APIHTTP + "/services/account/api/generalize/";//推广
    public final static String verifyPassword = APIHTTP + "/services/user/api/verify-password";//验证密码
    public final static String cancelRecord = APIHTTP + "/services/user/api/user-cancel-record/commit";//注销账户
    public final static String payAmount = APIHTTP + "/services/business/api/order/pay-amount/";//订单总金额（用于积分换购）
    public final static String accountByType = APIHTTP + "/services/account/api/account-by-type/";//通过订单获取经验账户
    public final static String liJinDesc = APIHTTP + "/services/account/api/gold-ratio/";//账户描述
    public final static String listApp = APIHTTP + "/services/business/api/voucher-config/list-app";//代金券
    public final static String buyDjq = APIHTTP + "/services/account/api/voucher/buy";//购买代金券
    public final static String unActivatedIntegral = APIHTTP + "/services/account/api/no-active/";//获取未激活账户
    public final static String deliveryRecord = APIHTTP + "/services/business/api/pool/delivery-record";//我的抽奖券
    public final static String homeListActivity = APIHTTP + "/services/business/coupon/random/coupon";//随机优惠券
    public final static String freight = APIHTTP + "/services/business/trans-tee-template-detail/freight";//得到运费
    public final static String backLogistics = APIHTTP + "/services/business/api/back/back-logistics";//退货物流
    public final static String nineYuanShareDetail = APIHTTP + "/services/account/api/inviter/share-page/";//分享页
    public final static String distributionUser = APIHTTP + "/api/distribution/user";//分销
    public final static String canUseDistributionList = APIHTTP + "/services/business/api/pay/distribution";//直推

    /**
     * These index.php/api paths are appended to the same APIHTTP host as the /services endpoints,
     * so they switch between release and test along with everything else.
     */
    public final static String send_validate_code = APIHTTP + "/index.php/api/user/send_validate_code";//验证码
    public final static String reg = APIHTTP + "/index.php/api/user/reg";//登录
    public final static String set_pwd = APIHTTP + "/index.php/api/user/set_pwd";//设置密码
    public final static String invite = APIHTTP + "/index.php/api/user/invite";//绑定邀请码
    /**
     * delete sits among the index.php entries, but its path is under
     * /services/business/api/shopping, next to the other cart endpoints.
     */
    public final static String delete = APIHTTP + "/services/business/api/shopping/del-shop";//删除购物车
    public final static String add = APIHTTP + "/index.php/api/shop/add";//添加购物车
    public final static String wx_openid = APIHTTP + "/index.php/api/user/wx_openid";//微信登录接口
    /**
     * With the flag false, the version check goes to the test host, like every other endpoint
     * built on APIHTTP.
     */
    public final static String checkVersion = APIHTTP + "/services/business/app/android-version";//检查版本

    /******************** 智享 *********************/
    public static final String APIHTTPSMART = isServiceUrl() ? SmartReleaseServiceUrl : SmartTestServiceUrl;
    //api
    public final static String againGood = APIHTTPSMART + "/api/good/again-good/";//再增值商品详情
    /**
     * Second-backend endpoints concatenate onto APIHTTPSMART, chosen from the same flag at class
     * initialization: true gives SmartReleaseServiceUrl, false gives SmartTestServiceUrl. Their
     * paths use short /api/... and /app/... forms rather than the /services/... layout of the main
     * backend.
     */
    public final static String againGoods = APIHTTPSMART + "/api/good/again-goods";//再增值商品列表
    public final static String comboGood = APIHTTPSMART + "/api/good/combos";//组合商品列表
    public final static String vipMy = APIHTTPSMART + "/api/vip/my";//自由联盟
    public final static String vip = APIHTTPSMART + "/api/vip";//我的
    /**
     * bannerSmart is under /app/ rather than /api/ and ends in a slash, so it takes an appended
     * segment.
     */
    public final static String bannerSmart = APIHTTPSMART + "/app/banner/";//首页banner
    public final static String initVipUser = APIHTTPSMART + "/api/vip/init";//初始化注册
    public final static String smartConfirmReceipt = APIHTTPSMART + "/api/confirm-receipt/";//收货
    public final static String smartCancelOrder = APIHTTPSMART + "/api/cancelOrder/";//取消订单
    public final static String smartDeleteOrder = APIHTTPSMART + "/api/delete-order/";//删除订单
    public final static String smartOrdersDetail = APIHTTPSMART + "/api/orders-detail/";//订单详情
    public final static String smartOrders = APIHTTPSMART + "/api/orders";//订单列表
    public final static String smartAccountByType = APIHTTPSMART + "/api/account-history/";//获取经验明细
    /**
     * smartWithdrawApply and smartRecord build the identical string, so the URL alone does not
     * tell the two requests apart.
     */
    public final static String smartWithdrawApply = APIHTTPSMART + "/api/withdraw-records";//提现
    public final static String smartRecord = APIHTTPSMART + "/api/withdraw-records";//提现记录
    public final static String smartProductSpec = APIHTTPSMART + "/api/good/again-good-sku/";//智享商品sku信息
    //writeorder
    public final static String smartWriteOrderNowPay = APIHTTPSMART + "/api/write-order";//立即购买逻辑订单
    public final static String smartCreateOrders = APIHTTPSMART + "/api/create-order";//创建订单
    //pay
    public final static String smartPayMoney = APIHTTPSMART + "/api/pay/pay-money";//支付
    /**
     * The freight and logistics endpoints end in a slash and take the caller's appended segment,
     * like transFee and logisticsInfo on the main backend, but they resolve against the second
     * host.
     */
    public final static String smartTransFee = APIHTTPSMART + "/api/trans-fee/";//运费
    public final static String smartLogisticsInfo = APIHTTPSMART + "/api/logistics-info/";//物流
}

/*
 * Keeps the signed-in user's state in MMKV key-value storage: the token, the user record and
 * version info as JSON text, the search history as a JSON array, and an invite code. Saving the
 * user also binds a push alias to the user id, and clearing the user undoes that and also empties
 * the cart and footprint caches. Cleared entries are written as empty strings rather than removed;
 * isLogin, getUserInfo and getSearchHistory treat an empty value the same as a missing one.
 */
package com.cymetor.lijiacheng.utils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.entity.VersionEntity;
import com.cymetor.lijiacheng.jpush.TagAliasOperatorHelper;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.utils.cache.ZuJiUtils;

import java.util.ArrayList;

/**
 * 用户信息帮助类
 */
public class UserUtils {
    //mmkv
    private static MMKV mmkv;

    private static UserUtils instance;

    /**
     * The mmkv field is set only here, on first creation. The token, update and invite methods
     * call MMKV.defaultMMKV() themselves instead of using it.
     */
    public static UserUtils getInstance() {
        if (null == instance) {
            instance = new UserUtils();
            mmkv = MMKV.defaultMMKV();
        }
        return instance;
    }

    /**
     * 本地缓存 user_info
     */
    private final String USER_INFO = "user_info";
    /**
     * 搜索条件list 缓存
     */
    private final String SEARCH_HISTORY = "search_history";
    /**
     * 用户token
     */
    private final String TOKEN = "ljc_token";

    private final String UPDATE_INFO = "update_info";

    private final String INVITE_CODE = "invite_code";

    public boolean savaUserToken(String token) {
        return MMKV.defaultMMKV().encode(TOKEN, token);
    }

    public String getUserToken() {
        return MMKV.defaultMMKV().decodeString(TOKEN);
    }

    public boolean isLogin() {
        // A token cleared to an empty string counts as logged out, just like a missing one.
        return getUserToken() != null && !getUserToken().isEmpty();
    }


    // ------------------------------------< 用户数据 缓存 >---------------------------------//

    /**
     * 保存用户信息到本地
     */
    public boolean saveUserInfo(UserEntity info) {
        String infoStr = JSON.toJSONString(info);
        // Binds the push alias to the user id before the cache is written, so info must not be
        // null.
        TagAliasOperatorHelper.getInstance().bindAlias(MyApplication.getInstance().getApplicationContext(), info.getId());
        XLogUtil.i("TagAliasHelper:saveUserInfo" + info.getId());
        return mmkv.encode(USER_INFO, infoStr);
    }

    /**
     * 获取用户信息 本地缓存
     */
    public UserEntity getUserInfo() {
        // An empty string marks a cleared user, so a missing or a cleared entry both give null.
        String infoStr = mmkv.decodeString(USER_INFO, "");
        if (null == infoStr || infoStr.isEmpty()) {
            return null;
        } else {
            return JSON.parseObject(infoStr, UserEntity.class);
        }
    }

    /**
     * 清除个人信息
     */
    public boolean clearUserInfo() {
        //用户信息
        mmkv.encode(USER_INFO, "");
        //用户购物车
        ShopcarUtils.getInstance().clearShopCar();
        //清除足迹
        ZuJiUtils.getInstance().clrearZuJi();
        //清除别名
        TagAliasOperatorHelper.getInstance().deleteAlias(MyApplication.getInstance().getApplicationContext());
        //清除用户token
        return mmkv.encode(TOKEN, "");
    }

    /**
     * 清除 token
     */
    public boolean clearToken() {
       return  mmkv.encode(TOKEN, "");
    }


    // ------------------------------------< 搜索 缓存 >---------------------------------//

    /**
     * 增加搜索记录
     */
    public boolean addSearchHistory(String addString) {
        // Moves an existing entry to the front instead of adding a duplicate: with ["a","b"]
        // stored, adding "b" gives ["b","a"]. The list has no size limit.
        ArrayList<String> now = getSearchHistory();
        //去掉重复数据
        if (now.contains(addString)) {
            now.remove(addString);
        }
        //添加新数据
        now.add(0, addString);
        //保存进缓存
        String infoStr = JSON.toJSONString(now);
        return mmkv.encode(SEARCH_HISTORY, infoStr);
    }

    /**
     * 获取搜索记录
     */
    public ArrayList<String> getSearchHistory() {
        String infoStr = mmkv.decodeString(SEARCH_HISTORY, "");
        ArrayList<String> searchHistory = new ArrayList<>();
        if (null == infoStr || infoStr.isEmpty()) {
            return searchHistory;
        } else {
            // Casts fastjson's parsed list to ArrayList so that callers can insert at index 0.
            searchHistory = (ArrayList<String>) JSON.parseArray(infoStr, String.class);
            return searchHistory;
        }
    }

    /**
     * 清除搜索记录
     */
    public boolean clearSearchHistory() {
        return mmkv.encode(SEARCH_HISTORY, "");
    }

    public void reLogin() {
        // Clears the user, token and search history, then calls exitAndJumpTo with LoginActivity.
        // clearUserInfo also empties the cart and footprints and removes the push alias.
        clearUserInfo();
        clearToken();
        clearSearchHistory();
        MyApplication.getInstance().exitAndJumpTo(LoginActivity.class);
    }

    public boolean saveUpdateInfo(VersionEntity versionEntity) {
        return MMKV.defaultMMKV().encode(UPDATE_INFO, JSON.toJSONString(versionEntity));
    }

    public VersionEntity getUpdateInfo() {
        // Reads with no default, so a missing entry is passed to the parser as null.
        return JSON.parseObject(MMKV.defaultMMKV().decodeString(UPDATE_INFO), VersionEntity.class);
    }

    public boolean saveInviteCode(String code) {
        return MMKV.defaultMMKV().encode(INVITE_CODE, code);
    }

    public String getInviteCode() {
        // Returns an empty string when no code has been saved.
        return MMKV.defaultMMKV().decodeString(INVITE_CODE, "");
    }
}

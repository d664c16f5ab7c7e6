/*
 * Keeps login state, the cached user profile, search history and update info in MMKV, storing
 * objects as fastjson strings. The token and update-info methods read MMKV.defaultMMKV directly.
 * The other methods use the static mmkv field, which only getInstance sets, so getInstance must
 * have run first. Clearing writes empty strings rather than removing keys, and the login and
 * history readers treat an empty value as absent. reLogin ties the clear methods together and then
 * leaves for the login screen.
 */
package com.cymetor.lijiacheng.smart.utils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.entity.VersionEntity;
import com.cymetor.lijiacheng.jpush.TagAliasOperatorHelper;
import com.cymetor.lijiacheng.smart.utils.cache.ZuJiUtils;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.utils.ShopcarUtils;
import com.cymetor.lijiacheng.utils.XLogUtil;

import java.util.ArrayList;

/**
 * mmkv工具类
 */

public class UserUtils {

    private static UserUtils instance;
    private static MMKV mmkv;
    private final String USER_INFO = "user_info";
    private final String SEARCH_HISTORY = "search_history";
    private final String TOKEN = "ljc_token";
    private final String UPDATE_INFO = "update_info";

    public UserUtils() {
    }

    public static UserUtils getInstance() {
        if (instance == null) {
            instance = new UserUtils();
            mmkv = MMKV.defaultMMKV();
        }
        return instance;
    }

    /**
     * 保存用户登录token
     */
    public boolean savaUserToken(String token) {
        return MMKV.defaultMMKV().encode(TOKEN, token);
    }

    /**
     * 获取用户登录token
     */
    public String getUserToken() {
        return MMKV.defaultMMKV().decodeString(TOKEN);
    }

    /**
     * 查看用户是否登录
     */
    public boolean isLogin() {
        // A cleared token is stored as an empty string, so it counts as logged out just like a
        // missing one.
        return getUserToken() != null && !getUserToken().isEmpty();
    }



    /**
     * 保存用户登录信息
     */
    public boolean saveUserInfo(UserEntity userEntity) {
        String json = JSON.toJSONString(userEntity);
        // Saving also binds the push alias to the user id; clearUserInfo deletes that alias again.
        TagAliasOperatorHelper.getInstance().bindAlias(MyApplication.getInstance().getApplicationContext(), userEntity.getId());
        XLogUtil.i("TagAliasHelper:saveUserInfo"+userEntity.getId());
        return mmkv.encode(USER_INFO, json);
    }

    /**
     * 获取用户登录信息
     */
    public UserEntity getUserInfo() {
        String json = mmkv.decodeString(USER_INFO, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        return JSON.parseObject(json, UserEntity.class);
    }

    /**
     * 清除用户登录信息
     */
    public boolean clearUserInfo() {
        // Besides the profile, this calls ShopcarUtils.clearShopCar and ZuJiUtils.clrearZuJi and
        // deletes the push alias. The returned flag comes only from the token write.
        mmkv.encode(USER_INFO, "");
        ShopcarUtils.getInstance().clearShopCar();
        ZuJiUtils.getInstance().clrearZuJi();
        TagAliasOperatorHelper.getInstance().deleteAlias(MyApplication.getInstance().getApplicationContext());
        return mmkv.encode(TOKEN, "");
    }

    /**
     * 清除用户token
     */
    public boolean clearToken() {
        return mmkv.encode(TOKEN, "");
    }

    /**
     * 添加搜索历史
     */
    public boolean addSearchHistory(String keyword) {

        ArrayList<String> searchList = getSearchHistory();
        // A repeated keyword moves to the front instead of being duplicated, so [a, b, c] plus b
        // becomes [b, a, c]. No length limit is applied here.
        if (searchList.contains(keyword)) {
            searchList.remove(keyword);
        }

        searchList.add(0, keyword);

        String json = JSON.toJSONString(searchList);
        return mmkv.encode(SEARCH_HISTORY, json);
    }

    /**
     * 获取搜索历史列表
     */
    public ArrayList<String> getSearchHistory() {
        String json = mmkv.decodeString(SEARCH_HISTORY, "");
        ArrayList<String> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        list = (ArrayList<String>) JSON.parseArray(json, String.class);
        return list;
    }

    /**
     * 清理搜索记录
     */
    public boolean clearSearchHistory() {
        return mmkv.encode(SEARCH_HISTORY, "");
    }


    /**
     * 重新登录清理数据
     */
    public void reLogin() {
        // Clears the profile and its linked state before calling exitAndJumpTo with LoginActivity.
        clearUserInfo();
        clearToken();
        clearSearchHistory();
        MyApplication.getInstance().exitAndJumpTo(LoginActivity.class);
    }

    /**
     * 保存更新信息
     */
    public boolean saveUpdateInfo(VersionEntity entity) {
        return MMKV.defaultMMKV().encode(UPDATE_INFO, JSON.toJSONString(entity));
    }

    /**
     * 获取更新信息
     */
    public VersionEntity getUpdateInfo() {

        return JSON.parseObject(MMKV.defaultMMKV().decodeString(UPDATE_INFO), VersionEntity.class);
    }
}

package com.cymetor.lijiacheng.jpush;

import android.content.Context;

import com.cymetor.lijiacheng.utils.XLogUtil;

/**
 * Keeps the push alias (the user id) bound while a user is signed in. There is no push service
 * here, so the alias is only held and logged.
 */
public class TagAliasOperatorHelper {
    private static TagAliasOperatorHelper instance;
    private String alias;

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void bindAlias(Context context, String alias) {
        this.alias = alias;
        XLogUtil.i("push alias bound: " + alias);
    }

    public void deleteAlias(Context context) {
        XLogUtil.i("push alias deleted: " + alias);
        alias = null;
    }
}

/*
 * Routes a home recommendation slot to its destination by recommendType, much like HomeJumpUtils
 * but with its own set of types and targets.
 */
package com.cymetor.lijiacheng.utils;

import android.app.Activity;
import android.content.Intent;

import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.smart.ui.MainActivity;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.ui.home.classify.ClassifyGoodsActivity;
import com.cymetor.lijiacheng.ui.home.hhyx.HyyxActivity;
import com.cymetor.lijiacheng.ui.home.ppzz.PpzzListActivity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;

public class HomeTuiJianWeiJumpUtils {
    /**
     * A null slot or a null type returns early, so the string switch below never sees null;
     * unknown types fall to the empty default.
     */
    public static void doSomeThing(Activity activity, HomeEntity.TuiJianWei tuiJianWei) {
        if (tuiJianWei == null || tuiJianWei.getRecommendType() == null) {
            return;
        }
        switch (tuiJianWei.getRecommendType()) {
            case "URL": {//打开链接
                if (tuiJianWei.getUrl() != null && !tuiJianWei.getUrl().isEmpty()) {
                    MyWebActivity.startActivity(activity, tuiJianWei.getUrl(), "", "");
                }
            }
            break;
            case "RECOMMEND": {//好好优选
                // The check is on recommendCode, but the activity receives the id and name, so a
                // slot with a code and a null id still opens it.
                if (tuiJianWei.getRecommendCode() != null) {
                    HyyxActivity.startActivity(activity, tuiJianWei.getId(), tuiJianWei.getRecommendName());
                }
            }
            break;
            case "CLASSIC": {//分类精品
                // Name and param are passed on as they are, null included.
                ClassifyGoodsActivity.startActivity(activity, tuiJianWei.getRecommendName(), tuiJianWei.getParam());
            }
            break;
            case "COLLAGE": {//拼团页面
                EventBusUtils.post(new EventBusUtils.EventMessage<>(1012));
            }
            break;
            case "POPULARIZE": {//推广员页面
                ((BaseActivity) activity).gotoActivity(MainActivity.class, true);
            }
            break;
            case "BRAND": {//品牌制造
                // BRAND opens the list screen with no extras; this slot's fields are not passed
                // along.
                activity.startActivity(new Intent(activity, PpzzListActivity.class));
            }
            break;
            default: {
            }
            break;
        }
    }
}

/*
 * Routes a recommendation slot to its screen by recommendType: recommendation list, web page,
 * category goods or brand list. COLLAGE instead posts an event with code 1012 rather than starting
 * an activity. Null entries, null types and unknown types do nothing.
 */
package com.cymetor.lijiacheng.smart.utils;

import android.app.Activity;
import android.content.Intent;

import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.ui.home.classify.ClassifyGoodsActivity;
import com.cymetor.lijiacheng.ui.home.hhyx.HyyxActivity;
import com.cymetor.lijiacheng.ui.home.ppzz.PpzzListActivity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.EventBusUtils;

public class HomeTuiJianWeiJumpUtils {


    public static void doSomeThing(Activity activity, HomeEntity.TuiJianWei dataBean) {
        if (dataBean == null || dataBean.getRecommendType() == null) {
            return;
        }
        switch (dataBean.getRecommendType()) {
            case "RECOMMEND":
                // recommendCode is only checked for null; the screen itself is opened with the
                // slot's id and name.
                if (dataBean.getRecommendCode() != null) {
                    HyyxActivity.startActivity(activity, dataBean.getId(), dataBean.getRecommendName());
                }
                break;
            case "URL":
                if (null != dataBean.getUrl() && !dataBean.getUrl().isEmpty()) {
                    MyWebActivity.startActivity(activity, dataBean.getUrl(), "", "");
                }
                break;
            case "CLASSIC":
                // No checks here: name and param go to the category screen as they are.
                ClassifyGoodsActivity.startActivity(activity, dataBean.getRecommendName(), dataBean.getParam());
                break;
            case "BRAND":
                activity.startActivity(new Intent(activity, PpzzListActivity.class));
                break;
            case "COLLAGE":
                // This branch starts nothing itself and leaves the response to whatever subscribes
                // to code 1012.
                EventBusUtils.post(new EventBusUtils.EventMessage<>(1012));
                break;
            default:
                break;
        }
    }
}

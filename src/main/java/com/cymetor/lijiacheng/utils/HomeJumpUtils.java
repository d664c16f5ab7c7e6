/*
 * Turns a home-page jump entry into navigation: the entry's type string picks a web page, a
 * product detail page, an event post or an activity, and its other fields supply the target.
 */
package com.cymetor.lijiacheng.utils;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.cymetor.lijiacheng.base.BaseActivity;
import com.cymetor.lijiacheng.smart.ui.MainActivity;
import com.cymetor.lijiacheng.ui.home.miaosha.MiaoShaListActivity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;

public class HomeJumpUtils {
    /**
     * The switch on getType throws NullPointerException when type is null. IMAGE and any unlisted
     * type do nothing, and POPULARIZE throws ClassCastException unless the activity is a
     * BaseActivity.
     */
    public static void doSomeThing(Activity activity, HomeJumpEntity homeJumpEntity) {
        switch (homeJumpEntity.getType()) {
            case "URL": {//打开链接
                // A null or empty webUrl skips navigation without any message.
                if (homeJumpEntity.getWebUrl() != null && !homeJumpEntity.getWebUrl().isEmpty()) {
                    MyWebActivity.startActivity(activity, homeJumpEntity.getWebUrl(), "", "");
                }
            }
            break;
            case "IMAGE": {
            }
            break;
            case "DETAIL": {//商品详情
                // param must hold a JSON object; only its productCode is read, and the page always
                // opens as TYPE_NORMAL.
                String productCode = JSON.parseObject(homeJumpEntity.getParam()).getString("productCode");
                if (productCode != null && !productCode.isEmpty()) {
                    JumpGoodsDescUtils.startGoodsDescActivity(activity, productCode, JumpGoodsDescUtils.TYPE_NORMAL);
                }
            }
            break;
            case "COLLAGE": {//拼团页面
                // Opens nothing itself; it only posts event code 1012 for a subscriber to handle.
                EventBusUtils.post(new EventBusUtils.EventMessage<>(1012));
            }
            break;
            case "POPULARIZE": {//推广员页面
                ((BaseActivity) activity).gotoActivity(MainActivity.class, true);
            }
            break;
            case "SECKILL": {//秒杀
                activity.startActivity(new Intent(activity, MiaoShaListActivity.class));
            }
            break;
            default: {
            }
        }
    }

    /**
     * Jump description: type selects the branch, webUrl is read only for URL and param only for
     * DETAIL.
     */
    public static class HomeJumpEntity {
        private String type;
        private String param;
        private String webUrl;

        public void setParam(String param) {
            this.param = param;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }


        @Override
        public String toString() {
            return "HomeJumpUtils.HomeJumpEntity(type=" + getType() + ", param=" + getParam() + ", webUrl=" + getWebUrl() + ")";
        }

        public String getType() {
            return this.type;
        }

        public String getParam() {
            return this.param;
        }

        public String getWebUrl() {
            return this.webUrl;
        }
    }
}

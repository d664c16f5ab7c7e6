/*
 * Turns a home-page entry into navigation. The entry's type picks the target: GOOD opens the goods
 * detail page using ids packed in param as JSON, and URL opens the in-app web page. IMAGE and
 * unknown types do nothing, so tapping them has no effect.
 */
package com.cymetor.lijiacheng.smart.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.smart.ui.web.MyWebActivity;

public class HomeJumpUtils {


    public static void doSomeThing(Activity activity, HomeJumpEntity dataBean) {
        // dataBean and its type must be non-null, since a switch on a null String throws
        // NullPointerException.
        switch (dataBean.getType()) {
            case "GOOD":
                // param must hold a JSON object; for {"goodCode":"A1","id":"7"} the detail page
                // gets goodId 7 and productCode A1.
                JSONObject jsonObject = JSON.parseObject(dataBean.getParam());
                String productCode = jsonObject.getString("goodCode");
                String goodId = jsonObject.getString("id");
                // Both values must be non-empty, otherwise no page opens.
                if (!TextUtils.isEmpty(productCode) && !TextUtils.isEmpty(goodId)) {
                    JumpGoodsDescUtils.startGoodsDescActivity(activity, goodId, productCode, JumpGoodsDescUtils.TYPE_NORMAL);
                }
                break;
            case "URL":
                if (null != dataBean.getWebUrl() && !dataBean.getWebUrl().isEmpty()) {
                    // Null and empty URLs open nothing; the other two arguments are passed as
                    // empty strings.
                    MyWebActivity.startActivity(activity, dataBean.getWebUrl(), "", "");
                }
                break;
            case "IMAGE":
                break;
            default:
                break;
        }
    }

    /**
     * Data read by doSomeThing: type selects the branch, param carries the JSON used by GOOD, and
     * webUrl is read only by URL.
     */
    public static class HomeJumpEntity {
        /**
         * 类型 GOOD:商品类型;URL:网址;IMAGE:图片
         */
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
            return "HomeJumpUtils.HomeJumpEntity(type=" + this.getType() + ", param=" + this.getParam() + ", webUrl=" + this.getWebUrl() + ")";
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

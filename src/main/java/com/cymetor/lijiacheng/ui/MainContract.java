/*
 * Declares the main screen's contract: Presenter methods start requests for the top banner, the
 * distribution link check, binding, code sending and the red packet. View methods are named as
 * their matching result callbacks. For example, checkDistributionUser pairs with
 * checkDistributionUserResult, and getRedPac pairs with showRedPac.
 */
package com.cymetor.lijiacheng.ui;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.home.HomeEntity;

import java.util.ArrayList;

/**
 * 主页
 */
public class MainContract {

    interface View extends BaseView{
        /**
         * home 顶部那个banner
         *
         * @param extension     扩展字段
         */
        void showActivity(ArrayList<HomeEntity.Banner> extension);
        /**
         * 唯一链接返回
         */
        void checkDistributionUserResult(MainEntity.DistributionCheckEntity checkEntity);

        /**
         * 唯一链接绑定 返回 结果
         */
        void distributionBindLicResult(boolean b);

        /**
         * 唯一链接 发送验证码 返回 结果
         */
        void distributionBindLjcSendCodeResult(boolean b);

        /**
         * Takes MainEntity.HomeActivityEntity, a non-static inner class.
         */
        void showRedPac(MainEntity.HomeActivityEntity entity);
    }

    interface Presenter extends BasePresenter<MainContract.View> {

        /**
         * 请求 scrollView顶部banner
         */
        void getActivity();
        /**
         * 唯一链接 查询接口
         */
        void checkDistributionUser(String distributionToken, String distributionId);
        /**
         * 唯一链接绑定
         */
        void distributionBindLjc(String distributionToken, String validateType);

        /**
         * 唯一链接 发送验证码
         */
        void distributionBindLjcSendCode(String distributionToken);

        /**
         * Takes no arguments, unlike the distribution requests.
         */
        void getRedPac();
    }
}

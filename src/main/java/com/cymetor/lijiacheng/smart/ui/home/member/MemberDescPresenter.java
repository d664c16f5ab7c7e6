/*
 * Presenter for the package detail screen. It builds the result in memory and passes it straight
 * to the view.
 */
package com.cymetor.lijiacheng.smart.ui.home.member;

import android.content.Context;

import java.util.ArrayList;

public class MemberDescPresenter implements MemberDescContract.Presenter {
    MemberDescContract.View mView ;
    Context mContext ;

    public MemberDescPresenter(MemberDescContract.View mView,Context mContext){
        this.mView = mView ;
        this.mContext = mContext ;
    }

    /**
     * memberCode is not read. The method fills four empty GoodsEntity objects and calls showData
     * synchronously, so the view receives data before getData returns.
     */
    @Override
    public void getData(String memberCode) {
        /**
         * 模拟请求获取数据
         */
        MemberDescEntity memberDescEntity = new MemberDescEntity();
        ArrayList<MemberDescEntity.GoodsEntity> listData = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
           listData.add(new MemberDescEntity.GoodsEntity());
        }
        memberDescEntity.setGoodsEntities(listData);
        mView.showData(memberDescEntity);
    }

}

/*
 * Answers getData synchronously without any request. It builds a list of empty entities for page p
 * and hands it straight to showData, so the activity's callbacks run before getData returns. It
 * never calls onEmpty or onError.
 */
package com.cymetor.lijiacheng.ui.me.integral.unactivated.activating;

import android.content.Context;

import java.util.ArrayList;

public class ActivationPromotionPresenter implements ActivationPromotionContract.Presenter {
    Context mContext;
    ActivationPromotionContract.View mView;

    public ActivationPromotionPresenter(Context mContext, ActivationPromotionContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int p) {
        // placeholder data: two full pages of 10, then a short page of 6
        ArrayList<ActivationPromotionEntity> list = new ArrayList<>();
        // Any p below 3, including zero or negative values, gets 10 rows. Page 3 and every later
        // page get 6, so after page 3 the total of 26 falls below 30 and load-more stops.
        if (p < 3) {
            for (int i = 0; i < 10; i++) {
                ActivationPromotionEntity entity = new ActivationPromotionEntity();
                list.add(entity);
            }
        } else {
            for (int i = 0; i < 6; i++) {
                ActivationPromotionEntity entity = new ActivationPromotionEntity();
                list.add(entity);
            }
        }
        mView.showData(list);
    }
}

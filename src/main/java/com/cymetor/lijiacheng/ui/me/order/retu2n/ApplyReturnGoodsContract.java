/*
 * Declares both sides of the return-request screen. The presenter fetches reasons, with a flag
 * saying whether to open the picker when they arrive, and submits Params. The view receives the
 * reasons, a success message or a commit failure.
 */
package com.cymetor.lijiacheng.ui.me.order.retu2n;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;

import java.util.ArrayList;

public class ApplyReturnGoodsContract {
    interface Presenter extends BasePresenter<View> {
        void getReason(boolean showDialog);
        void commit(ApplyReturnGoodsEntity.Params params);
    }
    interface View extends BaseView {
        void showReason(ArrayList<ApplyReturnGoodsEntity.Reason> reasons, boolean show);
        void success(String message);
        void commitError();
    }
}

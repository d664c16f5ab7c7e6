/*
 * Pairs the detail screen's presenter and view: the presenter loads detail and share content by
 * activeDetailId, and the view receives results, with showShareDialog's show flag deciding whether
 * the dialog opens.
 */
package com.cymetor.lijiacheng.ui.pintuan.desc;

import com.cymetor.lijiacheng.base.BasePresenter;
import com.cymetor.lijiacheng.base.BaseView;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;

public class PinTuanDescContract {

    interface Presenter extends BasePresenter<View> {
        void getData(String activeDetailId);

        void getShareContent(String activeDetailId, boolean show);
    }

    interface View extends BaseView {
        void showData(PinTuanDescEntity data);

        void showShareDialog(GoodsDescEntity.ShareEntity data, boolean show);

        void getShareDialogError();
    }
}

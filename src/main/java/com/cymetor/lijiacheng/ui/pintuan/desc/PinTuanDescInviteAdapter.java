/*
 * Renders invite rows in the five-column grids, choosing a layout by each Invite's type. The
 * constructor derives every size once from the screen width. convert reapplies those sizes to each
 * bound row, since a recycled row would otherwise keep the size its layout gave it, then shows
 * imgV_hg only for rows whose isMaster is true and loads their avatar.
 */
package com.cymetor.lijiacheng.ui.pintuan.desc;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class PinTuanDescInviteAdapter extends BaseMultiItemQuickAdapter<PinTuanDescEntity.Invite, BaseViewHolder> {

    int width, imgV_width, imgV_height, imgV_marginLeft, imgV_marginTop, hg_width, hg_height;

    public PinTuanDescInviteAdapter(List<PinTuanDescEntity.Invite> data, Context mContext) {
        super(data);
        addItemType(PinTuanDescEntity.Invite.TYPE_INVITE, R.layout.adapter_pintuan_desc_invite);
        addItemType(PinTuanDescEntity.Invite.TYPE_WH, R.layout.adapter_pintuan_desc_invite_wh);
        this.mContext = mContext;

        // width is one fifth of the screen after subtracting a 108 * 1.5 dp inset; a 1080 px
        // screen with the inset at 486 px gives 594 / 5 = 118 by integer division. The rest scale
        // from it and truncate: photo 114 by 114, left margin 2, top margin -25, imgV_hg 56 by 44.
        width = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 108 * 1.5f)) / 5;
        imgV_width = (int) (width * 0.97);
        imgV_height = (int) (width * 0.97);
        imgV_marginLeft = (int) (width * 0.0238);
        imgV_marginTop = -(int) (width * 0.2143);
        hg_width = (int) (width * 0.4762);
        hg_height =  (int) (width * 0.381);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinTuanDescEntity.Invite item) {
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        ImageView imgV_hg = helper.getView(R.id.imgV_hg);
        LinearLayout rll_content = helper.getView(R.id.rll_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgV_photo.getLayoutParams();
        // The negative top margin pulls the photo upward inside its cell.
        params.setMargins(imgV_marginLeft, imgV_marginTop, 0, 0);

        imgV_photo.getLayoutParams().height = imgV_height;
        imgV_photo.getLayoutParams().width = imgV_width;
        imgV_hg.getLayoutParams().width = hg_width;
        imgV_hg.getLayoutParams().height = hg_height;
        switch (helper.getItemViewType()) {
            case PinTuanDescEntity.Invite.TYPE_INVITE:
                imgV_hg.setVisibility(item.isMaster() ? View.VISIBLE : View.INVISIBLE);
                XImage.loadAvatar(imgV_photo, item.getImgUrl());
                break;
            // Placeholder rows load no image and never show imgV_hg.
            case PinTuanDescEntity.Invite.TYPE_WH:
                imgV_hg.setVisibility(View.INVISIBLE);
                break;
        }
    }

}

/*
 * Lays out membership benefits as a three-column grid and marks the ones the user holds. Each
 * cell's height is a third of the screen width, computed once in the constructor. convert first
 * draws every cell in the locked look and then unlocks it if its name appears in userSpecs.
 * setUserSpecs replaces that list's contents and rebinds all cells.
 */
package com.cymetor.lijiacheng.smart.ui.me.member.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.smart.ui.me.member.MemberMeEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberMeUserSpecAdapter extends BaseQuickAdapter<MemberMeEntity.UserSpecLocalEntity, BaseViewHolder> {
    private final int selColor = Color.parseColor("#FF9D5D");
    private final int normalColor = Color.parseColor("#999999");

    /**
     * Cell height, one third of the screen width, so it matches a three-column cell width; e.g. a
     * width of 1080 gives 360.
     */
    int height;
    /**
     * Names of specs the user holds; setUserSpecs copies entries into this list, so the caller's
     * list object is not kept.
     */
    private ArrayList<String> userSpecs;

    public MemberMeUserSpecAdapter(List<MemberMeEntity.UserSpecLocalEntity> data, Context mContext) {
        super(R.layout.adapter_member_me_user_spec, data);
        this.mContext = mContext;
        this.height = ScreenUtils.getScreenWidth(mContext) /3;
        userSpecs = new ArrayList<>();
    }
    @Override
    protected void convert(BaseViewHolder helper, MemberMeEntity.UserSpecLocalEntity item) {
        ImageView imgVSpecImage = helper.getView(R.id.imgV_specImage);
        ImageView imgVLock = helper.getView(R.id.imgV_lock);
        TextView tvSpecName = helper.getView(R.id.tv_specName);
        RelativeLayout rllContent = helper.getView(R.id.rll_content);
        ViewGroup.LayoutParams layoutParams = rllContent.getLayoutParams();
        layoutParams.height = height;
        // Positions 2, 5, 8 and so on close a row of three, so they get only a bottom border while
        // the others also get a right divider; e.g. position 5 gives (5+1)%3 == 0.
        if ((helper.getLayoutPosition() + 1)%3 == 0) {
            rllContent.setBackgroundResource(R.drawable.shape_gridview_stroke_grey_bottom);
        } else {
            rllContent.setBackgroundResource(R.drawable.shape_gridview_stroke_grey_bottom_right);
        }

        imgVSpecImage.setImageResource(item.getSpecLogo());
        // The locked state is applied first on every bind because rows are recycled and would
        // otherwise keep an unlocked look from an earlier item.
        imgVLock.setVisibility(View.VISIBLE);
        tvSpecName.setText(item.getSpecName());
        tvSpecName.setTextColor(normalColor);

        // Linear scan over the held names; a match switches to the selected logo, hides the lock
        // and colors the name, and duplicate names only repeat the same settings.
        for (String name: userSpecs) {
            if (item.getSpecName().equals(name)) {
                imgVLock.setVisibility(View.INVISIBLE);
                imgVSpecImage.setImageResource(item.getSpecLogoSel());
                tvSpecName.setTextColor(selColor);
            }
        }

    }

    /**
     * The argument must not be null, since addAll would throw on it; clearing first means the new
     * list fully replaces the old one.
     */
    public void setUserSpecs(ArrayList<String> userSpecs) {
        this.userSpecs.clear();
        this.userSpecs.addAll(userSpecs);
        notifyDataSetChanged();
    }
}

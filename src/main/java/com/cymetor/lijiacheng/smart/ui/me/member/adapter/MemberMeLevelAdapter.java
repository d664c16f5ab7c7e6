/*
 * Renders one row per membership level, with a connector line on each side of the level icon, and
 * highlights the level whose name matches the user's current level. The caller gives the level
 * list at construction and later calls setUserLevelName, which stores the name and forces a full
 * rebind, so convert checks every row against it again.
 */
package com.cymetor.lijiacheng.smart.ui.me.member.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.smart.ui.me.member.MemberMeEntity;

import java.util.List;

public class MemberMeLevelAdapter extends BaseQuickAdapter<MemberMeEntity.LevelEntity, BaseViewHolder> {
    /**
     * Name of the user's current level; while it is null, no row is highlighted.
     */
    private String userLevelName;

    public MemberMeLevelAdapter(List<MemberMeEntity.LevelEntity> data, Context mContext) {
        super(R.layout.adapter_member_me_level, data);
        this.mContext = mContext;
    }

    private final int selectTextColor = Color.parseColor("#FF9D5D");
    private final int unSelectTextColor = Color.parseColor("#999999");

    @Override
    protected void convert(BaseViewHolder helper, MemberMeEntity.LevelEntity item) {
        View viewLeft = helper.getView(R.id.view_left);
        View viewRight = helper.getView(R.id.view_right);
        ImageView imgVPhoto = helper.getView(R.id.imgV_photo);
        TextView levelName = helper.getView(R.id.tv_levelName);

        // The first row hides its left connector and the last row hides its right one, so lines
        // only join neighbouring levels; e.g. with three levels, position 0 hides left, position 2
        // hides right, position 1 shows both, and a single level falls into the first branch.
        if (helper.getLayoutPosition() == 0) { //第一个
            viewLeft.setVisibility(View.INVISIBLE);
            viewRight.setVisibility(View.VISIBLE);
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            viewLeft.setVisibility(View.VISIBLE);
            viewRight.setVisibility(View.INVISIBLE);
        } else {
            viewRight.setVisibility(View.VISIBLE);
            viewLeft.setVisibility(View.VISIBLE);
        }

        levelName.setText(item.getLevelName());

        // Matching is by exact name, and both the color and the image are set in each branch so a
        // recycled row never keeps the previous level's highlight.
        if (userLevelName != null && userLevelName.equals(item.getLevelName())) {
            levelName.setTextColor(selectTextColor);
            imgVPhoto.setImageResource(item.getLevelImageLocalSelected());
        } else {
            levelName.setTextColor(unSelectTextColor);
            imgVPhoto.setImageResource(item.getLevelImageLocal());
        }

    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
        notifyDataSetChanged();
    }
}

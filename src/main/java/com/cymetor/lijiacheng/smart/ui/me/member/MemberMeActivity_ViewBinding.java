/*
 * Implements the ButterKnife Unbinder for MemberMeActivity. Constructing it looks up each
 * annotated view by id under a root view and assigns it to the matching activity field. unbind
 * sets those fields back to null and may run only once. ButterKnife.bind(this) in initTitleBar
 * reaches the one-argument constructor.
 */
package com.cymetor.lijiacheng.smart.ui.me.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class MemberMeActivity_ViewBinding implements Unbinder {
    private MemberMeActivity target;

    public MemberMeActivity_ViewBinding(MemberMeActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MemberMeActivity_ViewBinding(MemberMeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted field name goes into that message.
        target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
        target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
        target.tv_nickName=Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
        target.imgV_avatar=Utils.findRequiredViewAsType(source, R.id.imgV_avatar, "field 'imgV_avatar'", ImageView.class);
        target.recycler_mySpec=Utils.findRequiredViewAsType(source, R.id.recycler_mySpec, "field 'recycler_mySpec'", RecyclerView.class);
        target.recycler_level=Utils.findRequiredViewAsType(source, R.id.recycler_level, "field 'recycler_level'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields, so a second unbind call fails with the
        // exception below instead of running again.
        MemberMeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.rll_netError = null;
        target.rll_progress = null;
        target.tv_nickName=null;
        target.imgV_avatar=null;
        target.recycler_mySpec=null;
        target.recycler_level=null;
    }
}

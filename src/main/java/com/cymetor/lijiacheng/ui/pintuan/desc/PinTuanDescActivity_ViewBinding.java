/*
 * Connects PinTuanDescActivity's @BindView fields and its tv_invite click handler to views found
 * under a root view, and undoes that link in unbind. The one-argument constructor uses the
 * activity window's decor view as the root. Every lookup is required, so a layout lacking one of
 * these ids fails at bind time. unbind clears each field it set and the click listener, and may
 * run only once.
 */
package com.cymetor.lijiacheng.ui.pintuan.desc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class PinTuanDescActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private PinTuanDescActivity target;

    /**
     * Kept so unbind can detach the click listener it installed.
     */
    private View tvInviteView;

    public PinTuanDescActivity_ViewBinding(PinTuanDescActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PinTuanDescActivity_ViewBinding(final PinTuanDescActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the message, so a missing or wrongly typed view is
        // reported by field name.
        target.rll_progress = Utils.findRequiredViewAsType(source, R.id.rll_progress, "field 'rll_progress'", RelativeLayout.class);
        target.rll_netError = Utils.findRequiredViewAsType(source, R.id.rll_netError, "field 'rll_netError'", RelativeLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recycler_pre = Utils.findRequiredViewAsType(source, R.id.recycler_pre, "field 'recycler_pre'", RecyclerView.class);
        target.recycler_next = Utils.findRequiredViewAsType(source, R.id.recycler_next, "field 'recycler_next'", RecyclerView.class);
        target.imgV_goodsPic = Utils.findRequiredViewAsType(source, R.id.imgV_goodsPic, "field 'imgV_goodsPic'", ImageView.class);
        target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
        target.tv_goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsNum, "field 'tv_goodsNum'", TextView.class);
        target.tv_goodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goodsDesc, "field 'tv_goodsDesc'", TextView.class);
        target.tv_goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tv_goodsPrice'", TextView.class);
        target.ll_pre = Utils.findRequiredViewAsType(source, R.id.ll_pre, "field 'll_pre'", LinearLayout.class);
        target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
        tvInviteView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on invite
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws; the activity reference is dropped before its
        // fields are nulled.
        PinTuanDescActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rll_progress = null;
        target.rll_netError = null;
        target.smartRefreshLayout = null;
        target.recycler_pre = null;
        target.recycler_next = null;
        target.imgV_goodsPic = null;
        target.tv_goodsName = null;
        target.tv_goodsNum = null;
        target.tv_goodsDesc = null;
        target.tv_goodsPrice = null;
        target.ll_pre = null;
        target.ll_next = null;

        // The anonymous listener captures the activity, so removing it stops the view from keeping
        // the activity reachable.
        tvInviteView.setOnClickListener(null);
        tvInviteView = null;
    }
}

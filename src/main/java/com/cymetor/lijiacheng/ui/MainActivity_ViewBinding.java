/*
 * Binds MainActivity's view fields and the center bar click handler to views found under a root
 * view, then clears them again in unbind. Build it after the activity's layout is set. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.cymetor.lijiacheng.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.views.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View viewImgVBarCenter;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
        // names the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.rg_tabBar = Utils.findRequiredViewAsType(source, R.id.rg_tabBar, "field 'rg_tabBar'", RadioGroup.class);
        target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
        target.rb_pinTuan = Utils.findRequiredViewAsType(source, R.id.rb_pinTuan, "field 'rb_pinTuan'", RadioButton.class);
        target.rb_shopCar = Utils.findRequiredViewAsType(source, R.id.rb_shopCar, "field 'rb_shopCar'", RadioButton.class);
        target.rb_me = Utils.findRequiredViewAsType(source, R.id.rb_me, "field 'rb_me'", RadioButton.class);
        viewImgVBarCenter = Utils.findRequiredView(source, R.id.imgV_barCenter, "method 'onViewClicked'");
        // Clicks on the center image are forwarded to onViewClicked; the debouncing listener drops
        // rapid repeat clicks.
        viewImgVBarCenter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // The target is cleared before the fields, so any later unbind call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.rg_tabBar = null;
        target.rb_home = null;
        target.rb_pinTuan = null;
        target.rb_shopCar = null;
        target.rb_me = null;

        // The listener is detached before the reference is dropped, so the view no longer holds
        // the activity.
        viewImgVBarCenter.setOnClickListener(null);
        viewImgVBarCenter = null;
    }
}

/*
 * Binds a MainActivity's view pager and three radio buttons to views found under a source view,
 * and clears those fields again on unbind. The one-argument constructor searches the activity
 * window's decor view, so it needs the content view to be set first; a binding can be unbound only
 * once.
 */
package com.cymetor.lijiacheng.smart.ui;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.views.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, and the message
        // names the field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
        target.rb_shop = Utils.findRequiredViewAsType(source, R.id.rb_shop, "field 'rb_shop'", RadioButton.class);
        target.rb_me = Utils.findRequiredViewAsType(source, R.id.rb_me, "field 'rb_me'", RadioButton.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.rb_home = null;
        target.rb_shop = null;
        target.rb_me = null;
    }
}

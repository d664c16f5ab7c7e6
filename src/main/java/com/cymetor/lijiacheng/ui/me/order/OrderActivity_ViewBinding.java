/*
 * Binds OrderActivity's view fields and its search click when constructed, and undoes the binding
 * in unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor finds each view by id and forwards tv_search clicks to onViewClicked through a
 * debouncing listener. unbind works once; a second call throws because target has already been
 * cleared.
 */
package com.cymetor.lijiacheng.ui.me.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.local_lljjcoder.style.citylist.widget.CleanableEditView;
import com.cymetor.lijiacheng.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View viewbf1;

    public OrderActivity_ViewBinding(OrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has another type; the text names the field in
        // that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.eadit_search = Utils.findRequiredViewAsType(source, R.id.eadit_search, "field 'eadit_search'", CleanableEditView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewbf1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind reach the IllegalStateException above.
        this.target = null;

        target.viewPager = null;
        target.eadit_search = null;
        target.tabLayout = null;

        viewbf1.setOnClickListener(null);
        viewbf1 = null;
    }
}

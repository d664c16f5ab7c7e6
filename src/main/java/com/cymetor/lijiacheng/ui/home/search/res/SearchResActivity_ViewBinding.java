/*
 * Connects SearchResActivity's annotated fields and its tab click handler to views in its layout.
 * The constructor looks up the pager, the search box and both tabs, and fails at once if any id is
 * missing or has the wrong type. It routes clicks on both tabs into onViewClicked, and unbind
 * undoes all of this once.
 */
package com.cymetor.lijiacheng.ui.home.search.res;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;

public class SearchResActivity_ViewBinding implements Unbinder {
    private SearchResActivity target;

    private View goodsClickListenerView;
    private View recordClickListenerView;

    public SearchResActivity_ViewBinding(SearchResActivity activity) {
        // When only the activity is given, the window's decor view is the root searched for the
        // ids.
        this(activity, activity.getWindow().getDecorView());
    }

    public SearchResActivity_ViewBinding(final SearchResActivity target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
        // One lookup serves both the field and the click listener. The view is kept so unbind can
        // detach the listener later.
        View clickView = Utils.findRequiredView(source, R.id.tv_goods, "field 'tv_goods' and method 'onViewClicked'");
        target.tv_goods = Utils.castView(clickView, R.id.tv_goods, "field 'tv_goods'", TextView.class);
        this.goodsClickListenerView = clickView;
        // The debouncing listener drops clicks that arrive before the main thread has finished
        // with the previous one, so a quick double tap switches pages once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onViewClicked'");
        target.tv_record = Utils.castView(clickView, R.id.tv_record, "field 'tv_record'", TextView.class);
        this.recordClickListenerView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SearchResActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.viewPager = null;
            target.edit_search = null;
            target.tv_goods = null;
            target.tv_record = null;
            // Detaching the listeners stops the views from reaching the activity through them
            // after unbinding.
            this.goodsClickListenerView.setOnClickListener(null);
            this.goodsClickListenerView = null;
            this.recordClickListenerView.setOnClickListener(null);
            this.recordClickListenerView = null;
        }
    }
}

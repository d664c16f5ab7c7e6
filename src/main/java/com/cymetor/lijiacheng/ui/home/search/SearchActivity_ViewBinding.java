/*
 * ButterKnife binder for SearchActivity. The constructor finds the five annotated views in source
 * and writes them straight into the activity's package-private fields. It then attaches debounced
 * click listeners to the search button and the clear-history icon, and both forward to
 * onViewClicked. unbind undoes all of this once.
 */
package com.cymetor.lijiacheng.ui.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.views.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View tvSearchView;
    private View imgVClearHistoryView;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // The one-argument form searches the activity's whole window decor view, so any view in
        // the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent or the view has
        // another type, so the layout must contain all five ids.
        target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
        target.flowlayout_searchHistory = Utils.findRequiredViewAsType(source, R.id.flowlayout_searchHistory, "field 'flowlayout_searchHistory'", TagFlowLayout.class);
        target.flowlayout_hot = Utils.findRequiredViewAsType(source, R.id.flowlayout_hot, "field 'flowlayout_hot'", TagFlowLayout.class);
        target.ll_searchHistory = Utils.findRequiredViewAsType(source, R.id.ll_searchHistory, "field 'll_searchHistory'", LinearLayout.class);
        target.ll_hotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hotSearch, "field 'll_hotSearch'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgV_clearHistory, "method 'onViewClicked'");
        imgVClearHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Because target is set to null below, a second unbind call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edit_search = null;
        target.flowlayout_searchHistory = null;
        target.flowlayout_hot = null;
        target.ll_searchHistory = null;
        target.ll_hotSearch = null;

        // The listeners are removed so these views no longer hold the activity through the
        // anonymous classes.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        imgVClearHistoryView.setOnClickListener(null);
        imgVClearHistoryView = null;
    }
}

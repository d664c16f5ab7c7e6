/*
 * Fills SearchBrandFragment's refresh layout and list fields from the inflated view, and fails at
 * once if either id is missing or has the wrong type. unbind clears both fields and may run only
 * once.
 */
package com.cymetor.lijiacheng.ui.home.search.res.brand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class SearchBrandFragment_ViewBinding implements Unbinder {
    private SearchBrandFragment target;

    public SearchBrandFragment_ViewBinding(SearchBrandFragment target, View source) {
        this.target = target;
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchBrandFragment target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.smartRefreshLayout = null;
            target.recyclerView = null;
        }
    }
}

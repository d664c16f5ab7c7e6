/*
 * Finds the fragment's refresh layout and list inside the inflated content view by id and assigns
 * them to its fields, failing if either view is missing or has the wrong type. unbind nulls both
 * fields and refuses a second call.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.allready;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class AllReadyEvaluateFragment_ViewBinding implements Unbinder {
    private AllReadyEvaluateFragment target;

    public AllReadyEvaluateFragment_ViewBinding(AllReadyEvaluateFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AllReadyEvaluateFragment target = this.target;
        // target is cleared by the first unbind, so calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}

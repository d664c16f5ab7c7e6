// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served by any registry: what a header or footer view is told.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    /** The view placed in the layout; by default the implementing view itself. */
    default View getView() {
        return (View) this;
    }

    /** How long (ms) the view stays shown after its refresh or load ends. */
    default int getFinishDuration() {
        return 0;
    }

    default void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }
}

// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served by any registry: the footer shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Told when the list has (true) or no longer has (false) all its data; returns whether it shows that. */
    default boolean setLoadmoreFinished(boolean finished) {
        return false;
    }
}

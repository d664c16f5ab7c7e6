/*
 * Lets a card list switch off snapping on demand while keeping LinearSnapHelper's usual centering
 * otherwise.
 */
package com.cymetor.lijiacheng.ui.me.djq.buy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {
    /**
     * Set directly by the owner; when true, each snap distance is {0, 0}, so the list stays where
     * scrolling left it.
     */
    public boolean mNoNeedToScroll = false;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (mNoNeedToScroll) {
            return new int[]{0, 0};
        } else {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
    }
}

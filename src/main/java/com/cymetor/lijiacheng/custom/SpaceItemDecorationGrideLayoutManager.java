package com.cymetor.lijiacheng.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a GridLayoutManager of spanCount columns: space dp between columns, shared so every
 * column keeps the same width, and space dp between rows (none above the first row).
 */
public class SpaceItemDecorationGrideLayoutManager extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public SpaceItemDecorationGrideLayoutManager(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int px = Math.round(space * parent.getResources().getDisplayMetrics().density);
        int column = position % spanCount;
        outRect.left = column * px / spanCount;
        outRect.right = px - (column + 1) * px / spanCount;
        if (position >= spanCount) {
            outRect.top = px;
        }
    }
}

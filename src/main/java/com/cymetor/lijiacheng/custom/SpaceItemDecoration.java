package com.cymetor.lijiacheng.custom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for a staggered grid of spanCount columns: space dp between columns, shared so every
 * column keeps the same width, and space dp below every cell.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int px = Math.round(space * parent.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The span a staggered cell landed in; other layouts fall back to the position.
        int column = lp instanceof StaggeredGridLayoutManager.LayoutParams
                ? ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex()
                : parent.getChildAdapterPosition(view) % spanCount;
        if (column < 0) {
            return;
        }
        outRect.left = column * px / spanCount;
        outRect.right = px - (column + 1) * px / spanCount;
        outRect.bottom = px;
    }
}

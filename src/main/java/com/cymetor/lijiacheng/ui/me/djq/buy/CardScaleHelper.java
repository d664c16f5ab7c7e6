package com.cymetor.lijiacheng.ui.me.djq.buy;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a horizontal RecyclerView into a card gallery: one card per page, centred, with
 * SHOW_LEFT_CARD_WIDTH dp of the neighbours visible and PAGE_PADDING dp between cards. The list
 * snaps to a card, the centred card is full size and its neighbours shrink to mScale in height.
 * getCurrentItemPos is the position of the centred card.
 */
public class CardScaleHelper {
    static final int PAGE_PADDING = 15;
    static final int SHOW_LEFT_CARD_WIDTH = 25;

    private final CardLinearSnapHelper mSnapHelper = new CardLinearSnapHelper();
    private final float mScale = 0.9f;
    private RecyclerView mRecyclerView;
    private int mPageWidth;
    private int mCurrentItemPos;
    private int mCurrentItemOffset;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // At the first or last card there is nothing further to snap to.
                mSnapHelper.mNoNeedToScroll = newState == RecyclerView.SCROLL_STATE_IDLE
                        && (mCurrentItemOffset == 0 || mCurrentItemOffset == (itemCount() - 1) * mPageWidth);
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                mCurrentItemOffset += dx;
                if (mPageWidth > 0) {
                    mCurrentItemPos = Math.max(0, Math.min(itemCount() - 1, Math.round((float) mCurrentItemOffset / mPageWidth)));
                }
                onScrolledChangedCallback();
            }
        });
        recyclerView.post(() -> {
            float density = recyclerView.getResources().getDisplayMetrics().density;
            mPageWidth = recyclerView.getWidth() - Math.round(2 * (PAGE_PADDING + SHOW_LEFT_CARD_WIDTH) * density);
            if (mCurrentItemPos > 0) {
                ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(mCurrentItemPos, Math.round((PAGE_PADDING + SHOW_LEFT_CARD_WIDTH) * density));
            }
            mCurrentItemOffset = mCurrentItemPos * mPageWidth;
            recyclerView.post(this::onScrolledChangedCallback);
        });
        mSnapHelper.attachToRecyclerView(recyclerView);
    }

    private int itemCount() {
        return mRecyclerView.getAdapter() == null ? 0 : mRecyclerView.getAdapter().getItemCount();
    }

    /**
     * Blends the sizes as the list moves: at a page boundary the centred card is full size, half
     * way between two cards both are at (1 + mScale) / 2.
     */
    private void onScrolledChangedCallback() {
        if (mPageWidth <= 0) {
            return;
        }
        int offset = mCurrentItemOffset - mCurrentItemPos * mPageWidth;
        float percent = Math.max(Math.abs(offset) * 1f / mPageWidth, 0.0001f);
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        View left = mCurrentItemPos > 0 ? layoutManager.findViewByPosition(mCurrentItemPos - 1) : null;
        View current = layoutManager.findViewByPosition(mCurrentItemPos);
        View right = layoutManager.findViewByPosition(mCurrentItemPos + 1);
        if (left != null) {
            left.setScaleY((1 - mScale) * percent + mScale);
        }
        if (current != null) {
            current.setScaleY((mScale - 1) * percent + 1);
        }
        if (right != null) {
            right.setScaleY((1 - mScale) * percent + mScale);
        }
    }

    public int getCurrentItemPos() {
        return mCurrentItemPos;
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.mCurrentItemPos = currentItemPos;
    }
}

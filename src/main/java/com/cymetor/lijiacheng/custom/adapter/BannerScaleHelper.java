/*
 * Scales the cards of a horizontal banner RecyclerView so the snapped card is full height and its
 * neighbours shrink toward mScale, and keeps track of which card is current. attachToRecyclerView
 * sets up three pieces: a scroll listener, a one-shot layout listener that measures the card
 * width, and a snap helper. Scroll deltas pile up in mCurrentItemOffset, and
 * onScrolledChangedCallback turns the part not covered by whole pages into a scale factor. The
 * listener, the snap helper and scrollToPosition share mCurrentItemOffset and mLastPos, and each
 * reset of them dispatches a page-selected event to the BannerRecyclerView.
 */
package com.cymetor.lijiacheng.custom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cymetor.lijiacheng.utils.SizeUtils;

public class BannerScaleHelper {

    // ①当前缩放比例
    private float mScale = 0.9f;

    // ②卡片之间的间距
    private int mPagePadding = BannerAdapterHelper.sPagePadding;

    // ③左边卡片显示大小
    private int mShowLeftCardWidth = BannerAdapterHelper.sShowLeftCardWidth;


    // ④卡片的宽度
    private int mCardWidth;

    // ⑤每页的宽度
    private int mOnePageWidth;

    // ⑥RecyclerView的总长度
    private int mCardGalleryWidth;

    private BannerRecyclerView mRecyclerView;

    private CardLinearSnapHelper mLinearSnapHelper = new CardLinearSnapHelper();

    // ⑦滚动的总偏移量
    private int mCurrentItemOffset;

    /**
     * Position the first global layout scrolls to; it only takes effect if set before that layout
     * runs.
     */
    private int mFirstItemPos;

    /**
     * Position that was current when mCurrentItemOffset was last reset; onScrolledChangedCallback
     * counts the pages moved since then from it.
     */
    private int mLastPos;

    private Context mContext;
    /**
     * Count given at attach time, used for the neighbour bounds and the no-snap rule instead of
     * the adapter's own count.
     */
    private int itemCount;

    public void attachToRecyclerView(final BannerRecyclerView recyclerView, final int itemCount) {
        if (recyclerView == null) {
            return;
        }
        this.itemCount = itemCount;
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        //RecyclerView滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            //当RecyclerView停止滚动时记住当前的位置
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // At item 0 or item itemCount - 2 the snap helper is made to return a zero
                    // distance, so no corrective snap runs there.
                    mLinearSnapHelper.mNoNeedToScroll = (getCurrentItem() == 0 || getCurrentItem() == (itemCount - 2));
                    // A zero distance means no snap scroll is left to start, so the page is
                    // settled: tracking restarts from this item and the selection is reported.
                    // Otherwise the snap scroll that follows ends in another idle state that comes
                    // back here.
                    if ((mLinearSnapHelper.finalSnapDistance[0] == 0 && mLinearSnapHelper.finalSnapDistance[1] == 0)) {
                        mCurrentItemOffset = 0;
                        mLastPos = getCurrentItem();
                        recyclerView.dispatchOnPageSelected(mLastPos);
                    }
                } else {
                    // Any drag or fling turns normal snapping back on.
                    mLinearSnapHelper.mNoNeedToScroll = false;
                }
            }

            //累计X轴方向滚动的总偏移量
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mCurrentItemOffset += dx;
                onScrolledChangedCallback();
            }
        });
        // Until the layout listener has measured the view, mOnePageWidth stays 0 and
        // onScrolledChangedCallback does nothing.
        initWidth();
        mLinearSnapHelper.attachToRecyclerView(recyclerView);
    }

    private void initWidth() {
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so the widths are taken once, from the first laid-out
                // width.
                mRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mCardGalleryWidth = mRecyclerView.getWidth();

                // The card is the view width less a padding-plus-peek strip on each side; for
                // example a 1080px view with 10dp padding, 15dp peek and density 3 gives 1080 -
                // 150 = 930px.
                mCardWidth = mCardGalleryWidth - SizeUtils.dp2px(mContext, (mPagePadding + mShowLeftCardWidth) * 2);
                mOnePageWidth = mCardWidth;
                scrollToPosition(mFirstItemPos);
            }
        });
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, false);
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        if (mRecyclerView == null) {
            return;
        }
        if (smoothScroll) {
            // Smooth scrolling leaves the offsets alone; the scroll listener and the idle handling
            // update them as it goes.
            mRecyclerView.smoothScrollToPosition(position);
        } else {
            scrollToPosition(position);
        }
    }

    public void scrollToPosition(final int pos) {
        if (mRecyclerView == null) {
            return;
        }
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(pos, SizeUtils.dp2px(mContext, mPagePadding + mShowLeftCardWidth));
        // The card is placed one padding-plus-peek width from the left edge, matching the strip
        // subtracted in initWidth; tracking restarts from pos because no scroll delta describes
        // the jump.
        mCurrentItemOffset = 0;
        mLastPos = pos;
        mRecyclerView.dispatchOnPageSelected(mLastPos);
        // Posted so the scale is applied after the jump is laid out, when the snap view and its
        // neighbours can be found.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                onScrolledChangedCallback();
            }
        });
    }

    public void setFirstItemPos(int firstItemPos) {
        mFirstItemPos = firstItemPos;
    }

    private void onScrolledChangedCallback() {
        if (mOnePageWidth == 0) {
            return;
        }
        // Subtracting the whole pages moved since mLastPos leaves the distance from the current
        // card's rest place; e.g. page 800px, mLastPos 5, offset 1000, current item 6 gives 200,
        // so scale is 0.25.
        int offset = mCurrentItemOffset - (getCurrentItem() - mLastPos) * mOnePageWidth;
        float scale = Math.max((float) (Math.abs(offset) * 1.0 / mOnePageWidth), 0.0001f);
        View leftView = null;
        // Neighbours are looked up only inside 0..itemCount-1; one that is not laid out comes back
        // null and is skipped.
        if (getCurrentItem() > 0) {
            leftView = mRecyclerView.getLayoutManager().findViewByPosition(getCurrentItem() - 1);
        }
        final View currentView = mRecyclerView.getLayoutManager().findViewByPosition(getCurrentItem());
        View rightView = null;

        if (getCurrentItem() < itemCount - 1) {
            rightView = mRecyclerView.getLayoutManager().findViewByPosition(getCurrentItem() + 1);
        }
        if (leftView != null) {
            // y = (1 - mScale)x + mScale
            leftView.setScaleY((1 - mScale) * scale + mScale);
        }
        // With mScale 0.9 and scale 0.25 the current card gets 0.975 and each neighbour 0.925; at
        // rest they are about 1 and 0.9.
        if (currentView != null) {
            // y = (mScale - 1)x + 1
            currentView.setScaleY((mScale - 1) * scale + 1);
        }
        if (rightView != null) {
            // y = (1 - mScale)x + mScale
            rightView.setScaleY((1 - mScale) * scale + mScale);
        }
    }

    public int getCurrentItem() {
        // The current item is whichever child the snap helper would snap to, not the last
        // dispatched page.
        return mRecyclerView.getLayoutManager().getPosition(mLinearSnapHelper.findSnapView(mRecyclerView.getLayoutManager()));
    }

    public void setScale(float scale) {
        this.mScale = scale;
    }

    public void setPagePadding(int pagePadding) {
        this.mPagePadding = pagePadding;
    }

    public void setShowLeftCardWidth(int showLeftCardWidth) {
        this.mShowLeftCardWidth = showLeftCardWidth;
    }

    private static class CardLinearSnapHelper extends LinearSnapHelper {
        /**
         * Set by the scroll listener; while true, the snap distance is forced to zero.
         */
        public boolean mNoNeedToScroll = false;
        /**
         * Last distance returned, read on idle to tell whether a snap scroll is still to come; a
         * super result replaces the array, and the zero branch writes into whichever array is
         * held.
         */
        public int finalSnapDistance[] = {0, 0};

        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
            if (mNoNeedToScroll) {
                finalSnapDistance[0] = 0;
                finalSnapDistance[1] = 0;
            } else {
                finalSnapDistance = super.calculateDistanceToFinalSnap(layoutManager, targetView);
            }
            return finalSnapDistance;
        }
    }

}

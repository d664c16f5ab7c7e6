// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served by any registry: a vertical layout
// around the content child from XML, with an optional header and footer from the default creators, that starts a
// refresh on autoRefresh or a pull down at the top, and a load-more on a pull up (or scroll) at the bottom.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Header, content and footer are stacked in a vertical LinearLayout, and the header and footer are
 * only shown or hidden by visibility, unlike the library, which slides them in and out with the
 * content.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreater headerCreater;
    private static DefaultRefreshFooterCreater footerCreater;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true, enableLoadmore = true, enableAutoLoadmore = true, noMoreData;
    private float footerHeight = -1;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private final int touchSlop;
    private float downY;
    private int drag; // 1 pulling down, -1 pulling up
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
        if (enableAutoLoadmore && canScroll(-1) && !canScroll(1)) startLoadmore();
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        headerCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        footerCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
        if (headerCreater != null) {
            header = headerCreater.createRefreshHeader(getContext(), this);
            addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footerCreater != null) {
            footer = footerCreater.createRefreshFooter(getContext(), this);
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            setFooterHeight(footerHeight);
        }
        updateViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        updateViews();
        return this;
    }

    /** Whether scrolling the content to its end starts a load-more by itself. */
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    /** Footer height in dp; not positive means the footer's own height. */
    public SmartRefreshLayout setFooterHeight(float heightDp) {
        footerHeight = heightDp;
        if (footer != null) {
            ViewGroup.LayoutParams lp = footer.getView().getLayoutParams();
            lp.height = heightDp > 0 ? (int) (heightDp * getResources().getDisplayMetrics().density + 0.5f) : LayoutParams.WRAP_CONTENT;
            footer.getView().setLayoutParams(lp);
        }
        return this;
    }

    /** Starts a refresh (calls the OnRefreshListener) after the delay in ms; false if refresh is off or busy. */
    public boolean autoRefresh(int delayed) {
        if (state != RefreshState.None || !enableRefresh) return false;
        postDelayed(this::startRefresh, delayed);
        return true;
    }

    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) setState(RefreshState.None);
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        if (state == RefreshState.Loading) setState(RefreshState.None);
        return this;
    }

    /** Ends loading and marks that there is no more data: load-more stays off until resetNoMoreData. */
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        setNoMoreData(true);
        return finishLoadmore();
    }

    public SmartRefreshLayout resetNoMoreData() {
        setNoMoreData(false);
        return this;
    }

    private void setNoMoreData(boolean value) {
        noMoreData = value;
        if (footer != null) footer.setLoadmoreFinished(value);
        updateViews();
    }

    private boolean startRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
        else finishRefresh();
        return true;
    }

    private boolean startLoadmore() {
        if (state != RefreshState.None || !enableLoadmore || noMoreData) return false;
        setState(RefreshState.Loading);
        if (loadmoreListener != null) loadmoreListener.onLoadmore(this);
        else finishLoadmore();
        return true;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
        RefreshInternal ended = old == RefreshState.Refreshing ? header : old == RefreshState.Loading ? footer : null;
        if (ended != null && ended.getFinishDuration() > 0) postDelayed(this::updateViews, ended.getFinishDuration());
        else updateViews();
    }

    private void updateViews() {
        if (header != null) header.getView().setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        if (footer != null) footer.getView().setVisibility(state == RefreshState.Loading || (noMoreData && enableLoadmore) ? VISIBLE : GONE);
    }

    private boolean canScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private boolean track(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            drag = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && drag == 0 && state == RefreshState.None) {
            float dy = e.getY() - downY;
            // Nothing moves with the finger here; the pull is only recorded, and onTouchEvent
            // starts the refresh or load-more on release. In the library, the content and header
            // follow the drag.
            if (dy > touchSlop && enableRefresh && !canScroll(-1)) drag = 1;
            else if (dy < -touchSlop && enableLoadmore && !canScroll(1)) drag = -1;
        }
        return drag != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    /** A pull released past the touch slop starts a refresh (down) or a load-more (up). */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP && drag != 0) {
            if (drag > 0) startRefresh();
            else startLoadmore();
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) drag = 0;
        return true;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}

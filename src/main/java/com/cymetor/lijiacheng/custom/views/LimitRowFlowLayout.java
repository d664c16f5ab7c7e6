/*
 * Places children in wrapped rows. onMeasure and onLayout walk the children in the same order with
 * the same wrap rule, so the row breaks they find agree. maxLine, changed through setMaxLine, is
 * read by both passes: measuring stops counting height at the first child that would open a row
 * past it, and layout collapses that child and each later one. The layout-params overrides make
 * every child's params MarginLayoutParams, so the casts in both passes hold.
 */
package com.cymetor.lijiacheng.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new row when a child does not fit. At most
 * maxLine rows are shown; children that would start a further row are hidden.
 */
public class LimitRowFlowLayout extends ViewGroup {

    /**
     * Integer.MAX_VALUE leaves the row count unlimited.
     */
    private int maxLine = Integer.MAX_VALUE;

    public LimitRowFlowLayout(Context context) {
        super(context);
    }

    public LimitRowFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        // Needed because the limit changes both the measured height and which children get a real
        // frame.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows may fill the spec width minus horizontal padding; under UNSPECIFIED there is no
        // bound, so every child stays on one row.
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // lines starts at 1 because the first visible child opens row 1 without a wrap check.
        int lineWidth = 0, lineHeight = 0, height = 0, width = 0, lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Passing 0 as the used width lets each child measure against the full width rather
            // than what is left on its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row wraps only when it already holds something, so a child wider than available
            // still gets a row of its own. Example: available 300, widths 120, 120, 120 give row
            // widths 120 and 240; then 240 + 120 = 360 > 300, so the third child opens row 2.
            if (lineWidth > 0 && lineWidth + childWidth > available) {
                // Breaking here skips adding the finished row's height, but that row is still in
                // lineHeight and is added after the loop, so the height covers exactly the allowed
                // rows.
                if (++lines > maxLine) {
                    break;
                }
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            // The measured width is the widest row, not the spec width.
            width = Math.max(width, lineWidth);
        }
        // Adds the last row, which no wrap closed.
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // x starts at paddingLeft, so this right edge leaves the same room per row as available in
        // onMeasure.
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Same test as onMeasure: x > paddingLeft means the row is not empty, so rows break
            // where measurement assumed.
            if (x > getPaddingLeft() && x + childWidth > available) {
                lines++;
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // lines never drops again and x stays at paddingLeft, so each later visible child also
            // lands here.
            if (lines > maxLine) {
                // Past the last allowed row: takes no room and cannot be tapped.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = x + lp.leftMargin, top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            // Row height includes vertical margins, matching onMeasure.
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Parses layout_margin attributes, which feed the margin sums in both passes.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes ViewGroup convert the params through
        // generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }
}

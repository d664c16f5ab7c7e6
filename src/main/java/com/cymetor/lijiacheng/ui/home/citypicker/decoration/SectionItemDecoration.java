/*
 * Draws letter-group headers for a linear RecyclerView of CityEntity items. getItemOffsets
 * reserves mSectionHeight pixels above position 0 and above each item whose section differs from
 * the one before it. onDraw paints a header into each such gap. onDrawOver paints a sticky header
 * for the first visible item's section and pushes it up as the next group reaches the top. All
 * three look up layout positions directly in the decoration's own list, which the constructor
 * shifts by one blank entry at index 0.
 */
package com.cymetor.lijiacheng.ui.home.citypicker.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.ui.home.citypicker.entity.CityEntity;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 索引栏装饰
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mBgPaint;//背景色画笔
    private TextPaint mTextPaint;//文字画笔
    private Rect mBounds;
    /**
     * A private copy of the items with a blank entry prepended; setData replaces it with the
     * caller's list as given.
     */
    private List<CityEntity> mData = new ArrayList<>();//数据集合
    private int mBgColor;//背景色
    private int mSectionHeight;//每个section高度
    private int mTextSize;//文字大小
    private int mTextColor;//文字颜色
    /**
     * Left inset of the header text, converted from 13 dp through the application context.
     */
    private int mTextLeftMargin = SizeUtils.dp2px(MyApplication.getInstance().getApplicationContext(),13);//文字左边距

    public SectionItemDecoration(Context context, List<CityEntity> data) {
        mData.addAll(data);
        mData.add(0, new CityEntity("", "", "", "","")); // 添加一个空Item，触发增加sectionHeight高度的分隔区域
        mBgColor = Color.parseColor("#FFFFFF");
        // These sizes are raw pixels and are not scaled for screen density, unlike the text
        // margin.
        mSectionHeight = 80;
        mTextSize = 32;
        mTextColor = Color.parseColor("#FF3441");

        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(mBgColor);

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);

        mBounds = new Rect();
    }

    /**
     * 只绘制可见的分组区域（一个分区滚出界面不会影响下一个分区的绘制）
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int right = parent.getWidth() - parent.getPaddingRight();

        // Only attached children are visited, so headers are drawn just for rows that are
        // currently laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (mData == null || mData.isEmpty() || position > mData.size() - 1 || position < 0) {
                continue;
            }
            if (position == 0) {
                // 空Item，触发增加sectionHeight高度的分隔区域
                drawSection(canvas, mTextLeftMargin, right, child, params, position);
            } else {
                // A header is drawn when this item's section differs from the one before it,
                // matching the gaps getItemOffsets reserves; an item with a null section gets
                // neither.
                if (mData.get(position).getSection() != null) {
                    if (!mData.get(position).getSection().equals(mData.get(position - 1).getSection())) {
                        drawSection(canvas, mTextLeftMargin, right, child, params, position);
                    }
                }
            }
        }

    }

    /**
     * Fills the mSectionHeight strip just above the child's top margin, then centres the text
     * vertically: its baseline sits mSectionHeight/2 - textHeight/2 above the strip's bottom, so a
     * height of 80 and a 24px glyph put the baseline 28px above the child.
     */
    private void drawSection(Canvas canvas, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        // 绘制背景
        canvas.drawRect(left, child.getTop() - params.topMargin - mSectionHeight, right, child.getTop() - params.topMargin, mBgPaint);
        // 绘制相关文字
        mTextPaint.getTextBounds(mData.get(position).getSection(), 0, mData.get(position).getSection().length(), mBounds);
        canvas.drawText(mData.get(position).getSection(), left, child.getTop() - params.topMargin - (mSectionHeight / 2 - mBounds.height() / 2), mTextPaint);
    }


    /**
     * 当 ItemView 覆盖了 Divider 之后去处理分组逻辑
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Assumes a LinearLayoutManager; the cast fails with any other layout manager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        if (firstPos < 0) {
            return;
        }
        if (mData == null || mData.isEmpty()) {
            return;
        }
        String section = mData.get(firstPos).getSection();
        // The view of the first visible position is fetched so that the bottom of that view can be
        // measured.
        View child = parent.findViewHolderForLayoutPosition(firstPos).itemView;
        boolean flag = false;
        // Pushing starts only when the next item begins a new section.
        if ((firstPos + 1 < mData.size()) && (section != null && !section.equals(mData.get(firstPos + 1).getSection()))) { // 第一个可见View的下一个View是下一个组的开头
            // child.getHeight() + child.getTop() is the child's bottom edge; once it is less than
            // mSectionHeight, the header shifts up by the difference, so a bottom of 50 with a
            // height of 80 translates by -30.
            if ((child.getHeight() + child.getTop()) < mSectionHeight) {
                // 当前分组最后一个Item即将滚出顶部时，把悬停的section往上推
                canvas.save();
                flag = true;
                canvas.translate(0, child.getHeight() + child.getTop() - mSectionHeight); // canvas 同样往上挪动，始终保持显示 section
            }
        }
        // 绘制背景
        canvas.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mSectionHeight, mBgPaint);
        // 绘制相关文字
        mTextPaint.getTextBounds(section, 0, section.length(), mBounds);
        canvas.drawText(section, mTextLeftMargin, parent.getPaddingTop() + mSectionHeight - (mSectionHeight / 2 - mBounds.height() / 2), mTextPaint);
        // Restores only when save was called, which keeps save and restore balanced.
        if (flag) {
            canvas.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();
        // Positions outside the list get no offset.
        if (mData == null || mData.isEmpty() || position > mData.size() - 1 || position < 0) {
            return;
        }
        if (position == 0) {
            // 空Item触发Decoration之上预留mSectionHeight高度空间
            outRect.set(0, mSectionHeight, 0, 0);
        } else { //其他Item查看上一频道，如果不是一个频道则其上预留mSectionHeight高度空间
            if (mData.get(position).getSection() != null) {
                String laseSection = mData.get(position - 1).getSection();
                String thisSection = mData.get(position).getSection();
                // Calls equals on the current section, so a null previous section still yields a
                // gap; a null current section was skipped above.
                if (!thisSection.equals(laseSection)) {
                    outRect.set(0, mSectionHeight, 0, 0);
                }
            }
        }
    }

    /**
     * Stores the given list as it is, without the blank entry the constructor prepends, and does
     * not itself invalidate the RecyclerView.
     */
    public void setData(List<CityEntity> list) {
        mData = list;
    }
}

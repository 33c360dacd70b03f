/*
 * Shows a horizontal strip of equal-width text tabs with a short line under the selected tab.
 * setData rebuilds the tabs, and setViewPager links a ViewPager in both directions: a tab tap sets
 * the pager's page, and the pager's onPageSelected calls select. select is the only method that
 * changes selected; it restyles the tabs and triggers a redraw, and dispatchDraw paints the line
 * over the children. setData and setViewPager can be called in either order, because setData
 * reapplies the stored selection.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * ViewPager 的标签栏：标签平分宽度，选中的标签文字变蓝，下面画一条蓝色横线；
 * 点标签切换页面，滑动页面切换选中的标签。
 */
public class SlidingTabLayout extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#FF3587FF");
    private static final int COLOR_NORMAL = Color.parseColor("#FF999999");

    private ViewPager viewPager;
    private int selected;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private final float lineWidth;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 24 * density;
        linePaint.setColor(COLOR_SELECTED);
    }

    /** 设置标签文字 */
    public void setData(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            // The lambda needs a final copy of the loop index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(v -> {
                // With a pager attached, a tap only changes the page; the highlight follows
                // through the page listener. Without a pager, the tap selects the tab directly.
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                } else {
                    select(position);
                }
            });
            // Zero width with weight 1 splits the strip evenly; three tabs each get a third.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Restyles the new tabs with the kept selection, which starts at 0, so rebuilding the tabs
        // does not lose the highlight.
        select(selected);
    }

    /** 关联 ViewPager，并选中第 position 个标签 */
    public void setViewPager(ViewPager viewPager, int position) {
        this.viewPager = viewPager;
        // The listener calls select on every page change, including swipes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // This only highlights the tab and does not move the pager.
        select(position);
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            // Changing the paint directly does not redraw the tab, which is why invalidate
            // follows.
            tab.getPaint().setFakeBoldText(i == position);
            tab.invalidate();
        }
        // Redraws the strip so the line moves to the new tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // No line is drawn when the index is out of range, for example before setData or with an
        // empty title list.
        if (selected < 0 || selected >= getChildCount()) {
            return;
        }
        View tab = getChildAt(selected);
        // Example at density 3 with a tab from 0 to 360: the centre is 180. The line is 72px wide
        // (144..216) and 9px tall at the bottom edge.
        float centerX = (tab.getLeft() + tab.getRight()) / 2f;
        canvas.drawRect(centerX - lineWidth / 2, getHeight() - lineHeight,
                centerX + lineWidth / 2, getHeight(), linePaint);
    }
}

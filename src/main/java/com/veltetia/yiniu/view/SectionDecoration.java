/*
 * Splits list rows into sections by comparing each row's group id with the row above it.
 * getItemOffsets reserves a 36dp band above the first row of each section, and onDraw paints that
 * band with a header line. Both passes rely on isFirstInGroup, which uses dataList only for its
 * size and asks the callback for ids and header text by adapter position. A position at or beyond
 * dataList.size() gets no header, so that size has to keep up with the adapter.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 分组标题：每组第一项上方留出标题的高度，并画出 DecorationCallback 给的标题文字。
 * 组别由 getGroupId 判断，相邻两项组别不同时后一项是新组的第一项。
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {
    private final List<?> dataList;
    private final DecorationCallback callback;
    private final int topGap;
    private final int textLeft;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SectionDecoration(List<?> dataList, Context context, DecorationCallback callback) {
        this.dataList = dataList;
        this.callback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        topGap = (int) (36 * density);
        textLeft = (int) (16 * density);
        bgPaint.setColor(Color.parseColor("#FFF4F4F6"));
        textPaint.setColor(Color.parseColor("#FF999999"));
        textPaint.setTextSize(14 * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isFirstInGroup(position)) {
            outRect.top = topGap;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The band spans the list's content width, between its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (!isFirstInGroup(position)) {
                continue;
            }
            float bottom = view.getTop();
            // The band fills the offset gap directly above the child. Because it follows
            // view.getTop, it scrolls with the row and does not stick at the top.
            float top = bottom - topGap;
            c.drawRect(left, top, right, bottom, bgPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // This centres the text in the band; fm.top is negative. Example: topGap 108, fm.top
            // -40, fm.bottom 10 gives (108 - 10 + 40) / 2 = 69. The glyphs then span 29..79,
            // centred on 54.
            float baseline = top + (topGap - fm.bottom - fm.top) / 2;
            c.drawText(callback.getGroupFirstLine(position), left + textLeft, baseline, textPaint);
        }
    }

    private boolean isFirstInGroup(int position) {
        // This also covers NO_POSITION (-1) for views being animated out.
        if (position < 0 || position >= dataList.size()) {
            return false;
        }
        if (position == 0) {
            return true;
        }
        // equals is called on the id at position, so getGroupId must not return null there. Two
        // neighbouring rows with equal ids stay in one section.
        return !callback.getGroupId(position).equals(callback.getGroupId(position - 1));
    }

    public interface DecorationCallback {
        String getGroupId(int position);

        String getGroupFirstLine(int position);
    }
}

/*
 * Adds spacing for a grid that fills columns in adapter order. Each item's column comes from its
 * position, the horizontal gap is split between neighbours, and items after the first row get a
 * top gap.
 */
package com.veltetia.yiniu.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：列与列之间 columnSpacing，第一行之后每行上方 rowSpacing。
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpanCount;  //列数

    private int mRowSpacing;  //竖直方向的间隔

    private int mColumnSpacing; //水平方向的间隔

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, reported as -1, gets no offsets.
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount; // 第几列
        // 每列分到的左右间距之和相同，列宽才一样
        outRect.left = column * mColumnSpacing / mSpanCount;
        // For example, with 3 columns and spacing 30, left and right are 0/20, 10/10 and 20/0.
        // Each column gives up 20px, and each gap between columns is 30.
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}

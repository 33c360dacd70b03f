/*
 * Gives each item 12dp at left, right and bottom, plus 12dp above the first item only. As a result
 * the gap between cards is 12dp, not 24dp.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 房产列表的间距：卡片左右留边，每张卡片下方留空，第一张上方也留空。
 */
public class RealEstateDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RealEstateDecoration(Context context) {
        space = (int) (12 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Returns -1 (NO_POSITION) for a view being removed, which never gets the top space.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}

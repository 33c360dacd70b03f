/*
 * Spaces RecyclerView items only when the adapter is a LeaseListAdapter; other adapters get no
 * offsets. Every item gets mColumnSpacing on its left and right. Group headers get a zero top, and
 * other items beyond the first mSpanCount positions get mRowSpacing below.
 */
package com.veltetia.yiniu.view;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.adapter.LeaseListAdapter;

public class GridSpaceItemHeadDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = "GridSpaceItemDecoration";
    private int mSpanCount;  //列数

    private int mRowSpacing;  //定义竖直方向的间隔

    private int mColumnSpacing; //定义水平方向的间隔

    public GridSpaceItemHeadDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //获取下标
        if (parent.getAdapter() instanceof LeaseListAdapter){
            LeaseListAdapter adapter = (LeaseListAdapter) parent.getAdapter();

            // Example: with mSpanCount 3, position 7 gives columnIndex 1; the value is only
            // logged, because left and right spacing are the same for every column.
            int columnIndex = position % mSpanCount ; // 计算这个child 处于第几列
            Log.d("getItemOffsets","--------"+columnIndex);
            outRect.left = mColumnSpacing;  // 这个child左边的间距
            outRect.right = mColumnSpacing; // 这个child右边的间距
            // The header check runs first, so a header at position mSpanCount or later gets no
            // bottom spacing. Items in the first mSpanCount positions get none either.
            if (adapter.isGourpHeader(position)){ // 如果是头部
                outRect.top=0; // 头部距离顶部的距离
            }else if (position >= mSpanCount){  // 第一行之后的每个item
                outRect.bottom = mRowSpacing;   //这个child底部的间距
            }
            Log.e(TAG, "position:" + position + "    columnIndex: " + columnIndex + "    left,right ->" + outRect.left + "," + outRect.right+","+outRect.top);
        }
    }








}

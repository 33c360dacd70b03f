/*
 * A RecyclerView whose height is capped at mHeight. onMeasure clamps the offered height to that
 * cap and always measures in AT_MOST mode. Only the two-argument constructor, the one used for XML
 * inflation, starts the cap at half the screen height; the other constructors leave it at 0.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.Utils.ScreenUtils;

public class MaxHeightRecyclerView extends RecyclerView {
    private int mHeight=0;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHeight = ScreenUtils.getScreenHeight(context)/2;
        Log.d("child","屏幕高度------"+mHeight);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int mHeight) {
        this.mHeight = mHeight;
        // invalidate only schedules a redraw; the new cap is applied at the next measure pass.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int specSize = MeasureSpec.getSize(heightSpec);
        Log.d("child","--onMeasure--"+specSize);
        // Example: with mHeight 960, an offered 1500 becomes AT_MOST 960 and an offered 600
        // becomes AT_MOST 600. The parent's mode is dropped, so even an EXACTLY spec lets the list
        // shrink to its content.
        if(specSize>mHeight){
            heightSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.AT_MOST);
        }else {
            heightSpec = MeasureSpec.makeMeasureSpec(specSize, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}

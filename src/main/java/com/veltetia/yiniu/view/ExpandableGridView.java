/*
 * A GridView that measures its height against a huge AT_MOST bound, so it reports the full height
 * of all its rows rather than the height its parent offers.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.GridView;

public class ExpandableGridView extends GridView {

    boolean expanded=true;

    public boolean isExpanded(){
        return expanded;
    }

    public ExpandableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableGridView(Context context) {
        super(context);
    }

    public ExpandableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int heightMode = MeasureSpec.AT_MOST;
        // (1 << 29) - 1 is 536870911, a size far above any screen, so the AT_MOST bound never
        // limits the grid; the incoming heightSize is only logged.
        int height      = MeasureSpec.makeMeasureSpec((1 << 29) - 1, heightMode);
        Log.d("onMeasure","高度---"+heightSize+"当前高度--------"+height);
        super.onMeasure(widthMeasureSpec, height);
    }

}

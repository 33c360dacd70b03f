/*
 * A GridView that ignores the height its parent offers and measures with a very large AT_MOST
 * limit, so it takes the full height of all its rows.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewToSro extends GridView {
    public GridViewToSro(Context context) {
        super(context);
    }
    public GridViewToSro(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public GridViewToSro(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911 (2^29 - 1), a bound the grid never reaches.
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

}

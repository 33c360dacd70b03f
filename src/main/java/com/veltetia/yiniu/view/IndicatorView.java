/*
 * Draws a horizontal row of equal dots, one per count, and paints the dot at index current in a
 * second colour. setIndicatorCount changes the view's size, so it requests a new layout as well as
 * a redraw; setCurrentIndicator only redraws. onMeasure and onDraw use the same width formula, so
 * the row is centred in the measured width.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 引导页的圆点指示器：一页一个点，当前页的点为蓝色。
 */
public class IndicatorView extends View {
    private int count;
    private int current;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        gap = 10 * density;
    }

    public void setIndicatorCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2: the radius is 8 and the gap is 20. Three dots give 3 * 16 + 2 * 20
        // = 88px plus padding. With count 0, Math.max stops a negative gap, so the width is 0.
        int width = (int) (count * radius * 2 + Math.max(count - 1, 0) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * radius * 2 + Math.max(count - 1, 0) * gap;
        // x starts at the centre of the first dot. The row is centred in the whole view width, and
        // padding is not taken into account while drawing.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // A current outside 0..count-1 matches no index, so every dot gets the normal colour.
            paint.setColor(i == current ? Color.parseColor("#FF3587FF") : Color.parseColor("#FFD8D8D8"));
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}

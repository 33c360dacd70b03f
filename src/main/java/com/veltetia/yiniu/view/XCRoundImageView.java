/*
 * Draws the image clipped to the largest circle centred in the view. onDraw rebuilds one reused
 * Path from the current size on every draw, clips the canvas to it between save and restore, and
 * lets the image view draw inside the clip.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像）：按控件的内切圆裁剪后再画图片。
 */
public class XCRoundImageView extends AppCompatImageView {
    private final Path path = new Path();

    public XCRoundImageView(Context context) {
        super(context);
    }

    public XCRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 100x60 view the radius is 30, centred at (50, 30), so the narrower side decides
        // the circle.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        // Restoring removes the clip, so later drawing on the same canvas is not cut to the
        // circle.
        canvas.restore();
    }
}

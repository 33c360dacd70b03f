/*
 * Draws a filled, anti-aliased black circle in the middle of the view, with a radius of 50 pixels.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class Circle extends View {
    private float mDensity;//像素密度
    Paint mpait;
    public Circle(Context context) {
        super(context);
        init(context);
    }
    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    private void init(Context context) {
        mpait = new Paint();
        DisplayMetrics dm = new DisplayMetrics();
        // Density is the display's pixels-per-dp factor, for example 3.0 where one dp covers three
        // pixels.
        mDensity = context.getResources().getDisplayMetrics().density;//像素密度

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mpait.setColor(Color.BLACK);
        mpait.setStrokeWidth(2);
        //画笔抗锯齿
        mpait.setAntiAlias(true);
        //画笔样式:实心
        mpait.setStyle(Paint.Style.FILL);
        //画圆
        //第一个参数和第二个参数代表,距离view左上角的距离
        canvas.drawCircle(getWidth()/2, getHeight()/2, 50, mpait);
    }
}

/*
 * Glide target that shows loaded bitmaps in an ImageView clipped to a circle. The loaded resource
 * and any BitmapDrawable set as placeholder, error or fallback both go through
 * bindCircleBitmapToImageView. Other drawables are shown unchanged.
 */
package com.veltetia.yiniu.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.ImageViewTarget;

public class CircleBitmapTarget extends ImageViewTarget<Bitmap> {
    public CircleBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        bindCircleBitmapToImageView(resource);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        // Only a BitmapDrawable yields a Bitmap to wrap; vector, color or null drawables go
        // straight to the view, so null clears the image.
        if(drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bindCircleBitmapToImageView(bitmapDrawable.getBitmap());
        } else {
            view.setImageDrawable(drawable);//设置默认的图片或者叫做占位图
        }
    }
    private void bindCircleBitmapToImageView(Bitmap resource) {
        //设置圆形
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(view.getContext().getResources(), resource);
        // Circular mode clips to a circle whose diameter is the shorter side of the drawable's
        // bounds, centred, so non-square images lose their edges.
        circularBitmapDrawable.setCircular(true);
        view.setImageDrawable(circularBitmapDrawable);
    }

}

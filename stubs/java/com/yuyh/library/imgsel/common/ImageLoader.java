// Stand-in for ImageSelector (com.yuyh.library.imgsel): the image loader the app hands to ISNav.init.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}

// Stand-in for ImageSelector (com.yuyh.library.imgsel.ISNav): opens the image list screen (ui.ISListActivity) for a result.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {
    private static final ISNav INSTANCE = new ISNav();
    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    /** 保存图片加载器（这里的列表只列文件名，不用它） */
    public void init(ImageLoader loader) {
        this.imageLoader = loader;
    }

    /**
     * 打开图片列表；source 为 Activity 或 Fragment。选好后在 onActivityResult 里以 RESULT_OK 返回，
     * 所选图片的绝对路径在 ArrayList&lt;String&gt; extra "result"。
     */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        if (source instanceof Activity) {
            Activity activity = (Activity) source;
            activity.startActivityForResult(new Intent(activity, ISListActivity.class)
                    .putExtra(ISListActivity.INTENT_CONFIG, config), requestCode);
        } else if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            fragment.startActivityForResult(new Intent(fragment.getContext(), ISListActivity.class)
                    .putExtra(ISListActivity.INTENT_CONFIG, config), requestCode);
        }
    }
}

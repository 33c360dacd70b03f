/*
 * LoadSir state page for a failed load, inflating layout_error; unlike the loading pages, it does
 * not override onReloadEvent.
 */
package com.veltetia.yiniu.LoadSir;

import com.kingja.loadsir.callback.Callback;
import com.veltetia.yiniu.R;

/**
 * 加载失败，点击重试
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}

/*
 * LoadSir state page for empty data, inflating layout_empty each time it is shown.
 */
package com.veltetia.yiniu.LoadSir;

import com.kingja.loadsir.callback.Callback;
import com.veltetia.yiniu.R;

/**
 * 空数据页：暂无数据
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}

/*
 * LoadSir state page for a search with no results, inflating layout_empty_search.
 */
package com.veltetia.yiniu.LoadSir;

import com.kingja.loadsir.callback.Callback;
import com.veltetia.yiniu.R;

/**
 * 搜索无结果：没有找到相关内容
 */
public class EmptySearchCallBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_search;
    }
}

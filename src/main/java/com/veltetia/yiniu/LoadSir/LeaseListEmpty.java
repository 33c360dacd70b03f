/*
 * LoadSir state page for an empty contract list, inflating layout_lease_list_empty.
 */
package com.veltetia.yiniu.LoadSir;

import com.kingja.loadsir.callback.Callback;
import com.veltetia.yiniu.R;

/**
 * 合同列表为空：暂无合同
 */
public class LeaseListEmpty extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_lease_list_empty;
    }
}

/*
 * LoadSir error page for owner bills that failed to load, inflating layout_owner_bills_error.
 */
package com.veltetia.yiniu.LoadSir;

import com.kingja.loadsir.callback.Callback;
import com.veltetia.yiniu.R;

/**
 * 业主账单加载失败，点击重试
 */
public class OwnerBillsErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_owner_bills_error;
    }
}

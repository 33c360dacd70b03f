/*
 * LoadSir state page shown when an owner's bill list is empty, inflating layout_empty_owner_bills.
 */
package com.veltetia.yiniu.LoadSir;

import com.kingja.loadsir.callback.Callback;
import com.veltetia.yiniu.R;

/**
 * 业主账单为空：暂无账单
 */
public class EmptyOwnerBillsListCallBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_owner_bills;
    }
}

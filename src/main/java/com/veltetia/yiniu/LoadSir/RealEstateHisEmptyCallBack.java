/*
 * LoadSir state page for an empty bill history, inflating layout_real_estate_his_empty.
 */
package com.veltetia.yiniu.LoadSir;

import com.kingja.loadsir.callback.Callback;
import com.veltetia.yiniu.R;

/**
 * 历史账单为空：暂无账单记录
 */
public class RealEstateHisEmptyCallBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_real_estate_his_empty;
    }
}

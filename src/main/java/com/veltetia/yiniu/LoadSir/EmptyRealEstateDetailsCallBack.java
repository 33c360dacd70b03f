/*
 * LoadSir state page for a property with no rooms, inflating layout_empty_real_estate_details.
 */
package com.veltetia.yiniu.LoadSir;

import com.kingja.loadsir.callback.Callback;
import com.veltetia.yiniu.R;

/**
 * 房产下没有房间：暂无房间
 */
public class EmptyRealEstateDetailsCallBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_real_estate_details;
    }
}

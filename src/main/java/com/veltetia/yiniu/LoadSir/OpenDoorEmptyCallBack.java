/*
 * LoadSir state page for a tenant with no door to open, inflating layout_open_door_empty.
 */
package com.veltetia.yiniu.LoadSir;

import com.kingja.loadsir.callback.Callback;
import com.veltetia.yiniu.R;

/**
 * 租客没有可开的门：暂无房间
 */
public class OpenDoorEmptyCallBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_open_door_empty;
    }
}

/*
 * LoadSir state page for having no property, inflating layout_empty_real_estate; the page using it
 * handles the button click.
 */
package com.veltetia.yiniu.LoadSir;

import com.kingja.loadsir.callback.Callback;
import com.veltetia.yiniu.R;

/**
 * 没有房产：提示加"添加房产"按钮（tv_retry，由页面通过 setCallBack 设置点击事件）
 */
public class EmptyRealEstateCallBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_real_estate;
    }
}

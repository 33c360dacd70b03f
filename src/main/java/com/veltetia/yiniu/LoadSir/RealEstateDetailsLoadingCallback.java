/*
 * LoadSir loading page for the property and bill screens, inflating
 * layout_real_estate_details_loading.
 */
package com.veltetia.yiniu.LoadSir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.veltetia.yiniu.R;

/**
 * 房产、账单页面的加载中
 */
public class RealEstateDetailsLoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_real_estate_details_loading;
    }

    /**
     * 加载中点击不触发重新加载
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // True marks the tap as handled, so LoadSir skips the reload listener while loading is
        // shown.
        return true;
    }
}

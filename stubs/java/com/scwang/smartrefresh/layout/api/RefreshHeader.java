// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api): a header view shown above the
// content while it is pulled down or refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {

    View getView();

    /** Called when the layout's state changes, so the header can show it. */
    void onStateChanged(RefreshState state);
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api): a footer view shown below the
// content while it is pulled up, loading more, or when there is no more data.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    View getView();

    void onStateChanged(RefreshState state);

    /** Shows (or stops showing) that all data is loaded. */
    void setNoMoreData(boolean noMoreData);
}

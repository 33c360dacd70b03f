/*
 * A LinearLayoutManager that catches an IndexOutOfBoundsException thrown during child layout. It
 * logs the exception under the tag "WrapContentLinearLayout" instead of letting it propagate. The
 * constructor only forwards its arguments.
 */
package com.veltetia.yiniu.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据变化和刷新不同步时 RecyclerView 会抛 IndexOutOfBoundsException（Inconsistency detected），
 * 这里捕获它，避免崩溃。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is only logged; nothing here retries the layout pass.
            Log.e("WrapContentLinearLayout", "onLayoutChildren", e);
        }
    }
}

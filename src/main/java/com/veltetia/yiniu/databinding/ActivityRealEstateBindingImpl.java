/*
 * Turns the inflated activity_real_estate tree into the eight typed view fields of its parent and
 * keeps one dirty flag for the data-binding runtime. The static id table gives each view id a
 * slot. mapBindings fills an array by that table, and the private constructor casts the slots into
 * the parent's parameter order. Construction ends with invalidateAll, which sets the flag and
 * schedules a rebind; executeBindings then only clears the flag, since there is no variable to
 * apply.
 */
package com.veltetia.yiniu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Concrete binding for activity_real_estate. It holds no variables, so binding never changes any
 * view.
 */
public class ActivityRealEstateBindingImpl extends ActivityRealEstateBinding  {

    /**
     * Null because the layout has no included layout that carries a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_root is the area LoadSir covers, so the title bar stays usable while it
        // shows a callback.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes the private constructor reads. ib_return in slot 1 becomes
        // ibReturn, the first parameter, but ll_edit in slot 2 is passed fourth as llEdit, because
        // the parameters run in alphabetical order of field name.
        sViewsWithIds.put(R.id.ib_return, 1);
        sViewsWithIds.put(R.id.ll_edit, 2);
        sViewsWithIds.put(R.id.ib_tobar_add, 3);
        sViewsWithIds.put(R.id.ib_tobar_edit, 4);
        sViewsWithIds.put(R.id.tv_tobar_complete, 5);
        sViewsWithIds.put(R.id.ll_root, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRealEstateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus 8 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0, matching onFieldChange returning false: no observable object is
     * ever registered.
     */
    private ActivityRealEstateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one bit this binding uses, and requestRebind schedules executeBindings
     * for later instead of running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

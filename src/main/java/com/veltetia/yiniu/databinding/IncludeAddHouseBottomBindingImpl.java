/*
 * Fills IncludeAddHouseBottomBinding with the views of include_add_house_bottom and supplies the
 * dirty-flag methods ViewDataBinding calls. The public constructor maps the tree into six slots
 * through sViewsWithIds. The private constructor casts them into the five superclass fields and
 * mboundView0, tags the root and calls invalidateAll. Later passes only set mDirtyFlags to bit 0
 * and clear it again.
 */
package com.veltetia.yiniu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Concrete binding for include_add_house_bottom. No variables, so binding never changes a view.
 */
public class IncludeAddHouseBottomBindingImpl extends IncludeAddHouseBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings creates no nested bindings for this
        // tree.
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the id-bearing views follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbx_open_more, 1);
        sViewsWithIds.put(R.id.ll_house_bottom, 2);
        sViewsWithIds.put(R.id.tv_room_numbers, 3);
        sViewsWithIds.put(R.id.tv_floor_area, 4);
        sViewsWithIds.put(R.id.gd_facilities, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeAddHouseBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0 and five mapped views up to index 5. A count below 6 would
        // put gd_facilities at an index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeAddHouseBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, gdFacilities comes second
        // from bindings[5], and tvRoomNumbers comes last from bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.veltetia.yiniu.view.ExpandableGridView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Nothing is written to any view here; resetting the mask is what makes
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

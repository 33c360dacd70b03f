/*
 * Turns the inflated bill dialog view tree into typed view references. The public constructor has
 * mapBindings fill a 10-slot array, and the private constructor casts each slot, the edit fields
 * to ClearNumberBeforeZeroEdit and the ll_ sections to LinearLayout, before passing them to the
 * parent. After untagging the root and tagging it with this binding, the constructor calls
 * invalidateAll, which sets bit 0 of mDirtyFlags under this object's monitor and requests a
 * rebind; executeBindings later clears that bit.
 */
package com.veltetia.yiniu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Concrete binding for dialog_without_or_create_bill. The dialog shows the meter-reading part or
 * the other-deduction part by mode. It holds no variables, so binding never changes any view.
 */
public class DialogWithoutOrCreateBillBindingImpl extends DialogWithoutOrCreateBillBinding  {

    /**
     * Null because the dialog layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; 1 to 9 are the id-bearing views in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_create_bill, 1);
        sViewsWithIds.put(R.id.et_electric, 2);
        sViewsWithIds.put(R.id.et_water, 3);
        sViewsWithIds.put(R.id.ll_other_deductions_bills, 4);
        sViewsWithIds.put(R.id.et_deductions, 5);
        sViewsWithIds.put(R.id.ll_other_deductions, 6);
        sViewsWithIds.put(R.id.et_other_deductions, 7);
        sViewsWithIds.put(R.id.tv_cancle, 8);
        sViewsWithIds.put(R.id.tv_comfirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWithoutOrCreateBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the highest index in sViewsWithIds, which is 9, since slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogWithoutOrCreateBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 5 and 7 must hold ClearNumberBeforeZeroEdit views or these casts throw
        // ClassCastException. The order is the parent's parameter order, so slot 5, et_deductions,
        // comes first.
        super(bindingComponent, root, 0
            , (com.veltetia.yiniu.view.ClearNumberBeforeZeroEdit) bindings[5]
            , (com.veltetia.yiniu.view.ClearNumberBeforeZeroEdit) bindings[2]
            , (com.veltetia.yiniu.view.ClearNumberBeforeZeroEdit) bindings[7]
            , (com.veltetia.yiniu.view.ClearNumberBeforeZeroEdit) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout set on the root for mapBindings.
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
            // Any set bit, here only bit 0, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the reset alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

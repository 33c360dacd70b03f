/*
 * Turns an inflated activity_lease_details view tree into the typed fields of
 * ActivityLeaseDetailsBinding and runs an empty rebind cycle. The public constructor has
 * mapBindings walk the root and fill a 17-entry array using the id-to-slot table, and the private
 * constructor casts each slot into a superclass field. One dirty flag, guarded by the instance
 * lock, is set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports
 * whether it is still set.
 */
package com.veltetia.yiniu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Concrete binding for activity_lease_details. It holds no variables or observables, so binding
 * never changes any view.
 */
public class ActivityLeaseDetailsBindingImpl extends ActivityLeaseDetailsBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots; a view whose id is absent here gets no field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others are the id-bearing views in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_house_name, 2);
        sViewsWithIds.put(R.id.tv_room_number, 3);
        sViewsWithIds.put(R.id.tv_lease_states, 4);
        sViewsWithIds.put(R.id.tv_contractor_cycle, 5);
        sViewsWithIds.put(R.id.tv_house_date, 6);
        sViewsWithIds.put(R.id.tv_contractor, 7);
        sViewsWithIds.put(R.id.tv_pay_date, 8);
        sViewsWithIds.put(R.id.tv_pay_way, 9);
        sViewsWithIds.put(R.id.et_room_deposit, 10);
        sViewsWithIds.put(R.id.tv_rent, 11);
        sViewsWithIds.put(R.id.tv_internet_fee, 12);
        sViewsWithIds.put(R.id.tv_ohter_fee, 13);
        sViewsWithIds.put(R.id.tv_contract_hint, 14);
        sViewsWithIds.put(R.id.ll_contract, 15);
        sViewsWithIds.put(R.id.gv_contract, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLeaseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus 16 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLeaseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Array slots feed parameters as mapped above, for example
        // etRoomDeposit comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (com.veltetia.yiniu.view.GridViewToSro) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.veltetia.yiniu.view.HeadTitle) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag once mapping is done, and setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; this schedules the pending executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, for example right after
            // invalidateAll sets the flag to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId but stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work here because no expression reads a variable;
            // after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Maps the views of the add-child-room layout into binding fields, and does nothing on each
 * binding pass. The public constructor has mapBindings walk the root and fill a 21-slot array, and
 * the private constructor casts those slots into the parent's fields. invalidateAll plus
 * requestRebind then schedule executeBindings, which only clears the dirty flags. A single flag
 * bit records whether a pass is pending; it is read and written under the same lock.
 */
package com.veltetia.yiniu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Concrete binding for activity_add_child_room. It holds no variables, so binding never changes
 * any view.
 */
public class ActivityAddChildRoomBindingImpl extends ActivityAddChildRoomBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings the array slot for each view id, so each found view lands in its own slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; 1 to 20 are the id-bearing views in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancle, 1);
        sViewsWithIds.put(R.id.tv_house_name, 2);
        sViewsWithIds.put(R.id.tv_comfirm, 3);
        sViewsWithIds.put(R.id.ed_property_name, 4);
        sViewsWithIds.put(R.id.ed_room_name, 5);
        sViewsWithIds.put(R.id.ed_room_number, 6);
        sViewsWithIds.put(R.id.ed_room_area, 7);
        sViewsWithIds.put(R.id.line_contract_cycle, 8);
        sViewsWithIds.put(R.id.ll_contract_cycle, 9);
        sViewsWithIds.put(R.id.tv_contract_cycle, 10);
        sViewsWithIds.put(R.id.ll_live_info, 11);
        sViewsWithIds.put(R.id.et_tenants_name, 12);
        sViewsWithIds.put(R.id.et_tenants_phone, 13);
        sViewsWithIds.put(R.id.et_room_deposit, 14);
        sViewsWithIds.put(R.id.ed_rent, 15);
        sViewsWithIds.put(R.id.ed_property_fee, 16);
        sViewsWithIds.put(R.id.ed_internet_fee, 17);
        sViewsWithIds.put(R.id.ed_ohter_fee, 18);
        sViewsWithIds.put(R.id.tv_floor_info, 19);
        sViewsWithIds.put(R.id.gv_contract, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddChildRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is root slot 0 plus the 20 ids above; the size must be one more than the highest
        // slot, or slot 20 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddChildRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts follow the parent constructor's
        // parameter order, not the slot order; for example slot 17 (ed_internet_fee) is passed
        // first. A cast that doesn't match the view's type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[17]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[18]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[15]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (com.veltetia.yiniu.view.GridViewToSro) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag string the layout gave the root; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass right at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, since bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, so a flag set by invalidateAll on another thread is seen.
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
        // No observable fields exist, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, clearing the flags is the whole pass. Until this runs, the
            // field's all-ones start value keeps hasPendingBindings true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Wires the edit-child-room layout into its abstract binding by walking the inflated tree once. It
 * collects the root plus twenty-one views with ids into an array at fixed slots, then passes them
 * to the superclass fields. It binds no variables and observes no fields, so its rebind cycle
 * tracks a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.veltetia.yiniu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

public class ActivityEditChildRoomBindingImpl extends ActivityEditChildRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // entries start at 1. sIncludes is null because there are no included layouts to map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancle, 1);
        sViewsWithIds.put(R.id.tv_house_name, 2);
        sViewsWithIds.put(R.id.tv_comfirm, 3);
        sViewsWithIds.put(R.id.ed_property_name, 4);
        sViewsWithIds.put(R.id.ed_room_number, 5);
        sViewsWithIds.put(R.id.ed_room_area, 6);
        sViewsWithIds.put(R.id.tv_floor_info, 7);
        sViewsWithIds.put(R.id.tv_house_holds, 8);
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
        sViewsWithIds.put(R.id.tv_lease_data, 19);
        sViewsWithIds.put(R.id.gv_contract, 20);
        sViewsWithIds.put(R.id.gd_facilities, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditChildRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 plus slots 1 to 21. A further view with an id would need
        // slot 22 and a size of 23, or mapBindings would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEditChildRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is
        // bindings[17], the ed_internet_fee view, which lands in edInternetFee, and the third is
        // bindings[16], which lands in edPropertyFee. The leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[17]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[18]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[15]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (com.veltetia.yiniu.view.ExpandableGridView) bindings[21]
            , (com.veltetia.yiniu.view.GridViewToSro) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root, and this cast requires the layout's top element to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognize the root, so it does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root, so lookups from the view, such as
        // DataBindingUtil.getBinding, return it.
        setRootTag(root);
        // Field initializers ran right after super, leaving mDirtyFlags all ones; this replaces it
        // with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or fields whose changes need
                // separate flags.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for later rather than binding on this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from invalidateAll until the next executeBindings; right after
            // construction the flags are 0x1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no case to match, and returning false means no
        // field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so executing only clears the flags,
            // making hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for activity_bind_tenant. A static table gives 20 view ids the slots
 * 1 to 20. mapBindings fills a 21-slot array from the root, and the private constructor casts each
 * slot into the matching parent field. Pending-rebind state lives in mDirtyFlags under the
 * instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings resets it without writing to any view.
 */
package com.veltetia.yiniu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

public class ActivityBindTenantBindingImpl extends ActivityBindTenantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of entry here. For example, tv_cancle is slot 1 and
        // ed_water_data is slot 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancle, 1);
        sViewsWithIds.put(R.id.tv_bind_tenant, 2);
        sViewsWithIds.put(R.id.tv_comfirm, 3);
        sViewsWithIds.put(R.id.ll_real_estate, 4);
        sViewsWithIds.put(R.id.tv_property_name, 5);
        sViewsWithIds.put(R.id.tv_room_number, 6);
        sViewsWithIds.put(R.id.ed_tenant_name, 7);
        sViewsWithIds.put(R.id.ed_phone_number, 8);
        sViewsWithIds.put(R.id.tv_start_date, 9);
        sViewsWithIds.put(R.id.tv_floor_info, 10);
        sViewsWithIds.put(R.id.tv_pay_way, 11);
        sViewsWithIds.put(R.id.ed_room_rent, 12);
        sViewsWithIds.put(R.id.ed_deposit_room, 13);
        sViewsWithIds.put(R.id.ed_property_manage_fee, 14);
        sViewsWithIds.put(R.id.ed_internet_fee, 15);
        sViewsWithIds.put(R.id.ed_ohter_fee, 16);
        sViewsWithIds.put(R.id.gv_contract, 17);
        sViewsWithIds.put(R.id.ll_water_or_pewer, 18);
        sViewsWithIds.put(R.id.ed_electric_data, 19);
        sViewsWithIds.put(R.id.ed_water_data, 20);
    }

    public ActivityBindTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 21: slot 0 for the root plus the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBindTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot of the id that matches its field. For example, the first
        // parameter, edDepositRoom, reads bindings[13], the slot given to ed_deposit_room.
        // Changing the table above without updating these indexes would misplace views or fail a
        // cast.
        super(bindingComponent, root, 0
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[13]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[19]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[15]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[14]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[20]
            , (com.veltetia.yiniu.view.GridViewToSro) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // llRoot is the root view here, slot 0, so its tag is cleared through the field instead of
        // through a separate private reference.
        this.llRoot.setTag(null);
        // Stores this binding on the root, so a later lookup on that view returns the same object.
        setRootTag(root);
        // Leaves a rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes ordered with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps nothing and returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this always answers
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns the inflated tenant room details view tree into typed view references. The public
 * constructor has mapBindings walk the tree into a 19-slot array, and the private constructor
 * casts each slot and hands it to the parent in the parent's parameter order. One long,
 * mDirtyFlags, guarded by this object's monitor, is the only state. invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reads it and executeBindings clears it.
 */
package com.veltetia.yiniu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Concrete binding for activity_tenants_room_details. It holds no variables, so binding never
 * changes any view.
 */
public class ActivityTenantsRoomDetailsBindingImpl extends ActivityTenantsRoomDetailsBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the fee lines follow in layout order,
        // tv_receipt_code last.
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index that mapBindings fills for that id; the private constructor
        // must read the same indices.
        sViewsWithIds.put(R.id.ib_return, 1);
        sViewsWithIds.put(R.id.tv_house_name, 2);
        sViewsWithIds.put(R.id.tv_room_number, 3);
        sViewsWithIds.put(R.id.tv_order_status, 4);
        sViewsWithIds.put(R.id.tv_day, 5);
        sViewsWithIds.put(R.id.tv_house_amount, 6);
        sViewsWithIds.put(R.id.tv_rent, 7);
        sViewsWithIds.put(R.id.tv_deposit, 8);
        sViewsWithIds.put(R.id.tv_property_prices, 9);
        sViewsWithIds.put(R.id.tv_internet_fee, 10);
        sViewsWithIds.put(R.id.tv_house_electrocity, 11);
        sViewsWithIds.put(R.id.tv_house_electrocity_counts, 12);
        sViewsWithIds.put(R.id.tv_house_cycle, 13);
        sViewsWithIds.put(R.id.tv_house_water, 14);
        sViewsWithIds.put(R.id.tv_house_water_counts, 15);
        sViewsWithIds.put(R.id.tv_house_water_cycle, 16);
        sViewsWithIds.put(R.id.tv_other_fee, 17);
        sViewsWithIds.put(R.id.tv_receipt_code, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTenantsRoomDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at index 0 plus 18 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTenantsRoomDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields. Casts follow the parent's parameter
        // order, not slot order: slot 5, tv_day, is the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the layout placed on the root for mapBindings; the view stays reachable
        // through mboundView0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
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
        // Always false: with no observed fields, nothing can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view expressions exist, so executing only resets the flag; hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

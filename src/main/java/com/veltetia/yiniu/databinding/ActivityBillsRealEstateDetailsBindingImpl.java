/*
 * Concrete binding for the bill details screen. The public constructor runs mapBindings over the
 * inflated view tree to fill a 24-slot array, using sViewsWithIds to decide which slot each
 * id-bearing view lands in. The private constructor then casts those slots into the base class's
 * fields. The only shared state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.veltetia.yiniu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Concrete binding for activity_bills_real_estate_details. It holds no variables or observables, so binding
 * never changes any view.
 */
public class ActivityBillsRealEstateDetailsBindingImpl extends ActivityBillsRealEstateDetailsBinding  {

    /**
     * Null because the layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others are the id-bearing views in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a layout id to its slot in the bindings array; a slot number must match
        // the index the private constructor reads for that view.
        sViewsWithIds.put(R.id.ib_return, 1);
        sViewsWithIds.put(R.id.tv_house_name, 2);
        sViewsWithIds.put(R.id.tv_room_number, 3);
        sViewsWithIds.put(R.id.tv_status_hint, 4);
        sViewsWithIds.put(R.id.tv_stutas, 5);
        sViewsWithIds.put(R.id.tv_prica, 6);
        sViewsWithIds.put(R.id.tv_cancle_bill_hint, 7);
        sViewsWithIds.put(R.id.tv_order_number, 8);
        sViewsWithIds.put(R.id.tv_customer_name, 9);
        sViewsWithIds.put(R.id.tv_rent, 10);
        sViewsWithIds.put(R.id.tv_property_prices, 11);
        sViewsWithIds.put(R.id.tv_house_electrocity, 12);
        sViewsWithIds.put(R.id.tv_house_cycle, 13);
        sViewsWithIds.put(R.id.tv_house_water, 14);
        sViewsWithIds.put(R.id.tv_house_water_cycle, 15);
        sViewsWithIds.put(R.id.tv_house_water_counts, 16);
        sViewsWithIds.put(R.id.tv_internet_fee, 17);
        sViewsWithIds.put(R.id.tv_other_fee, 18);
        sViewsWithIds.put(R.id.tv_line, 19);
        sViewsWithIds.put(R.id.ll_deposit, 20);
        sViewsWithIds.put(R.id.tv_deposit, 21);
        sViewsWithIds.put(R.id.btn_give_up, 22);
        sViewsWithIds.put(R.id.btn_comfirm_bills, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The caller passes the already inflated root view; mapBindings does not inflate anything.
     */
    public ActivityBillsRealEstateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus 23 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The cast types must match the real view classes in the layout, or construction fails with a
     * ClassCastException.
     */
    private ActivityBillsRealEstateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Array slots feed parameters as mapped above, for example
        // btnComfirmBills comes from slot 23.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, which has no id entry in sViewsWithIds, so it is kept here rather
        // than as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings uses to find bound views, so the root is not
        // treated as an unbound view later.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it only schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Between invalidateAll and the next executeBindings this is 0x1, so the method
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted and nothing is stored, since the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to set on the views. Clearing the flags makes hasPendingBindings report false.
        synchronized(this) {
            // The field starts at all ones, so it reads as dirty even before invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

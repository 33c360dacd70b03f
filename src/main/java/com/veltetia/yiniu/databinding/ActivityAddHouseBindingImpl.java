/*
 * Wires the add-house layout, keeps its bottom section as a nested binding, and passes binding
 * work on to that nested binding. mapBindings fills 16 slots, using sIncludes for the include and
 * sViewsWithIds for the rest. setContainedBinding registers the include, so a change in it comes
 * back through onFieldChange as local field 0. Two dirty bits are kept: bit 0 for a change in the
 * include and bit 1 for a full invalidate. executeBindings clears both bits, then runs the
 * include's pending bindings.
 */
package com.veltetia.yiniu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Concrete binding for activity_add_house. It holds no variables of its own; executing its
 * bindings runs those of the included include_add_house_bottom.
 */
public class ActivityAddHouseBindingImpl extends ActivityAddHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 16 slots as the binding array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The form's LinearLayout inside the ScrollView carries tag binding_1 because it holds
        // the include; the included layout takes slot 2.
        sIncludes.setIncludes(1,
            new String[] {"include_add_house_bottom"},
            new int[] {2},
            new int[] {R.layout.include_add_house_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancle, 3);
        sViewsWithIds.put(R.id.tv_comfirm, 4);
        sViewsWithIds.put(R.id.ed_property_name, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.ed_details_address, 7);
        sViewsWithIds.put(R.id.ed_number_floors, 8);
        sViewsWithIds.put(R.id.ed_electricity_pricas, 9);
        sViewsWithIds.put(R.id.ed_water_rate, 10);
        sViewsWithIds.put(R.id.tv_set_bills_day, 11);
        sViewsWithIds.put(R.id.tv_taxes_time_limit, 12);
        sViewsWithIds.put(R.id.tv_pay_way, 13);
        sViewsWithIds.put(R.id.tv_lock_brand, 14);
        sViewsWithIds.put(R.id.tv_water_meter_type, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root (ll_root) at 0, the include's parent at 1, the include at 2 and
        // thirteen id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.veltetia.yiniu.view.CompanyEdittext) bindings[10]
            , (com.veltetia.yiniu.databinding.IncludeAddHouseBottomBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // llRoot is slot 0, the root; its layout tag is cleared before setRootTag links it to this
        // binding.
        this.llRoot.setTag(null);
        // Kept only so its tag can be cleared; the parent class has no field for it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the include an observed local field, so its changes reach onFieldChange.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; bit 0 is kept for changes coming from the include.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so executeBindingsOn finds work pending in it rather
        // than nothing.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either binding has work, for example when the include is dirty while this
        // binding's flags are 0.
        if (include.hasPendingBindings()) {
            return true;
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
        // Only local field 0, the include, is registered; any other id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.veltetia.yiniu.databinding.IncludeAddHouseBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.veltetia.yiniu.databinding.IncludeAddHouseBottomBinding Include, int fieldId) {
        // Field id 0 is BR._all: the included binding as a whole changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending full invalidate, so after invalidateAll set 0x2 a change
                    // here makes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this same pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}

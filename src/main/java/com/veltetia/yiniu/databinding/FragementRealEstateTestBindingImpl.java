/*
 * Turns the inflated building tab into typed view references and wires in the empty page as a
 * child binding. mapBindings fills 18 slots and builds the included EmptyFirstRealRstateBinding
 * into slot 2. The private constructor then makes this binding that child's container through
 * setContainedBinding. mDirtyFlags, guarded by this object's monitor, uses bit 0 for a change in
 * the child and bit 1 for a full rebind. invalidateAll, hasPendingBindings and executeBindings
 * each forward to the child as well.
 */
package com.veltetia.yiniu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Concrete binding for fragement_real_estate_test. It holds no variables of its own; executing
 * its bindings runs those of the included empty page.
 */
public class FragementRealEstateTestBindingImpl extends FragementRealEstateTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 18 to match the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1, ll_real_empty, contains the include; its binding goes to slot 2 and is inflated
        // from empty_first_real_rstate.
        sIncludes.setIncludes(1,
            new String[] {"empty_first_real_rstate"},
            new int[] {2},
            new int[] {R.layout.empty_first_real_rstate});
        // ll_real_empty carries tag binding_1 because it holds the include; the include
        // takes slot 2 and the id-only views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_tb_title, 5);
        sViewsWithIds.put(R.id.iv_status, 6);
        sViewsWithIds.put(R.id.ll_edit, 7);
        sViewsWithIds.put(R.id.ib_tobar_add, 8);
        sViewsWithIds.put(R.id.ib_tobar_edit, 9);
        sViewsWithIds.put(R.id.tv_tobar_complete, 10);
        sViewsWithIds.put(R.id.applayout, 11);
        sViewsWithIds.put(R.id.tv_search, 12);
        sViewsWithIds.put(R.id.grop, 13);
        sViewsWithIds.put(R.id.rb_all, 14);
        sViewsWithIds.put(R.id.rb_rent, 15);
        sViewsWithIds.put(R.id.rb_ilde, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragementRealEstateTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at index 0 plus 17 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragementRealEstateTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the child only. Slot 2 is already an
        // EmptyFirstRealRstateBinding rather than a View, and slot 1 becomes llRealEmpty.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (com.veltetia.yiniu.databinding.EmptyFirstRealRstateBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Clears the binding_1 tag that let mapBindings find the include's container.
        this.llRealEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding as its container, so a rebind the child requests goes
        // through this binding.
        setContainedBinding(this.includeEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag; this assignment overwrites any pending child bit.
                mDirtyFlags = 0x2L;
        }
        // The child is reset too, so its pending state matches this one.
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still owed if only the child has pending work.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, and the result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the child; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((com.veltetia.yiniu.databinding.EmptyFirstRealRstateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.veltetia.yiniu.databinding.EmptyFirstRealRstateBinding IncludeEmpty, int fieldId) {
        // Field id 0 is BR._all: the included binding as a whole changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x2; a child change ORs in 0x1,
                    // giving 0x3, and returning true reports that this binding became dirty.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the child runs. No view of this layout takes a bound value, so
        // the child's pending bindings are the only work done here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}

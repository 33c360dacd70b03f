/*
 * Maps the fragment_open_account view tree (two EditTexts, three ImageViews and seven TextViews)
 * into typed fields under a ScrollView root. mapBindings fills a thirteen-entry array using the
 * static id table, and the private constructor casts the entries in the parent's parameter order.
 * A dirty flag, shared under the instance lock, drives one binding pass after construction.
 */
package com.veltetia.yiniu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Concrete binding for fragment_open_account. It holds no variables, so binding never changes
 * any view.
 */
public class FragmentOpenAccountBindingImpl extends FragmentOpenAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read only during construction; an id that is missing from the layout leaves its slot null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView; the merchant section comes first, then the
        // certificate section.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_merchants_title, 1);
        sViewsWithIds.put(R.id.tv_merchants_hint, 2);
        sViewsWithIds.put(R.id.ed_merchants_info, 3);
        sViewsWithIds.put(R.id.tv_merge_hint, 4);
        sViewsWithIds.put(R.id.ed_social_code, 5);
        sViewsWithIds.put(R.id.iv_business_license, 6);
        sViewsWithIds.put(R.id.tv_name_title, 7);
        sViewsWithIds.put(R.id.tv_certificate_type, 8);
        sViewsWithIds.put(R.id.tv_certificate_begin_date, 9);
        sViewsWithIds.put(R.id.tv_certificate_end_date, 10);
        sViewsWithIds.put(R.id.iv_card_up, 11);
        sViewsWithIds.put(R.id.iv_card_down, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentOpenAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus 12 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * ivCardDown takes slot 12 and ivCardUp slot 11, the reverse of parameter order, so these
     * casts must be edited together with the table. Both EditText slots must hold EditTexts in the
     * layout, or the cast throws ClassCastException.
     */
    private FragmentOpenAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the root's layout tag so that setRootTag can attach this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag goes from all ones to 1 here; in either state it stays nonzero until the
        // scheduled pass runs.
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
            // Any nonzero flag counts as pending, whatever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true without storing the argument, because there is no variable to hold it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass; text typed into the EditTexts is
            // never read or reset here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

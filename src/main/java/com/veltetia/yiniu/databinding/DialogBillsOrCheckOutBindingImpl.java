/*
 * Turns a CheckoutRoomBean into the text of thirteen views in the checkout dialog. setDateBind
 * stores the bean, sets dirty bit 0x1 and asks ViewDataBinding for a rebind; invalidateAll sets
 * bit 0x2 for a full refresh. When the scheduled rebind runs, executeBindings takes and clears the
 * bits under the object lock and reads every amount, quantity and date range from the bean. It
 * puts a string resource in front of each value and pushes the results through
 * TextViewBindingAdapter. The views reached only by id are located but never written here.
 */
package com.veltetia.yiniu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.bean.CheckoutRoomBean;

public class DialogBillsOrCheckOutBindingImpl extends DialogBillsOrCheckOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression get slots 14 to 18. Slots 1 to 13 belong to
        // the thirteen expression views, and slot 0 to the root.
        sViewsWithIds.put(R.id.tv_house_name, 14);
        sViewsWithIds.put(R.id.tv_house_date, 15);
        sViewsWithIds.put(R.id.tv_house_hint, 16);
        sViewsWithIds.put(R.id.tv_cancle, 17);
        sViewsWithIds.put(R.id.tv_comfirm, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBillsOrCheckOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 through 18. mapBindings walks the root's tree and places
        // each tagged or id-mapped view at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogBillsOrCheckOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order. For example,
        // tvCancle comes from slot 17 and tvHouseCycle from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags on the root and on each of the thirteen views that receive text.
        // setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.tvHouseCycle.setTag(null);
        this.tvHouseDeposit.setTag(null);
        this.tvHouseElectrocity.setTag(null);
        this.tvHouseElectrocityCounts.setTag(null);
        this.tvHouseMoney.setTag(null);
        this.tvHouseProperty.setTag(null);
        this.tvHouseReduceProperty.setTag(null);
        this.tvHouseReduceRent.setTag(null);
        this.tvHouseRent.setTag(null);
        this.tvHouseWater.setTag(null);
        this.tvHouseWaterCounts.setTag(null);
        this.tvHouseWaterCycle.setTag(null);
        this.tvOtherFee.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first rebind writes every text view even if
        // no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the current value with only the full-refresh bit 0x2, so a
                // bean bit set earlier is dropped. Bit 0x2 alone still passes the 0x3 mask in
                // executeBindings, so everything is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a bean change or an invalidation, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Its value is cast to CheckoutRoomBean, so a non-null
        // value of another type with that id throws ClassCastException; any other id returns false
        // and stores nothing.
        if (1 == variableId) {
            setDateBind((CheckoutRoomBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateBind(@Nullable CheckoutRoomBean DateBind) {
        // Stores the bean, then ors in bit 0x1 so that a full-refresh bit already pending is kept.
        this.mDateBind = DateBind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, then schedules the view update through the parent's
        // rebind request instead of writing text immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dateBindDepositAmount = null;
        java.lang.String dateBindOtherAmount = null;
        java.lang.String dateBindPowerQuantity = null;
        java.lang.String dateBindPropertyAmount = null;
        java.lang.String dateBindPowerAmount = null;
        java.lang.String dateBindDeductPropertyAmount = null;
        java.lang.String dateBindDeductRentAmount = null;
        java.lang.String dateBindWaterAmount = null;
        java.lang.String dateBindRefundAmount = null;
        java.lang.String dateBindPowerReadDateRange = null;
        java.lang.String dateBindWaterReadDateRange = null;
        java.lang.String dateBindRentAmount = null;
        java.lang.String stringValueOfDateBindWaterReadDateRangeTheCycle = null;
        java.lang.String stringValueOfDateBindPowerAmountYuan = null;
        java.lang.String stringValueOfDateBindWaterAmountYuan = null;
        java.lang.String stringValueOfDateBindRentAmountYuan = null;
        java.lang.String stringValueOfDateBindPowerQuantityTheDosage = null;
        java.lang.String stringValueOfDateBindRefundAmountYuan = null;
        java.lang.String stringValueOfDateBindWaterAmountTheDosage = null;
        java.lang.String stringValueOfDateBindDepositAmountYuan = null;
        java.lang.String stringValueOfDateBindPowerReadDateRangeTheCycle = null;
        java.lang.String stringValueOfDateBindOtherAmountYuan = null;
        java.lang.String stringValueOfDateBindPropertyAmountYuan = null;
        java.lang.String stringValueOfDateBindDeductPropertyAmountYuan = null;
        java.lang.String stringValueOfDateBindDeductRentAmountYuan = null;

        synchronized(this) {
            // Copies and clears the bits in one locked step. A setDateBind that arrives while text
            // is being built therefore sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so all thirteen texts come from the same object even
        // if the field is replaced during the pass.
        CheckoutRoomBean dateBind = mDateBind;

        // Mask 0x3 covers both the bean bit and the full-refresh bit. For example, after only
        // setDateBind the flags are 0x1, and 0x1 & 0x3 is nonzero, so every text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the getters are skipped and every value local stays null.
                if (dateBind != null) {
                    // read dateBind.depositAmount
                    dateBindDepositAmount = dateBind.getDeposit_amount();
                    // read dateBind.otherAmount
                    dateBindOtherAmount = dateBind.getOther_amount();
                    // read dateBind.powerQuantity
                    dateBindPowerQuantity = dateBind.getPower_quantity();
                    // read dateBind.propertyAmount
                    dateBindPropertyAmount = dateBind.getProperty_amount();
                    // read dateBind.powerAmount
                    dateBindPowerAmount = dateBind.getPower_amount();
                    // read dateBind.deductPropertyAmount
                    dateBindDeductPropertyAmount = dateBind.getDeduct_property_amount();
                    // read dateBind.deductRentAmount
                    dateBindDeductRentAmount = dateBind.getDeduct_rent_amount();
                    // read dateBind.waterAmount
                    dateBindWaterAmount = dateBind.getWater_amount();
                    // read dateBind.refundAmount
                    dateBindRefundAmount = dateBind.getRefund_amount();
                    // read dateBind.powerReadDateRange
                    dateBindPowerReadDateRange = dateBind.getPower_read_date_range();
                    // read dateBind.waterReadDateRange
                    dateBindWaterReadDateRange = dateBind.getWater_read_date_range();
                    // read dateBind.rentAmount
                    dateBindRentAmount = dateBind.getRent_amount();
                }

                // each text is the resource label followed by the bean value
                stringValueOfDateBindPowerAmountYuan = tvHouseElectrocity.getResources().getString(R.string.yuan) + dateBindPowerAmount;
                // Water quantity is fetched from the bean inline, with its own null check, instead
                // of through a local. Java concatenation turns a null operand into the text null,
                // so with no bean this view reads the dosage label followed by null, as do the
                // other twelve.
                stringValueOfDateBindWaterAmountTheDosage = tvHouseWaterCounts.getResources().getString(R.string.the_dosage) + (dateBind == null ? null : dateBind.getWater_quantity());
                // Each label is looked up through the resources of the view that will show it.
                stringValueOfDateBindWaterAmountYuan = tvHouseWater.getResources().getString(R.string.yuan) + dateBindWaterAmount;
                stringValueOfDateBindWaterReadDateRangeTheCycle = tvHouseWaterCycle.getResources().getString(R.string.cycle) + dateBindWaterReadDateRange;
                stringValueOfDateBindRentAmountYuan = tvHouseRent.getResources().getString(R.string.yuan) + dateBindRentAmount;
                stringValueOfDateBindPowerQuantityTheDosage = tvHouseElectrocityCounts.getResources().getString(R.string.the_dosage) + dateBindPowerQuantity;
                stringValueOfDateBindRefundAmountYuan = tvHouseMoney.getResources().getString(R.string.yuan) + dateBindRefundAmount;
                stringValueOfDateBindDepositAmountYuan = tvHouseDeposit.getResources().getString(R.string.yuan) + dateBindDepositAmount;
                stringValueOfDateBindPowerReadDateRangeTheCycle = tvHouseCycle.getResources().getString(R.string.cycle) + dateBindPowerReadDateRange;
                stringValueOfDateBindPropertyAmountYuan = tvHouseProperty.getResources().getString(R.string.yuan) + dateBindPropertyAmount;
                stringValueOfDateBindDeductRentAmountYuan = tvHouseReduceRent.getResources().getString(R.string.yuan) + dateBindDeductRentAmount;
                stringValueOfDateBindDeductPropertyAmountYuan = tvHouseReduceProperty.getResources().getString(R.string.yuan) + dateBindDeductPropertyAmount;
                stringValueOfDateBindOtherAmountYuan = tvOtherFee.getResources().getString(R.string.yuan) + dateBindOtherAmount;
        }
        // This test repeats the first mask, so a view is only written on a pass that also computed
        // its text. With no bits set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the view's current text
            // and skips the write when nothing changed, so repeated refreshes with the same bean
            // leave the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseCycle, stringValueOfDateBindPowerReadDateRangeTheCycle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseDeposit, stringValueOfDateBindDepositAmountYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseElectrocity, stringValueOfDateBindPowerAmountYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseElectrocityCounts, stringValueOfDateBindPowerQuantityTheDosage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseMoney, stringValueOfDateBindRefundAmountYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseProperty, stringValueOfDateBindPropertyAmountYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseReduceProperty, stringValueOfDateBindDeductPropertyAmountYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseReduceRent, stringValueOfDateBindDeductRentAmountYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseRent, stringValueOfDateBindRentAmountYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseWater, stringValueOfDateBindWaterAmountYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseWaterCounts, stringValueOfDateBindWaterAmountTheDosage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseWaterCycle, stringValueOfDateBindWaterReadDateRangeTheCycle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherFee, stringValueOfDateBindOtherAmountYuan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateBind
        flag 1 (0x2L): null
    flag mapping end*/
}

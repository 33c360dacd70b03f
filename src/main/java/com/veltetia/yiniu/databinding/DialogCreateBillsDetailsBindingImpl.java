/*
 * Fills the bill details dialog from one BillMakeBean. setBillMakeBean, or setVariable with id 2,
 * stores the bean, ORs bit 0x1 into mDirtyFlags and requests a rebind. invalidateAll replaces the
 * flags with 0x2 and also requests one. executeBindings later takes and clears the flags under the
 * object's lock. It reads each bean getter once and puts a string resource before each value: yuan
 * before amounts, cycle before date ranges, the_dosage before quantities. It then writes thirteen
 * text views. mDirtyFlags is the only state the setters and the binding pass share, and it is
 * guarded by synchronized(this).
 */
package com.veltetia.yiniu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltetia.yiniu.R;

public class DialogCreateBillsDetailsBindingImpl extends DialogCreateBillsDetailsBinding {

    /**
     * No included layouts are registered, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns tv_cancle and tv_comfirm, which the binding pass never writes, to the fixed
        // slots 14 and 15, after the slots 0 to 13 that hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancle, 14);
        sViewsWithIds.put(R.id.tv_comfirm, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings builds an array of 16 slots, 0 to 15, from root, and the private constructor
     * unpacks it; the count has to exceed the highest slot in sViewsWithIds, here 15, or those two
     * views are not placed.
     */
    public DialogCreateBillsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked, then the views
     * in the parent constructor's parameter order. Each array index must match its position: slot
     * 9 becomes the third view argument and slot 3 the fourth, so shifting either side hands a
     * different view to the field.
     */
    private DialogCreateBillsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 always holds the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag of the root and of every view this binding writes, then setRootTag
        // records this binding on root so it can later be found from the root view.
        this.mboundView0.setTag(null);
        this.tvHouseCycle.setTag(null);
        this.tvHouseDate.setTag(null);
        this.tvHouseElectrocity.setTag(null);
        this.tvHouseElectrocityCounts.setTag(null);
        this.tvHouseMoney.setTag(null);
        this.tvHouseName.setTag(null);
        this.tvHouseProperty.setTag(null);
        this.tvHouseRent.setTag(null);
        this.tvHouseWater.setTag(null);
        this.tvHouseWaterCounts.setTag(null);
        this.tvHouseWaterCycle.setTag(null);
        this.tvInternetFee.setTag(null);
        this.tvOtherFee.setTag(null);
        setRootTag(root);
        // Sets the flags so the first pass fills every text, even if no bean is ever set; the
        // fields then show the fallbacks described in executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing. The 0x3 mask in executeBindings treats that
     * bit like a bean change, so every text is recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings zeroes the flags; the check
     * happens under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted; it goes to setBillMakeBean and true is returned. Any other
     * id changes nothing and returns false. A non-BillMakeBean value for id 2 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: id of the billMakeBean variable
        if (2 == variableId) {
            setBillMakeBean((com.veltetia.yiniu.bean.BillMakeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean field is assigned before bit 0x1 is set, so a pass started for this flag reads the
     * new bean. Null is accepted. Listeners are then told that property 2 changed, and a rebind is
     * requested.
     */
    @Override
    public void setBillMakeBean(@Nullable com.veltetia.yiniu.bean.BillMakeBean BillMakeBean) {
        this.mBillMakeBean = BillMakeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 no field is ever observed, so nothing can report a change
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies mDirtyFlags into a local and zeroes it inside one lock. A setter call that arrives
     * during this pass then sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the bean once, so the whole pass uses one object even if setBillMakeBean runs
        // meanwhile.
        com.veltetia.yiniu.bean.BillMakeBean billMakeBean = mBillMakeBean;
        java.lang.String waterAmount = null;
        java.lang.String powerReadDateRange = null;
        java.lang.String internetAmount = null;
        java.lang.String rentAmount = null;
        java.lang.String powerAmount = null;
        java.lang.String amount = null;
        java.lang.String propertyAmount = null;
        java.lang.String waterReadDateRange = null;
        java.lang.String billMonth = null;
        java.lang.String otherAmount = null;
        java.lang.String tenantName = null;
        java.lang.String waterQuantity = null;
        java.lang.String powerQuantity = null;
        // Each of these holds one view's final text, a resource prefix joined to one bean value;
        // when the mask test below fails they stay null but are never used.
        java.lang.String tvHouseWaterPrefixAndWaterAmountJavaLangStringEmptyStringJavaLangStringTvHouseWaterAndroidStringYuanWaterAmount = null;
        java.lang.String tvHouseCyclePrefixAndPowerReadDateRangeJavaLangStringEmptyStringJavaLangStringTvHouseCycleAndroidStringCyclePowerReadDateRange = null;
        java.lang.String tvInternetFeePrefixAndInternetAmountJavaLangStringEmptyStringJavaLangStringTvInternetFeeAndroidStringYuanInternetAmount = null;
        java.lang.String tvHouseRentPrefixAndRentAmountJavaLangStringEmptyStringJavaLangStringTvHouseRentAndroidStringYuanRentAmount = null;
        java.lang.String tvHouseElectrocityPrefixAndPowerAmountJavaLangStringEmptyStringJavaLangStringTvHouseElectrocityAndroidStringYuanPowerAmount = null;
        java.lang.String tvHouseMoneyPrefixAndAmountJavaLangStringEmptyStringJavaLangStringTvHouseMoneyAndroidStringYuanAmount = null;
        java.lang.String tvHousePropertyPrefixAndPropertyAmountJavaLangStringEmptyStringJavaLangStringTvHousePropertyAndroidStringYuanPropertyAmount = null;
        java.lang.String tvHouseWaterCyclePrefixAndReadDateRangeJavaLangStringEmptyStringJavaLangStringTvHouseWaterCycleAndroidStringCycleReadDateRange = null;
        java.lang.String tvOtherFeePrefixAndOtherAmountJavaLangStringEmptyStringJavaLangStringTvOtherFeeAndroidStringYuanOtherAmount = null;
        java.lang.String tvHouseWaterCountsPrefixAndWaterQuantityJavaLangStringEmptyStringJavaLangStringTvHouseWaterCountsAndroidStringTheDosageWaterQuantity = null;
        java.lang.String tvHouseElectrocityCountsPrefixAndPowerQuantityJavaLangStringEmptyStringJavaLangStringTvHouseElectrocityCountsAndroidStringTheDosagePowerQuantity = null;

        // Runs when bit 0x1 or 0x2 is set. After the constructor the flags are 0x2, and 0x2 & 0x3
        // = 2 is nonzero, so the first pass always computes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null. Java concatenation then gives each
                // prefixed view its resource string followed by the word null. The getters return
                // strings, so a water amount stored as 35.5 shows as the yuan string followed by
                // 35.5.
                if (billMakeBean != null) {
                    // read billMakeBean.waterAmount
                    waterAmount = billMakeBean.getWater_amount();
                    // read billMakeBean.powerReadDateRange
                    powerReadDateRange = billMakeBean.getPower_read_date_range();
                    // read billMakeBean.internetAmount
                    internetAmount = billMakeBean.getInternet_amount();
                    // read billMakeBean.rentAmount
                    rentAmount = billMakeBean.getRent_amount();
                    // read billMakeBean.powerAmount
                    powerAmount = billMakeBean.getPower_amount();
                    // read billMakeBean.amount
                    amount = billMakeBean.getAmount();
                    // read billMakeBean.propertyAmount
                    propertyAmount = billMakeBean.getProperty_amount();
                    // read billMakeBean.waterReadDateRange
                    waterReadDateRange = billMakeBean.getWater_read_date_range();
                    // read billMakeBean.billMonth
                    billMonth = billMakeBean.getBill_month();
                    // read billMakeBean.otherAmount
                    otherAmount = billMakeBean.getOther_amount();
                    // read billMakeBean.tenantName
                    tenantName = billMakeBean.getTenant_name();
                    // read billMakeBean.waterQuantity
                    waterQuantity = billMakeBean.getWater_quantity();
                    // read billMakeBean.powerQuantity
                    powerQuantity = billMakeBean.getPower_quantity();
                }


                // read (@string/yuan) + (billMakeBean.waterAmount)
                tvHouseWaterPrefixAndWaterAmountJavaLangStringEmptyStringJavaLangStringTvHouseWaterAndroidStringYuanWaterAmount = (tvHouseWater.getResources().getString(R.string.yuan)) + (waterAmount);
                // read (@string/cycle) + (billMakeBean.powerReadDateRange)
                tvHouseCyclePrefixAndPowerReadDateRangeJavaLangStringEmptyStringJavaLangStringTvHouseCycleAndroidStringCyclePowerReadDateRange = (tvHouseCycle.getResources().getString(R.string.cycle)) + (powerReadDateRange);
                // read (@string/yuan) + (billMakeBean.internetAmount)
                tvInternetFeePrefixAndInternetAmountJavaLangStringEmptyStringJavaLangStringTvInternetFeeAndroidStringYuanInternetAmount = (tvInternetFee.getResources().getString(R.string.yuan)) + (internetAmount);
                // read (@string/yuan) + (billMakeBean.rentAmount)
                tvHouseRentPrefixAndRentAmountJavaLangStringEmptyStringJavaLangStringTvHouseRentAndroidStringYuanRentAmount = (tvHouseRent.getResources().getString(R.string.yuan)) + (rentAmount);
                // read (@string/yuan) + (billMakeBean.powerAmount)
                tvHouseElectrocityPrefixAndPowerAmountJavaLangStringEmptyStringJavaLangStringTvHouseElectrocityAndroidStringYuanPowerAmount = (tvHouseElectrocity.getResources().getString(R.string.yuan)) + (powerAmount);
                // read (@string/yuan) + (billMakeBean.amount)
                tvHouseMoneyPrefixAndAmountJavaLangStringEmptyStringJavaLangStringTvHouseMoneyAndroidStringYuanAmount = (tvHouseMoney.getResources().getString(R.string.yuan)) + (amount);
                // read (@string/yuan) + (billMakeBean.propertyAmount)
                tvHousePropertyPrefixAndPropertyAmountJavaLangStringEmptyStringJavaLangStringTvHousePropertyAndroidStringYuanPropertyAmount = (tvHouseProperty.getResources().getString(R.string.yuan)) + (propertyAmount);
                // read (@string/cycle) + (billMakeBean.waterReadDateRange)
                tvHouseWaterCyclePrefixAndReadDateRangeJavaLangStringEmptyStringJavaLangStringTvHouseWaterCycleAndroidStringCycleReadDateRange = (tvHouseWaterCycle.getResources().getString(R.string.cycle)) + (waterReadDateRange);
                // read (@string/yuan) + (billMakeBean.otherAmount)
                tvOtherFeePrefixAndOtherAmountJavaLangStringEmptyStringJavaLangStringTvOtherFeeAndroidStringYuanOtherAmount = (tvOtherFee.getResources().getString(R.string.yuan)) + (otherAmount);
                // read (@string/the_dosage) + (billMakeBean.waterQuantity)
                tvHouseWaterCountsPrefixAndWaterQuantityJavaLangStringEmptyStringJavaLangStringTvHouseWaterCountsAndroidStringTheDosageWaterQuantity = (tvHouseWaterCounts.getResources().getString(R.string.the_dosage)) + (waterQuantity);
                // read (@string/the_dosage) + (billMakeBean.powerQuantity)
                tvHouseElectrocityCountsPrefixAndPowerQuantityJavaLangStringEmptyStringJavaLangStringTvHouseElectrocityCountsAndroidStringTheDosagePowerQuantity = (tvHouseElectrocityCounts.getResources().getString(R.string.the_dosage)) + (powerQuantity);
        }
        // Uses the same mask as the computation, so views are written only on a pass that also
        // computed their texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseCycle, tvHouseCyclePrefixAndPowerReadDateRangeJavaLangStringEmptyStringJavaLangStringTvHouseCycleAndroidStringCyclePowerReadDateRange);
            // tvHouseDate and tvHouseName get the raw bill month and tenant name, with no prefix,
            // and receive null when the bean is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseDate, billMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseElectrocity, tvHouseElectrocityPrefixAndPowerAmountJavaLangStringEmptyStringJavaLangStringTvHouseElectrocityAndroidStringYuanPowerAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseElectrocityCounts, tvHouseElectrocityCountsPrefixAndPowerQuantityJavaLangStringEmptyStringJavaLangStringTvHouseElectrocityCountsAndroidStringTheDosagePowerQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseMoney, tvHouseMoneyPrefixAndAmountJavaLangStringEmptyStringJavaLangStringTvHouseMoneyAndroidStringYuanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, tenantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseProperty, tvHousePropertyPrefixAndPropertyAmountJavaLangStringEmptyStringJavaLangStringTvHousePropertyAndroidStringYuanPropertyAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseRent, tvHouseRentPrefixAndRentAmountJavaLangStringEmptyStringJavaLangStringTvHouseRentAndroidStringYuanRentAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseWater, tvHouseWaterPrefixAndWaterAmountJavaLangStringEmptyStringJavaLangStringTvHouseWaterAndroidStringYuanWaterAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseWaterCounts, tvHouseWaterCountsPrefixAndWaterQuantityJavaLangStringEmptyStringJavaLangStringTvHouseWaterCountsAndroidStringTheDosageWaterQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseWaterCycle, tvHouseWaterCyclePrefixAndReadDateRangeJavaLangStringEmptyStringJavaLangStringTvHouseWaterCycleAndroidStringCycleReadDateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInternetFee, tvInternetFeePrefixAndInternetAmountJavaLangStringEmptyStringJavaLangStringTvInternetFeeAndroidStringYuanInternetAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherFee, tvOtherFeePrefixAndOtherAmountJavaLangStringEmptyStringJavaLangStringTvOtherFeeAndroidStringYuanOtherAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billMakeBean
        flag 1 (0x2L): null
    flag mapping end*/
}

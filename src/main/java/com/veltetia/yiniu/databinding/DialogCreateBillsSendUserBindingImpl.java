/*
 * Fills the send-to-tenant bill dialog from one BindTenantBean. setBindTenantBean, or setVariable
 * with id 3, stores the bean, sets bit 0x1 and requests a rebind; invalidateAll replaces the flags
 * with 0x2. executeBindings takes and clears the flags under the lock. It reads fourteen getters,
 * puts yuan, cycle or the_dosage before the values, and writes fourteen text views, including
 * tvHouseDeposit. Several values here are int or double, so string concatenation turns them into
 * text.
 */
package com.veltetia.yiniu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltetia.yiniu.R;

public class DialogCreateBillsSendUserBindingImpl extends DialogCreateBillsSendUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_cancle and tv_comfirm go to slots 15 and 16, after slots 0 to 14, which hold the root
        // and the fourteen bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancle, 15);
        sViewsWithIds.put(R.id.tv_comfirm, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Requests 17 slots, 0 to 16. The count must exceed the highest fixed slot, 16, or tv_comfirm
     * is not placed.
     */
    public DialogCreateBillsSendUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Index positions must follow the parent constructor's parameter order. For example,
     * tvHouseDeposit, the fifth view parameter, comes from slot 4, and tvHouseDate, the fourth,
     * comes from slot 3.
     */
    private DialogCreateBillsSendUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tags of the root and of each written view, then records this binding on root
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.tvHouseCycle.setTag(null);
        this.tvHouseDate.setTag(null);
        this.tvHouseDeposit.setTag(null);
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
        // Sets the flags so the first pass fills all fourteen texts even when no bean is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2. The 0x3 mask in executeBindings treats that bit like a bean
     * change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit remains, from a setter or invalidateAll call until
     * executeBindings zeroes the flags.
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
     * Only variable id 3 is accepted and routed to setBindTenantBean. Other ids return false and
     * change nothing; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: id of the bindTenantBean variable
        if (3 == variableId) {
            setBindTenantBean((com.veltetia.yiniu.bean.BindTenantBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before setting bit 0x1, so the pass started by this flag reads the new
     * bean. It notifies property 3 and requests a rebind; null is accepted.
     */
    @Override
    public void setBindTenantBean(@Nullable com.veltetia.yiniu.bean.BindTenantBean BindTenantBean) {
        this.mBindTenantBean = BindTenantBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no field change is ever
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes mDirtyFlags inside one lock. Bits set by a concurrent setter survive
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String waterReadDateRange = null;
        // Numeric locals start at 0, and string locals start at null. With a null bean, the
        // numeric views show their prefix followed by 0 or 0.0, and the string views show their
        // prefix followed by the word null.
        int propertyAmount = 0;
        int powerQuantity = 0;
        com.veltetia.yiniu.bean.BindTenantBean bindTenantBean = mBindTenantBean;
        java.lang.String internetAmount = null;
        java.lang.String tvHouseWaterCyclePrefixAndReadDateRangeJavaLangStringEmptyStringJavaLangStringTvHouseWaterCycleAndroidStringCycleReadDateRange = null;
        java.lang.String tvHouseElectrocityPrefixAndPowerAmountJavaLangStringEmptyStringJavaLangStringTvHouseElectrocityAndroidStringYuanPowerAmount = null;
        java.lang.String tvHouseCyclePrefixAndPowerReadDateRangeJavaLangStringEmptyStringJavaLangStringTvHouseCycleAndroidStringCyclePowerReadDateRange = null;
        // rentAmount and amount are double, so a rent of 1500 appears as the yuan string followed
        // by 1500.0. The int values, such as depositAmount, appear without a decimal part.
        double rentAmount = 0;
        java.lang.String tvHouseWaterPrefixAndWaterAmountJavaLangStringEmptyStringJavaLangStringTvHouseWaterAndroidStringYuanWaterAmount = null;
        int powerAmount = 0;
        java.lang.String billMonth = null;
        java.lang.String tvHouseMoneyPrefixAndAmountJavaLangStringEmptyStringJavaLangStringTvHouseMoneyAndroidStringYuanAmount = null;
        double amount = 0;
        java.lang.String tvHouseElectrocityCountsPrefixAndPowerQuantityJavaLangStringEmptyStringJavaLangStringTvHouseElectrocityCountsAndroidStringTheDosagePowerQuantity = null;
        int waterAmount = 0;
        java.lang.String tvHouseRentPrefixAndRentAmountJavaLangStringEmptyStringJavaLangStringTvHouseRentAndroidStringYuanRentAmount = null;
        int waterQuantity = 0;
        java.lang.String tvInternetFeePrefixAndInternetAmountJavaLangStringEmptyStringJavaLangStringTvInternetFeeAndroidStringYuanInternetAmount = null;
        java.lang.String tenantName = null;
        java.lang.String tvOtherFeePrefixAndOtherAmountJavaLangStringEmptyStringJavaLangStringTvOtherFeeAndroidStringYuanOtherAmount = null;
        int depositAmount = 0;
        java.lang.String otherAmount = null;
        java.lang.String powerReadDateRange = null;
        java.lang.String tvHouseDepositPrefixAndDepositAmountJavaLangStringEmptyStringJavaLangStringTvHouseDepositAndroidStringYuanDepositAmount = null;
        java.lang.String tvHousePropertyPrefixAndPropertyAmountJavaLangStringEmptyStringJavaLangStringTvHousePropertyAndroidStringYuanPropertyAmount = null;
        java.lang.String tvHouseWaterCountsPrefixAndWaterQuantityJavaLangStringEmptyStringJavaLangStringTvHouseWaterCountsAndroidStringTheDosageWaterQuantity = null;

        // Runs when bit 0x1 or 0x2 is set; the constructor's 0x2 passes this test, so the first
        // pass always computes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // Getters are called only on a non-null bean; otherwise the defaults declared
                // above remain.
                if (bindTenantBean != null) {
                    // read bindTenantBean.waterReadDateRange
                    waterReadDateRange = bindTenantBean.getWater_read_date_range();
                    // read bindTenantBean.propertyAmount
                    propertyAmount = bindTenantBean.getProperty_amount();
                    // read bindTenantBean.powerQuantity
                    powerQuantity = bindTenantBean.getPower_quantity();
                    // read bindTenantBean.internetAmount
                    internetAmount = bindTenantBean.getInternet_amount();
                    // read bindTenantBean.powerReadDateRange
                    powerReadDateRange = bindTenantBean.getPower_read_date_range();
                    // read bindTenantBean.billMonth
                    billMonth = bindTenantBean.getBill_month();
                    // read bindTenantBean.otherAmount
                    otherAmount = bindTenantBean.getOther_amount();
                    // read bindTenantBean.rentAmount
                    rentAmount = bindTenantBean.getRent_amount();
                    // read bindTenantBean.depositAmount
                    depositAmount = bindTenantBean.getDeposit_amount();
                    // read bindTenantBean.tenantName
                    tenantName = bindTenantBean.getTenant_name();
                    // read bindTenantBean.amount
                    amount = bindTenantBean.getAmount();
                    // read bindTenantBean.waterAmount
                    waterAmount = bindTenantBean.getWater_amount();
                    // read bindTenantBean.powerAmount
                    powerAmount = bindTenantBean.getPower_amount();
                    // read bindTenantBean.waterQuantity
                    waterQuantity = bindTenantBean.getWater_quantity();
                }


                // read (@string/cycle) + (bindTenantBean.waterReadDateRange)
                tvHouseWaterCyclePrefixAndReadDateRangeJavaLangStringEmptyStringJavaLangStringTvHouseWaterCycleAndroidStringCycleReadDateRange = (tvHouseWaterCycle.getResources().getString(R.string.cycle)) + (waterReadDateRange);
                // read (@string/yuan) + (bindTenantBean.propertyAmount)
                tvHousePropertyPrefixAndPropertyAmountJavaLangStringEmptyStringJavaLangStringTvHousePropertyAndroidStringYuanPropertyAmount = (tvHouseProperty.getResources().getString(R.string.yuan)) + (propertyAmount);
                // read (@string/the_dosage) + (bindTenantBean.powerQuantity)
                tvHouseElectrocityCountsPrefixAndPowerQuantityJavaLangStringEmptyStringJavaLangStringTvHouseElectrocityCountsAndroidStringTheDosagePowerQuantity = (tvHouseElectrocityCounts.getResources().getString(R.string.the_dosage)) + (powerQuantity);
                // read (@string/yuan) + (bindTenantBean.internetAmount)
                tvInternetFeePrefixAndInternetAmountJavaLangStringEmptyStringJavaLangStringTvInternetFeeAndroidStringYuanInternetAmount = (tvInternetFee.getResources().getString(R.string.yuan)) + (internetAmount);
                // read (@string/cycle) + (bindTenantBean.powerReadDateRange)
                tvHouseCyclePrefixAndPowerReadDateRangeJavaLangStringEmptyStringJavaLangStringTvHouseCycleAndroidStringCyclePowerReadDateRange = (tvHouseCycle.getResources().getString(R.string.cycle)) + (powerReadDateRange);
                // read (@string/yuan) + (bindTenantBean.otherAmount)
                tvOtherFeePrefixAndOtherAmountJavaLangStringEmptyStringJavaLangStringTvOtherFeeAndroidStringYuanOtherAmount = (tvOtherFee.getResources().getString(R.string.yuan)) + (otherAmount);
                // read (@string/yuan) + (bindTenantBean.rentAmount)
                tvHouseRentPrefixAndRentAmountJavaLangStringEmptyStringJavaLangStringTvHouseRentAndroidStringYuanRentAmount = (tvHouseRent.getResources().getString(R.string.yuan)) + (rentAmount);
                // read (@string/yuan) + (bindTenantBean.depositAmount)
                tvHouseDepositPrefixAndDepositAmountJavaLangStringEmptyStringJavaLangStringTvHouseDepositAndroidStringYuanDepositAmount = (tvHouseDeposit.getResources().getString(R.string.yuan)) + (depositAmount);
                // read (@string/yuan) + (bindTenantBean.amount)
                tvHouseMoneyPrefixAndAmountJavaLangStringEmptyStringJavaLangStringTvHouseMoneyAndroidStringYuanAmount = (tvHouseMoney.getResources().getString(R.string.yuan)) + (amount);
                // read (@string/yuan) + (bindTenantBean.waterAmount)
                tvHouseWaterPrefixAndWaterAmountJavaLangStringEmptyStringJavaLangStringTvHouseWaterAndroidStringYuanWaterAmount = (tvHouseWater.getResources().getString(R.string.yuan)) + (waterAmount);
                // read (@string/yuan) + (bindTenantBean.powerAmount)
                tvHouseElectrocityPrefixAndPowerAmountJavaLangStringEmptyStringJavaLangStringTvHouseElectrocityAndroidStringYuanPowerAmount = (tvHouseElectrocity.getResources().getString(R.string.yuan)) + (powerAmount);
                // read (@string/the_dosage) + (bindTenantBean.waterQuantity)
                tvHouseWaterCountsPrefixAndWaterQuantityJavaLangStringEmptyStringJavaLangStringTvHouseWaterCountsAndroidStringTheDosageWaterQuantity = (tvHouseWaterCounts.getResources().getString(R.string.the_dosage)) + (waterQuantity);
        }
        // Shares the computation's mask, so texts are written only in a pass that also computed
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseCycle, tvHouseCyclePrefixAndPowerReadDateRangeJavaLangStringEmptyStringJavaLangStringTvHouseCycleAndroidStringCyclePowerReadDateRange);
            // tvHouseDate and tvHouseName receive the raw month and name, with no prefix, and
            // receive null when the bean is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseDate, billMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseDeposit, tvHouseDepositPrefixAndDepositAmountJavaLangStringEmptyStringJavaLangStringTvHouseDepositAndroidStringYuanDepositAmount);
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
        flag 0 (0x1L): bindTenantBean
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Declares the binding type for the dialog_create_bills_send_user layout. It holds final
 * references to sixteen text views and the BindTenantBean whose values they show, and it offers
 * static inflate and bind factories that all resolve through this layout id. The implementation
 * below supplies setBindTenantBean, which stores the bean in mBindTenantBean and schedules the
 * text update. getBindTenantBean returns whatever that setter last stored, or null before any
 * call.
 */
package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.bean.BindTenantBean;

public abstract class DialogCreateBillsSendUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvHouseCycle;

  @NonNull
  public final TextView tvHouseDate;

  @NonNull
  public final TextView tvHouseDeposit;

  @NonNull
  public final TextView tvHouseElectrocity;

  @NonNull
  public final TextView tvHouseElectrocityCounts;

  @NonNull
  public final TextView tvHouseMoney;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvHouseProperty;

  @NonNull
  public final TextView tvHouseRent;

  @NonNull
  public final TextView tvHouseWater;

  @NonNull
  public final TextView tvHouseWaterCounts;

  @NonNull
  public final TextView tvHouseWaterCycle;

  @NonNull
  public final TextView tvInternetFee;

  @NonNull
  public final TextView tvOtherFee;

  @Bindable
  protected BindTenantBean mBindTenantBean;

  /**
   * Each view is stored exactly as passed. The parameter order defines which array slot the
   * implementation maps to which field.
   */
  protected DialogCreateBillsSendUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancle, TextView tvComfirm, TextView tvHouseCycle,
      TextView tvHouseDate, TextView tvHouseDeposit, TextView tvHouseElectrocity,
      TextView tvHouseElectrocityCounts, TextView tvHouseMoney, TextView tvHouseName,
      TextView tvHouseProperty, TextView tvHouseRent, TextView tvHouseWater,
      TextView tvHouseWaterCounts, TextView tvHouseWaterCycle, TextView tvInternetFee,
      TextView tvOtherFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
    this.tvComfirm = tvComfirm;
    this.tvHouseCycle = tvHouseCycle;
    this.tvHouseDate = tvHouseDate;
    this.tvHouseDeposit = tvHouseDeposit;
    this.tvHouseElectrocity = tvHouseElectrocity;
    this.tvHouseElectrocityCounts = tvHouseElectrocityCounts;
    this.tvHouseMoney = tvHouseMoney;
    this.tvHouseName = tvHouseName;
    this.tvHouseProperty = tvHouseProperty;
    this.tvHouseRent = tvHouseRent;
    this.tvHouseWater = tvHouseWater;
    this.tvHouseWaterCounts = tvHouseWaterCounts;
    this.tvHouseWaterCycle = tvHouseWaterCycle;
    this.tvInternetFee = tvInternetFee;
    this.tvOtherFee = tvOtherFee;
  }

  /**
   * Implementations store the bean in mBindTenantBean and schedule a rebind. Null is allowed.
   */
  public abstract void setBindTenantBean(@Nullable BindTenantBean bindTenantBean);

  @Nullable
  public BindTenantBean getBindTenantBean() {
    return mBindTenantBean;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static DialogCreateBillsSendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateBillsSendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateBillsSendUserBinding>inflateInternal(inflater, R.layout.dialog_create_bills_send_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogCreateBillsSendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateBillsSendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreateBillsSendUserBinding>inflateInternal(inflater, R.layout.dialog_create_bills_send_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_create_bills_send_user, using the default component,
   * and casts the result to this type.
   */
  public static DialogCreateBillsSendUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateBillsSendUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCreateBillsSendUserBinding)bind(component, view, R.layout.dialog_create_bills_send_user);
  }
}

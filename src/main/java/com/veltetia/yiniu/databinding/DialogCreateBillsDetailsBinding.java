/*
 * Exposes fifteen non-null text views of the dialog_create_bills_details layout and the
 * BillMakeBean they display, plus static helpers that inflate the layout or bind to an existing
 * view. Callers obtain an instance through inflate or bind, then hand the bean to setBillMakeBean.
 * The concrete subclass that ViewDataBinding creates supplies that setter and fills the fields
 * through the protected constructor. The overloads without a component look up DataBindingUtil's
 * default component and delegate to the deprecated forms, which pass the layout id on.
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
import com.veltetia.yiniu.bean.BillMakeBean;

public abstract class DialogCreateBillsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvHouseCycle;

  @NonNull
  public final TextView tvHouseDate;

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

  /**
   * Bindable backing field that stays null until setBillMakeBean is called; getBillMakeBean
   * returns it unchanged.
   */
  @Bindable
  protected BillMakeBean mBillMakeBean;

  /**
   * All fifteen view parameters share one type, so callers must pass them in exactly this order. A
   * swap compiles, but it would expose a view under the wrong field name.
   */
  protected DialogCreateBillsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancle, TextView tvComfirm, TextView tvHouseCycle,
      TextView tvHouseDate, TextView tvHouseElectrocity, TextView tvHouseElectrocityCounts,
      TextView tvHouseMoney, TextView tvHouseName, TextView tvHouseProperty, TextView tvHouseRent,
      TextView tvHouseWater, TextView tvHouseWaterCounts, TextView tvHouseWaterCycle,
      TextView tvInternetFee, TextView tvOtherFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
    this.tvComfirm = tvComfirm;
    this.tvHouseCycle = tvHouseCycle;
    this.tvHouseDate = tvHouseDate;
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
   * Abstract: the concrete subclass stores the bean and decides how its values reach the views.
   */
  public abstract void setBillMakeBean(@Nullable BillMakeBean billMakeBean);

  @Nullable
  public BillMakeBean getBillMakeBean() {
    return mBillMakeBean;
  }

  @NonNull
  public static DialogCreateBillsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateBillsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout parameters are applied to the inflated view. attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.<DialogCreateBillsDetailsBinding>inflateInternal(inflater, R.layout.dialog_create_bills_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateBillsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateBillsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and without layout parameters
    // from a container.
    return ViewDataBinding.<DialogCreateBillsDetailsBinding>inflateInternal(inflater, R.layout.dialog_create_bills_details, null, false, component);
  }

  public static DialogCreateBillsDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_create_bills_details instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateBillsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding builds, and the cast assumes
    // that id maps to this type.
    return (DialogCreateBillsDetailsBinding)bind(component, view, R.layout.dialog_create_bills_details);
  }
}

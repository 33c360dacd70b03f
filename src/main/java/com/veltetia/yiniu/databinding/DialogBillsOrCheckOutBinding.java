/*
 * Holds non-null references to the eighteen text views of the dialog_bills_or_check_out layout,
 * together with the CheckoutRoomBean they display. It also offers static helpers that inflate that
 * layout or bind to an existing view. The concrete subclass derives the text of thirteen of these
 * views from the bean after setDateBind; the remaining five are only exposed here for callers to
 * use. The overloads without a component read DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding.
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
import com.veltetia.yiniu.bean.CheckoutRoomBean;

public abstract class DialogBillsOrCheckOutBinding extends ViewDataBinding {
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
  public final TextView tvHouseHint;

  @NonNull
  public final TextView tvHouseMoney;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvHouseProperty;

  @NonNull
  public final TextView tvHouseReduceProperty;

  @NonNull
  public final TextView tvHouseReduceRent;

  @NonNull
  public final TextView tvHouseRent;

  @NonNull
  public final TextView tvHouseWater;

  @NonNull
  public final TextView tvHouseWaterCounts;

  @NonNull
  public final TextView tvHouseWaterCycle;

  @NonNull
  public final TextView tvOtherFee;

  @Bindable
  protected CheckoutRoomBean mDateBind;

  /**
   * Parameter order must match the argument order of the subclass constructor, which passes views
   * by mapped index. Every parameter has the same TextView type, so a reordering would still
   * compile but would wire each field to the wrong view.
   */
  protected DialogBillsOrCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancle, TextView tvComfirm, TextView tvHouseCycle, TextView tvHouseDate,
      TextView tvHouseDeposit, TextView tvHouseElectrocity, TextView tvHouseElectrocityCounts,
      TextView tvHouseHint, TextView tvHouseMoney, TextView tvHouseName, TextView tvHouseProperty,
      TextView tvHouseReduceProperty, TextView tvHouseReduceRent, TextView tvHouseRent,
      TextView tvHouseWater, TextView tvHouseWaterCounts, TextView tvHouseWaterCycle,
      TextView tvOtherFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
    this.tvComfirm = tvComfirm;
    this.tvHouseCycle = tvHouseCycle;
    this.tvHouseDate = tvHouseDate;
    this.tvHouseDeposit = tvHouseDeposit;
    this.tvHouseElectrocity = tvHouseElectrocity;
    this.tvHouseElectrocityCounts = tvHouseElectrocityCounts;
    this.tvHouseHint = tvHouseHint;
    this.tvHouseMoney = tvHouseMoney;
    this.tvHouseName = tvHouseName;
    this.tvHouseProperty = tvHouseProperty;
    this.tvHouseReduceProperty = tvHouseReduceProperty;
    this.tvHouseReduceRent = tvHouseReduceRent;
    this.tvHouseRent = tvHouseRent;
    this.tvHouseWater = tvHouseWater;
    this.tvHouseWaterCounts = tvHouseWaterCounts;
    this.tvHouseWaterCycle = tvHouseWaterCycle;
    this.tvOtherFee = tvOtherFee;
  }

  /**
   * Abstract so that the concrete binding can mark its data dirty and schedule a view refresh.
   * Passing null makes each derived text show its label followed by the text null.
   */
  public abstract void setDateBind(@Nullable CheckoutRoomBean dateBind);

  @Nullable
  public CheckoutRoomBean getDateBind() {
    // Returns whatever bean was last set, or null before any call; reading it triggers no rebind.
    return mDateBind;
  }

  @NonNull
  public static DialogBillsOrCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBillsOrCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout parameters are applied to the inflated view, and
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<DialogBillsOrCheckOutBinding>inflateInternal(inflater, R.layout.dialog_bills_or_check_out, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBillsOrCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBillsOrCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and takes no layout parameters
    // from a container.
    return ViewDataBinding.<DialogBillsOrCheckOutBinding>inflateInternal(inflater, R.layout.dialog_bills_or_check_out, null, false, component);
  }

  public static DialogBillsOrCheckOutBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_bills_or_check_out and wraps it in a binding instead of
    // inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBillsOrCheckOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build; the cast holds while that
    // id maps to this type.
    return (DialogBillsOrCheckOutBinding)bind(component, view, R.layout.dialog_bills_or_check_out);
  }
}

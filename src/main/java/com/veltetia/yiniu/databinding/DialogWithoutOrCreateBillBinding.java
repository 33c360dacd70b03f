/*
 * Declares the binding for the dialog_without_or_create_bill layout. It holds final references to
 * four ClearNumberBeforeZeroEdit inputs, three LinearLayout containers and two text views, plus
 * static inflate and bind factories. It declares no bindable variable, so it only gives typed
 * access to these views. Every inflate path ends in inflateInternal with this layout id.
 */
package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.view.ClearNumberBeforeZeroEdit;

public abstract class DialogWithoutOrCreateBillBinding extends ViewDataBinding {
  @NonNull
  public final ClearNumberBeforeZeroEdit etDeductions;

  @NonNull
  public final ClearNumberBeforeZeroEdit etElectric;

  @NonNull
  public final ClearNumberBeforeZeroEdit etOtherDeductions;

  @NonNull
  public final ClearNumberBeforeZeroEdit etWater;

  @NonNull
  public final LinearLayout llCreateBill;

  @NonNull
  public final LinearLayout llOtherDeductions;

  @NonNull
  public final LinearLayout llOtherDeductionsBills;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfirm;

  /**
   * Stores each view exactly as passed. The parameter order fixes which view becomes which field.
   */
  protected DialogWithoutOrCreateBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearNumberBeforeZeroEdit etDeductions,
      ClearNumberBeforeZeroEdit etElectric, ClearNumberBeforeZeroEdit etOtherDeductions,
      ClearNumberBeforeZeroEdit etWater, LinearLayout llCreateBill, LinearLayout llOtherDeductions,
      LinearLayout llOtherDeductionsBills, TextView tvCancle, TextView tvComfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeductions = etDeductions;
    this.etElectric = etElectric;
    this.etOtherDeductions = etOtherDeductions;
    this.etWater = etWater;
    this.llCreateBill = llCreateBill;
    this.llOtherDeductions = llOtherDeductions;
    this.llOtherDeductionsBills = llOtherDeductionsBills;
    this.tvCancle = tvCancle;
    this.tvComfirm = tvComfirm;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the layout is added to root.
   */
  @NonNull
  public static DialogWithoutOrCreateBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithoutOrCreateBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithoutOrCreateBillBinding>inflateInternal(inflater, R.layout.dialog_without_or_create_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root view.
   */
  @NonNull
  public static DialogWithoutOrCreateBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithoutOrCreateBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithoutOrCreateBillBinding>inflateInternal(inflater, R.layout.dialog_without_or_create_bill, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component and casts the result to this
   * type.
   */
  public static DialogWithoutOrCreateBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithoutOrCreateBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWithoutOrCreateBillBinding)bind(component, view, R.layout.dialog_without_or_create_bill);
  }
}

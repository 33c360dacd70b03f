/*
 * Gives the add-house screen typed access to its form views and to the binding of its included
 * bottom section. Each static inflate and bind method ends in a ViewDataBinding call keyed to
 * activity_add_house, which builds the concrete binding. The abstract class only stores the views
 * passed to its constructor. The one-argument inflate suits a standalone screen, the
 * three-argument form inflates under a parent container, and bind wraps an already inflated root.
 */
package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.view.CompanyEdittext;

/**
 * Binding for activity_add_house (add a building). It exposes the id-bearing views and the
 * included include_add_house_bottom as {@code include}. It declares no variables.
 */
public abstract class ActivityAddHouseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetailsAddress;

  @NonNull
  public final CompanyEdittext edElectricityPricas;

  @NonNull
  public final EditText edNumberFloors;

  @NonNull
  public final EditText edPropertyName;

  @NonNull
  public final CompanyEdittext edWaterRate;

  /**
   * A binding, not a view, so the bottom section's views are reached through the fields of
   * include.
   */
  @NonNull
  public final IncludeAddHouseBottomBinding include;

  /**
   * The layout's root, the same view the binding is made for.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvLockBrand;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvSetBillsDay;

  @NonNull
  public final TextView tvTaxesTimeLimit;

  @NonNull
  public final TextView tvWaterMeterType;

  protected ActivityAddHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetailsAddress, CompanyEdittext edElectricityPricas, EditText edNumberFloors,
      EditText edPropertyName, CompanyEdittext edWaterRate, IncludeAddHouseBottomBinding include,
      LinearLayout llRoot, TextView tvAddress, TextView tvCancle, TextView tvComfirm,
      TextView tvLockBrand, TextView tvPayWay, TextView tvSetBillsDay, TextView tvTaxesTimeLimit,
      TextView tvWaterMeterType) {
    // The fields are final, so each is assigned exactly once here; _localFieldCount tells the base
    // class how many observables it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetailsAddress = edDetailsAddress;
    this.edElectricityPricas = edElectricityPricas;
    this.edNumberFloors = edNumberFloors;
    this.edPropertyName = edPropertyName;
    this.edWaterRate = edWaterRate;
    this.include = include;
    this.llRoot = llRoot;
    this.tvAddress = tvAddress;
    this.tvCancle = tvCancle;
    this.tvComfirm = tvComfirm;
    this.tvLockBrand = tvLockBrand;
    this.tvPayWay = tvPayWay;
    this.tvSetBillsDay = tvSetBillsDay;
    this.tvTaxesTimeLimit = tvTaxesTimeLimit;
    this.tvWaterMeterType = tvWaterMeterType;
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_house and returns its binding; with attachToRoot true the layout is
    // also added to root.
    return ViewDataBinding.<ActivityAddHouseBinding>inflateInternal(inflater, R.layout.activity_add_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved, so the caller sets layout
    // params when adding the view.
    return ViewDataBinding.<ActivityAddHouseBinding>inflateInternal(inflater, R.layout.activity_add_house, null, false, component);
  }

  @NonNull
  public static ActivityAddHouseBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be an inflated activity_add_house root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_add_house layout.
    return (ActivityAddHouseBinding)bind(component, view, R.layout.activity_add_house);
  }
}

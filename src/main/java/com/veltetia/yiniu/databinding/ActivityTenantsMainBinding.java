package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Binding for the activity_tenants_main layout: the tenant bottom bar. The fragment container
 * fl_container is found by id, so it has no field here. It declares no variables.
 */
public abstract class ActivityTenantsMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivOpenDoor;

  @NonNull
  public final LinearLayout llBills;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final TextView tvBills;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvRealEstate;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected ActivityTenantsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBill, ImageView ivMy, ImageView ivOpenDoor, LinearLayout llBills,
      LinearLayout llMy, TextView tvBills, TextView tvMy, TextView tvRealEstate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBill = ivBill;
    this.ivMy = ivMy;
    this.ivOpenDoor = ivOpenDoor;
    this.llBills = llBills;
    this.llMy = llMy;
    this.tvBills = tvBills;
    this.tvMy = tvMy;
    this.tvRealEstate = tvRealEstate;
  }

  @NonNull
  public static ActivityTenantsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityTenantsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantsMainBinding>inflateInternal(inflater, R.layout.activity_tenants_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenantsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityTenantsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantsMainBinding>inflateInternal(inflater, R.layout.activity_tenants_main, null, false, component);
  }

  @NonNull
  public static ActivityTenantsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityTenantsMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTenantsMainBinding)bind(component, view, R.layout.activity_tenants_main);
  }
}

package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltetia.yiniu.R;

/**
 * Binding for the fragment_tenants_bills layout: the tenant's monthly bills in a refreshable
 * list. It declares no variables.
 */
public abstract class FragmentTenantsBillsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleMonthBills;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected FragmentTenantsBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleMonthBills, SmartRefreshLayout refreshLayout, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleMonthBills = recycleMonthBills;
    this.refreshLayout = refreshLayout;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static FragmentTenantsBillsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentTenantsBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTenantsBillsBinding>inflateInternal(inflater, R.layout.fragment_tenants_bills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTenantsBillsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentTenantsBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTenantsBillsBinding>inflateInternal(inflater, R.layout.fragment_tenants_bills, null, false, component);
  }

  @NonNull
  public static FragmentTenantsBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentTenantsBillsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTenantsBillsBinding)bind(component, view, R.layout.fragment_tenants_bills);
  }
}

package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Binding for the fragment_tenants_my_owner layout: the tenant's "me" page. It declares no
 * variables.
 */
public abstract class FragmentTenantsMyOwnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvChangeRole;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvName;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected FragmentTenantsMyOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvChangeRole, TextView tvExitLogin, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvChangeRole = tvChangeRole;
    this.tvExitLogin = tvExitLogin;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentTenantsMyOwnerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentTenantsMyOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTenantsMyOwnerBinding>inflateInternal(inflater, R.layout.fragment_tenants_my_owner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTenantsMyOwnerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentTenantsMyOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTenantsMyOwnerBinding>inflateInternal(inflater, R.layout.fragment_tenants_my_owner, null, false, component);
  }

  @NonNull
  public static FragmentTenantsMyOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentTenantsMyOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTenantsMyOwnerBinding)bind(component, view, R.layout.fragment_tenants_my_owner);
  }
}

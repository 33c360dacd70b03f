package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Binding for the activity_lock_set layout: the tenant's lock settings rows. It declares no
 * variables.
 */
public abstract class ActivityLockSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibCancle;

  @NonNull
  public final LinearLayout llTemporaryPwd;

  @NonNull
  public final TextView tvAuthorizationAbCard;

  @NonNull
  public final TextView tvAuthorizationFamily;

  @NonNull
  public final TextView tvCheckLockTime;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvResetPwd;

  /**
   * Each field is assigned once here. The subclass must pass the views in exactly this parameter
   * order.
   */
  protected ActivityLockSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibCancle, LinearLayout llTemporaryPwd, TextView tvAuthorizationAbCard,
      TextView tvAuthorizationFamily, TextView tvCheckLockTime, TextView tvLine,
      TextView tvResetPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCancle = ibCancle;
    this.llTemporaryPwd = llTemporaryPwd;
    this.tvAuthorizationAbCard = tvAuthorizationAbCard;
    this.tvAuthorizationFamily = tvAuthorizationFamily;
    this.tvCheckLockTime = tvCheckLockTime;
    this.tvLine = tvLine;
    this.tvResetPwd = tvResetPwd;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ActivityLockSetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityLockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityLockSetBinding>inflateInternal(inflater, R.layout.activity_lock_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller adds the returned root view to a container itself.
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
  public static ActivityLockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockSetBinding>inflateInternal(inflater, R.layout.activity_lock_set, null, false, component);
  }

  /**
   * The view must be the root of an activity_lock_set layout.
   */
  @NonNull
  public static ActivityLockSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityLockSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockSetBinding)bind(component, view, R.layout.activity_lock_set);
  }
}

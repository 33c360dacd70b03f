package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Binding for the activity_authorization_add_ab_card layout: the card holder's name field and the
 * authorize button. It declares no variables.
 */
public abstract class ActivityAuthorizationAddAbCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText edAdministratorName;

  @NonNull
  public final TextView tvAuthorization;

  @NonNull
  public final TextView tvCancle;

  /**
   * Each field is assigned once here. The subclass must pass the views in exactly this parameter
   * order.
   */
  protected ActivityAuthorizationAddAbCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edAdministratorName, TextView tvAuthorization,
      TextView tvCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAdministratorName = edAdministratorName;
    this.tvAuthorization = tvAuthorization;
    this.tvCancle = tvCancle;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ActivityAuthorizationAddAbCardBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAuthorizationAddAbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityAuthorizationAddAbCardBinding>inflateInternal(inflater, R.layout.activity_authorization_add_ab_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorizationAddAbCardBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAuthorizationAddAbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationAddAbCardBinding>inflateInternal(inflater, R.layout.activity_authorization_add_ab_card, null, false, component);
  }

  /**
   * The view must be the root of an activity_authorization_add_ab_card layout.
   */
  @NonNull
  public static ActivityAuthorizationAddAbCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityAuthorizationAddAbCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorizationAddAbCardBinding)bind(component, view, R.layout.activity_authorization_add_ab_card);
  }
}

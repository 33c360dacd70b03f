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
 * Binding for the activity_add_administrator layout. It exposes two EditTexts and two TextViews
 * that carry ids, and it has no variables.
 */
public abstract class ActivityAddAdministratorBinding extends ViewDataBinding {
  @NonNull
  public final EditText edAdministratorName;

  @NonNull
  public final EditText edPropertyPhone;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfirm;

  /**
   * Each field is assigned once. The subclass must pass the views in this exact parameter order.
   */
  protected ActivityAddAdministratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edAdministratorName, EditText edPropertyPhone, TextView tvCancle,
      TextView tvComfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAdministratorName = edAdministratorName;
    this.edPropertyPhone = edPropertyPhone;
    this.tvCancle = tvCancle;
    this.tvComfirm = tvComfirm;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ActivityAddAdministratorBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAddAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddAdministratorBinding>inflateInternal(inflater, R.layout.activity_add_administrator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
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
  public static ActivityAddAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters declared on the XML root are not applied.
    return ViewDataBinding.<ActivityAddAdministratorBinding>inflateInternal(inflater, R.layout.activity_add_administrator, null, false, component);
  }

  /**
   * The view must be the root of an activity_add_administrator layout for the cast below to hold.
   */
  @NonNull
  public static ActivityAddAdministratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityAddAdministratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddAdministratorBinding)bind(component, view, R.layout.activity_add_administrator);
  }
}

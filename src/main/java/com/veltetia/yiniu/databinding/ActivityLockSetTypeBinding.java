package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Binding for the activity_lock_set_type layout: the password form and the add-family form, one
 * of which the screen shows. It declares no variables.
 */
public abstract class ActivityLockSetTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edFamilyName;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivShowPawwrod;

  @NonNull
  public final LinearLayout llAuthorization;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once here. The subclass must pass the views in exactly this parameter
   * order.
   */
  protected ActivityLockSetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edFamilyName, EditText edPassword, EditText edPhone, ImageView ivShowPawwrod,
      LinearLayout llAuthorization, LinearLayout llPwd, TextView tvCancle, TextView tvComfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edFamilyName = edFamilyName;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.ivShowPawwrod = ivShowPawwrod;
    this.llAuthorization = llAuthorization;
    this.llPwd = llPwd;
    this.tvCancle = tvCancle;
    this.tvComfirm = tvComfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ActivityLockSetTypeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityLockSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityLockSetTypeBinding>inflateInternal(inflater, R.layout.activity_lock_set_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockSetTypeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityLockSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockSetTypeBinding>inflateInternal(inflater, R.layout.activity_lock_set_type, null, false, component);
  }

  /**
   * The view must be the root of an activity_lock_set_type layout.
   */
  @NonNull
  public static ActivityLockSetTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityLockSetTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockSetTypeBinding)bind(component, view, R.layout.activity_lock_set_type);
  }
}

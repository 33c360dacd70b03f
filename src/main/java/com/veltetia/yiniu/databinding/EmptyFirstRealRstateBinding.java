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
 * Binding for the empty_first_real_rstate layout, the empty page included by
 * fragement_real_estate_test. It declares no variables.
 */
public abstract class EmptyFirstRealRstateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty1;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRetry;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected EmptyFirstRealRstateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty1, TextView tvEmpty, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty1 = ivEmpty1;
    this.tvEmpty = tvEmpty;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static EmptyFirstRealRstateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static EmptyFirstRealRstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyFirstRealRstateBinding>inflateInternal(inflater, R.layout.empty_first_real_rstate, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyFirstRealRstateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static EmptyFirstRealRstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyFirstRealRstateBinding>inflateInternal(inflater, R.layout.empty_first_real_rstate, null, false, component);
  }

  @NonNull
  public static EmptyFirstRealRstateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static EmptyFirstRealRstateBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyFirstRealRstateBinding)bind(component, view, R.layout.empty_first_real_rstate);
  }
}

package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Binding for the fragment_open_account_tow layout: the settlement account step. It declares no
 * variables.
 */
public abstract class FragmentOpenAccountTowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountNameTitle;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected FragmentOpenAccountTowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccountNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountNameTitle = tvAccountNameTitle;
  }

  @NonNull
  public static FragmentOpenAccountTowBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentOpenAccountTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenAccountTowBinding>inflateInternal(inflater, R.layout.fragment_open_account_tow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenAccountTowBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentOpenAccountTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenAccountTowBinding>inflateInternal(inflater, R.layout.fragment_open_account_tow, null, false, component);
  }

  @NonNull
  public static FragmentOpenAccountTowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentOpenAccountTowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenAccountTowBinding)bind(component, view, R.layout.fragment_open_account_tow);
  }
}

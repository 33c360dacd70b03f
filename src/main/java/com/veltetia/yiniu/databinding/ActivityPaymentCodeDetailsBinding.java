package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Binding for the activity_payment_code_details layout: the title bar and the large payment-code
 * image. It declares no variables.
 */
public abstract class ActivityPaymentCodeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageView imCodes;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected ActivityPaymentCodeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibMore, ImageView imCodes, TextView tvCancle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibMore = ibMore;
    this.imCodes = imCodes;
    this.tvCancle = tvCancle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPaymentCodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPaymentCodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentCodeDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_code_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentCodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityPaymentCodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentCodeDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_code_details, null, false, component);
  }

  @NonNull
  public static ActivityPaymentCodeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityPaymentCodeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentCodeDetailsBinding)bind(component, view, R.layout.activity_payment_code_details);
  }
}

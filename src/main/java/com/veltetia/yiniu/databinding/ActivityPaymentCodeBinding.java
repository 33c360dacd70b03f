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
 * Binding for the activity_payment_code layout: the WeChat and Alipay rows of the payment-code
 * screen. It declares no variables.
 */
public abstract class ActivityPaymentCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZhifubao;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvZhifubao;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected ActivityPaymentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibReturn, LinearLayout llWx, LinearLayout llZhifubao, TextView tvWechat,
      TextView tvZhifubao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibReturn = ibReturn;
    this.llWx = llWx;
    this.llZhifubao = llZhifubao;
    this.tvWechat = tvWechat;
    this.tvZhifubao = tvZhifubao;
  }

  @NonNull
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentCodeBinding>inflateInternal(inflater, R.layout.activity_payment_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentCodeBinding>inflateInternal(inflater, R.layout.activity_payment_code, null, false, component);
  }

  @NonNull
  public static ActivityPaymentCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityPaymentCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentCodeBinding)bind(component, view, R.layout.activity_payment_code);
  }
}

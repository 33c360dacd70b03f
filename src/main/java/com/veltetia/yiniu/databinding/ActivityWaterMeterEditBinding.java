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
 * Binding for the activity_water_meter_edit layout: the meter brand and the water and
 * electricity meter ids. It declares no variables.
 */
public abstract class ActivityWaterMeterEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edElectricity;

  @NonNull
  public final EditText edWater;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvWaterMeterType;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected ActivityWaterMeterEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edElectricity, EditText edWater, TextView tvCancle, TextView tvComfirm,
      TextView tvWaterMeterType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edElectricity = edElectricity;
    this.edWater = edWater;
    this.tvCancle = tvCancle;
    this.tvComfirm = tvComfirm;
    this.tvWaterMeterType = tvWaterMeterType;
  }

  @NonNull
  public static ActivityWaterMeterEditBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityWaterMeterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterMeterEditBinding>inflateInternal(inflater, R.layout.activity_water_meter_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterMeterEditBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityWaterMeterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterMeterEditBinding>inflateInternal(inflater, R.layout.activity_water_meter_edit, null, false, component);
  }

  @NonNull
  public static ActivityWaterMeterEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityWaterMeterEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaterMeterEditBinding)bind(component, view, R.layout.activity_water_meter_edit);
  }
}

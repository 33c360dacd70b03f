package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Binding for the activity_tenants_room_details layout: one bill of a tenant with every fee
 * line. It declares no variables.
 */
public abstract class ActivityTenantsRoomDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvHouseAmount;

  @NonNull
  public final TextView tvHouseCycle;

  @NonNull
  public final TextView tvHouseElectrocity;

  @NonNull
  public final TextView tvHouseElectrocityCounts;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvHouseWater;

  @NonNull
  public final TextView tvHouseWaterCounts;

  @NonNull
  public final TextView tvHouseWaterCycle;

  @NonNull
  public final TextView tvInternetFee;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvPropertyPrices;

  @NonNull
  public final TextView tvReceiptCode;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRoomNumber;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected ActivityTenantsRoomDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibReturn, TextView tvDay, TextView tvDeposit, TextView tvHouseAmount,
      TextView tvHouseCycle, TextView tvHouseElectrocity, TextView tvHouseElectrocityCounts,
      TextView tvHouseName, TextView tvHouseWater, TextView tvHouseWaterCounts,
      TextView tvHouseWaterCycle, TextView tvInternetFee, TextView tvOrderStatus,
      TextView tvOtherFee, TextView tvPropertyPrices, TextView tvReceiptCode, TextView tvRent,
      TextView tvRoomNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibReturn = ibReturn;
    this.tvDay = tvDay;
    this.tvDeposit = tvDeposit;
    this.tvHouseAmount = tvHouseAmount;
    this.tvHouseCycle = tvHouseCycle;
    this.tvHouseElectrocity = tvHouseElectrocity;
    this.tvHouseElectrocityCounts = tvHouseElectrocityCounts;
    this.tvHouseName = tvHouseName;
    this.tvHouseWater = tvHouseWater;
    this.tvHouseWaterCounts = tvHouseWaterCounts;
    this.tvHouseWaterCycle = tvHouseWaterCycle;
    this.tvInternetFee = tvInternetFee;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOtherFee = tvOtherFee;
    this.tvPropertyPrices = tvPropertyPrices;
    this.tvReceiptCode = tvReceiptCode;
    this.tvRent = tvRent;
    this.tvRoomNumber = tvRoomNumber;
  }

  @NonNull
  public static ActivityTenantsRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityTenantsRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantsRoomDetailsBinding>inflateInternal(inflater, R.layout.activity_tenants_room_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenantsRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityTenantsRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantsRoomDetailsBinding>inflateInternal(inflater, R.layout.activity_tenants_room_details, null, false, component);
  }

  @NonNull
  public static ActivityTenantsRoomDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityTenantsRoomDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTenantsRoomDetailsBinding)bind(component, view, R.layout.activity_tenants_room_details);
  }
}

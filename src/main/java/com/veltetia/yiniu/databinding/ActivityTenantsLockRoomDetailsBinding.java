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
import com.veltetia.yiniu.view.ExpandableGridView;

/**
 * Binding for the activity_tenants_lock_room_details layout: a tenant's room, its meter
 * readings, contract and facilities. It declares no variables.
 */
public abstract class ActivityTenantsLockRoomDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableGridView gvFacilitiesInfo;

  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final LinearLayout llFacilitiesInfo;

  @NonNull
  public final TextView tvContractBegin;

  @NonNull
  public final TextView tvContractHint;

  @NonNull
  public final TextView tvContractMore;

  @NonNull
  public final TextView tvContractRent;

  @NonNull
  public final TextView tvContractRoomMumber;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvFacilitiesInfo;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseFoolr;

  @NonNull
  public final TextView tvHouseHall;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvRoomMumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterMeter;

  @NonNull
  public final TextView tvWaterPowerHint;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected ActivityTenantsLockRoomDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableGridView gvFacilitiesInfo, ImageButton ibReturn, LinearLayout llFacilitiesInfo,
      TextView tvContractBegin, TextView tvContractHint, TextView tvContractMore,
      TextView tvContractRent, TextView tvContractRoomMumber, TextView tvElectricity,
      TextView tvFacilitiesInfo, TextView tvHouseArea, TextView tvHouseFoolr, TextView tvHouseHall,
      TextView tvHouseName, TextView tvRoomMumber, TextView tvTitle, TextView tvWaterMeter,
      TextView tvWaterPowerHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvFacilitiesInfo = gvFacilitiesInfo;
    this.ibReturn = ibReturn;
    this.llFacilitiesInfo = llFacilitiesInfo;
    this.tvContractBegin = tvContractBegin;
    this.tvContractHint = tvContractHint;
    this.tvContractMore = tvContractMore;
    this.tvContractRent = tvContractRent;
    this.tvContractRoomMumber = tvContractRoomMumber;
    this.tvElectricity = tvElectricity;
    this.tvFacilitiesInfo = tvFacilitiesInfo;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseFoolr = tvHouseFoolr;
    this.tvHouseHall = tvHouseHall;
    this.tvHouseName = tvHouseName;
    this.tvRoomMumber = tvRoomMumber;
    this.tvTitle = tvTitle;
    this.tvWaterMeter = tvWaterMeter;
    this.tvWaterPowerHint = tvWaterPowerHint;
  }

  @NonNull
  public static ActivityTenantsLockRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityTenantsLockRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantsLockRoomDetailsBinding>inflateInternal(inflater, R.layout.activity_tenants_lock_room_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenantsLockRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityTenantsLockRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantsLockRoomDetailsBinding>inflateInternal(inflater, R.layout.activity_tenants_lock_room_details, null, false, component);
  }

  @NonNull
  public static ActivityTenantsLockRoomDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityTenantsLockRoomDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTenantsLockRoomDetailsBinding)bind(component, view, R.layout.activity_tenants_lock_room_details);
  }
}

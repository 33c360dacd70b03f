package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.view.GridViewToSro;
import com.veltetia.yiniu.view.HeadTitle;

/**
 * Binding for the activity_lease_details layout: the lease head, its term and fee rows and the
 * contract photo grid. It declares no variables.
 */
public abstract class ActivityLeaseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRoomDeposit;

  @NonNull
  public final GridViewToSro gvContract;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final HeadTitle title;

  @NonNull
  public final TextView tvContractHint;

  @NonNull
  public final TextView tvContractor;

  @NonNull
  public final TextView tvContractorCycle;

  @NonNull
  public final TextView tvHouseDate;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvInternetFee;

  @NonNull
  public final TextView tvLeaseStates;

  @NonNull
  public final TextView tvOhterFee;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRoomNumber;

  /**
   * Each field is assigned once here. The subclass must pass the views in exactly this parameter
   * order.
   */
  protected ActivityLeaseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRoomDeposit, GridViewToSro gvContract, LinearLayout llContract, HeadTitle title,
      TextView tvContractHint, TextView tvContractor, TextView tvContractorCycle,
      TextView tvHouseDate, TextView tvHouseName, TextView tvInternetFee, TextView tvLeaseStates,
      TextView tvOhterFee, TextView tvPayDate, TextView tvPayWay, TextView tvRent,
      TextView tvRoomNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRoomDeposit = etRoomDeposit;
    this.gvContract = gvContract;
    this.llContract = llContract;
    this.title = title;
    this.tvContractHint = tvContractHint;
    this.tvContractor = tvContractor;
    this.tvContractorCycle = tvContractorCycle;
    this.tvHouseDate = tvHouseDate;
    this.tvHouseName = tvHouseName;
    this.tvInternetFee = tvInternetFee;
    this.tvLeaseStates = tvLeaseStates;
    this.tvOhterFee = tvOhterFee;
    this.tvPayDate = tvPayDate;
    this.tvPayWay = tvPayWay;
    this.tvRent = tvRent;
    this.tvRoomNumber = tvRoomNumber;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ActivityLeaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityLeaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityLeaseDetailsBinding>inflateInternal(inflater, R.layout.activity_lease_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityLeaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaseDetailsBinding>inflateInternal(inflater, R.layout.activity_lease_details, null, false, component);
  }

  /**
   * The view must be the root of an activity_lease_details layout.
   */
  @NonNull
  public static ActivityLeaseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityLeaseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLeaseDetailsBinding)bind(component, view, R.layout.activity_lease_details);
  }
}

package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Binding for the activity_bills_real_estate_details layout: one bill's head, its fee rows, the
 * optional deposit row and the confirm/void buttons. It declares no variables.
 */
public abstract class ActivityBillsRealEstateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComfirmBills;

  @NonNull
  public final Button btnGiveUp;

  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final TextView tvCancleBillHint;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvHouseCycle;

  @NonNull
  public final TextView tvHouseElectrocity;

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
  public final TextView tvLine;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvPrica;

  @NonNull
  public final TextView tvPropertyPrices;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvStutas;

  /**
   * Each field is assigned once here. The subclass must pass the views in exactly this parameter
   * order.
   */
  protected ActivityBillsRealEstateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComfirmBills, Button btnGiveUp, ImageButton ibReturn,
      LinearLayout llDeposit, TextView tvCancleBillHint, TextView tvCustomerName,
      TextView tvDeposit, TextView tvHouseCycle, TextView tvHouseElectrocity, TextView tvHouseName,
      TextView tvHouseWater, TextView tvHouseWaterCounts, TextView tvHouseWaterCycle,
      TextView tvInternetFee, TextView tvLine, TextView tvOrderNumber, TextView tvOtherFee,
      TextView tvPrica, TextView tvPropertyPrices, TextView tvRent, TextView tvRoomNumber,
      TextView tvStatusHint, TextView tvStutas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirmBills = btnComfirmBills;
    this.btnGiveUp = btnGiveUp;
    this.ibReturn = ibReturn;
    this.llDeposit = llDeposit;
    this.tvCancleBillHint = tvCancleBillHint;
    this.tvCustomerName = tvCustomerName;
    this.tvDeposit = tvDeposit;
    this.tvHouseCycle = tvHouseCycle;
    this.tvHouseElectrocity = tvHouseElectrocity;
    this.tvHouseName = tvHouseName;
    this.tvHouseWater = tvHouseWater;
    this.tvHouseWaterCounts = tvHouseWaterCounts;
    this.tvHouseWaterCycle = tvHouseWaterCycle;
    this.tvInternetFee = tvInternetFee;
    this.tvLine = tvLine;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOtherFee = tvOtherFee;
    this.tvPrica = tvPrica;
    this.tvPropertyPrices = tvPropertyPrices;
    this.tvRent = tvRent;
    this.tvRoomNumber = tvRoomNumber;
    this.tvStatusHint = tvStatusHint;
    this.tvStutas = tvStutas;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ActivityBillsRealEstateDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBillsRealEstateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityBillsRealEstateDetailsBinding>inflateInternal(inflater, R.layout.activity_bills_real_estate_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillsRealEstateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBillsRealEstateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillsRealEstateDetailsBinding>inflateInternal(inflater, R.layout.activity_bills_real_estate_details, null, false, component);
  }

  /**
   * The view must be the root of an activity_bills_real_estate_details layout.
   */
  @NonNull
  public static ActivityBillsRealEstateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityBillsRealEstateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillsRealEstateDetailsBinding)bind(component, view, R.layout.activity_bills_real_estate_details);
  }
}

/*
 * Gives typed access to the 21 views of the activity_bind_tenant layout, held in final fields that
 * the concrete subclass fills through the protected constructor. The views are a mix of
 * CompanyEdittext inputs, plain EditText fields, TextViews, three LinearLayouts and a
 * GridViewToSro. Static inflate overloads create the tree through ViewDataBinding.inflateInternal
 * with this layout's id. The bind overloads attach to a tree that already exists. Overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated forms that take one.
 */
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
import com.veltetia.yiniu.view.CompanyEdittext;
import com.veltetia.yiniu.view.GridViewToSro;

public abstract class ActivityBindTenantBinding extends ViewDataBinding {
  @NonNull
  public final CompanyEdittext edDepositRoom;

  @NonNull
  public final CompanyEdittext edElectricData;

  @NonNull
  public final CompanyEdittext edInternetFee;

  @NonNull
  public final CompanyEdittext edOhterFee;

  /**
   * A plain EditText, unlike the CompanyEdittext fields around it. Code that reads this field
   * needs no CompanyEdittext-specific calls.
   */
  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final CompanyEdittext edPropertyManageFee;

  @NonNull
  public final CompanyEdittext edRoomRent;

  /**
   * Also a plain EditText rather than a CompanyEdittext.
   */
  @NonNull
  public final EditText edTenantName;

  @NonNull
  public final CompanyEdittext edWaterData;

  /**
   * Typed as GridViewToSro. The subclass casts slot 17 to that class, so the view in the layout
   * must be of that type.
   */
  @NonNull
  public final GridViewToSro gvContract;

  @NonNull
  public final LinearLayout llRealEstate;

  /**
   * Also the layout's root view: the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llWaterOrPewer;

  @NonNull
  public final TextView tvBindTenant;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvFloorInfo;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Parameters follow the fields' alphabetical name order, not their order in the layout.
   * Neighbouring parameters share a type, such as the seven CompanyEdittext ones, so swapped
   * arguments would still compile and put the wrong view in a field.
   */
  protected ActivityBindTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompanyEdittext edDepositRoom, CompanyEdittext edElectricData, CompanyEdittext edInternetFee,
      CompanyEdittext edOhterFee, EditText edPhoneNumber, CompanyEdittext edPropertyManageFee,
      CompanyEdittext edRoomRent, EditText edTenantName, CompanyEdittext edWaterData,
      GridViewToSro gvContract, LinearLayout llRealEstate, LinearLayout llRoot,
      LinearLayout llWaterOrPewer, TextView tvBindTenant, TextView tvCancle, TextView tvComfirm,
      TextView tvFloorInfo, TextView tvPayWay, TextView tvPropertyName, TextView tvRoomNumber,
      TextView tvStartDate) {
    // The base class is initialised before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edDepositRoom = edDepositRoom;
    this.edElectricData = edElectricData;
    this.edInternetFee = edInternetFee;
    this.edOhterFee = edOhterFee;
    this.edPhoneNumber = edPhoneNumber;
    this.edPropertyManageFee = edPropertyManageFee;
    this.edRoomRent = edRoomRent;
    this.edTenantName = edTenantName;
    this.edWaterData = edWaterData;
    this.gvContract = gvContract;
    this.llRealEstate = llRealEstate;
    this.llRoot = llRoot;
    this.llWaterOrPewer = llWaterOrPewer;
    this.tvBindTenant = tvBindTenant;
    this.tvCancle = tvCancle;
    this.tvComfirm = tvComfirm;
    this.tvFloorInfo = tvFloorInfo;
    this.tvPayWay = tvPayWay;
    this.tvPropertyName = tvPropertyName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static ActivityBindTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With no custom component set, the result equals that of the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding. With attachToRoot true, the tree is also added to root.
    return ViewDataBinding.<ActivityBindTenantBinding>inflateInternal(inflater, R.layout.activity_bind_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, without parent layout parameters.
    return ViewDataBinding.<ActivityBindTenantBinding>inflateInternal(inflater, R.layout.activity_bind_tenant, null, false, component);
  }

  public static ActivityBindTenantBinding bind(@NonNull View view) {
    // Wraps an existing view, for example one set by setContentView, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_bind_tenant, and the returned binding is cast to
    // this type.
    return (ActivityBindTenantBinding)bind(component, view, R.layout.activity_bind_tenant);
  }
}

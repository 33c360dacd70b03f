/*
 * Declares the typed view holder for the add-child-room layout: twenty final view references,
 * filled once by the constructor, and static factories that inflate or bind that layout. Each
 * overload without a component argument forwards to its component-taking twin, passing
 * DataBindingUtil's default component. Those twins call into ViewDataBinding with the fixed layout
 * id, which builds the concrete subclass and fills these fields. Calling code reads the inputs
 * straight off the fields after inflating.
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

public abstract class ActivityAddChildRoomBinding extends ViewDataBinding {
  /**
   * Fee, rent, area and deposit inputs use the custom CompanyEdittext, while names, phone numbers
   * and room numbers use plain EditText; six fields take the custom type.
   */
  @NonNull
  public final CompanyEdittext edInternetFee;

  @NonNull
  public final CompanyEdittext edOhterFee;

  @NonNull
  public final CompanyEdittext edPropertyFee;

  @NonNull
  public final EditText edPropertyName;

  @NonNull
  public final CompanyEdittext edRent;

  @NonNull
  public final CompanyEdittext edRoomArea;

  @NonNull
  public final EditText edRoomName;

  @NonNull
  public final EditText edRoomNumber;

  @NonNull
  public final CompanyEdittext etRoomDeposit;

  @NonNull
  public final EditText etTenantsName;

  @NonNull
  public final EditText etTenantsPhone;

  @NonNull
  public final GridViewToSro gvContract;

  @NonNull
  public final TextView lineContractCycle;

  /**
   * The contract cycle parts arrive as three views: this LinearLayout container and two TextViews.
   */
  @NonNull
  public final LinearLayout llContractCycle;

  @NonNull
  public final LinearLayout llLiveInfo;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvContractCycle;

  @NonNull
  public final TextView tvFloorInfo;

  @NonNull
  public final TextView tvHouseName;

  /**
   * Arguments must arrive in this order. A subclass that passes them shifted would store, for
   * example, the rent input in the area field, and since both are CompanyEdittext no cast would
   * catch it.
   */
  protected ActivityAddChildRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompanyEdittext edInternetFee, CompanyEdittext edOhterFee, CompanyEdittext edPropertyFee,
      EditText edPropertyName, CompanyEdittext edRent, CompanyEdittext edRoomArea, EditText edRoomName,
      EditText edRoomNumber, CompanyEdittext etRoomDeposit, EditText etTenantsName,
      EditText etTenantsPhone, GridViewToSro gvContract, TextView lineContractCycle,
      LinearLayout llContractCycle, LinearLayout llLiveInfo, TextView tvCancle, TextView tvComfirm,
      TextView tvContractCycle, TextView tvFloorInfo, TextView tvHouseName) {
    // The local field count from the subclass tells the base class how many observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.edInternetFee = edInternetFee;
    this.edOhterFee = edOhterFee;
    this.edPropertyFee = edPropertyFee;
    this.edPropertyName = edPropertyName;
    this.edRent = edRent;
    this.edRoomArea = edRoomArea;
    this.edRoomName = edRoomName;
    this.edRoomNumber = edRoomNumber;
    this.etRoomDeposit = etRoomDeposit;
    this.etTenantsName = etTenantsName;
    this.etTenantsPhone = etTenantsPhone;
    this.gvContract = gvContract;
    this.lineContractCycle = lineContractCycle;
    this.llContractCycle = llContractCycle;
    this.llLiveInfo = llLiveInfo;
    this.tvCancle = tvCancle;
    this.tvComfirm = tvComfirm;
    this.tvContractCycle = tvContractCycle;
    this.tvFloorInfo = tvFloorInfo;
    this.tvHouseName = tvHouseName;
  }

  @NonNull
  public static ActivityAddChildRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the view itself.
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
  public static ActivityAddChildRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddChildRoomBinding>inflateInternal(inflater, R.layout.activity_add_child_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddChildRoomBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAddChildRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityAddChildRoomBinding>inflateInternal(inflater, R.layout.activity_add_child_room, null, false, component);
  }

  @NonNull
  public static ActivityAddChildRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityAddChildRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is built for the view, which is what
    // the cast relies on.
    return (ActivityAddChildRoomBinding)bind(component, view, R.layout.activity_add_child_room);
  }
}

/*
 * Gives typed access to the views of the activity_edit_child_room layout, so callers reach each
 * one as a field instead of looking it up by id. The static inflate and bind methods either
 * inflate that layout or attach to a root that is already inflated. Both hand off to
 * ViewDataBinding, which builds the concrete subclass and passes each view into the protected
 * constructor. The shorter overloads fill in DataBindingUtil's default component, while the
 * deprecated ones take it explicitly. Every field is final and set once in the constructor, so a
 * binding's set of views never changes.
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
import com.veltetia.yiniu.view.ExpandableGridView;
import com.veltetia.yiniu.view.GridViewToSro;

public abstract class ActivityEditChildRoomBinding extends ViewDataBinding {
  /**
   * Each field is the view whose id matches its name, for example edInternetFee holds the view
   * with id ed_internet_fee.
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
  public final EditText edRoomNumber;

  @NonNull
  public final EditText etRoomDeposit;

  @NonNull
  public final EditText etTenantsName;

  @NonNull
  public final EditText etTenantsPhone;

  @NonNull
  public final ExpandableGridView gdFacilities;

  @NonNull
  public final GridViewToSro gvContract;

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
  public final TextView tvHouseHolds;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvLeaseData;

  /**
   * Parameters come in name order, not in their order in the view tree. A subclass must pass views
   * in exactly this order. Many parameters share a type (six EditText-like and seven TextView), so
   * swapping two of the same type still compiles but wires the wrong view to a field.
   */
  protected ActivityEditChildRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompanyEdittext edInternetFee, CompanyEdittext edOhterFee, CompanyEdittext edPropertyFee,
      EditText edPropertyName, CompanyEdittext edRent, CompanyEdittext edRoomArea,
      EditText edRoomNumber, EditText etRoomDeposit, EditText etTenantsName, EditText etTenantsPhone,
      ExpandableGridView gdFacilities, GridViewToSro gvContract, LinearLayout llContractCycle,
      LinearLayout llLiveInfo, TextView tvCancle, TextView tvComfirm, TextView tvContractCycle,
      TextView tvFloorInfo, TextView tvHouseHolds, TextView tvHouseName, TextView tvLeaseData) {
    // The local field count sizes the library's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.edInternetFee = edInternetFee;
    this.edOhterFee = edOhterFee;
    this.edPropertyFee = edPropertyFee;
    this.edPropertyName = edPropertyName;
    this.edRent = edRent;
    this.edRoomArea = edRoomArea;
    this.edRoomNumber = edRoomNumber;
    this.etRoomDeposit = etRoomDeposit;
    this.etTenantsName = etTenantsName;
    this.etTenantsPhone = etTenantsPhone;
    this.gdFacilities = gdFacilities;
    this.gvContract = gvContract;
    this.llContractCycle = llContractCycle;
    this.llLiveInfo = llLiveInfo;
    this.tvCancle = tvCancle;
    this.tvComfirm = tvComfirm;
    this.tvContractCycle = tvContractCycle;
    this.tvFloorInfo = tvFloorInfo;
    this.tvHouseHolds = tvHouseHolds;
    this.tvHouseName = tvHouseName;
    this.tvLeaseData = tvLeaseData;
  }

  /**
   * root supplies layout params for the inflated view, and when attachToRoot is true the view is
   * also added to root; the component comes from DataBindingUtil.getDefaultComponent, which is
   * null unless one has been set.
   */
  @NonNull
  public static ActivityEditChildRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditChildRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout to inflate and the binding class the library builds for
    // it, which is then returned as this type.
    return ViewDataBinding.<ActivityEditChildRoomBinding>inflateInternal(inflater, R.layout.activity_edit_child_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditChildRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes of the layout's top element
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditChildRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditChildRoomBinding>inflateInternal(inflater, R.layout.activity_edit_child_room, null, false, component);
  }

  /**
   * Used when the view already exists, for example after setContentView with this layout; view
   * must be that layout's root.
   */
  public static ActivityEditChildRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditChildRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast here, so a view bound to a different layout surfaces as a
    // ClassCastException.
    return (ActivityEditChildRoomBinding)bind(component, view, R.layout.activity_edit_child_room);
  }
}

/*
 * Gives typed access to six views of the activity_help_center layout, among them two ImageButtons,
 * a RelativeLayout, a RecyclerView and two TextViews. Callers obtain it by inflating the layout
 * through the static inflate methods or by binding a root that is already inflated. In both cases
 * ViewDataBinding builds the concrete subclass, which passes the views into the protected
 * constructor. Fields are final, so each binding keeps the same views for its lifetime.
 */
package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetia.yiniu.R;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final ImageButton ibSearch;

  /**
   * Held as a RelativeLayout, so callers get that type directly without casting.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHouseDetails;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Parameters are in name order; ibReturn and ibSearch share a type, as do tvHouseDetails and
   * tvPrivacy, so swapping either pair still compiles but wires the wrong view.
   */
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibReturn, ImageButton ibSearch, RelativeLayout llRoot, RecyclerView recyclerView,
      TextView tvHouseDetails, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibReturn = ibReturn;
    this.ibSearch = ibSearch;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.tvHouseDetails = tvHouseDetails;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one has been
    // set; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the top element's layout_* attributes are ignored until the view is
    // added to one.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so view must be the root of activity_help_center.
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}

/*
 * Declares the typed handle to the five id-bearing views of include_add_house_bottom, plus the
 * static factories that create it. Each inflate or bind overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and calls its deprecated twin. That twin passes
 * R.layout.include_add_house_bottom to ViewDataBinding and casts the result.
 * IncludeAddHouseBottomBindingImpl supplies the views through the protected constructor, so the
 * final fields are set before any caller sees the binding.
 */
package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.view.ExpandableGridView;

/**
 * Binding for include_add_house_bottom, the "add rooms as well" part of the add-building screen.
 * It declares no variables.
 */
public abstract class IncludeAddHouseBottomBinding extends ViewDataBinding {
  /**
   * Set from mapped slot 1 by IncludeAddHouseBottomBindingImpl.
   */
  @NonNull
  public final CheckBox cbxOpenMore;

  /**
   * Set from slot 5, the highest mapped slot.
   */
  @NonNull
  public final ExpandableGridView gdFacilities;

  /**
   * Set from slot 2.
   */
  @NonNull
  public final LinearLayout llHouseBottom;

  /**
   * Set from slot 4, not slot 3; slot 3 holds tvRoomNumbers.
   */
  @NonNull
  public final TextView tvFloorArea;

  @NonNull
  public final TextView tvRoomNumbers;

  /**
   * Parameters follow field-name order, not slot order. The two TextView parameters share a type,
   * so swapping them still compiles but binds each field to the other view.
   */
  protected IncludeAddHouseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbxOpenMore, ExpandableGridView gdFacilities, LinearLayout llHouseBottom,
      TextView tvFloorArea, TextView tvRoomNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxOpenMore = cbxOpenMore;
    this.gdFacilities = gdFacilities;
    this.llHouseBottom = llHouseBottom;
    this.tvFloorArea = tvFloorArea;
    this.tvRoomNumbers = tvRoomNumbers;
  }

  @NonNull
  public static IncludeAddHouseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddHouseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding library, which casts the created binding to this type;
    // attachToRoot works as it does for LayoutInflater.
    return ViewDataBinding.<IncludeAddHouseBottomBinding>inflateInternal(inflater, R.layout.include_add_house_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAddHouseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddHouseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is not attached and its layout_ attributes have no parent
    // to resolve against.
    return ViewDataBinding.<IncludeAddHouseBottomBinding>inflateInternal(inflater, R.layout.include_add_house_bottom, null, false, component);
  }

  @NonNull
  public static IncludeAddHouseBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAddHouseBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_add_house_bottom layout.
    return (IncludeAddHouseBottomBinding)bind(component, view, R.layout.include_add_house_bottom);
  }
}

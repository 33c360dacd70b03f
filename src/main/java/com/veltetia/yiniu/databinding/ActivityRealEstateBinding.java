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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltetia.yiniu.R;

/**
 * Binding for the activity_real_estate layout: the building list with its edit bar and refresh
 * layout. It declares no variables.
 */
public abstract class ActivityRealEstateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final ImageButton ibTobarAdd;

  @NonNull
  public final ImageButton ibTobarEdit;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTobarComplete;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected ActivityRealEstateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibReturn, ImageButton ibTobarAdd, ImageButton ibTobarEdit, LinearLayout llEdit,
      LinearLayout llRoot, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvTobarComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibReturn = ibReturn;
    this.ibTobarAdd = ibTobarAdd;
    this.ibTobarEdit = ibTobarEdit;
    this.llEdit = llEdit;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTobarComplete = tvTobarComplete;
  }

  @NonNull
  public static ActivityRealEstateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityRealEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealEstateBinding>inflateInternal(inflater, R.layout.activity_real_estate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealEstateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityRealEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealEstateBinding>inflateInternal(inflater, R.layout.activity_real_estate, null, false, component);
  }

  @NonNull
  public static ActivityRealEstateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityRealEstateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRealEstateBinding)bind(component, view, R.layout.activity_real_estate);
  }
}

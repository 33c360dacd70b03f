package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.veltetia.yiniu.R;

/**
 * Binding for the fragement_real_estate_test layout: the building tab with its title bar, room
 * tabs and pager, plus the included empty page as includeEmpty. It declares no variables.
 */
public abstract class FragementRealEstateTestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final RadioGroup grop;

  @NonNull
  public final ImageButton ibTobarAdd;

  @NonNull
  public final ImageButton ibTobarEdit;

  @NonNull
  public final EmptyFirstRealRstateBinding includeEmpty;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llRealEmpty;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbIlde;

  @NonNull
  public final RadioButton rbRent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTbTitle;

  @NonNull
  public final TextView tvTobarComplete;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected FragementRealEstateTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout applayout, RadioGroup grop, ImageButton ibTobarAdd, ImageButton ibTobarEdit,
      EmptyFirstRealRstateBinding includeEmpty, ImageView ivStatus, LinearLayout llEdit,
      LinearLayout llRealEmpty, LinearLayout llTitle, RadioButton rbAll, RadioButton rbIlde,
      RadioButton rbRent, RelativeLayout rlTitle, TextView tvSearch, TextView tvTbTitle,
      TextView tvTobarComplete, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applayout = applayout;
    this.grop = grop;
    this.ibTobarAdd = ibTobarAdd;
    this.ibTobarEdit = ibTobarEdit;
    this.includeEmpty = includeEmpty;
    this.ivStatus = ivStatus;
    this.llEdit = llEdit;
    this.llRealEmpty = llRealEmpty;
    this.llTitle = llTitle;
    this.rbAll = rbAll;
    this.rbIlde = rbIlde;
    this.rbRent = rbRent;
    this.rlTitle = rlTitle;
    this.tvSearch = tvSearch;
    this.tvTbTitle = tvTbTitle;
    this.tvTobarComplete = tvTobarComplete;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragementRealEstateTestBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragementRealEstateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragementRealEstateTestBinding>inflateInternal(inflater, R.layout.fragement_real_estate_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragementRealEstateTestBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragementRealEstateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragementRealEstateTestBinding>inflateInternal(inflater, R.layout.fragement_real_estate_test, null, false, component);
  }

  @NonNull
  public static FragementRealEstateTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragementRealEstateTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragementRealEstateTestBinding)bind(component, view, R.layout.fragement_real_estate_test);
  }
}

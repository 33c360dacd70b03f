package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.view.BarGraphView;

/**
 * Binding for the fragment_home layout: the owner dashboard with the bill totals, common
 * functions and the monthly bar chart. It declares no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BarGraphView barView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView edBillCounts;

  @NonNull
  public final ImageView ivShowPawwrod;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddAsset;

  @NonNull
  public final TextView tvBindingTenant;

  @NonNull
  public final TextView tvCommonlyFunctions;

  @NonNull
  public final TextView tvHistoryBill;

  @NonNull
  public final TextView tvHistoryBill2;

  @NonNull
  public final TextView tvHouseEmpty;

  @NonNull
  public final TextView tvHouseNearly;

  @NonNull
  public final TextView tvMonthBill;

  @NonNull
  public final TextView tvMonthIncomeHint;

  @NonNull
  public final TextView tvNoPayment;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRoomContract;

  @NonNull
  public final TextView tvYear;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BarGraphView barView, CollapsingToolbarLayout collapsingToolbarLayout,
      TextView edBillCounts, ImageView ivShowPawwrod, ImageView ivStatus, LinearLayout llRoot,
      LinearLayout llYear, NestedScrollView nestScrollview, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, TextView tvAddAsset, TextView tvBindingTenant, TextView tvCommonlyFunctions,
      TextView tvHistoryBill, TextView tvHistoryBill2, TextView tvHouseEmpty,
      TextView tvHouseNearly, TextView tvMonthBill, TextView tvMonthIncomeHint,
      TextView tvNoPayment, TextView tvRefund, TextView tvRoomContract, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.barView = barView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.edBillCounts = edBillCounts;
    this.ivShowPawwrod = ivShowPawwrod;
    this.ivStatus = ivStatus;
    this.llRoot = llRoot;
    this.llYear = llYear;
    this.nestScrollview = nestScrollview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvAddAsset = tvAddAsset;
    this.tvBindingTenant = tvBindingTenant;
    this.tvCommonlyFunctions = tvCommonlyFunctions;
    this.tvHistoryBill = tvHistoryBill;
    this.tvHistoryBill2 = tvHistoryBill2;
    this.tvHouseEmpty = tvHouseEmpty;
    this.tvHouseNearly = tvHouseNearly;
    this.tvMonthBill = tvMonthBill;
    this.tvMonthIncomeHint = tvMonthIncomeHint;
    this.tvNoPayment = tvNoPayment;
    this.tvRefund = tvRefund;
    this.tvRoomContract = tvRoomContract;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

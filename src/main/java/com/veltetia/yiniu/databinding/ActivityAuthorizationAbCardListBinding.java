package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltetia.yiniu.R;

/**
 * Binding for the activity_authorization_ab_card_list layout: the title bar buttons and the
 * refreshable A/B card list. It declares no variables.
 */
public abstract class ActivityAuthorizationAbCardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibCancle;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvComplete;

  /**
   * Each field is assigned once here. The subclass must pass the views in exactly this parameter
   * order.
   */
  protected ActivityAuthorizationAbCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibCancle, ImageButton ibEdit, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCancle = ibCancle;
    this.ibEdit = ibEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvComplete = tvComplete;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ActivityAuthorizationAbCardListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAuthorizationAbCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityAuthorizationAbCardListBinding>inflateInternal(inflater, R.layout.activity_authorization_ab_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorizationAbCardListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAuthorizationAbCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationAbCardListBinding>inflateInternal(inflater, R.layout.activity_authorization_ab_card_list, null, false, component);
  }

  /**
   * The view must be the root of an activity_authorization_ab_card_list layout.
   */
  @NonNull
  public static ActivityAuthorizationAbCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityAuthorizationAbCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorizationAbCardListBinding)bind(component, view, R.layout.activity_authorization_ab_card_list);
  }
}

/*
 * Gives typed access to six views of the activity_child_room_list layout: two ImageButtons, a
 * RecyclerView inside a SmartRefreshLayout, and two TextViews. The fields are final, and the
 * concrete subclass fills them through the protected constructor. The static inflate overloads
 * create the tree through ViewDataBinding.inflateInternal with this layout's id. The bind
 * overloads wrap an existing tree. Overloads without a component argument insert DataBindingUtil's
 * default component and pass control to the deprecated versions.
 */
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

public abstract class ActivityChildRoomListBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvRoomName;

  /**
   * Parameters are ordered by field name. Two ImageButtons and two TextViews sit next to each
   * other, so swapped arguments compile without error.
   */
  protected ActivityChildRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibCancle, ImageButton ibEdit, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvComplete, TextView tvRoomName) {
    // The super call must come first. Its count of 0 from the subclass means no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCancle = ibCancle;
    this.ibEdit = ibEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvComplete = tvComplete;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static ActivityChildRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form when only the default component is in use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated binding. root is a parent only when attachToRoot is true; otherwise it
    // just shapes layout parameters.
    return ViewDataBinding.<ActivityChildRoomListBinding>inflateInternal(inflater, R.layout.activity_child_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean nothing is attached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ActivityChildRoomListBinding>inflateInternal(inflater, R.layout.activity_child_room_list, null, false, component);
  }

  public static ActivityChildRoomListBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of activity_child_room_list, and the result is cast to
    // this type.
    return (ActivityChildRoomListBinding)bind(component, view, R.layout.activity_child_room_list);
  }
}

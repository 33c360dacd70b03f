package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.view.ExpandableGridView;

/**
 * Binding for the activity_add_batch_room layout. It exposes an ExpandableGridView and four
 * TextViews, and it has no variables.
 */
public abstract class ActivityAddBatchRoomBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableGridView gdFacilities;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvFloorArea;

  @NonNull
  public final TextView tvRoomNumbers;

  /**
   * Each field is assigned once. The subclass must pass the views in exactly this parameter order.
   */
  protected ActivityAddBatchRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableGridView gdFacilities, TextView tvCancle, TextView tvComfirm,
      TextView tvFloorArea, TextView tvRoomNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdFacilities = gdFacilities;
    this.tvCancle = tvCancle;
    this.tvComfirm = tvComfirm;
    this.tvFloorArea = tvFloorArea;
    this.tvRoomNumbers = tvRoomNumbers;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ActivityAddBatchRoomBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAddBatchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddBatchRoomBinding>inflateInternal(inflater, R.layout.activity_add_batch_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBatchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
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
  public static ActivityAddBatchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters declared on the XML root are not applied.
    return ViewDataBinding.<ActivityAddBatchRoomBinding>inflateInternal(inflater, R.layout.activity_add_batch_room, null, false, component);
  }

  /**
   * The view must be the root of an activity_add_batch_room layout for the cast below to hold.
   */
  @NonNull
  public static ActivityAddBatchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityAddBatchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddBatchRoomBinding)bind(component, view, R.layout.activity_add_batch_room);
  }
}

package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Binding for the activity_big_picture layout: the full-screen picture with its return and save
 * buttons. It declares no variables.
 */
public abstract class ActivityBigPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDown;

  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Each field is assigned once here. The subclass must pass the views in exactly this parameter
   * order.
   */
  protected ActivityBigPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDown, ImageButton ibReturn, ImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDown = ibDown;
    this.ibReturn = ibReturn;
    this.ivPicture = ivPicture;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ActivityBigPictureBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityBigPictureBinding>inflateInternal(inflater, R.layout.activity_big_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBigPictureBinding>inflateInternal(inflater, R.layout.activity_big_picture, null, false, component);
  }

  /**
   * The view must be the root of an activity_big_picture layout.
   */
  @NonNull
  public static ActivityBigPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityBigPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBigPictureBinding)bind(component, view, R.layout.activity_big_picture);
  }
}

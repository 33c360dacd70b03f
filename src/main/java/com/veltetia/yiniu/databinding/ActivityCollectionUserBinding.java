/*
 * Gives typed access to seven views of the activity_collection_user layout: a LinearLayout, a
 * HeadTitle and five TextViews. The fields are final and filled by the concrete subclass through
 * the protected constructor. The static inflate methods build the tree with
 * ViewDataBinding.inflateInternal and this layout's id. The bind methods attach to an existing
 * tree. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated ones.
 */
package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;
import com.veltetia.yiniu.view.HeadTitle;

public abstract class ActivityCollectionUserBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Typed as HeadTitle, so the view at this id must be of that class, or the subclass's cast
   * fails.
   */
  @NonNull
  public final HeadTitle title;

  @NonNull
  public final TextView tvAddWx;

  @NonNull
  public final TextView tvCollectionHint;

  @NonNull
  public final TextView tvCollectionStutas;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvWxCollection;

  /**
   * Parameters are in field-name order. The five TextViews are adjacent, so an argument swap would
   * compile and bind the wrong view.
   */
  protected ActivityCollectionUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, HeadTitle title, TextView tvAddWx, TextView tvCollectionHint,
      TextView tvCollectionStutas, TextView tvServicePhone, TextView tvWxCollection) {
    // The super call comes first, with a local field count of 0 from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.title = title;
    this.tvAddWx = tvAddWx;
    this.tvCollectionHint = tvCollectionHint;
    this.tvCollectionStutas = tvCollectionStutas;
    this.tvServicePhone = tvServicePhone;
    this.tvWxCollection = tvWxCollection;
  }

  @NonNull
  public static ActivityCollectionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the four-argument result when no custom
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCollectionUserBinding>inflateInternal(inflater, R.layout.activity_collection_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached.
    return ViewDataBinding.<ActivityCollectionUserBinding>inflateInternal(inflater, R.layout.activity_collection_user, null, false, component);
  }

  public static ActivityCollectionUserBinding bind(@NonNull View view) {
    // Binds to an already inflated root, for example one set through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_collection_user, and the result is cast to this type.
    return (ActivityCollectionUserBinding)bind(component, view, R.layout.activity_collection_user);
  }
}

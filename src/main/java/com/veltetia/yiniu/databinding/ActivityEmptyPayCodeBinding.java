/*
 * Gives typed access to the two views of the activity_empty_pay_code layout: an ImageButton and a
 * TextView. Static inflate methods build the binding from the layout, and bind methods attach it
 * to a root that is already inflated. Both routes go through ViewDataBinding, which constructs the
 * concrete subclass with those views.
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

import com.veltetia.yiniu.R;

public abstract class ActivityEmptyPayCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibReturn;

  @NonNull
  public final TextView tvComfirm;

  /**
   * Takes the two views in name order, ibReturn then tvComfirm, and stores them once in final
   * fields.
   */
  protected ActivityEmptyPayCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibReturn, TextView tvComfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibReturn = ibReturn;
    this.tvComfirm = tvComfirm;
  }

  @NonNull
  public static ActivityEmptyPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmptyPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmptyPayCodeBinding>inflateInternal(inflater, R.layout.activity_empty_pay_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmptyPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmptyPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top element's layout_* attributes are ignored until the view is
    // added somewhere.
    return ViewDataBinding.<ActivityEmptyPayCodeBinding>inflateInternal(inflater, R.layout.activity_empty_pay_code, null, false, component);
  }

  public static ActivityEmptyPayCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmptyPayCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view has to be the root of activity_empty_pay_code.
    return (ActivityEmptyPayCodeBinding)bind(component, view, R.layout.activity_empty_pay_code);
  }
}

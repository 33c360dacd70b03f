/*
 * Gives typed access to the four views of the activity_edit_general layout. Callers get an
 * instance either by inflating the layout through the static inflate methods or by binding a root
 * that already exists. Both paths end in ViewDataBinding, which builds the concrete subclass and
 * passes the views into the protected constructor.
 */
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
import com.veltetia.yiniu.view.ClearEditText;

public abstract class ActivityEditGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edUserName;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed in name order, and three of them are TextView, so a subclass that swaps two
   * still compiles but fills the wrong fields.
   */
  protected ActivityEditGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edUserName, TextView tvCancle, TextView tvComplete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edUserName = edUserName;
    this.tvCancle = tvCancle;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEditGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout params, and the view is also
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditGeneralBinding>inflateInternal(inflater, R.layout.activity_edit_general, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout_* attributes on the top element take
    // effect only once the view is added to a parent.
    return ViewDataBinding.<ActivityEditGeneralBinding>inflateInternal(inflater, R.layout.activity_edit_general, null, false, component);
  }

  public static ActivityEditGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so view must be the root of activity_edit_general.
    return (ActivityEditGeneralBinding)bind(component, view, R.layout.activity_edit_general);
  }
}

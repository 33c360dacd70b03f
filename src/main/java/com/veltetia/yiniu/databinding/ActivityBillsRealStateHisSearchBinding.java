/*
 * Gives typed access to the views of the activity_bills_real_state_his_search layout, holding six
 * of them in final fields. The concrete subclass fills those fields through the protected
 * constructor. Each public entry point ends in one of two library calls:
 * ViewDataBinding.inflateInternal, which creates a new view tree, or the inherited bind, which
 * attaches to an existing one. Both are given this layout's id. Overloads without a component
 * argument first fetch DataBindingUtil's default component and pass it on.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.view.ClearEditText;

public abstract class ActivityBillsRealStateHisSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvDate;

  /**
   * The subclass must pass views already found in the inflated tree. The fields are final and
   * non-null, so a view cannot be swapped in later.
   */
  protected ActivityBillsRealStateHisSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText edSearch, LinearLayout llRoot,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvComfirm,
      TextView tvDate) {
    // The super call comes first, as Java requires. The local field count given here sets how many
    // observed values the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvComfirm = tvComfirm;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityBillsRealStateHisSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this form and the four-argument form give the same
    // result unless a custom component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillsRealStateHisSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityBillsRealStateHisSearchBinding>inflateInternal(inflater, R.layout.activity_bills_real_state_his_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillsRealStateHisSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillsRealStateHisSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityBillsRealStateHisSearchBinding>inflateInternal(inflater, R.layout.activity_bills_real_state_his_search, null, false, component);
  }

  public static ActivityBillsRealStateHisSearchBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere, for example by setContentView, and only a
    // binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillsRealStateHisSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of activity_bills_real_state_his_search, and the result
    // is cast to this type.
    return (ActivityBillsRealStateHisSearchBinding)bind(component, view, R.layout.activity_bills_real_state_his_search);
  }
}

package com.veltetia.yiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.R;

/**
 * Binding for the fragment_open_account layout: the merchant and certificate part of opening a
 * collection account. It declares no variables.
 */
public abstract class FragmentOpenAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText edMerchantsInfo;

  @NonNull
  public final EditText edSocialCode;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivCardDown;

  @NonNull
  public final ImageView ivCardUp;

  @NonNull
  public final TextView tvCertificateBeginDate;

  @NonNull
  public final TextView tvCertificateEndDate;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvMerchantsHint;

  @NonNull
  public final TextView tvMerchantsTitle;

  @NonNull
  public final TextView tvMergeHint;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Each field is assigned once here. The subclass passes the views in this parameter order.
   */
  protected FragmentOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMerchantsInfo, EditText edSocialCode, ImageView ivBusinessLicense,
      ImageView ivCardDown, ImageView ivCardUp, TextView tvCertificateBeginDate,
      TextView tvCertificateEndDate, TextView tvCertificateType, TextView tvMerchantsHint,
      TextView tvMerchantsTitle, TextView tvMergeHint, TextView tvNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMerchantsInfo = edMerchantsInfo;
    this.edSocialCode = edSocialCode;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivCardDown = ivCardDown;
    this.ivCardUp = ivCardUp;
    this.tvCertificateBeginDate = tvCertificateBeginDate;
    this.tvCertificateEndDate = tvCertificateEndDate;
    this.tvCertificateType = tvCertificateType;
    this.tvMerchantsHint = tvMerchantsHint;
    this.tvMerchantsTitle = tvMerchantsTitle;
    this.tvMergeHint = tvMergeHint;
    this.tvNameTitle = tvNameTitle;
  }

  @NonNull
  public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenAccountBinding>inflateInternal(inflater, R.layout.fragment_open_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenAccountBinding>inflateInternal(inflater, R.layout.fragment_open_account, null, false, component);
  }

  @NonNull
  public static FragmentOpenAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentOpenAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenAccountBinding)bind(component, view, R.layout.fragment_open_account);
  }
}

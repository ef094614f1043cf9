/*
 * Declares the data-binding holder for the role popup layout: five public view fields (cancel
 * button, container, description, icon, name) that a subclass fills in through the protected
 * constructor. The static inflate and bind methods differ only in the component they pass. The
 * short forms pass DataBindingUtil's default component to the deprecated forms, which hand the
 * layout id to the library, and the library creates the concrete binding mapped to that layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class RolePopupDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView roleDesc;

  @NonNull
  public final AppCompatImageView roleIcon;

  @NonNull
  public final AppCompatTextView roleName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view fields are
   * set once here and never change.
   */
  protected RolePopupDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelButton, LinearLayoutCompat container, AppCompatTextView roleDesc,
      AppCompatImageView roleIcon, AppCompatTextView roleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.container = container;
    this.roleDesc = roleDesc;
    this.roleIcon = roleIcon;
    this.roleName = roleName;
  }

  @NonNull
  public static RolePopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every creation path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RolePopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static RolePopupDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RolePopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RolePopupDialogFragmentBinding>inflateInternal(inflater, R.layout.role_popup_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RolePopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RolePopupDialogFragmentBinding>inflateInternal(inflater, R.layout.role_popup_dialog_fragment, null, false, component);
  }

  @Deprecated
  public static RolePopupDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id; the cast holds only if that id maps
    // to this class, otherwise it throws ClassCastException.
    return (RolePopupDialogFragmentBinding)bind(component, view, R.layout.role_popup_dialog_fragment);
  }
}

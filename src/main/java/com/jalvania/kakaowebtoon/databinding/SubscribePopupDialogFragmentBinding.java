/*
 * Abstract data binding for the subscription popup dialog layout, exposing six text views (a
 * title, a description and four action labels) and no bindable variables. The inflate and bind
 * overloads funnel into ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.subscribe_popup_dialog_fragment, and the shorter forms fill in DataBindingUtil's
 * default component. The concrete subclass supplies the six views from its mapped bindings array
 * in constructor order.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for subscribe_popup_dialog_fragment. What to do with a subscription: pin, mark
 * as read, unsubscribe.
 */
public abstract class SubscribePopupDialogFragmentBinding extends ViewDataBinding {
  /**
   * Each action here is an AppCompatTextView rather than a Button, so any click handling is
   * attached from outside this class.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView cancelSubscribeButton;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView readedButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView upButton;

  /**
   * The parameters come in alphabetical order, not layout order, and the subclass fills them from
   * slots 6, 5, 2, 4, 1 and 3.
   */
  protected SubscribePopupDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelButton, AppCompatTextView cancelSubscribeButton,
      AppCompatTextView desc, AppCompatTextView readedButton, AppCompatTextView title,
      AppCompatTextView upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cancelSubscribeButton = cancelSubscribeButton;
    this.desc = desc;
    this.readedButton = readedButton;
    this.title = title;
    this.upButton = upButton;
  }

  @NonNull
  public static SubscribePopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribePopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribePopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and with root null the view stays
    // detached.
    return ViewDataBinding.<SubscribePopupDialogFragmentBinding>inflateInternal(inflater, R.layout.subscribe_popup_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscribePopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied.
    return ViewDataBinding.<SubscribePopupDialogFragmentBinding>inflateInternal(inflater, R.layout.subscribe_popup_dialog_fragment, null, false, component);
  }

  public static SubscribePopupDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribePopupDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which concrete class to build for view.
    return (SubscribePopupDialogFragmentBinding)bind(component, view, R.layout.subscribe_popup_dialog_fragment);
  }
}

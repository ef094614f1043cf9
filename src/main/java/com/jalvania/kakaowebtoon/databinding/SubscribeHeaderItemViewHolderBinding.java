/*
 * Declares the typed binding for the subscription list header row. It exposes a count text view
 * and a hint text view and holds one bindable MyPageHeaderTipViewData. The static inflate
 * overloads and bind all target the subscribe_header_item_view_holder layout through
 * ViewDataBinding, and the returned subclass implements setData. getData returns the last value
 * passed to setData, or null if none was passed.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mypage.MyPageHeaderTipViewData;

import com.tencent.podoteng.R;

public abstract class SubscribeHeaderItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView hintTextView;

  /**
   * Assigned only through setData.
   */
  @Bindable
  protected MyPageHeaderTipViewData data;

  /**
   * Both views are passed in already resolved. The header adds no other views to the base class.
   */
  protected SubscribeHeaderItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView count, AppCompatTextView hintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.hintTextView = hintTextView;
  }

  /**
   * The subclass in this package only stores the value and does not push it into either view.
   */
  public abstract void setData(@Nullable MyPageHeaderTipViewData data);

  @Nullable
  public MyPageHeaderTipViewData getData() {
    return data;
  }

  @NonNull
  public static SubscribeHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeHeaderItemViewHolderBinding>inflateInternal(inflater, R.layout.subscribe_header_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view comes back detached.
    return ViewDataBinding.<SubscribeHeaderItemViewHolderBinding>inflateInternal(inflater, R.layout.subscribe_header_item_view_holder, null, false, component);
  }

  public static SubscribeHeaderItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeHeaderItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view came from the header layout.
    return (SubscribeHeaderItemViewHolderBinding)bind(component, view, R.layout.subscribe_header_item_view_holder);
  }
}

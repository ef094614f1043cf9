/*
 * Defines the view holder for the search_item_history_view layout. It has final fields for the
 * root ConstraintLayout and the title text view, plus static factories that build it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload ends in ViewDataBinding.bind, so callers get a working instance without naming the
 * concrete subclass. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class SearchItemHistoryViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes views that the subclass has already located, in a fixed order: root layout, then title.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SearchItemHistoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @NonNull
  public static SearchItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form below, so the layout is created with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters for the inflated view. If it
    // is true, the new layout is also added to root.
    return ViewDataBinding.<SearchItemHistoryViewBinding>inflateInternal(inflater, R.layout.search_item_history_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemHistoryViewBinding>inflateInternal(inflater, R.layout.search_item_history_view, null, false, component);
  }

  public static SearchItemHistoryViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one. ViewDataBinding.bind
    // picks the instance to return.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemHistoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemHistoryViewBinding)bind(component, view, R.layout.search_item_history_view);
  }
}

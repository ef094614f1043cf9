/*
 * Base binding for the my_news_newest_empty_view_holder layout, which has no views with ids and no
 * variables. The binding therefore carries only the root view, reachable through getRoot(). Its
 * static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when none is
 * given. They finish in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for my_news_newest_empty_view_holder. No news yet.
 */
public abstract class MyNewsNewestEmptyViewHolderBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count pass through; there are no view fields to assign.
   */
  protected MyNewsNewestEmptyViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyNewsNewestEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyNewsNewestEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsNewestEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyNewsNewestEmptyViewHolderBinding>inflateInternal(inflater, R.layout.my_news_newest_empty_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyNewsNewestEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and must be
    // added to a list or parent by the caller.
    return ViewDataBinding.<MyNewsNewestEmptyViewHolderBinding>inflateInternal(inflater, R.layout.my_news_newest_empty_view_holder, null, false, component);
  }

  public static MyNewsNewestEmptyViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNewsNewestEmptyViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyNewsNewestEmptyViewHolderBinding)bind(component, view, R.layout.my_news_newest_empty_view_holder);
  }
}

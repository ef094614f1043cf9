/*
 * Abstract data binding for activity_my_news that has no view fields, so callers reach the root
 * only through getRoot. Every inflate overload ends in inflateInternal with this layout id. The
 * shorter overloads fill in DataBindingUtil's default component, and the one-argument form also
 * uses no parent and no attaching. Both bind overloads end in ViewDataBinding.bind with the same
 * id and cast the result.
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
 * Data binding base for activity_my_news. The activity's root.
 */
public abstract class ActivityMyNewsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields a subclass tracks;
   * ActivityMyNewsBindingImpl passes 0.
   */
  protected ActivityMyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNewsBinding>inflateInternal(inflater, R.layout.activity_my_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload has no parent and no attaching, so the caller adds the root itself.
    return ViewDataBinding.<ActivityMyNewsBinding>inflateInternal(inflater, R.layout.activity_my_news, null, false, component);
  }

  public static ActivityMyNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_my_news for the cast to this type to
    // work.
    return (ActivityMyNewsBinding)bind(component, view, R.layout.activity_my_news);
  }
}

/*
 * Exposes no view fields and no variables for the check box layout, only a constructor and
 * factories. The inflate overloads create a new view tree and bind wraps an existing one. All of
 * them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout.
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
 * Data binding base for layout_event_check. An answer of a quiz event: a check box that the event
 * adds per answer.
 */
public abstract class LayoutEventCheckBinding extends ViewDataBinding {
  /**
   * Nothing needs storing beyond what ViewDataBinding keeps, because the layout's only view is its
   * root, which getRoot returns.
   */
  protected LayoutEventCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new check box is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static LayoutEventCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEventCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventCheckBinding>inflateInternal(inflater, R.layout.layout_event_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEventCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventCheckBinding>inflateInternal(inflater, R.layout.layout_event_check, null, false, component);
  }

  /**
   * Uses the default component, which may be null.
   */
  public static LayoutEventCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEventCheckBinding)bind(component, view, R.layout.layout_event_check);
  }
}

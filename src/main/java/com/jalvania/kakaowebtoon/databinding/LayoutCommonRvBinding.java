/*
 * Holds the RecyclerView of a single-list layout and the static factories for its binding. Every
 * inflate and bind overload leads into ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The shorter overloads supply DataBindingUtil's default component, which may be null.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for layout_common_rv. A list inside a row (the gift events).
 */
public abstract class LayoutCommonRvBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass found.
   */
  @NonNull
  public final RecyclerView rvGiftEvents;

  protected LayoutCommonRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGiftEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGiftEvents = rvGiftEvents;
  }

  @NonNull
  public static LayoutCommonRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot set to false, as the
   * overload it calls shows.
   */
  @NonNull
  public static LayoutCommonRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonRvBinding>inflateInternal(inflater, R.layout.layout_common_rv, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached and gets no layout params from
   * a container.
   */
  @NonNull
  @Deprecated
  public static LayoutCommonRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonRvBinding>inflateInternal(inflater, R.layout.layout_common_rv, null, false, component);
  }

  public static LayoutCommonRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonRvBinding)bind(component, view, R.layout.layout_common_rv);
  }
}

/*
 * Base binding for cash_friends_video_fragment. It exposes no view fields and no variables, only
 * factory methods. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload in ViewDataBinding.bind. Because the class is abstract, each returns
 * a concrete subclass instance, and the short overloads only add DataBindingUtil's default
 * component and defaults for parent and attach.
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
 * Data binding base for cash_friends_video_fragment. The video page of the cash friends offer.
 */
public abstract class JalmeTixVideoFragmentBinding extends ViewDataBinding {
  /**
   * The local field count is handed straight to ViewDataBinding; the subclass passes 0.
   */
  protected JalmeTixVideoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static JalmeTixVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JalmeTixVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalmeTixVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call with the same layout id, so changing the layout means
    // changing it here and below.
    return ViewDataBinding.<JalmeTixVideoFragmentBinding>inflateInternal(inflater, R.layout.cash_friends_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JalmeTixVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JalmeTixVideoFragmentBinding>inflateInternal(inflater, R.layout.cash_friends_video_fragment, null, false, component);
  }

  public static JalmeTixVideoFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from cash_friends_video_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalmeTixVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (JalmeTixVideoFragmentBinding)bind(component, view, R.layout.cash_friends_video_fragment);
  }
}

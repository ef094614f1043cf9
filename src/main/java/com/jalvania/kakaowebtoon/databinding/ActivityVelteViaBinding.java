/*
 * Abstract data binding for activity_ugc_push that exposes the root FrameLayout as rootVelteVia,
 * set once from the view the subclass maps. Every inflate overload ends in inflateInternal with
 * R.layout.activity_ugc_push, and the shorter ones fill in DataBindingUtil's default component
 * and, in the one-argument form, a null parent with no attaching. Both bind overloads pass the
 * same layout id to ViewDataBinding.bind and cast the result to this type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for activity_ugc_push. hosts the screen's fragment in rootVelteVia.
 */
public abstract class ActivityVelteViaBinding extends ViewDataBinding {
  /**
   * This field holds the view the subclass maps for activity_ugc_push.
   */
  @NonNull
  public final FrameLayout rootVelteVia;

  protected ActivityVelteViaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootVelteVia) {
    // _localFieldCount tells the superclass how many observable fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootVelteVia = rootVelteVia;
  }

  @NonNull
  public static ActivityVelteViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVelteViaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVelteViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityVelteViaBinding>inflateInternal(inflater, R.layout.activity_ugc_push, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVelteViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVelteViaBinding>inflateInternal(inflater, R.layout.activity_ugc_push, null, false, component);
  }

  public static ActivityVelteViaBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_ugc_push.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVelteViaBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding from the library is cast to this type.
    return (ActivityVelteViaBinding)bind(component, view, R.layout.activity_ugc_push);
  }
}

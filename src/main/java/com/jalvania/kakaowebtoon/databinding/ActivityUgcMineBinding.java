/*
 * Abstract data binding for activity_ugc_mine that exposes the root FrameLayout as rootUgcMine,
 * set once from the view the subclass maps. All inflate overloads reach inflateInternal with this
 * layout id, and the shorter ones supply DataBindingUtil's default component and, in the
 * one-argument form, no parent and no attaching. Both bind overloads pass the same id to
 * ViewDataBinding.bind and cast the result to this type.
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
 * Data binding base for activity_ugc_mine. hosts the screen's fragment in rootUgcMine.
 */
public abstract class ActivityUgcMineBinding extends ViewDataBinding {
  /**
   * ActivityUgcMineBindingImpl assigns the root view itself here.
   */
  @NonNull
  public final FrameLayout rootUgcMine;

  protected ActivityUgcMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootUgcMine) {
    // The Impl passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootUgcMine = rootUgcMine;
  }

  @NonNull
  public static ActivityUgcMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This falls back to the component on DataBindingUtil, which is null if never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUgcMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUgcMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<ActivityUgcMineBinding>inflateInternal(inflater, R.layout.activity_ugc_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUgcMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back unattached, and the caller adds it.
    return ViewDataBinding.<ActivityUgcMineBinding>inflateInternal(inflater, R.layout.activity_ugc_mine, null, false, component);
  }

  public static ActivityUgcMineBinding bind(@NonNull View view) {
    // The view must be an inflated activity_ugc_mine root, or the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUgcMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUgcMineBinding)bind(component, view, R.layout.activity_ugc_mine);
  }
}

/*
 * Abstract data binding for activity_theme that exposes the root FrameLayout as containerLayout,
 * assigned once from the view the subclass maps. All four inflate overloads converge on
 * inflateInternal with this layout id, and the shorter ones fill in DataBindingUtil's default
 * component and, in the one-argument case, a null parent without attaching. The bind overloads end
 * in ViewDataBinding.bind for the same id, and the result is cast.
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
 * Data binding base for activity_theme. hosts the screen's fragment in containerLayout.
 */
public abstract class ActivityThemeBinding extends ViewDataBinding {
  /**
   * ActivityThemeBindingImpl passes the root view itself here.
   */
  @NonNull
  public final FrameLayout containerLayout;

  protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout) {
    // _localFieldCount counts the observable fields to track, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated layout to root.
    return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is unattached, so the caller must add it to a container.
    return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, null, false, component);
  }

  public static ActivityThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_theme for this cast to succeed.
    return (ActivityThemeBinding)bind(component, view, R.layout.activity_theme);
  }
}

/*
 * Abstract data binding for activity_wallpaper_tab that keeps its containerLayout view in a final
 * field. Callers create it through inflate or wrap an inflated view through bind. Every overload
 * without a component argument resolves to the one with DataBindingUtil's default component, so
 * all inflation goes through inflateInternal with this layout id.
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
 * Data binding base for activity_wallpaper_tab. hosts the screen's fragment in containerLayout.
 */
public abstract class ActivityWallpaperTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  protected ActivityWallpaperTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ActivityWallpaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperTabBinding>inflateInternal(inflater, R.layout.activity_wallpaper_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a fixed null parent and false attach, so the result is a detached view tree.
    return ViewDataBinding.<ActivityWallpaperTabBinding>inflateInternal(inflater, R.layout.activity_wallpaper_tab, null, false, component);
  }

  public static ActivityWallpaperTabBinding bind(@NonNull View view) {
    // Unlike inflate, no view is created here; an existing view tree is wrapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(component, view, layoutId), whose result is cast
    // to this type.
    return (ActivityWallpaperTabBinding)bind(component, view, R.layout.activity_wallpaper_tab);
  }
}

/*
 * Abstract data binding for activity_my_wallpaper that exposes the root FrameLayout as
 * myWallpaperRoot. The subclass maps the view and passes it to the constructor. Every inflate
 * overload ends in inflateInternal with this layout id, and the shorter ones supply
 * DataBindingUtil's default component and, if not given, a null parent with no attaching. Both
 * bind overloads go through ViewDataBinding.bind with the same id and cast the result to this
 * type.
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
 * Data binding base for activity_my_wallpaper. hosts the screen's fragment in myWallpaperRoot.
 */
public abstract class ActivityMyWallpaperBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped views; ActivityMyWallpaperBindingImpl
   * passes the root itself.
   */
  @NonNull
  public final FrameLayout myWallpaperRoot;

  protected ActivityMyWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout myWallpaperRoot) {
    // _localFieldCount tells the superclass how many observable fields to track, which is 0 from
    // the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.myWallpaperRoot = myWallpaperRoot;
  }

  @NonNull
  public static ActivityMyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMyWallpaperBinding>inflateInternal(inflater, R.layout.activity_my_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned unattached, and the caller places it.
    return ViewDataBinding.<ActivityMyWallpaperBinding>inflateInternal(inflater, R.layout.activity_my_wallpaper, null, false, component);
  }

  public static ActivityMyWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_wallpaper for the cast to hold.
    return (ActivityMyWallpaperBinding)bind(component, view, R.layout.activity_my_wallpaper);
  }
}

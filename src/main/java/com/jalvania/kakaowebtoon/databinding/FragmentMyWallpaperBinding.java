/*
 * Gives typed access to the back button, tab layout and view pager of the my-wallpaper layout,
 * plus the static calls that create a binding. The two plain inflate overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component forms. Those forms call
 * inflateInternal with R.layout.fragment_my_wallpaper. bind goes through ViewDataBinding.bind for
 * a view that already exists. The concrete subclass fills the three fields through the protected
 * constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.tencent.podoteng.R;

/**
 * Data binding base for fragment_my_wallpaper. My wallpapers, in tabs.
 */
public abstract class FragmentMyWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final TabLayout tabWallpaper;

  @NonNull
  public final ViewPager vpWallpaper;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches. The three views are stored as given and are final, so they can't be swapped later.
   */
  protected FragmentMyWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, TabLayout tabWallpaper, ViewPager vpWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabWallpaper = tabWallpaper;
    this.vpWallpaper = vpWallpaper;
  }

  @NonNull
  public static FragmentMyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so layout params on the XML root are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params, and the
    // returned view stays detached.
    return ViewDataBinding.<FragmentMyWallpaperBinding>inflateInternal(inflater, R.layout.fragment_my_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false makes this the detached, parentless form of the four-argument call.
    return ViewDataBinding.<FragmentMyWallpaperBinding>inflateInternal(inflater, R.layout.fragment_my_wallpaper, null, false, component);
  }

  public static FragmentMyWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view. The cast assumes the
    // result is this layout's binding.
    return (FragmentMyWallpaperBinding)bind(component, view, R.layout.fragment_my_wallpaper);
  }
}

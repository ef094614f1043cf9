/*
 * Typed holder for the wallpaper tab screen: a back button, a gradient view, a tab layout, a title
 * text and a ViewPager that pages the wallpapers. Every static bind and inflate overload reaches a
 * ViewDataBinding helper with the wallpaper tab layout resource, the short forms using
 * DataBindingUtil's default component. The concrete subclass finds the five views and passes them
 * to the protected constructor, which stores them in final fields.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnevik.kakaowebtoon.customview.widget.subtab.WebtoonTabLayout;
import com.tencent.podoteng.R;

/**
 * Abstract so that view lookup lives in the layout-specific subclass; the fields are set once and
 * never reassigned.
 */
public abstract class FragmentWallpaperTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View mainGradientView;

  @NonNull
  public final WebtoonTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ViewPager vpWallpaper;

  /**
   * Views arrive already resolved; a mismatch in parameter order against the subclass call would
   * assign the wrong view to a field of a compatible type.
   */
  protected FragmentWallpaperTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, View mainGradientView,
      WebtoonTabLayout tabLayout, AppCompatTextView titleTextView, ViewPager vpWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.mainGradientView = mainGradientView;
    this.tabLayout = tabLayout;
    this.titleTextView = titleTextView;
    this.vpWallpaper = vpWallpaper;
  }

  /**
   * Wraps a view that is already inflated, which must be the root of the wallpaper tab layout.
   */
  public static FragmentWallpaperTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWallpaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; root also supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base helper's ViewDataBinding result to this type.
    return (FragmentWallpaperTabBinding)bind(component, view, R.layout.fragment_wallpaper_tab);
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWallpaperTabBinding)inflateInternal(inflater, R.layout.fragment_wallpaper_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the returned root to its container.
    return (FragmentWallpaperTabBinding)inflateInternal(inflater, R.layout.fragment_wallpaper_tab, null, false, component);
  }
}

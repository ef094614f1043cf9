/*
 * Exposes the wallpaper content layout's views, namely a refresh layout, a recycler view, a
 * loading view, a frame layout and the CoordinatorLayout root, as public final fields, with static
 * factories that inflate fragment_wallpaper_content or wrap an existing root. Every factory
 * funnels into a ViewDataBinding helper keyed by that layout id, which creates the concrete
 * subclass that fills the fields through the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.MainLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class FragmentWallpaperContentBinding extends ViewDataBinding {
  @NonNull
  public final MainLoadingView backgroundLoadingView;

  @NonNull
  public final FrameLayout fmWallpaper;

  @NonNull
  public final SmartRefreshLayout refreshWallpaper;

  /**
   * The concrete class fills this from slot 0, the layout's root view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ScrollHelperRecyclerView rvWallpaper;

  /**
   * Called only by subclasses; each view is stored once and must be non-null.
   */
  protected FragmentWallpaperContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainLoadingView backgroundLoadingView, FrameLayout fmWallpaper,
      SmartRefreshLayout refreshWallpaper, CoordinatorLayout rootView,
      ScrollHelperRecyclerView rvWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLoadingView = backgroundLoadingView;
    this.fmWallpaper = fmWallpaper;
    this.refreshWallpaper = refreshWallpaper;
    this.rootView = rootView;
    this.rvWallpaper = rvWallpaper;
  }

  @NonNull
  public static FragmentWallpaperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<FragmentWallpaperContentBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentWallpaperContentBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_content, null, false, component);
  }

  public static FragmentWallpaperContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_wallpaper_content layout; the resolved
    // binding is cast to this type.
    return (FragmentWallpaperContentBinding)bind(component, view, R.layout.fragment_wallpaper_content);
  }
}

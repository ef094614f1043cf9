/*
 * Typed holder for the wallpaper preview screen: a background image, a ViewPager2 of wallpapers
 * with a circle indicator, labels for title, id, time and size, a download control, an empty-state
 * tip and a permission row. Every static bind and inflate overload ends in a ViewDataBinding
 * helper called with the wallpaper preview layout resource, and the short forms pass
 * DataBindingUtil's default component. The concrete subclass finds the sixteen views and passes
 * them to the protected constructor, which stores them in final fields that callers read directly.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obnevik.kakaowebtoon.customview.widget.EpisodeDownLoadingView;
import com.tencent.podoteng.R;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Abstract so that the subclass owns view lookup; the fields are public and final, so callers may
 * change a view's state but cannot swap a view out.
 */
public abstract class FragmentWallpaperPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView bgWallpaperImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout downloadLayout;

  @NonNull
  public final FrameLayout indicatorLayout;

  @NonNull
  public final CircleIndicator indicatorView;

  @NonNull
  public final LinearLayout linearPermission;

  @NonNull
  public final AppCompatTextView noWallpaperTip;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager2 vpWallpaper;

  @NonNull
  public final EpisodeDownLoadingView wallpaperDownload;

  @NonNull
  public final AppCompatTextView wallpaperId;

  @NonNull
  public final AppCompatTextView wallpaperSize;

  @NonNull
  public final AppCompatTextView wallpaperTime;

  @NonNull
  public final AppCompatTextView wallpaperTitle;

  /**
   * The parameter order here must match the order the subclass passes its array slots; two
   * ConstraintLayouts and several AppCompatTextViews sit next to each other, so a swap would still
   * compile.
   */
  protected FragmentWallpaperPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, AppCompatImageView bgWallpaperImage,
      ConstraintLayout bottomLayout, ConstraintLayout downloadLayout, FrameLayout indicatorLayout,
      CircleIndicator indicatorView, LinearLayout linearPermission, AppCompatTextView noWallpaperTip,
      AppCompatTextView title, ConstraintLayout titleLayout, ViewPager2 vpWallpaper,
      EpisodeDownLoadingView wallpaperDownload, AppCompatTextView wallpaperId,
      AppCompatTextView wallpaperSize, AppCompatTextView wallpaperTime,
      AppCompatTextView wallpaperTitle) {
    // The base class receives the root and the component before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bgWallpaperImage = bgWallpaperImage;
    this.bottomLayout = bottomLayout;
    this.downloadLayout = downloadLayout;
    this.indicatorLayout = indicatorLayout;
    this.indicatorView = indicatorView;
    this.linearPermission = linearPermission;
    this.noWallpaperTip = noWallpaperTip;
    this.title = title;
    this.titleLayout = titleLayout;
    this.vpWallpaper = vpWallpaper;
    this.wallpaperDownload = wallpaperDownload;
    this.wallpaperId = wallpaperId;
    this.wallpaperSize = wallpaperSize;
    this.wallpaperTime = wallpaperTime;
    this.wallpaperTitle = wallpaperTitle;
  }

  /**
   * Wraps an existing view instead of inflating a new one, so the view must be the root of the
   * wallpaper preview layout.
   */
  public static FragmentWallpaperPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form in an adapter or fragment container when layout params should come from root;
    // pass false and add the view yourself when the container attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base helper's general ViewDataBinding result to this type.
    return (FragmentWallpaperPreviewBinding)bind(component, view, R.layout.fragment_wallpaper_preview);
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path to a new tree ends in inflateInternal with the same layout resource, so the field
    // set above always matches that layout.
    return (FragmentWallpaperPreviewBinding)inflateInternal(inflater, R.layout.fragment_wallpaper_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the caller must
    // attach the returned root.
    return (FragmentWallpaperPreviewBinding)inflateInternal(inflater, R.layout.fragment_wallpaper_preview, null, false, component);
  }
}

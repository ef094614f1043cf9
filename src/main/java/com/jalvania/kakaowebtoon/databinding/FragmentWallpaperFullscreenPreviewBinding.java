/*
 * Typed holder for the views of the fullscreen wallpaper preview layout, so callers reach the back
 * button, wallpaper image, download control, size label and permission row as final fields instead
 * of looking each one up by id. Every static bind and inflate overload ends in a ViewDataBinding
 * helper called with the fullscreen preview layout resource. The short forms pass
 * DataBindingUtil's default component. The concrete subclass resolves the views and hands them in
 * through the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.EpisodeDownLoadingView;
import com.tencent.podoteng.R;

/**
 * Abstract so that the layout-specific subclass decides how the views are located; each field is
 * assigned once in the constructor and never reassigned.
 */
public abstract class FragmentWallpaperFullscreenPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout linearPermission;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final EpisodeDownLoadingView wallpaperDownload;

  @NonNull
  public final LinearLayoutCompat wallpaperDownloadLayout;

  @NonNull
  public final AppCompatImageView wallpaperImage;

  @NonNull
  public final AppCompatTextView wallpaperSize;

  /**
   * Receives views the subclass has already resolved; _localFieldCount is the number of observable
   * fields the binding tracks, and the subclass passes zero.
   */
  protected FragmentWallpaperFullscreenPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, LinearLayout linearPermission,
      AppCompatTextView title, ConstraintLayout titleLayout,
      EpisodeDownLoadingView wallpaperDownload, LinearLayoutCompat wallpaperDownloadLayout,
      AppCompatImageView wallpaperImage, AppCompatTextView wallpaperSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.linearPermission = linearPermission;
    this.title = title;
    this.titleLayout = titleLayout;
    this.wallpaperDownload = wallpaperDownload;
    this.wallpaperDownloadLayout = wallpaperDownloadLayout;
    this.wallpaperImage = wallpaperImage;
    this.wallpaperSize = wallpaperSize;
  }

  /**
   * Wraps a view that is already inflated instead of creating one, so the view must be the root of
   * the fullscreen preview layout.
   */
  public static FragmentWallpaperFullscreenPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWallpaperFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated tree is added to
    // root; with a null root there is no parent to attach to or to take layout params from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperFullscreenPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base helper returns the general ViewDataBinding type.
    return (FragmentWallpaperFullscreenPreviewBinding)bind(component, view, R.layout.fragment_wallpaper_fullscreen_preview);
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed through unchanged; the overloads above reach here with the
    // default component.
    return (FragmentWallpaperFullscreenPreviewBinding)inflateInternal(inflater, R.layout.fragment_wallpaper_fullscreen_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself, and no parent layout params are applied.
    return (FragmentWallpaperFullscreenPreviewBinding)inflateInternal(inflater, R.layout.fragment_wallpaper_fullscreen_preview, null, false, component);
  }
}

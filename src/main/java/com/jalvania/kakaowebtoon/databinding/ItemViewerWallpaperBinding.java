/*
 * Typed references to the ten views of the item_viewer_wallpaper layout, plus a bindable wallpaper
 * model. The views include two ConstraintLayout containers named rootOpen and rootClose, a
 * RecyclerView, a ProgressTextView, and several image and text views. The subclass implements
 * setModel, and getModel returns the stored model. Every inflate and bind overload reaches the
 * base library with this layout's id, and the short ones pass the default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.ProgressTextView;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_viewer_wallpaper. The wallpaper mission of the content, open or
 * folded.
 */
public abstract class ItemViewerWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMask;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final ProgressTextView progress;

  @NonNull
  public final ConstraintLayout rootClose;

  @NonNull
  public final ConstraintLayout rootOpen;

  @NonNull
  public final RecyclerView rvWallpaper;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTask;

  /**
   * Null until the subclass's setModel stores a value.
   */
  @Bindable
  protected ViewerWebtoonViewData.WallpaperViewData mModel;

  /**
   * Parameters follow alphabetical field order, not the index order of the mapped array, so the
   * subclass reorders slots to match. A mismatch shows up only at runtime, as a wrong view or a
   * ClassCastException.
   */
  protected ItemViewerWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMask, AppCompatImageView imgThumbnail, ProgressTextView progress,
      ConstraintLayout rootClose, ConstraintLayout rootOpen, RecyclerView rvWallpaper,
      AppCompatTextView tvContentTitle, AppCompatTextView tvDes, AppCompatTextView tvProgress,
      AppCompatTextView tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMask = imgMask;
    this.imgThumbnail = imgThumbnail;
    this.progress = progress;
    this.rootClose = rootClose;
    this.rootOpen = rootOpen;
    this.rvWallpaper = rvWallpaper;
    this.tvContentTitle = tvContentTitle;
    this.tvDes = tvDes;
    this.tvProgress = tvProgress;
    this.tvTask = tvTask;
  }

  public abstract void setModel(@Nullable ViewerWebtoonViewData.WallpaperViewData model);

  @Nullable
  public ViewerWebtoonViewData.WallpaperViewData getModel() {
    return this.mModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated item joins root; otherwise root only
   * shapes the layout parameters.
   */
  @NonNull
  public static ItemViewerWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent: the caller adds the returned root view itself.
   */
  @NonNull
  public static ItemViewerWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewerWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewerWallpaperBinding>inflateInternal(inflater, R.layout.item_viewer_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewerWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewerWallpaperBinding>inflateInternal(inflater, R.layout.item_viewer_wallpaper, null, false, component);
  }

  /**
   * The view must be the root of an item_viewer_wallpaper layout; the base result is cast to this
   * type.
   */
  public static ItemViewerWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewerWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewerWallpaperBinding)bind(component, view, R.layout.item_viewer_wallpaper);
  }
}

/*
 * Gives typed access to the wallpaper webtoon item layout: ten views, including a RecyclerView for
 * a nested list, plus a model slot of type WallpaperWebtoonViewData. The static factories inflate
 * or bind item_wallpaper_webtoon through the data binding runtime and cast the result to this
 * type. Callers store the model through the abstract setModel, which the subclass implements, and
 * read it back with getModel. The subclass supplies the views in the constructor's parameter
 * order.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.ProgressTextView;
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData;
import com.tencent.podoteng.R;

public abstract class ItemWallpaperWebtoonBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgMask;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgThumbnail;

  @NonNull
  public final ProgressTextView progress;

  /**
   * The nested list view inside each item. Its adapter and layout manager are not set by this
   * binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWallpaper;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContentTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final View viewMask;

  @Bindable
  protected WallpaperWebtoonViewData mModel;

  /**
   * Views arrive positionally from the subclass, so reordering these parameters would assign the
   * wrong views to the fields.
   */
  protected ItemWallpaperWebtoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow, AppCompatImageView imgIcon, AppCompatImageView imgMask,
      AppCompatImageView imgThumbnail, ProgressTextView progress, RecyclerView rvWallpaper,
      AppCompatTextView tvContentTitle, AppCompatTextView tvProgress, AppCompatTextView tvTitle,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.imgMask = imgMask;
    this.imgThumbnail = imgThumbnail;
    this.progress = progress;
    this.rvWallpaper = rvWallpaper;
    this.tvContentTitle = tvContentTitle;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @NonNull
  public static ItemWallpaperWebtoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the deprecated overload that takes one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperWebtoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the item root has no parent layout params until it
    // is added somewhere.
    return (ItemWallpaperWebtoonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper_webtoon, null, false, component);
  }

  @NonNull
  public static ItemWallpaperWebtoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperWebtoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params. With true, the view is
    // also added to root.
    return (ItemWallpaperWebtoonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper_webtoon, root, attachToRoot, component);
  }

  public static ItemWallpaperWebtoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperWebtoonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be inflated from item_wallpaper_webtoon, because the runtime resolves the
    // binding class by that layout id and this cast depends on it.
    return (ItemWallpaperWebtoonBinding)bind(component, view, R.layout.item_wallpaper_webtoon);
  }

  /**
   * Implemented by the subclass, which decides whether setting a model also marks the views for
   * rebinding.
   */
  public abstract void setModel(@Nullable WallpaperWebtoonViewData model);

  @Nullable
  public WallpaperWebtoonViewData getModel() {
    // Returns whatever setModel last stored, or null if it was never called.
    return mModel;
  }
}

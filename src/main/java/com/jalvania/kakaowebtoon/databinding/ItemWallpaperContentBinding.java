/*
 * Gives typed access to the thumbnail, the three text views and the bottom mask of
 * item_wallpaper_content, plus one bindable WallpaperContentViewData. The static inflate and bind
 * methods all pass this layout id to ViewDataBinding, and what comes back must be a concrete
 * subclass, since this class is abstract and leaves setData to it. The shorter overloads fill in
 * DataBindingUtil's default component and, for inflate, a null parent. Callers inflate or bind
 * once, keep the view fields, and push new data through setData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.WallpaperImageView;
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_wallpaper_content. A wallpaper of the content.
 */
public abstract class ItemWallpaperContentBinding extends ViewDataBinding {
  @NonNull
  public final WallpaperImageView imgThumbnail;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final View viewBottomMask;

  /**
   * Holds the last value given to setData and is null before the first call; getData returns this
   * same reference.
   */
  @Bindable
  protected WallpaperContentViewData mData;

  /**
   * The subclass passes the views in exactly this parameter order, and three of them are
   * AppCompatTextView, so swapping tvCode, tvTitle or tvType would still compile but wire the
   * wrong view.
   */
  protected ItemWallpaperContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WallpaperImageView imgThumbnail, AppCompatTextView tvCode, AppCompatTextView tvTitle,
      AppCompatTextView tvType, View viewBottomMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumbnail = imgThumbnail;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewBottomMask = viewBottomMask;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies property listeners and
   * schedules a rebind; null is accepted.
   */
  public abstract void setData(@Nullable WallpaperContentViewData data);

  @Nullable
  public WallpaperContentViewData getData() {
    return this.mData;
  }

  @NonNull
  public static ItemWallpaperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWallpaperContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperContentBinding>inflateInternal(inflater, R.layout.item_wallpaper_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperContentBinding>inflateInternal(inflater, R.layout.item_wallpaper_content, null, false, component);
  }

  /**
   * For a view already inflated from item_wallpaper_content; adds the default component.
   */
  public static ItemWallpaperContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWallpaperContentBinding)bind(component, view, R.layout.item_wallpaper_content);
  }
}

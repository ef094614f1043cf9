/*
 * Gives code typed access to the views of the wallpaper preview item layout: one image view and
 * three text views, each held in a final public field. Every static factory ends in the data
 * binding runtime with the same layout resource, either inflating it or attaching to a view
 * already built from it. The runtime creates the concrete subclass, so the result is cast back to
 * this type. That subclass finds the views and passes them to the constructor in a fixed parameter
 * order.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.WallpaperImageView;
import com.tencent.podoteng.R;

public abstract class ItemWallpaperPreviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView wallpaperBrand;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView wallpaperCopyright;

  @NonNull
  public final WallpaperImageView wallpaperImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView wallpaperMission;

  /**
   * Each view reference is set once here and never changes. The local field count goes straight to
   * the runtime, which uses it to size its table of observed fields.
   */
  protected ItemWallpaperPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView wallpaperBrand, AppCompatTextView wallpaperCopyright,
      WallpaperImageView wallpaperImage, AppCompatTextView wallpaperMission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperBrand = wallpaperBrand;
    this.wallpaperCopyright = wallpaperCopyright;
    this.wallpaperImage = wallpaperImage;
    this.wallpaperMission = wallpaperMission;
  }

  @NonNull
  public static ItemWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument use the process-wide default component and delegate
    // to the deprecated variant that takes one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root receives no layout params from a parent.
    // The caller must add it to a container itself.
    return (ItemWallpaperPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper_preview, null, false, component);
  }

  @NonNull
  public static ItemWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params for the
    // inflated view. With true, the view is added to root, and the binding is still returned.
    return (ItemWallpaperPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper_preview, root, attachToRoot, component);
  }

  public static ItemWallpaperPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from item_wallpaper_preview. The runtime
    // picks the binding class by that layout id, and the cast relies on it.
    return (ItemWallpaperPreviewBinding)bind(component, view, R.layout.item_wallpaper_preview);
  }
}

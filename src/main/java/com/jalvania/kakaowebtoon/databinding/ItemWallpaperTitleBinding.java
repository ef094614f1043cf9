/*
 * Gives typed access to the nine views of the wallpaper title item layout, each held in a final
 * public field. The views include a ConstraintLayout Group, which controls the visibility of the
 * views it references, a progress view, a task row and several image and text views. The static
 * inflate and bind factories all reach the data binding runtime with item_wallpaper_title. The
 * runtime returns the concrete subclass, which is cast to this type. That subclass locates the
 * views and passes them to the constructor in the declared parameter order.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.ProgressTextView;
import com.tencent.podoteng.R;

public abstract class ItemWallpaperTitleBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Changing this Group's visibility also changes the visibility of every view the layout lists in
   * it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupMask;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgMask;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearTask;

  @NonNull
  public final ProgressTextView progress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTask;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final View viewMask;

  /**
   * Parameters must stay in this order because the subclass passes array entries by position.
   * Every field is assigned exactly once.
   */
  protected ItemWallpaperTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupMask, AppCompatImageView imgIcon, AppCompatImageView imgMask,
      LinearLayoutCompat linearTask, ProgressTextView progress, AppCompatTextView tvProgress,
      AppCompatTextView tvTask, AppCompatTextView tvTitle, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMask = groupMask;
    this.imgIcon = imgIcon;
    this.imgMask = imgMask;
    this.linearTask = linearTask;
    this.progress = progress;
    this.tvProgress = tvProgress;
    this.tvTask = tvTask;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @NonNull
  public static ItemWallpaperTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then delegates to the overload that takes one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no parent layout params.
    return (ItemWallpaperTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper_title, null, false, component);
  }

  @NonNull
  public static ItemWallpaperTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument path, but keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params. With true,
    // the view is also added to root.
    return (ItemWallpaperTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper_title, root, attachToRoot, component);
  }

  public static ItemWallpaperTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_wallpaper_title, since the runtime chooses the binding class
    // from that layout id and this cast depends on it.
    return (ItemWallpaperTitleBinding)bind(component, view, R.layout.item_wallpaper_title);
  }
}

/*
 * Gives typed access to the FrameLayout and RecyclerView of one my-wallpaper item layout, plus the
 * static factories for it. The plain inflate and bind calls fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated forms that take an explicit
 * component. Inflation ends in inflateInternal with R.layout.fragment_my_wallpaper_item, and the
 * two fields are filled once through the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for fragment_my_wallpaper_item. One tab of my wallpapers.
 */
public abstract class FragmentMyWallpaperItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmWallpaper;

  @NonNull
  public final RecyclerView rvWallpaper;

  /**
   * The parameter order is fmWallpaper then rvWallpaper. This order is independent of the slot
   * numbers the subclass uses to find them.
   */
  protected FragmentMyWallpaperItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fmWallpaper, RecyclerView rvWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmWallpaper = fmWallpaper;
    this.rvWallpaper = rvWallpaper;
  }

  @NonNull
  public static FragmentMyWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyWallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. Per LayoutInflater, a null root with
    // attachToRoot true has nothing to attach to.
    return ViewDataBinding.<FragmentMyWallpaperItemBinding>inflateInternal(inflater, R.layout.fragment_my_wallpaper_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyWallpaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with no parent, so root layout params from the XML are
    // dropped.
    return ViewDataBinding.<FragmentMyWallpaperItemBinding>inflateInternal(inflater, R.layout.fragment_my_wallpaper_item, null, false, component);
  }

  public static FragmentMyWallpaperItemBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout, such as one from an adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWallpaperItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding.bind pick the binding class for view. The cast
    // then narrows the result to this type.
    return (FragmentMyWallpaperItemBinding)bind(component, view, R.layout.fragment_my_wallpaper_item);
  }
}

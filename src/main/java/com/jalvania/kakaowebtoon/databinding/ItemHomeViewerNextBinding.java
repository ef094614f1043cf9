/*
 * Holds the image, cache image, progress and text views of item_home_viewer_next and the
 * HomeViewerNext data bound to them, and offers static factories that inflate or attach that
 * layout. Every factory resolves to ViewDataBinding with the item_home_viewer_next layout id.
 * ItemHomeViewerNextBindingImpl finds the views, passes them to the constructor and implements
 * setData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.ProgressTextView;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.HomeViewerNext;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_home_viewer_next. The next episode to read from the content home, with
 * the read progress.
 */
public abstract class ItemHomeViewerNextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmItemHomeViewerNext;

  @NonNull
  public final AppCompatImageView imgItemHomeViewerNext;

  @NonNull
  public final AppCompatImageView imgItemViewerNextCache;

  @NonNull
  public final ProgressTextView progressItemHomeViewerNext;

  /**
   * Set from slot 0 in ItemHomeViewerNextBindingImpl, so this is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout rootItemHomeViewerNext;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvItemHomeViewerNextProgress;

  @NonNull
  public final AppCompatTextView tvItemHomeViewerNextTitle;

  @Bindable
  protected HomeViewerNext mData;

  /**
   * Receives views that are already located, so nothing is searched for or created here.
   * _localFieldCount is 0 for ItemHomeViewerNextBindingImpl.
   */
  protected ItemHomeViewerNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmItemHomeViewerNext, AppCompatImageView imgItemHomeViewerNext,
      AppCompatImageView imgItemViewerNextCache, ProgressTextView progressItemHomeViewerNext,
      ConstraintLayout rootItemHomeViewerNext, AppCompatTextView tvHint,
      AppCompatTextView tvItemHomeViewerNextProgress, AppCompatTextView tvItemHomeViewerNextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmItemHomeViewerNext = fmItemHomeViewerNext;
    this.imgItemHomeViewerNext = imgItemHomeViewerNext;
    this.imgItemViewerNextCache = imgItemViewerNextCache;
    this.progressItemHomeViewerNext = progressItemHomeViewerNext;
    this.rootItemHomeViewerNext = rootItemHomeViewerNext;
    this.tvHint = tvHint;
    this.tvItemHomeViewerNextProgress = tvItemHomeViewerNextProgress;
    this.tvItemHomeViewerNextTitle = tvItemHomeViewerNextTitle;
  }

  /**
   * Implementations store into mData, flag it dirty and request a rebind, so the views change on
   * the next pass and not during the call.
   */
  public abstract void setData(@Nullable HomeViewerNext data);

  @Nullable
  public HomeViewerNext getData() {
    // Null until setData has stored data.
    return this.mData;
  }

  @NonNull
  public static ItemHomeViewerNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeViewerNextBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewerNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to the binding adapters, and root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemHomeViewerNextBinding>inflateInternal(inflater, R.layout.item_home_viewer_next, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewerNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemHomeViewerNextBinding>inflateInternal(inflater, R.layout.item_home_viewer_next, null, false, component);
  }

  public static ItemHomeViewerNextBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from item_home_viewer_next.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeViewerNextBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding's result for this layout id to the typed binding.
    return (ItemHomeViewerNextBinding)bind(component, view, R.layout.item_home_viewer_next);
  }
}

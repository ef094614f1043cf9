/*
 * Declares the typed view holder for the main top bar item layout, exposing the arrow and
 * thumbnail image views and a bindable top bar data slot. Instances come from the inflate
 * overloads, which all finish in inflateInternal with this layout, or from bind on a view already
 * inflated from it. The concrete subclass implements setData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData;
import com.tencent.podoteng.R;

public abstract class ItemMainTopBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrowMore;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  /**
   * getData returns what setData last stored, or null before the first call.
   */
  @Bindable
  protected MainTopBarViewData mData;

  /**
   * Both views come from the subclass and are assigned once.
   */
  protected ItemMainTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrowMore, AppCompatImageView imgThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowMore = imgArrowMore;
    this.imgThumbnail = imgThumbnail;
  }

  public abstract void setData(@Nullable MainTopBarViewData data);

  @Nullable
  public MainTopBarViewData getData() {
    return mData;
  }

  @NonNull
  public static ItemMainTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainTopBarBinding>inflateInternal(inflater, R.layout.item_main_top_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to its hierarchy.
    return ViewDataBinding.<ItemMainTopBarBinding>inflateInternal(inflater, R.layout.item_main_top_bar, null, false, component);
  }

  public static ItemMainTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the top bar layout.
    return (ItemMainTopBarBinding)bind(component, view, R.layout.item_main_top_bar);
  }
}

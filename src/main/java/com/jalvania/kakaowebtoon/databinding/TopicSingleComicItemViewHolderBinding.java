/*
 * Declares the view fields and factory methods for the single-comic item layout, while a subclass
 * supplies setData and the bind logic. Each inflate and bind overload ends in a ViewDataBinding
 * call keyed on R.layout.topic_single_comic_item_view_holder and returns the typed binding.
 * Callers then pass the item to setData and read it back with getData. The view fields are final
 * and set once in the constructor, so they refer to the same views for the whole life of the
 * binding.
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

import app.di.navigation.TopicData;

import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.tencent.podoteng.R;

public abstract class TopicSingleComicItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView background;

  @NonNull
  public final AppCompatImageView comicCover;

  @NonNull
  public final AppCompatTextView comicDesc;

  @NonNull
  public final AppCompatImageView comicTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected TopicData.TopicSingleComicData mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * TopicSingleComicItemViewHolderBindingImpl passes 0.
   */
  protected TopicSingleComicItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableImageView background, AppCompatImageView comicCover,
      AppCompatTextView comicDesc, AppCompatImageView comicTitle, ConstraintLayout rootLayout,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.comicCover = comicCover;
    this.comicDesc = comicDesc;
    this.comicTitle = comicTitle;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind, so the views change
   * on a later pass rather than inside this call.
   */
  public abstract void setData(@Nullable TopicData.TopicSingleComicData data);

  @Nullable
  public TopicData.TopicSingleComicData getData() {
    return mData;
  }

  @NonNull
  public static TopicSingleComicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so any adapters registered there
    // apply to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicSingleComicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicSingleComicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, as with LayoutInflater.
    return ViewDataBinding.<TopicSingleComicItemViewHolderBinding>inflateInternal(inflater, R.layout.topic_single_comic_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopicSingleComicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated with no parent and gets no layout
    // params from one.
    return ViewDataBinding.<TopicSingleComicItemViewHolderBinding>inflateInternal(inflater, R.layout.topic_single_comic_item_view_holder, null, false, component);
  }

  public static TopicSingleComicItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicSingleComicItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from this layout; the cast assumes the view came from it.
    return (TopicSingleComicItemViewHolderBinding)bind(component, view, R.layout.topic_single_comic_item_view_holder);
  }
}

/*
 * Abstract data-binding holder for a topic row made of a title text view and a RecyclerView, plus
 * the bound TopicData.TopicComicData. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.topic_comic_item_view_holder, returning the concrete subclass. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Callers then supply data through
 * setData, which the subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import app.di.navigation.TopicData;

import com.tencent.podoteng.R;

public abstract class TopicComicItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTopicComic;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Row data last given to setData, or null until then.
   */
  @Bindable
  protected TopicData.TopicComicData mData;

  /**
   * Receives views the subclass already located, passing the field count unchanged to
   * ViewDataBinding.
   */
  protected TopicComicItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTopicComic, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTopicComic = rvTopicComic;
    this.title = title;
  }

  public abstract void setData(@Nullable TopicData.TopicComicData data);

  @Nullable
  public TopicData.TopicComicData getData() {
    return mData;
  }

  /**
   * Delegates to the (inflater, component) overload, giving no parent and no attachment.
   */
  @NonNull
  public static TopicComicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicComicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let the caller choose the binding component.
   */
  @Deprecated
  @NonNull
  public static TopicComicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TopicComicItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topic_comic_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopicComicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TopicComicItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topic_comic_item_view_holder, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static TopicComicItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicComicItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TopicComicItemViewHolderBinding)ViewDataBinding.bind(component, view, R.layout.topic_comic_item_view_holder);
  }
}

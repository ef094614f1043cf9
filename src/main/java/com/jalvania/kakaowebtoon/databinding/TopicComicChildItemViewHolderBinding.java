/*
 * Abstract data-binding holder for a topic comic child card. It exposes a background image view, a
 * FitWidthImageView for the content and the ConstraintLayout that holds them, plus the bound
 * TopicData.ComicData. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.topic_comic_child_item_view_holder, returning the concrete subclass. Callers then pass
 * an entry to setModel, which the subclass implements.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.navigation.TopicData;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.tencent.podoteng.R;

public abstract class TopicComicChildItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final FitWidthImageView contentImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Comic entry last set through setModel, or null until then.
   */
  @Bindable
  protected TopicData.ComicData mModel;

  /**
   * Takes views already located by the subclass, and the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected TopicComicChildItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView background, FitWidthImageView contentImage,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.contentImage = contentImage;
    this.rootLayout = rootLayout;
  }

  public abstract void setModel(@Nullable TopicData.ComicData model);

  @Nullable
  public TopicData.ComicData getModel() {
    return mModel;
  }

  /**
   * Delegates to the (inflater, component) overload, so there is no parent and nothing is
   * attached.
   */
  @NonNull
  public static TopicComicChildItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicComicChildItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component, while the others supply
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static TopicComicChildItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TopicComicChildItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topic_comic_child_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopicComicChildItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TopicComicChildItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topic_comic_child_item_view_holder, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static TopicComicChildItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicComicChildItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TopicComicChildItemViewHolderBinding)ViewDataBinding.bind(component, view, R.layout.topic_comic_child_item_view_holder);
  }
}

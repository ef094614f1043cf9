/*
 * Holds typed references to the four views of the graphic_topic_item_include layout, along with
 * the topic record bound to them. Static factories either inflate that layout or attach to a view
 * tree that is already inflated. Each factory that takes no component passes DataBindingUtil's
 * default component to the overload that takes one, and that overload hands this layout's id to
 * ViewDataBinding to build the binding. The subclass implements setTopicData, which stores the
 * value in mTopicData and schedules a view refresh; getTopicData only reads that field back.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;
import com.tencent.podoteng.R;

public abstract class GraphicTopicItemIncludeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topicLayout;

  /**
   * Holds the last value passed to setTopicData; it is null until a value is set, and getTopicData
   * returns it unchanged.
   */
  @Bindable
  protected GraphicItem.TopicData mTopicData;

  /**
   * Only stores the view references; _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected GraphicTopicItemIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView background, TextView subTitle, AppCompatTextView title,
      ConstraintLayout topicLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.subTitle = subTitle;
    this.title = title;
    this.topicLayout = topicLayout;
  }

  public abstract void setTopicData(@Nullable GraphicItem.TopicData topicData);

  @Nullable
  public GraphicItem.TopicData getTopicData() {
    return mTopicData;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root only
   * shapes the layout params and may be null.
   */
  @NonNull
  public static GraphicTopicItemIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraphicTopicItemIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the next overload, so the layout id is fixed in just these
   * two places.
   */
  @NonNull
  @Deprecated
  public static GraphicTopicItemIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraphicTopicItemIncludeBinding>inflateInternal(inflater, R.layout.graphic_topic_item_include, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GraphicTopicItemIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraphicTopicItemIncludeBinding>inflateInternal(inflater, R.layout.graphic_topic_item_include, null, false, component);
  }

  /**
   * Attaches to a view already inflated from graphic_topic_item_include instead of inflating a new
   * one; the cast in the two-argument overload assumes the view came from that layout.
   */
  public static GraphicTopicItemIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphicTopicItemIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    return (GraphicTopicItemIncludeBinding)bind(component, view, R.layout.graphic_topic_item_include);
  }
}

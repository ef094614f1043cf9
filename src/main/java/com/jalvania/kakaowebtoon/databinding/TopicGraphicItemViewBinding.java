/*
 * Typed access to topic_graphic_item_view: the root ConstraintLayout, the nested
 * IncludeTopicGraphicItemBinding for its included layout, and a bindable TopicGraphicViewData
 * model. Callers set the model through setModel, which TopicGraphicItemViewBindingImpl implements
 * by storing it in mModel and scheduling a rebind that passes its graphic data to the nested
 * binding. getModel reads the same field back. The static factories work as in the other layouts,
 * ending in bind or inflateInternal with R.layout.topic_graphic_item_view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.navigation.TopicGraphicViewData;

import com.tencent.podoteng.R;

public abstract class TopicGraphicItemViewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopicGraphicItemBinding includeTopicGraphic;

  /**
   * Null until setModel runs; getModel returns this same reference.
   */
  @Bindable
  protected TopicGraphicViewData mModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The included binding arrives already built by mapBindings. The subclass forwards its lifecycle
   * owner and rebinds to it.
   */
  protected TopicGraphicItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopicGraphicItemBinding includeTopicGraphic, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopicGraphic = includeTopicGraphic;
    this.rootLayout = rootLayout;
  }

  public static TopicGraphicItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicGraphicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public @Nullable TopicGraphicViewData getModel() {
    return mModel;
  }

  /**
   * Abstract, so the subclass can store the model, mark it dirty and request a rebind in one call.
   */
  public abstract void setModel(@Nullable TopicGraphicViewData model);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TopicGraphicItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TopicGraphicItemViewBinding)bind(component, view, R.layout.topic_graphic_item_view);
  }

  @Deprecated
  @NonNull
  public static TopicGraphicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TopicGraphicItemViewBinding)inflateInternal(inflater, R.layout.topic_graphic_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TopicGraphicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicGraphicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TopicGraphicItemViewBinding)inflateInternal(inflater, R.layout.topic_graphic_item_view, null, false, component);
  }
}

/*
 * Declares the topic text view and the bindable GraphicTextData for the
 * graphic_text_item_view_holder layout, along with static creation helpers. The setter is
 * abstract; GraphicTextItemViewHolderBindingImpl stores the value in mData, flags it dirty and
 * schedules a rebind, and getData reads mData back. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The default DataBindingUtil component is used when none is passed.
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

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for graphic_text_item_view_holder. The post's text and its topic.
 */
public abstract class GraphicTextItemViewHolderBinding extends ViewDataBinding {
  /**
   * Mapped from id slot 3 by the subclass.
   */
  @NonNull
  public final AppCompatTextView topic;

  @Bindable
  protected GraphicItem.GraphicTextData mData;

  /**
   * The subclass passes 0 as _localFieldCount, so no observable field is watched.
   */
  protected GraphicTextItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView topic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topic = topic;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, not only store the value.
   */
  public abstract void setData(@Nullable GraphicItem.GraphicTextData data);

  @Nullable
  public GraphicItem.GraphicTextData getData() {
    // Returns the last value given to setData, or null before the first call.
    return this.mData;
  }

  @NonNull
  public static GraphicTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraphicTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraphicTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<GraphicTextItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_text_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GraphicTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view.
    return ViewDataBinding.<GraphicTextItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_text_item_view_holder, null, false, component);
  }

  public static GraphicTextItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphicTextItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (GraphicTextItemViewHolderBinding)bind(component, view, R.layout.graphic_text_item_view_holder);
  }
}

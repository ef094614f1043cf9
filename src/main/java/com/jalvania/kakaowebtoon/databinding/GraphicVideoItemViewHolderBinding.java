/*
 * Binding for the graphic_video_item_view_holder layout, whose only exposed member is a nested
 * IncludeGraphicVideoItemBinding named includeGraphicVideo. The row's data is a GraphicViewData
 * set through the abstract setData, kept in mData and read back by getData; the subclass passes it
 * on to the nested binding. The static inflate and bind overloads without a component use
 * DataBindingUtil's default one, and all of them reach ViewDataBinding with this layout's id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;
import com.tencent.podoteng.R;

public abstract class GraphicVideoItemViewHolderBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the video item's views are reached through it.
   */
  @NonNull
  public final IncludeGraphicVideoItemBinding includeGraphicVideo;

  /**
   * Holds the last value passed to setData; it is null until a value is set.
   */
  @Bindable
  protected GraphicViewData mData;

  /**
   * Stores the child binding; the subclass passes 1 as the local field count, so this one child is
   * the only tracked field.
   */
  protected GraphicVideoItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeGraphicVideoItemBinding includeGraphicVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGraphicVideo = includeGraphicVideo;
  }

  public abstract void setData(@Nullable GraphicViewData data);

  @Nullable
  public GraphicViewData getData() {
    return mData;
  }

  @NonNull
  public static GraphicVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraphicVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and may be null.
   */
  @NonNull
  @Deprecated
  public static GraphicVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraphicVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_video_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GraphicVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraphicVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_video_item_view_holder, null, false, component);
  }

  public static GraphicVideoItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of graphic_video_item_view_holder, because the result is cast to
   * this type.
   */
  @Deprecated
  public static GraphicVideoItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GraphicVideoItemViewHolderBinding)bind(component, view, R.layout.graphic_video_item_view_holder);
  }
}

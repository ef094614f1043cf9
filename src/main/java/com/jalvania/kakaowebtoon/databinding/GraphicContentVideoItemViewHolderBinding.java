/*
 * Declares the binding type for a view holder layout made of a nested video include binding and a
 * text view, together with the GraphicViewData it shows. The concrete subclass implements setData
 * and fills mData. Every inflate or bind factory resolves to the same layout resource, and
 * overloads without a component use the default DataBindingComponent.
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

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;
import com.tencent.podoteng.R;

public abstract class GraphicContentVideoItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView moreGraphicContent;

  @NonNull
  public final IncludeGraphicVideoItemBinding includeGraphicVideo;

  @Bindable
  protected GraphicViewData mData;

  /**
   * Views arrive already found in the inflated tree; _localFieldCount is the number of observed
   * fields kept by the subclass.
   */
  protected GraphicContentVideoItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeGraphicVideoItemBinding includeGraphicVideo,
      AppCompatTextView moreGraphicContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreGraphicContent = moreGraphicContent;
    this.includeGraphicVideo = includeGraphicVideo;
  }

  public abstract void setData(@Nullable GraphicViewData data);

  @Nullable
  public GraphicViewData getData() {
    return mData;
  }

  /**
   * When attachToRoot is true the inflated view joins root; otherwise root is used only for layout
   * parameters.
   */
  @NonNull
  public static GraphicContentVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GraphicContentVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraphicContentVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_content_video_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static GraphicContentVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GraphicContentVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraphicContentVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_content_video_item_view_holder, null, false, component);
  }

  public static GraphicContentVideoItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphicContentVideoItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the cast relies on the
    // view matching that layout.
    return (GraphicContentVideoItemViewHolderBinding)bind(component, view, R.layout.graphic_content_video_item_view_holder);
  }
}

/*
 * Declares the binding type for a view holder layout that holds one nested include binding and a
 * text view, together with the GraphicViewData it shows. A subclass supplies setData and writes
 * mData. Callers obtain an instance through the inflate or bind factories, each of which resolves
 * to the same layout resource. Overloads without a component pass the default
 * DataBindingComponent.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;
import com.tencent.podoteng.R;

public abstract class GraphicContentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreGraphicContent;

  @NonNull
  public final IncludeGraphicContentItemBinding includeGraphicContent;

  @Bindable
  protected GraphicViewData mData;

  /**
   * The subclass passes views it has already located in the inflated tree; _localFieldCount is how
   * many observed fields it tracks.
   */
  protected GraphicContentItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeGraphicContentItemBinding includeGraphicContent, TextView moreGraphicContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreGraphicContent = moreGraphicContent;
    this.includeGraphicContent = includeGraphicContent;
  }

  public abstract void setData(@Nullable GraphicViewData data);

  @Nullable
  public GraphicViewData getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static GraphicContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GraphicContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraphicContentItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_content_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static GraphicContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GraphicContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraphicContentItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_content_item_view_holder, null, false, component);
  }

  public static GraphicContentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphicContentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from that layout.
    return (GraphicContentItemViewHolderBinding)bind(component, view, R.layout.graphic_content_item_view_holder);
  }
}

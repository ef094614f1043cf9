/*
 * Declares the typed handle for the recommend-label item layout: an image-layer FrameLayout, a
 * title AppCompatTextView and the ConstraintLayout root, each set once by the protected
 * constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.viewer_recommend_label_item. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated, with the same
 * default-component handling.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ViewerRecommendLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout recommendLabelImageLayerContainer;

  @NonNull
  public final AppCompatTextView recommendLabelTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount tells the superclass how many observable fields it tracks; the concrete
   * subclass passes 0.
   */
  protected ViewerRecommendLabelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout recommendLabelImageLayerContainer,
      AppCompatTextView recommendLabelTitle, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendLabelImageLayerContainer = recommendLabelImageLayerContainer;
    this.recommendLabelTitle = recommendLabelTitle;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewerRecommendLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerRecommendLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached (root null, attachToRoot false) through
    // the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerRecommendLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root means no parent layout params are applied to the item's root
    // view.
    return ViewDataBinding.<ViewerRecommendLabelItemBinding>inflateInternal(inflater, R.layout.viewer_recommend_label_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewerRecommendLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params even when attachToRoot is false; the view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewerRecommendLabelItemBinding>inflateInternal(inflater,  R.layout.viewer_recommend_label_item, root, attachToRoot, component);
  }

  public static ViewerRecommendLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerRecommendLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the data-binding lookup and casts it, so the
    // view must come from viewer_recommend_label_item.
    return (ViewerRecommendLabelItemBinding)bind(component, view, R.layout.viewer_recommend_label_item);
  }
}

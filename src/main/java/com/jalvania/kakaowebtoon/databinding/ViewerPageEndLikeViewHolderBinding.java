/*
 * Declares the binding for the like layout shown at an episode's end, exposing its thumb-up view
 * as a final field. The concrete binding looks the view up and passes it to the constructor.
 * Static inflate and bind overloads without a component fill in the default one and delegate to
 * deprecated forms, which give the layout id to the data binding library to build the concrete
 * binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.ViewerThumbUpView;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_page_end_like_view_holder. The like button at the end of an episode.
 */
public abstract class ViewerPageEndLikeViewHolderBinding extends ViewDataBinding {
  /**
   * Set once from the constructor and non-null because the layout defines the view.
   */
  @NonNull
  public final ViewerThumbUpView thumbUpView;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks.
   */
  protected ViewerPageEndLikeViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewerThumbUpView thumbUpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbUpView = thumbUpView;
  }

  @NonNull
  public static ViewerPageEndLikeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root is used for layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerPageEndLikeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerPageEndLikeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerPageEndLikeViewHolderBinding>inflateInternal(inflater, R.layout.viewer_page_end_like_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerPageEndLikeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view and its layout parameters come
    // from the inflated layout alone.
    return ViewDataBinding.<ViewerPageEndLikeViewHolderBinding>inflateInternal(inflater, R.layout.viewer_page_end_like_view_holder, null, false, component);
  }

  public static ViewerPageEndLikeViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerPageEndLikeViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ViewerPageEndLikeViewHolderBinding)bind(component, view, R.layout.viewer_page_end_like_view_holder);
  }
}

/*
 * Wraps the viewer_vertical_page_end_offset_view_holder layout, which exposes no named views and
 * no variables, so the holder only carries the inflated root. The inflate overloads without a
 * component forward to the ones taking one, using DataBindingUtil's default component. bind wraps
 * a view that was already inflated from this layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ViewerVerticalPageEndOffsetViewHolderBinding extends ViewDataBinding {
  /**
   * No view fields are passed, because the concrete subclass keeps the root view itself.
   */
  protected ViewerVerticalPageEndOffsetViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewerVerticalPageEndOffsetViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerVerticalPageEndOffsetViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewer_vertical_page_end_offset_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewerVerticalPageEndOffsetViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerVerticalPageEndOffsetViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewer_vertical_page_end_offset_view_holder, null, false, component);
  }

  public static ViewerVerticalPageEndOffsetViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVerticalPageEndOffsetViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the layout id selects the
    // concrete binding.
    return (ViewerVerticalPageEndOffsetViewHolderBinding)bind(component, view, R.layout.viewer_vertical_page_end_offset_view_holder);
  }
}

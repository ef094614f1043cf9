/*
 * Declares the binding for the top-offset view holder layout: it has no view fields, only a
 * bindable VerticalTopOffsetViewData held in mData. A subclass implements setData, and getData
 * returns the stored value, or null before any call. The static factories inflate this layout or
 * bind an existing view to it, with the non-deprecated ones filling in DataBindingUtil's default
 * component.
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

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_vertical_top_offset_view_holder. Space over the first image.
 */
public abstract class ViewerVerticalTopOffsetViewHolderBinding extends ViewDataBinding {
  @Bindable
  protected ViewerWebtoonViewData.VerticalTopOffsetViewData mData;

  protected ViewerVerticalTopOffsetViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the local field count is passed on; this layout exposes no views here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getData reads mData directly, so an implementation must store into mData for the getter to
   * return it.
   */
  public abstract void setData(@Nullable ViewerWebtoonViewData.VerticalTopOffsetViewData data);

  @Nullable
  public ViewerWebtoonViewData.VerticalTopOffsetViewData getData() {
    return this.mData;
  }

  @NonNull
  public static ViewerVerticalTopOffsetViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerVerticalTopOffsetViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalTopOffsetViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object created for this layout's resource id is returned, cast to this class.
    return ViewDataBinding.<ViewerVerticalTopOffsetViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_top_offset_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalTopOffsetViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent.
    return ViewDataBinding.<ViewerVerticalTopOffsetViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_top_offset_view_holder, null, false, component);
  }

  public static ViewerVerticalTopOffsetViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVerticalTopOffsetViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must hold this layout for the cast to this class to succeed.
    return (ViewerVerticalTopOffsetViewHolderBinding)bind(component, view, R.layout.viewer_vertical_top_offset_view_holder);
  }
}

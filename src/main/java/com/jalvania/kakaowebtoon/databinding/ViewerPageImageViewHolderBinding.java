/*
 * Declares the binding type for the viewer_page_image_view_holder layout, carrying one episode
 * image and a nullable position whose storage is left to a subclass through the two abstract
 * setters. All inflate overloads end in ViewDataBinding.inflateInternal with this layout's
 * resource id, passing DataBindingUtil's default component unless one is supplied. bind wraps an
 * already inflated view in the same way. Callers create an instance from these factories, set the
 * image and position, and read them back through the getters.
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

public abstract class ViewerPageImageViewHolderBinding extends ViewDataBinding {
  @Bindable
  protected ViewerWebtoonViewData.EpisodeImage mData;

  @Bindable
  protected Integer mPosition;

  protected ViewerPageImageViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the subclass decides how the value is held.
   */
  public abstract void setData(@Nullable ViewerWebtoonViewData.EpisodeImage data);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public ViewerWebtoonViewData.EpisodeImage getData() {
    return mData;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ViewerPageImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the layout id and the inflateInternal call are
    // kept in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerPageImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the new tree and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<ViewerPageImageViewHolderBinding>inflateInternal(inflater, R.layout.viewer_page_image_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewerPageImageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerPageImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree without parent layout parameters.
    return ViewDataBinding.<ViewerPageImageViewHolderBinding>inflateInternal(inflater, R.layout.viewer_page_image_view_holder, null, false, component);
  }

  public static ViewerPageImageViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerPageImageViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of the viewer_page_image_view_holder layout.
    return (ViewerPageImageViewHolderBinding)bind(component, view, R.layout.viewer_page_image_view_holder);
  }
}

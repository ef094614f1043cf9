/*
 * Abstract data binding for viewer_alive_data_view_holder carrying one bindable
 * ViewerWebtoonViewData.AliveData and no named views. Its inflate and bind overloads all reach
 * ViewDataBinding with this layout resource, using the default component when none is given, and a
 * subclass supplies setData.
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
 * Data binding base for viewer_alive_data_view_holder. A frame of an alive episode.
 */
public abstract class ViewerAliveDataViewHolderBinding extends ViewDataBinding {
  /**
   * Item shown by this holder, set through the subclass's setData and read by getData; null until
   * first set.
   */
  @Bindable
  protected ViewerWebtoonViewData.AliveData mData;

  /**
   * Only the root exists, so no view references are passed; _localFieldCount is the count of
   * observed fields, 0 in the subclass.
   */
  protected ViewerAliveDataViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks bit 0 dirty, notifies id 10 and requests a rebind.
   */
  public abstract void setData(@Nullable ViewerWebtoonViewData.AliveData data);

  @Nullable
  public ViewerWebtoonViewData.AliveData getData() {
    return this.mData;
  }

  /**
   * With a parent and attachToRoot false, the root gets the parent's layout params without being
   * added to it.
   */
  @NonNull
  public static ViewerAliveDataViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerAliveDataViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads inflate this layout and bind the result through
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewerAliveDataViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerAliveDataViewHolderBinding>inflateInternal(inflater, R.layout.viewer_alive_data_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerAliveDataViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewerAliveDataViewHolderBinding>inflateInternal(inflater, R.layout.viewer_alive_data_view_holder, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating.
   */
  public static ViewerAliveDataViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerAliveDataViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of viewer_alive_data_view_holder.
    return (ViewerAliveDataViewHolderBinding)bind(component, view, R.layout.viewer_alive_data_view_holder);
  }
}

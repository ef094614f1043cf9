/*
 * Abstract data binding for viewer_episode_list_fragment with no named views and no bindable
 * variable, so it serves only to inflate or bind the layout and reach its root. All overloads
 * reach ViewDataBinding with this layout resource, the shorter ones filling in the default
 * DataBindingComponent.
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

/**
 * Data binding base for viewer_episode_list_fragment. The viewer's episode list.
 */
public abstract class ViewerEpisodeListFragmentBinding extends ViewDataBinding {
  /**
   * No view references are passed, only the root and the observed-field count, which the subclass
   * gives as 0.
   */
  protected ViewerEpisodeListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Default-component overload for inflating under a parent with an explicit attach choice.
   */
  @NonNull
  public static ViewerEpisodeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ViewerEpisodeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads inflate this layout and bind it through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewerEpisodeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerEpisodeListFragmentBinding>inflateInternal(inflater, R.layout.viewer_episode_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerEpisodeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewerEpisodeListFragmentBinding>inflateInternal(inflater, R.layout.viewer_episode_list_fragment, null, false, component);
  }

  /**
   * Binds an existing root of this layout without inflating.
   */
  public static ViewerEpisodeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerEpisodeListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of viewer_episode_list_fragment.
    return (ViewerEpisodeListFragmentBinding)bind(component, view, R.layout.viewer_episode_list_fragment);
  }
}

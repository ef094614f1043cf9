/*
 * Binds home_episode_fragment, exposing its single looked-up view, episodeList, as a
 * ScrollHelperRecyclerView. A subclass passes that view in through the protected constructor. The
 * static inflate and bind factories all resolve to ViewDataBinding's inflateInternal or bind with
 * the home_episode_fragment layout id, and the overloads without a component argument supply
 * DataBindingUtil's default one.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_episode_fragment. The content home's episode list.
 */
public abstract class HomeEpisodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollHelperRecyclerView episodeList;

  protected HomeEpisodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollHelperRecyclerView episodeList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so the same list view is returned for the binding's whole life.
    this.episodeList = episodeList;
  }

  @NonNull
  public static HomeEpisodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeEpisodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEpisodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeEpisodeFragmentBinding>inflateInternal(inflater, R.layout.home_episode_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeEpisodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is detached and no layout parameters from a parent
    // are applied to its root.
    return ViewDataBinding.<HomeEpisodeFragmentBinding>inflateInternal(inflater, R.layout.home_episode_fragment, null, false, component);
  }

  public static HomeEpisodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEpisodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result of ViewDataBinding.bind for this layout id to this class.
    return (HomeEpisodeFragmentBinding)bind(component, view, R.layout.home_episode_fragment);
  }
}

/*
 * Wraps home_episode_download_activity with view binding. The layout's root is itself the
 * FrameLayout exposed as homeEpisodeDownloadActivityContainer, so rootView and that field hold the
 * same object. The inflate overloads inflate without attaching, add the view to the parent
 * themselves when asked, and pass the result to bind, which builds the instance.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

/**
 * View binding of home_episode_download_activity. The episode download screen's container.
 */
public final class HomeEpisodeDownloadActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeEpisodeDownloadActivityContainer;

  private HomeEpisodeDownloadActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeEpisodeDownloadActivityContainer) {
    this.rootView = rootView;
    this.homeEpisodeDownloadActivityContainer = homeEpisodeDownloadActivityContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEpisodeDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEpisodeDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view below, so the result is always the inflated
    // root; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_episode_download_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEpisodeDownloadActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here, before the instance is
    // built.
    FrameLayout homeEpisodeDownloadActivityContainer = (FrameLayout) rootView;
    return new HomeEpisodeDownloadActivityBinding((FrameLayout) rootView,
      homeEpisodeDownloadActivityContainer);
  }
}

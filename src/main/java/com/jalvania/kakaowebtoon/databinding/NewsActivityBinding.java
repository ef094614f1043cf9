/*
 * Wraps the news_activity layout, whose root is a CoordinatorLayout, in a view-binding object.
 * Both inflate overloads end in bind, which exposes that single root view twice, through getRoot
 * and through newsActivityContainerLayout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

public final class NewsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final CoordinatorLayout newsActivityContainerLayout;

  private NewsActivityBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout newsActivityContainerLayout) {
    this.root = root;
    this.newsActivityContainerLayout = newsActivityContainerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException. Inflating unattached and adding the view here means bind receives
      // the layout's own root, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a CoordinatorLayout.
    CoordinatorLayout newsActivityContainerLayout = (CoordinatorLayout) rootView;

    return new NewsActivityBinding((CoordinatorLayout) rootView, newsActivityContainerLayout);
  }
}

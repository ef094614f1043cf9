/*
 * Wraps the inflated lottery_activity layout, whose root must be a CoordinatorLayout, so callers
 * reach it through typed fields instead of view lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind casts the root once and stores that same object as both the
 * ViewBinding root and fragmentContainerLayout.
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

public final class LotteryActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentContainerLayout;

  private LotteryActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentContainerLayout) {
    this.rootView = rootView;
    this.fragmentContainerLayout = fragmentContainerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the returned root is the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.lottery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryActivityBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException naming rootView instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a CoordinatorLayout, so bind accepts only a
    // lottery_activity root or a view of that class.
    CoordinatorLayout fragmentContainerLayout = (CoordinatorLayout) rootView;

    return new LotteryActivityBinding((CoordinatorLayout) rootView, fragmentContainerLayout);
  }
}

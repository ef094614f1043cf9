/*
 * Gives typed access to a layout whose root view is a FrameLayout that also serves as the notice
 * container, so getRoot and homeNoticeContainerLayout return the same object. Both inflate
 * overloads build the tree detached, optionally add it to the parent, then pass the root to bind.
 * bind casts that root, so a root of any other view type fails with ClassCastException.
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

public final class HomeMoreNoticeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeNoticeContainerLayout;

  private HomeMoreNoticeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeNoticeContainerLayout) {
    this.rootView = rootView;
    this.homeNoticeContainerLayout = homeNoticeContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMoreNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMoreNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the inflated view itself. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_more_notice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMoreNoticeActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout homeNoticeContainerLayout = (FrameLayout) rootView;

    return new HomeMoreNoticeActivityBinding((FrameLayout) rootView, homeNoticeContainerLayout);
  }
}

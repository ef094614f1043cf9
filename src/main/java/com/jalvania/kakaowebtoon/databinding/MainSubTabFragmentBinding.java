/*
 * Wraps the sub-tab fragment layout, whose root FrameLayout is itself the sub-tab container, so
 * both references point to the same view.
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

import java.util.Objects;

public final class MainSubTabFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout subTabContainer;

  private MainSubTabFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout subTabContainer) {
    this.rootView = rootView;
    this.subTabContainer = subTabContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSubTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSubTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root comes back directly. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.main_sub_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSubTabFragmentBinding bind(@NonNull View rootView) {
    // No child lookup is done. After the null check the root itself is cast, so a root that is not
    // a FrameLayout throws ClassCastException, and subTabContainer is the same view as rootView.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout subTabContainer = (FrameLayout) rootView;

    return new MainSubTabFragmentBinding((FrameLayout) rootView, subTabContainer);
  }
}

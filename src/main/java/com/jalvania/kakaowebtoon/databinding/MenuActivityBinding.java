/*
 * Holds the views of the menu_activity layout and provides inflate and bind factories that build
 * the holder. The layout's root is a FrameLayout that also serves as the container field.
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

public final class MenuActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout menuActivityContainer;

  private MenuActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout menuActivityContainer) {
    this.rootView = rootView;
    this.menuActivityContainer = menuActivityContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that inflate returns the layout's own root rather than
    // the parent; attaching, when requested, is done by hand just below.
    View root = inflater.inflate(R.layout.menu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivityBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the annotation, so a null view fails with a message
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The container and the root are the same FrameLayout, so a root of any other view type throws
    // ClassCastException here.
    FrameLayout menuActivityContainer = (FrameLayout) rootView;

    return new MenuActivityBinding((FrameLayout) rootView, menuActivityContainer);
  }
}

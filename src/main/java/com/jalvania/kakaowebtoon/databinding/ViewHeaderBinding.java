/*
 * Wraps a layout whose root is a FrameLayout and which exposes no children. inflate inflates
 * without attaching, adds the root to the parent only on request, and then calls bind, which
 * null-checks the root and casts it.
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

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_header, parent, false);
    // parent must be non-null whenever attachToParent is true, or this throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message "rootView" instead of a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException unless the root is a FrameLayout.
    return new ViewHeaderBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps a layout whose root is a FrameLayout with no child references. inflate inflates without
 * attaching, adds the root to the parent when asked, and passes it to bind, which rejects a null
 * root and casts it to FrameLayout.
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

public final class ViewHeader2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewHeader2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_header_2, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeader2Binding bind(@NonNull View rootView) {
    // A null root stops here with the message "rootView" rather than yielding a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws a ClassCastException here.
    return new ViewHeader2Binding((FrameLayout) rootView);
  }
}

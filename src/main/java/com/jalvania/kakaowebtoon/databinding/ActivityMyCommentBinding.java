/*
 * Wraps activity_my_comment, whose root FrameLayout fills both getRoot and fmMyCommentRoot. Both
 * inflate overloads inflate the layout and pass its root to bind, which casts the root and builds
 * the binding without any lookup by id.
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
 * View binding of activity_my_comment. My comments' container.
 */
public final class ActivityMyCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmMyCommentRoot;

  private ActivityMyCommentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fmMyCommentRoot) {
    this.rootView = rootView;
    this.fmMyCommentRoot = fmMyCommentRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params come from it; attaching happens through
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name rather than later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException unless the view is a FrameLayout; one object fills both
    // fields.
    FrameLayout fmMyCommentRoot = (FrameLayout) rootView;
    return new ActivityMyCommentBinding((FrameLayout) rootView, fmMyCommentRoot);
  }
}

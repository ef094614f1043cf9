/*
 * Wraps the comment reply screen's layout, whose root CoordinatorLayout doubles as the fragment
 * container. inflate always inflates without attaching and adds the view to the parent itself when
 * asked, then passes the root to bind, which builds the binding with both fields pointing at that
 * same view.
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

public final class CommentReplyActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentContainerLayout;

  private CommentReplyActivityBinding(@NonNull CoordinatorLayout rootView,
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
  public static CommentReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the parent from receiving the view twice.
    View root = inflater.inflate(R.layout.comment_reply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentReplyActivityBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the container, so the cast fails if the view was inflated from
    // another layout whose root is not a CoordinatorLayout.
    CoordinatorLayout fragmentContainerLayout = (CoordinatorLayout) rootView;

    return new CommentReplyActivityBinding((CoordinatorLayout) rootView,
            fragmentContainerLayout);
  }
}

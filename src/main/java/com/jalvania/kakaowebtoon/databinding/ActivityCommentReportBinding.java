/*
 * Wraps the activity_comment_report layout with plain view binding, so there is no variable or
 * refresh step. inflate loads the layout and hands the result to bind. bind casts the root to
 * FrameLayout and stores the same object twice: once as rootView for getRoot and once as
 * fragmentContainerLayout.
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
 * View binding of activity_comment_report. The report screen's container.
 */
public final class ActivityCommentReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  private ActivityCommentReportBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerLayout) {
    this.rootView = rootView;
    this.fragmentContainerLayout = fragmentContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself when asked; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentReportBinding bind(@NonNull View rootView) {
    // Checked explicitly, because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a FrameLayout, so the view must come
    // from this layout.
    FrameLayout fragmentContainerLayout = (FrameLayout) rootView;
    return new ActivityCommentReportBinding((FrameLayout) rootView, fragmentContainerLayout);
  }
}
